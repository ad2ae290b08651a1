/*
 * Shows a server-configured page in a WebView and maps up to two native text buttons onto
 * functions of that page. init asks the presenter for the page definition by the intent's pageid.
 * setWebDatil receives it, stores the button flags, lets initUI assign button slots, then loads a
 * URL carrying the token, ztid, cdlx and the parN names paired with intent extras. Taps call page
 * JavaScript or open the scanner; the scan result, like files picked for the page's file inputs,
 * comes back through onActivityResult to the page. With reloadflag "1", each resume calls
 * reloadPage.
 */
package com.bm.dmsmanage.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bm.dmsmanage.R;
import com.bm.dmsmanage.bean.base.PageBean;
import com.bm.dmsmanage.bean.base.User;
import com.bm.dmsmanage.presenter.PagePresenter;
import com.bm.dmsmanage.presenter.view.PageView;
import com.bm.dmsmanage.utils.JavaScriptinterface;
import com.bm.dmsmanage.utils.constant.URLs;
import com.bm.dmsmanage.utils.constant.UserHelper;
import com.bm.dmsmanage.views.CustomTitleBar;
import com.bm.dmsmanage.zxing.activity.CaptureActivity;
import com.calmeto.base.BaseActivity;
import com.calmeto.utils.PreferencesHelper;

public class PublicH5Activity extends BaseActivity<PageView, PagePresenter> implements PageView, View.OnClickListener {

    @Bind(R.id.ctBar)
    CustomTitleBar ctBar;
    @Bind(R.id.web)
    WebView web;
    /**
     * Page definition fields copied from the PageBean in setWebDatil. Each *btn flag enables its
     * button when it equals "1", and the two *btnmc values are the labels of the custom buttons.
     */
    private String pagemc;
    private String pageurl;
    private String selectbtn;
    private String smbtn;
    private String savebtn;
    private String submitbtn;
    private String zdy1btn;
    private String zdy1btnmc;
    private String zdy2btn;
    private String zdy2btnmc;
    private String sfaddbtn;
    @Bind(R.id.tv_sm)
    TextView Tvsm;
    @Bind(R.id.tv_select)
    TextView Tvselect;
    /**
     * Request code for the scanner, kept distinct from FILE_CHOOSER_RESULT_CODE so
     * onActivityResult can route each result.
     */
    private int REQUEST_CODE_SCAN = 111;
    private String cdlx;
    /**
     * par1 to par20 hold query parameter names from the page definition. par1value to par20value
     * hold values read from the intent extras of the same key, so extra "par1" supplies the value
     * for the name in par1.
     */
    private String par1;
    private String par2;
    private String par3;
    private String par4;
    private String par5;
    private String par6;
    private String par7;
    private String par8;
    private String par9;
    private String pageid;
    private String par1value;
    private String par2value;
    private String par3value;
    private String par4value;
    private String par5value;
    private String par6value;
    private String par7value;
    private String par8value;
    private String par9value;
    private String par10value;
    private String par11value;
    private String par12value;
    private String par13value;
    private String par14value;
    private String par15value;
    private String par16value;
    private String par17value;
    private String par18value;
    private String par19value;
    private String par20value;
    private String par10;
    private String par11;
    private String par12;
    private String par13;
    private String par14;
    private String par15;
    private String par16;
    private String par17;
    private String par18;
    private String par19;
    private String par20;
    /**
     * Action codes of the two visible buttons: btn1 drives Tvsm and btn2 drives Tvselect. "" means
     * the slot is free, and 1 to 7 select the JavaScript call or the scan in btnOnclick.
     */
    private String btn1 = "";
    private String btn2 = "";
    /**
     * Set from the intent in initUI. It stays "0" until the page definition arrives, so onResume
     * does not reload before then.
     */
    private String reloadflag="0";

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
        // Nothing is laid out or loaded here; that waits until setWebDatil receives the fetched
        // page definition.
        pageid=getIntent().getStringExtra("pageid");
        cdlx=getIntent().getStringExtra("cdlx");
        presenter.getPageXx(pageid);
    }

    @Override
    protected PagePresenter createPresenter() {
        return new PagePresenter();
    }

    public void initUI() {
        String pagemc_new="";
        // A non-empty pagemc extra overrides the title from the page definition.
        try {
             pagemc_new=(getIntent().getStringExtra("pagemc")==null)?"" :getIntent().getStringExtra("pagemc");
        }catch (Exception e){}
        if(!pagemc_new.equals("")){
            ctBar.setTitle(pagemc_new);
        }else {
            ctBar.setTitle(pagemc);
        }
        // dhlsz defaults to "1". Any other value skips every slot assignment below, so no text
        // button is shown. reloadflag defaults to "0".
        String dhlsz=(getIntent().getStringExtra("dhlsz")==null)?"1" :getIntent().getStringExtra("dhlsz");
        reloadflag=(getIntent().getStringExtra("reloadflag")==null)?"0" :getIntent().getStringExtra("reloadflag");
        if (dhlsz.equals("1")){
            // Slots fill in fixed priority: add (7), select (1), scan (2), submit (4), save (3),
            // custom 1 (5), custom 2 (6). The first enabled action takes btn1, the second takes
            // btn2, and later ones are dropped. For example, select, save and custom 1 all "1"
            // gives btn1="1" (选择 on Tvsm) and btn2="3" (保存 on Tvselect). Each flag must be
            // non-null here, because equals is called on it.
            if(sfaddbtn.equals("1")){
                if(btn1.equals("")){
                    btn1="7";
                    Tvsm.setText("新建");
                }else if (btn2.equals("")){
                    btn2="7";
                    Tvselect.setText("新建");
                }
            }

            if (selectbtn.equals("1")) {
                if(btn1.equals("")){
                    btn1="1";
                    Tvsm.setText("选择");
                }else if (btn2.equals("")){
                    btn2="1";
                    Tvselect.setText("选择");
                }
            }
            if (smbtn.equals("1")) {
                if(btn1.equals("")){
                    btn1="2";
                    Tvsm.setText("扫一扫");
                }else if (btn2.equals("")){
                    btn2="2";
                    Tvselect.setText("扫一扫");
                }
            }
            if (submitbtn.equals("1")) {
                if(btn1.equals("")){
                    btn1="4";
                    Tvsm.setText("提交");
                }else if (btn2.equals("")){
                    btn2="4";
                    Tvselect.setText("提交");
                }
            }
            if (savebtn.equals("1")) {
                if(btn1.equals("")){
                    btn1="3";
                    Tvsm.setText("保存");
                }else if (btn2.equals("")){
                    btn2="3";
                    Tvselect.setText("保存");
                }
            }
            if (zdy1btn.equals("1")) {
                if(btn1.equals("")){
                    btn1="5";
                    // Custom buttons take their labels from the server-supplied names.
                    Tvsm.setText(zdy1btnmc);
                }else if (btn2.equals("")){
                    btn2="5";
                    Tvselect.setText(zdy1btnmc);
                }
            }
            if (zdy2btn.equals("1")) {
                if(btn1.equals("")){
                    btn1="6";
                    Tvsm.setText(zdy2btnmc);
                }else if (btn2.equals("")){
                    btn2="6";
                    Tvselect.setText(zdy2btnmc);
                }
            }
        }
        if(!btn1.equals("")){
            Tvsm.setVisibility(View.VISIBLE);
            // An add action in the first slot appears as the title bar's right icon instead of
            // Tvsm. For that reason btnOnclick ignores code 7 when it comes from slot 1.
            if(btn1.equals("7")){
                Tvsm.setVisibility(View.GONE);
                ctBar.setRightOperate(R.mipmap.a6_4);
                ctBar.setmIvRightOperateListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        web.loadUrl("javascript:doAppAdd()");
                    }
                });
            }
        }
        if(!btn2.equals("")){
            Tvselect.setVisibility(View.VISIBLE);
        }
        // Called after btn1 and btn2 are final. A view keeps only one click listener, so these
        // replace any listener set on the buttons before, such as the binder's.
        addListeners();
    }

    @Override
    public void setWebDatil(PageBean data) {
        pagemc = data.getPagemc();
        pageurl = data.getPageurl();
        selectbtn = data.getSelectbtn();
        smbtn = data.getSmbtn();
        savebtn = data.getSavebtn();
        submitbtn = data.getSubmitbtn();
        zdy1btn = data.getZdy1btn();
        zdy1btnmc = data.getZdy1btnmc();
        zdy2btn = data.getZdy2btn();
        zdy2btnmc = data.getZdy2btnmc();
        sfaddbtn=data.getSfaddbtn();
        initUI();
        String parurl=doGetParUrl(data);
        // For example, pageurl "a.html" with one extra parameter gives ROOT_URL +
        // "a.html?token=...&ztid=...&cdlx=...&pageflag=publicpage&name=value". cdlx is
        // concatenated as given, so a missing extra appears as the text "null".
        setWebData(URLs.ROOT_URL + pageurl + "?token=" + UserHelper.getToken()+"&ztid="+PreferencesHelper.getData(User.class).getZtid()+"&cdlx="+cdlx+"&pageflag=publicpage"+parurl);
        web.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            // File chooser callbacks used by older WebView versions
            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                // Each chooser entry point stores the page's callback. onActivityResult must
                // answer it once and then clear it.
                uploadMessage = valueCallback;
                openImageChooserActivity();
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType) {
                uploadMessage = valueCallback;
                openImageChooserActivity();
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                uploadMessage = valueCallback;
                openImageChooserActivity();
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                uploadMessageAboveL = filePathCallback;
                openImageChooserActivity();
                return true;
            }
        });

    }

    private void setWebData(String Url) {

        // JavaScript and the bridge object, exposed to the page as the global "android", are set
        // up before loading, so the page can call into the app from its first script. The cache is
        // bypassed so that each load fetches the page from the server.
        web.setWebChromeClient(new WebChromeClient());
        WebSettings wv_setttig = web.getSettings();
        wv_setttig.setJavaScriptEnabled(true);
        web.addJavascriptInterface(new JavaScriptinterface(this),
                "android");
        // 排版适应屏幕
        wv_setttig.setUseWideViewPort(true);// 将图片调整到适合webview的大小
        wv_setttig.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        // 设置缓存模式
        wv_setttig.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // 开启DOM storage API 功能
        wv_setttig.setDomStorageEnabled(true);
        // Loaded last, so all settings above apply to this request.
        web.loadUrl(Url);
    }

    public void addListeners() {
        Tvselect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The slot number passed as flag lets btnOnclick treat the add action differently
                // in each slot.
                btnOnclick(btn2, "2");
            }
        });
        Tvsm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                btnOnclick(btn1, "1");
            }
        });
    }

    /**
     * Builds "&name=value" pairs in order from par1 to par20. Null names become "" and are
     * skipped, and so is the literal name "null". A value defaults to "" when its extra is missing
     * or reading it throws. For example, par1 "no" with extra par1 "42" and an empty par2 gives
     * "&no=42". Values are appended as given.
     */
    private String doGetParUrl(PageBean data){
        String parUrl="";
        par1=(data.getPar1()==null)?"":data.getPar1();
        par2=(data.getPar2()==null)?"":data.getPar2();
        par3=(data.getPar3()==null)?"":data.getPar3();
        par4=(data.getPar4()==null)?"":data.getPar4();
        par5=(data.getPar5()==null)?"":data.getPar5();
        par6=(data.getPar6()==null)?"":data.getPar6();
        par7=(data.getPar7()==null)?"":data.getPar7();
        par8=(data.getPar8()==null)?"":data.getPar8();
        par9=(data.getPar9()==null)?"":data.getPar9();
        par10=(data.getPar10()==null)?"":data.getPar10();
        par11=(data.getPar11()==null)?"":data.getPar11();
        par12=(data.getPar12()==null)?"":data.getPar12();
        par13=(data.getPar13()==null)?"":data.getPar13();
        par14=(data.getPar14()==null)?"":data.getPar14();
        par15=(data.getPar15()==null)?"":data.getPar15();
        par16=(data.getPar16()==null)?"":data.getPar16();
        par17=(data.getPar17()==null)?"":data.getPar17();
        par18=(data.getPar18()==null)?"":data.getPar18();
        par19=(data.getPar19()==null)?"":data.getPar19();
        par20=(data.getPar20()==null)?"":data.getPar20();
        try {
            par1value=(getIntent().getStringExtra("par1")==null)?"":getIntent().getStringExtra("par1");
        }catch (Exception e){
            par1value="";
        }
        try {
            par2value=(getIntent().getStringExtra("par2")==null)?"":getIntent().getStringExtra("par2");
        }catch (Exception e){
            par2value="";
        }
        try {
            par3value=(getIntent().getStringExtra("par3")==null)?"":getIntent().getStringExtra("par3");
        }catch (Exception e){
            par3value="";
        }
        try {
            par4value=(getIntent().getStringExtra("par4")==null)?"":getIntent().getStringExtra("par4");
        }catch (Exception e){
            par4value="";
        }
        try {
            par5value=(getIntent().getStringExtra("par5")==null)?"":getIntent().getStringExtra("par5");
        }catch (Exception e){
            par5value="";
        }
        try {
            par6value=(getIntent().getStringExtra("par6")==null)?"":getIntent().getStringExtra("par6");
        }catch (Exception e){
            par6value="";
        }
        try {
            par7value=(getIntent().getStringExtra("par7")==null)?"":getIntent().getStringExtra("par7");
        }catch (Exception e){
            par7value="";
        }
        try {
            par8value=(getIntent().getStringExtra("par8")==null)?"":getIntent().getStringExtra("par8");
        }catch (Exception e){
            par8value="";
        }
        try {
            par9value=(getIntent().getStringExtra("par9")==null)?"":getIntent().getStringExtra("par9");
        }catch (Exception e){
            par9value="";
        }
        try {
            par10value=(getIntent().getStringExtra("par10")==null)?"":getIntent().getStringExtra("par10");
        }catch (Exception e){
            par10value="";
        }
        try {
            par11value=(getIntent().getStringExtra("par11")==null)?"":getIntent().getStringExtra("par11");
        }catch (Exception e){
            par11value="";
        }
        try {
            par12value=(getIntent().getStringExtra("par12")==null)?"":getIntent().getStringExtra("par12");
        }catch (Exception e){
            par12value="";
        }
        try {
            par13value=(getIntent().getStringExtra("par13")==null)?"":getIntent().getStringExtra("par13");
        }catch (Exception e){
            par13value="";
        }
        try {
            par14value=(getIntent().getStringExtra("par14")==null)?"":getIntent().getStringExtra("par14");
        }catch (Exception e){
            par14value="";
        }
        try {
            par15value=(getIntent().getStringExtra("par15")==null)?"":getIntent().getStringExtra("par15");
        }catch (Exception e){
            par15value="";
        }
        try {
            par16value=(getIntent().getStringExtra("par16")==null)?"":getIntent().getStringExtra("par16");
        }catch (Exception e){
            par16value="";
        }
        try {
            par17value=(getIntent().getStringExtra("par17")==null)?"":getIntent().getStringExtra("par17");
        }catch (Exception e){
            par17value="";
        }
        try {
            par18value=(getIntent().getStringExtra("par18")==null)?"":getIntent().getStringExtra("par18");
        }catch (Exception e){
            par18value="";
        }
        try {
            par19value=(getIntent().getStringExtra("par19")==null)?"":getIntent().getStringExtra("par19");
        }catch (Exception e){
            par19value="";
        }
        try {
            par20value=(getIntent().getStringExtra("par20")==null)?"":getIntent().getStringExtra("par20");
        }catch (Exception e){
            par20value="";
        }
        // A name is kept even when its value is "", which gives for example "&no=".
        if(!par1.equals("")&&par1!=null&&!par1.equals("null")){
            parUrl+="&"+par1+"="+par1value;
        }
        if(!par2.equals("")&&par2!=null&&!par2.equals("null")){
            parUrl+="&"+par2+"="+par2value;
        }
        if(!par3.equals("")&&par3!=null&&!par3.equals("null")){
            parUrl+="&"+par3+"="+par3value;
        }
        if(!par4.equals("")&&par4!=null&&!par4.equals("null")){
            parUrl+="&"+par4+"="+par4value;
        }
        if(!par5.equals("")&&par5!=null&&!par5.equals("null")){
            parUrl+="&"+par5+"="+par5value;
        }
        if(!par6.equals("")&&par6!=null&&!par6.equals("null")){
            parUrl+="&"+par6+"="+par6value;
        }
        if(!par7.equals("")&&par7!=null&&!par7.equals("null")){
            parUrl+="&"+par7+"="+par7value;
        }
        if(!par8.equals("")&&par8!=null&&!par8.equals("null")){
            parUrl+="&"+par8+"="+par8value;
        }
        if(!par9.equals("")&&par9!=null&&!par9.equals("null")){
            parUrl+="&"+par9+"="+par9value;
        }
        if(!par10.equals("")&&par10!=null&&!par10.equals("null")){
            parUrl+="&"+par10+"="+par10value;
        }
        if(!par11.equals("")&&par11!=null&&!par11.equals("null")){
            parUrl+="&"+par11+"="+par11value;
        }
        if(!par12.equals("")&&par12!=null&&!par12.equals("null")){
            parUrl+="&"+par12+"="+par12value;
        }
        if(!par13.equals("")&&par13!=null&&!par13.equals("null")){
            parUrl+="&"+par13+"="+par13value;
        }
        if(!par14.equals("")&&par14!=null&&!par14.equals("null")){
            parUrl+="&"+par14+"="+par14value;
        }
        if(!par15.equals("")&&par15!=null&&!par15.equals("null")){
            parUrl+="&"+par15+"="+par15value;
        }
        if(!par16.equals("")&&par16!=null&&!par16.equals("null")){
            parUrl+="&"+par16+"="+par16value;
        }
        if(!par17.equals("")&&par17!=null&&!par17.equals("null")){
            parUrl+="&"+par17+"="+par17value;
        }
        if(!par18.equals("")&&par18!=null&&!par18.equals("null")){
            parUrl+="&"+par18+"="+par18value;
        }
        if(!par19.equals("")&&par19!=null&&!par19.equals("null")){
            parUrl+="&"+par19+"="+par19value;
        }
        if(!par20.equals("")&&par20!=null&&!par20.equals("null")){
            parUrl+="&"+par20+"="+par20value;
        }
        return parUrl;
    }

    @Override
    @OnClick({R.id.tv_sm, R.id.tv_select})
    public void onClick(View v) {
        // Reached through the @OnClick binding. It routes by view id to the same slot handling
        // that addListeners uses.
        switch (v.getId()) {
            case R.id.tv_sm:
                btnOnclick(btn1,"1");
                break;
            case R.id.tv_select:
                btnOnclick(btn2,"2");
                break;
        }

    }

    /**
     * Maps an action code to a call into the page: 1 doSelectCp, 3 doAppsave, 4 doAppsubmit, 5 and
     * 6 the custom functions, 7 doAppAdd; 2 opens the scanner instead. Codes outside 1 to 7,
     * including "", do nothing.
     */
    private void btnOnclick(String btn_click, String flag) {
        if (btn_click.equals("1")) {
            web.loadUrl("javascript:doSelectCp()");
        } else if (btn_click.equals("2")) {
            // Without the camera permission, this tap only requests it (request code 1). The
            // scanner opens on a later tap once the permission is granted.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1);

            } else {
                Intent intent = new Intent(this, CaptureActivity.class);
                startActivityForResult(intent, REQUEST_CODE_SCAN);
            }
        } else if (btn_click.equals("3")) {
            web.loadUrl("javascript:doAppsave()");
        } else if (btn_click.equals("4")) {
            web.loadUrl("javascript:doAppsubmit()");
        } else if (btn_click.equals("5")) {
            web.loadUrl("javascript:doAppZdy1Fuc()");
        } else if (btn_click.equals("6")) {
            web.loadUrl("javascript:doAppZdy2Fuc()");
        }else if(btn_click.equals("7")){
            // The add action in slot 1 is handled by the title bar icon set in initUI, so nothing
            // happens here.
            if(flag.equals("1")){

            }else {
                web.loadUrl("javascript:doAppAdd()");
            }

        }
    }

    private final static int FILE_CHOOSER_RESULT_CODE = 10000;
    private ValueCallback<Uri> uploadMessage;
    private ValueCallback<Uri[]> uploadMessageAboveL;

    private void openImageChooserActivity() {
        // Accepts any MIME type. The chooser's result comes back with FILE_CHOOSER_RESULT_CODE.
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("*/*");
        startActivityForResult(Intent.createChooser(i, "Image Chooser"), FILE_CHOOSER_RESULT_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A file pick goes to whichever callback is pending. The array form is answered by
        // onActivityResultAboveL. The single-URI form gets the picked URI, or null on cancel or
        // when no data was returned.
        if (requestCode == FILE_CHOOSER_RESULT_CODE) {
            if (null == uploadMessage && null == uploadMessageAboveL) return;
            Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
            if (uploadMessageAboveL != null) {
                onActivityResultAboveL(requestCode, resultCode, data);
            } else if (uploadMessage != null) {
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
            }
        } else if (requestCode == REQUEST_CODE_SCAN && resultCode == RESULT_OK) {
            // A successful scan passes the decoded text and the code type to the page's
            // appSetSmResult. Each is escaped so it stays inside its quoted argument.
            if (data != null) {
                String content = data.getStringExtra("codedContent");
                String codetype=data.getStringExtra("codetype");
                web.loadUrl("javascript:appSetSmResult('" + escapeJs(content) + "','" + escapeJs(codetype) + "')");
            }
        } else if (null != uploadMessage) {
            uploadMessage.onReceiveValue(null);
            uploadMessage = null;

        } else if (null != uploadMessageAboveL) {
            uploadMessageAboveL.onReceiveValue(null);
            uploadMessageAboveL = null;
        }
    }

    // Escapes a value for use inside a single-quoted JavaScript string literal
    private static String escapeJs(String value) {
        // Order matters: backslashes are doubled first, so the backslashes added for quotes and
        // line breaks are not doubled again. % becomes \x25 because loadUrl treats the javascript:
        // string as a URL, in which % sequences can be decoded. For example, it's becomes it\'s. A
        // null value stays null and ends up in the call as the text null.
        if (value == null) return null;
        return value.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r").replace("%", "\\x25");
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void onActivityResultAboveL(int requestCode, int resultCode, Intent intent) {
        // Answers the array callback exactly once. It gets the URIs of all ClipData items when
        // several were picked, or the single data URI instead when the intent has one; it gets
        // null on cancel or an empty intent. For example, three clip items and no data string give
        // three URIs.
        if (requestCode != FILE_CHOOSER_RESULT_CODE || uploadMessageAboveL == null)
            return;
        Uri[] results = null;
        if (resultCode == RESULT_OK) {
            if (intent != null) {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                if (dataString != null)
                    results = new Uri[]{Uri.parse(dataString)};
            }
        }
        uploadMessageAboveL.onReceiveValue(results);
        uploadMessageAboveL = null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only applies when the activity was launched with reloadflag "1". Each return to this
        // activity resumes the WebView and its timers, then asks the page to refresh through
        // reloadPage.
        if(reloadflag.equals("1")&&web!=null){
            web.onResume();
            web.resumeTimers();
            web.loadUrl("javascript:reloadPage()");
        }
    }
}
