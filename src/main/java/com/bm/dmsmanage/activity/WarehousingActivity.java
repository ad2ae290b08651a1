/*
 * Shows a purchase-receiving web page in a WebView and sets the title, the visible buttons and the
 * URL parameters from the "cdlx" intent extra, which acts as the mode. init reads the mode and
 * calls setWebDatil, which loads the page and installs a chrome client that sends page file inputs
 * to a system chooser. onActivityResult returns picked files to the page through the stored
 * ValueCallback, and returns CaptureActivity scan results through a JavaScript call. onClick,
 * setWebDatil, onResume and addListeners all read cdlx, so init must run before them. In list mode
 * the title-bar icon opens this same class in add mode, and onResume asks the page to reload.
 */
package com.bm.dmsmanage.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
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
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bm.dmsmanage.R;
import com.bm.dmsmanage.bean.WebBean;
import com.bm.dmsmanage.bean.base.User;
import com.bm.dmsmanage.presenter.WebPresenter;
import com.bm.dmsmanage.presenter.view.WebView;
import com.bm.dmsmanage.utils.JavaScriptinterface;
import com.bm.dmsmanage.utils.constant.URLs;
import com.bm.dmsmanage.utils.constant.UserHelper;
import com.bm.dmsmanage.views.CustomTitleBar;
import com.bm.dmsmanage.zxing.activity.CaptureActivity;
import com.calmeto.base.BaseActivity;
import com.calmeto.utils.PreferencesHelper;

public class WarehousingActivity extends BaseActivity<WebView, WebPresenter> implements WebView, View.OnClickListener {
    /**
     * onActivityResult uses this request code to tell file-chooser results apart from scan
     * results.
     */
    private static final int FILE_CHOOSER_RESULT_CODE = 10000;
    @Bind(R.id.ctBar)
    CustomTitleBar ctBar;
    @Bind(R.id.web)
    android.webkit.WebView web;
    @Bind(R.id.tv_sm)
    TextView Tvsm;
    @Bind(R.id.tv_select)
    TextView Tvselect;
    /**
     * Callback from the legacy openFileChooser overloads, which takes a single Uri. It is set to
     * null once it has been answered.
     */
    private ValueCallback<Uri> uploadMessage;
    /**
     * Callback from onShowFileChooser, which takes an array of Uris. It is set to null after
     * onActivityResultAboveL or the fallback branch answers it.
     */
    private ValueCallback<Uri[]> uploadMessageAboveL;
    /**
     * Request code used to start CaptureActivity and to recognise its result.
     */
    private int REQUEST_CODE_SCAN = 111;
    private User user;
    private String cdlx;
    /** Title and page of this screen; MigoActivity (purchase stock-in) sets its own. */
    protected String title = "采购收货";
    /**
     * Page file name that setWebDatil appends after the dimix/app/cggl/ path.
     */
    protected String page = "cgrkApp_index.jsp";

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
        cdlx = getIntent().getStringExtra("cdlx");
        // An empty mode extra is treated as "list".
        if (cdlx.equals("")) {
            cdlx = "list";
        }
        // add and edit get fixed titles and show both the scan and select buttons. ckmx and lcsp
        // add a suffix to title, listtx uses title alone, and any other mode (list) also gets the
        // right icon that addListeners wires up.
        if (cdlx.equals("add")) {
            ctBar.setTitle("新增");
            Tvselect.setVisibility(View.VISIBLE);
            Tvsm.setVisibility(View.VISIBLE);
        } else if (cdlx.equals("edit")) {
            ctBar.setTitle("编辑");
            Tvselect.setVisibility(View.VISIBLE);
            Tvsm.setVisibility(View.VISIBLE);
        } else if (cdlx.equals("ckmx")) {
            ctBar.setTitle(title + "(明细)");
        } else if (cdlx.equals("lcsp")) {
            ctBar.setTitle(title + "(审核)");
        } else if (cdlx.equals("listtx")) {
            ctBar.setTitle(title);
        } else {
            ctBar.setTitle(title);
            ctBar.setRightOperate(R.mipmap.a6_4);
        }
        // The argument is null because setWebDatil never reads its data parameter.
        setWebDatil(null);
        addListeners();
    }

    @Override
    protected WebPresenter createPresenter() {
        return new WebPresenter();
    }

    @Override
    @OnClick({R.id.tv_sm, R.id.tv_select})
    public void onClick(View v) {
        // Taps are ignored outside add and edit, the only modes in which init shows these buttons.
        if (cdlx.equals("add") || cdlx.equals("edit")) {
            switch (v.getId()) {
                case R.id.tv_sm:
                    //执行扫码代码
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1);
                    } else {
                        Intent intent = new Intent(this, CaptureActivity.class);
                        startActivityForResult(intent, REQUEST_CODE_SCAN);
                    }
                    break;
                case R.id.tv_select:
                    // Calls the page's own doSelectCp function to run its product selection.
                    web.loadUrl("javascript:doSelectCp()");
                    break;
            }
        }
    }

    @Override
    public void setWebDatil(WebBean data) {
        String djid = "";
        // djid is sent only in edit, ckmx and lcsp, and type only in lcsp. Otherwise both go out
        // empty. For example, mode ckmx with djid 42 produces
        // ...cgrkApp_index.jsp?token=…&ztid=…&cdflag=2&cdlxs=ckmx&djid=42&type=.
        if (cdlx.equals("edit") || cdlx.equals("ckmx") || cdlx.equals("lcsp")) {
            djid = getIntent().getStringExtra("djid");
        }
        String type = "";
        if (cdlx.equals("lcsp")) {
            type = getIntent().getStringExtra("type");
        }
        setWebData(URLs.ROOT_URL + "dimix/app/cggl/" + page + "?token=" + UserHelper.getToken() + "&ztid=" + PreferencesHelper.getData(User.class).getZtid() + "&cdflag=" + "2" + "&cdlxs=" + cdlx + "&djid=" + djid + "&type=" + type);
        // This must come after setWebData, which installs a plain WebChromeClient. In the reverse
        // order the plain client would replace this one and page file inputs would never reach the
        // chooser.
        web.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(android.webkit.WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            // These overloads have no @Override because they match the method names older WebView
            // versions call for file inputs. Each stores the single-Uri callback.
            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                uploadMessage = valueCallback;
                openImageChooserActivity();
            }

            public void openFileChooser(ValueCallback valueCallback, String acceptType) {
                uploadMessage = valueCallback;
                openImageChooserActivity();
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                uploadMessage = valueCallback;
                openImageChooserActivity();
            }

            @Override
            public boolean onShowFileChooser(android.webkit.WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                uploadMessageAboveL = filePathCallback;
                openImageChooserActivity();
                return true;
            }
        });
    }


    // 设置webview支持js及通过js调用本地方法，并加载页面
    private void setWebData(String Url) {
        // This is replaced straight away by the file-chooser client in setWebDatil.
        web.setWebChromeClient(new WebChromeClient());
        WebSettings wv_setttig = web.getSettings();
        wv_setttig.setJavaScriptEnabled(true);//默认情况下是不开启js的
        // Page scripts can reach JavaScriptinterface under the global name "android".
        web.addJavascriptInterface(new JavaScriptinterface(this), "android");
        wv_setttig.setUseWideViewPort(true);
        wv_setttig.setLoadWithOverviewMode(true);
        wv_setttig.setCacheMode(WebSettings.LOAD_NO_CACHE);// 关闭webview中缓存
        wv_setttig.setDomStorageEnabled(true);
        web.loadUrl(Url);
    }

    private void openImageChooserActivity() {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("*/*");
        startActivityForResult(Intent.createChooser(i, "Image Chooser"), FILE_CHOOSER_RESULT_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == FILE_CHOOSER_RESULT_CODE) {
            // Neither callback is pending, so there is nothing to answer.
            if (uploadMessage == null && uploadMessageAboveL == null)
                return;
            // Null when the chooser was cancelled or returned no data. Only the legacy callback
            // uses this value.
            Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();

            // The array callback comes first and gets full parsing, including multi-select, in
            // onActivityResultAboveL.
            if (uploadMessageAboveL != null) {
                onActivityResultAboveL(requestCode, resultCode, data);
            } else if (uploadMessage != null) {
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
            }
        } else if (requestCode == REQUEST_CODE_SCAN && resultCode == RESULT_OK) {//启动扫码界面扫码，点击返回按钮取消扫了码的情况下回调数据为空
            if (null != data) {
                //返回的二维码扫码结果
                String content = data.getStringExtra("codedContent");
                //返回的条形码扫码类型
                String codetype = data.getStringExtra("codetype");
                // Both values are escaped so they can sit inside the single-quoted JavaScript
                // string literals of this call.
                web.loadUrl("javascript:appSetSmResult('" + escapeJs(content) + "','" + escapeJs(codetype) + "')");
            }
        } else {
            // Any other result, including a cancelled scan, answers a pending chooser callback
            // with null so the WebView is not left waiting.
            if (uploadMessage != null) {
                uploadMessage.onReceiveValue(null);
                uploadMessage = null;
            } else if (uploadMessageAboveL != null) {
                uploadMessageAboveL.onReceiveValue(null);
                uploadMessageAboveL = null;
            }
        }

    }

    // 转义扫码结果，使其可安全放入js单引号字符串中
    private static String escapeJs(String value) {
        // A null value becomes the text null, which ends up inside the quotes as the
        // four-character string 'null'.
        if (value == null) {
            return "null";
        }
        // Escapes one character at a time. For example, a'b\c becomes a\'b\\c, and a line break
        // becomes the two characters \n.
        StringBuilder sb = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c == '\\') {
                sb.append("\\\\");
            } else if (c == '\'') {
                sb.append("\\'");
            } else if (c == '\n') {
                sb.append("\\n");
            } else if (c == '\r') {
                sb.append("\\r");
            } else if (c == '%') {
                // loadUrl decodes percent escapes in javascript: URLs, so a raw % is written as
                // \x25 to reach the script unchanged.
                sb.append("\\x25");
            } else if (c == (char) 0x2028 || c == (char) 0x2029) {
                sb.append(String.format("\\x5cu%04x", (int) c).replace("\\x5c", "\\"));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void onActivityResultAboveL(int requestCode, int resultCode, Intent intent) {
        if (requestCode != FILE_CHOOSER_RESULT_CODE || uploadMessageAboveL == null)
            return;
        Uri[] results = null;
        if (resultCode == Activity.RESULT_OK) {
            if (intent != null) {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                // A multi-file pick arrives as ClipData, one Uri per item.
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                // When the intent carries a data string, a single-element array of that Uri
                // replaces any ClipData array.
                if (dataString != null)
                    results = new Uri[]{Uri.parse(dataString)};
            }
        }
        // The callback is always answered, with null on cancel or missing intent, and then cleared
        // so a later chooser starts fresh.
        uploadMessageAboveL.onReceiveValue(results);
        uploadMessageAboveL = null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only the list modes refresh on resume; other modes leave the page as it is.
        if(cdlx.equals("list") || cdlx.equals("") || cdlx.equals("listtx")){
            if (web != null) {
                web.onResume();
                // resumeTimers restarts the WebView's JavaScript timers before the reload call
                // runs.
                web.resumeTimers();
                //调用js中的reloadPage方法
                web.loadUrl("javascript:reloadPage()");
            }
        }
    }

    public void addListeners() {
        if (cdlx.equals("list")) {
            ctBar.setmIvRightOperateListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the runtime class, so a subclass opens itself in add mode with empty
                    // djid and type.
                    Intent intent = new Intent(WarehousingActivity.this, WarehousingActivity.this.getClass());
                    intent.putExtra("cdlx", "add");
                    intent.putExtra("djid", "");
                    intent.putExtra("type", "");
                    startActivity(intent);
                }
            });
        }
    }

}
