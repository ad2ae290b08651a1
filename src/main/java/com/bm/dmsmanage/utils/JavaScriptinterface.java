/*
 * Bridges JavaScript in a WebView to native screens. Each JavascriptInterface method can be called
 * from page script, and most open an Activity with the page's string arguments copied into Intent
 * extras under matching keys. The constructor's Context builds the Intents and, cast to Activity,
 * starts or finishes screens, so it must be an Activity. WebView runs these calls on its own
 * background thread, not the UI thread.
 */
package com.bm.dmsmanage.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.JavascriptInterface;

import com.bm.dmsmanage.activity.EditWorkNewsActivity;
import com.bm.dmsmanage.activity.FjListActivity;
import com.bm.dmsmanage.activity.GcglActivity;
import com.bm.dmsmanage.activity.GrkqActivity;
import com.bm.dmsmanage.activity.MigoActivity;
import com.bm.dmsmanage.activity.PublicH5Activity;
import com.bm.dmsmanage.activity.PurchaseActivity;
import com.bm.dmsmanage.activity.SalesOrderH5Activity;
import com.bm.dmsmanage.activity.WarehousingActivity;
import com.bm.dmsmanage.activity.WorkNewssActivity;
import com.bm.dmsmanage.bean.base.FjListBean;

public class JavaScriptinterface {
    private Context mContext;
    Activity activity;
    FjListBean enterfj;
    public JavaScriptinterface(Context c) {
        mContext = c;
        // Throws ClassCastException if the Context is not an Activity, such as the application
        // context.
        activity=(Activity)c;
    }

    @JavascriptInterface
    public void appGoBack(){
        // Lets page script close the screen that hosts it.
        activity.finish();
    }
    @JavascriptInterface
    public void doRbEdit(String rzbh){
        // Passes the page's value on under the extra key rzbh.
        activity.startActivity(new Intent(mContext, EditWorkNewsActivity.class)
                .putExtra("rzbh",rzbh));
    }
    @JavascriptInterface
    public void dosaveSuccess(String flag){
       // The flag argument is ignored; a successful save only closes the screen.
       activity.finish();
    }
    @JavascriptInterface
    public void doDownFj(String urlflag,String djid){
        // mContext and activity are the same object, so it makes no difference that the Intent is
        // built with one and started with the other.
        Intent it = new Intent(mContext, FjListActivity.class);
        it.putExtra("urlflag",urlflag);
        it.putExtra("djid",djid);
        // Adds the fixed value fjlist next to the page's two values.
        it.putExtra("flag","fjlist");
        activity.startActivity(it);
    }
    @JavascriptInterface
    public void dogoPageCg(String cdlx,String djid,String type){
        // This method and the dogoPage methods after it follow one pattern: cdlx, djid and type
        // are forwarded unchanged under the same keys, and only the target Activity differs.
        Intent intent = new Intent(mContext, PurchaseActivity.class);
        intent.putExtra("cdlx",cdlx);
        intent.putExtra("djid",djid);
        intent.putExtra("type",type);
        activity.startActivity(intent);
    }
    @JavascriptInterface
    public void dogoPageCgrk(String cdlx,String djid,String type){
        Intent intent = new Intent(mContext, WarehousingActivity.class);
        intent.putExtra("cdlx",cdlx);
        intent.putExtra("djid",djid);
        intent.putExtra("type",type);
        activity.startActivity(intent);
    }
    @JavascriptInterface
    public void dogoPageCgrk_ck(String cdlx,String djid,String type){
        Intent intent = new Intent(mContext, MigoActivity.class);
        intent.putExtra("cdlx",cdlx);
        intent.putExtra("djid",djid);
        intent.putExtra("type",type);
        activity.startActivity(intent);
    }
    @JavascriptInterface
    public void dogoPageGcxm(String cdlx,String djid,String type){
        Intent intent = new Intent(mContext, GcglActivity.class);
        intent.putExtra("cdlx",cdlx);
        intent.putExtra("djid",djid);
        intent.putExtra("type",type);
        activity.startActivity(intent);
    }
    @JavascriptInterface
    public void dogoPageXs(String cdlx,String djid,String type){
        Intent intent = new Intent(mContext, SalesOrderH5Activity.class);
        intent.putExtra("cdlx",cdlx);
        intent.putExtra("djid",djid);
        intent.putExtra("type",type);
        activity.startActivity(intent);
    }
    @JavascriptInterface
    public void dogoPageRsglByCdlx(String czlx,String djid,String type,String cdlx){
        Intent intent = new Intent(mContext, GrkqActivity.class);
        intent.putExtra("cdlx",cdlx);
        intent.putExtra("djid",djid);
        intent.putExtra("type",type);
        intent.putExtra("czlx",czlx);
        activity.startActivity(intent);
    }
    @JavascriptInterface
    public void dogoPageBg(String cdlx,String djid,String type){
        Intent intent = new Intent(mContext, WorkNewssActivity.class);
        intent.putExtra("cdlx",cdlx);
        intent.putExtra("djid",djid);
        intent.putExtra("type",type);
        activity.startActivity(intent);
    }




    @JavascriptInterface
    public void doChangeFramePublic(String par1,String par2,String par3,String par4,String par5,
                                    String par6,String par7,String par8,String par9,String par10,
                                    String par11,String par12,String par13,String par14,String par15,
                                    String par16,String par17,String par18,String par19,String par20,
                                    String cdlx,String pagemc,String pageid,String reloadflag,String dhlsz){
        // Takes 25 strings in a fixed positional order that script must follow. par1 to par20 are
        // stored under their own names as extra keys, and the last five arguments are stored under
        // their own names as well.
        Intent intent = new Intent(mContext, PublicH5Activity.class);
        intent.putExtra("pageid",pageid);
        intent.putExtra("cdlx",cdlx);
        intent.putExtra("par1",par1);
        intent.putExtra("par2",par2);
        intent.putExtra("par3",par3);
        intent.putExtra("par4",par4);
        intent.putExtra("par5",par5);
        intent.putExtra("par6",par6);
        intent.putExtra("par7",par7);
        intent.putExtra("par8",par8);
        intent.putExtra("par9",par9);
        intent.putExtra("par10",par10);
        intent.putExtra("par11",par11);
        intent.putExtra("par12",par12);
        intent.putExtra("par13",par13);
        intent.putExtra("par14",par14);
        intent.putExtra("par15",par15);
        intent.putExtra("par16",par16);
        intent.putExtra("par17",par17);
        intent.putExtra("par18",par18);
        intent.putExtra("par19",par19);
        intent.putExtra("par20",par20);
        intent.putExtra("dhlsz",dhlsz);
        intent.putExtra("pagemc",pagemc);
        intent.putExtra("reloadflag",reloadflag);
        activity.startActivity(intent);
    }
}
