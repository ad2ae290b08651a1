/*
 * Shows an attendance request page in a WebView, with the mode chosen by intent extras. cdlx picks
 * the request kind and the title, czlx is "list" for the list page or another value for a single
 * form, and outside list mode djid and type identify the record. init sets the title and, in list
 * mode, a plus button that reopens this screen with czlx "add". It then calls setWebDatil(null),
 * which builds the page URL with the token and ztid and loads it. When a list-mode screen resumes,
 * onResume calls the page's reloadPage() script.
 */
package com.bm.dmsmanage.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;

import butterknife.Bind;

import com.bm.dmsmanage.R;
import com.bm.dmsmanage.bean.WebBean;
import com.bm.dmsmanage.bean.base.User;
import com.bm.dmsmanage.presenter.WebPresenter;
import com.bm.dmsmanage.presenter.view.WebView;
import com.bm.dmsmanage.utils.JavaScriptinterface;
import com.bm.dmsmanage.utils.constant.URLs;
import com.bm.dmsmanage.utils.constant.UserHelper;
import com.bm.dmsmanage.views.CustomTitleBar;
import com.calmeto.utils.PreferencesHelper;

/**
 * 个人考勤界面
 */
public class GrkqActivity extends com.calmeto.base.BaseActivity<WebView, WebPresenter> implements WebView {
    @Bind(R.id.ctBar)
    CustomTitleBar ctBar;
    @Bind(R.id.web)
    android.webkit.WebView web;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_migo_view;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidBug5497Workaround.assistActivity(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // cdlx and czlx must both be present: a missing extra comes back as null, and the equals
        // calls below would then throw.
        String cdlx = getIntent().getStringExtra("cdlx");
        // Each base code and its "tx" variant share one title; for example, "qjsqtx" gives 请假申请.
        // An unknown code leaves the title as the layout set it.
        if (!cdlx.equals("wcsq") && !cdlx.equals("wcsqtx")) {
            if (!cdlx.equals("jbsq") && !cdlx.equals("jbsqtx")) {
                if (!cdlx.equals("qjsq") && !cdlx.equals("qjsqtx")) {
                    if (!cdlx.equals("ccsq") && !cdlx.equals("ccsqtx")) {
                        if (!cdlx.equals("txsq") && !cdlx.equals("txsqtx")) {
                            if (cdlx.equals("lsb") || cdlx.equals("lsbtx")) {
                                ctBar.setTitle("临时班");
                            }
                        } else {
                            ctBar.setTitle("调休申请");
                        }
                    } else {
                        ctBar.setTitle("出差申请");
                    }
                } else {
                    ctBar.setTitle("请假申请");
                }
            } else {
                ctBar.setTitle("加班申请");
            }
        } else {
            ctBar.setTitle("外出申请");
        }
        String czlx = getIntent().getStringExtra("czlx");
        if (czlx.equals("list")) {
            // Only list mode shows the plus button, and addListeners attaches its click handler
            // under the same condition.
            ctBar.setRightOperate(R.mipmap.a6_4);
        }
        addListeners(cdlx, czlx);
        setWebDatil(null);
    }

    @Override
    protected WebPresenter createPresenter() {
        return new WebPresenter();
    }

    @Override
    public void setWebDatil(WebBean data) {
        String cdlx = getIntent().getStringExtra("cdlx");
        String czlx = getIntent().getStringExtra("czlx");
        String djid = "";
        String type = "";
        try{
            // In list mode, djid and type stay empty strings. Otherwise they come from the extras,
            // and an exception here falls back to an empty djid.
            if(!czlx.equals("list")) {
                djid = getIntent().getStringExtra("djid");
                type = getIntent().getStringExtra("type");
            }
        }catch(Exception e){
            djid = "";
        }
        // For example, cdlx "jbsq" with czlx "list" gives
        // …grkq_App_index.jsp?cdlx=jbsq&djid=&type=&czlx=list&token=…&ztid=…, where ztid comes
        // from the User stored in preferences.
        setWebData(URLs.ROOT_URL + "dimix/app/rsgl/grkq/grkq_App_index.jsp?cdlx=" + cdlx + "&djid="
                + djid + "&type=" + type + "&czlx=" + czlx + "&token="
                + UserHelper.getToken() + "&ztid=" + PreferencesHelper.getData(User.class)
                .getZtid());
        // Replaces the plain client that setWebData just installed, so this progress client is the
        // one that stays. It shows the loading indicator until progress reaches 100 and then hides
        // it.
        web.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(android.webkit.WebView view, int newProgress) {
                if (newProgress == 100) {
                    hideLoading();
                } else {
                    showLoading();
                }
                super.onProgressChanged(view, newProgress);
            }
        });
    }

    public void addListeners(final String cdlx, final String czlx) {
        final String cdlxnew = cdlx;
        if (czlx.equals("list")) {
            ctBar.setmIvRightOperateListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens a new instance of this screen for the same request kind, in "add" mode
                    // with an empty djid and type.
                    Intent intent = new Intent(GrkqActivity.this, GrkqActivity.class);
                    intent.putExtra("cdlx", cdlxnew);
                    intent.putExtra("djid", "");
                    intent.putExtra("type", "");
                    intent.putExtra("czlx", "add");
                    startActivity(intent);
                }
            });
        }
    }

    private void setWebData(String Url) {
        web.setWebChromeClient(new WebChromeClient());//处理javascript中的 alert。

        WebSettings wv_setttig = web.getSettings();
        wv_setttig.setJavaScriptEnabled(true);
        // Page scripts reach the JavaScriptinterface object under the global name android.
        web.addJavascriptInterface(new JavaScriptinterface(this), "android");
        wv_setttig.setUseWideViewPort(true);

        /**
         *设置此属性，可任意比例缩放。大视图模式
         */
        wv_setttig.setLoadWithOverviewMode(true);
        //设置WebView使用缓存的模式,不缓存
        wv_setttig.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // DOM storage is enabled, and with LOAD_NO_CACHE every load goes to the network.
        wv_setttig.setDomStorageEnabled(true);
        web.loadUrl(Url);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // In list mode, resuming also resumes the WebView's timers and calls the page's
        // reloadPage() function, so the list can refresh after a form screen closes.
        if (getIntent().getStringExtra("czlx").equals("list")) {
            if (web != null) {
                web.onResume();
                web.resumeTimers();
                web.loadUrl("javascript:reloadPage()");
            }
        }
    }
}
