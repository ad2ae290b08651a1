/*
 * Shows purchase-order web pages inside a WebView. The screen mode, taken from the intent extra
 * cdlx, decides the title, which native buttons appear and which URL query is built. The mode is
 * read in onCreate; init then sets up the title bar, builds and loads the URL and registers the
 * add-order action. Native buttons reach the page through javascript: URLs, and the page reaches
 * the app through the object exposed as android. Scanner results and file picks come back through
 * onActivityResult, where the pending WebView upload callback is answered and then cleared.
 */
package com.bm.dmsmanage.activity;

import android.Manifest;
import android.annotation.SuppressLint;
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
import com.google.android.gms.appindexing.Action;
import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.common.api.GoogleApiClient;

public class PurchaseActivity extends BaseActivity<WebView, WebPresenter> implements WebView, View.OnClickListener {


    @Bind(R.id.ctBar)
    CustomTitleBar ctBar;
    @Bind(R.id.web)
    android.webkit.WebView web;

    @Bind(R.id.tv_sm)
    TextView Tvsm;
    @Bind(R.id.tv_select)
    TextView Tvselect;


    private Activity activity;
    private MyChromeClient myChromeClient;


    /**
     * Request code that marks results from the scanner screen in onActivityResult; it differs from
     * FILE_CHOOSER_RESULT_CODE so the two flows can be told apart.
     */
    private int REQUEST_CODE_SCAN = 111;

    /**
     * Screen mode from the intent extra cdlx; init rewrites an empty value to list, and every mode
     * check compares it against fixed strings.
     */
    private String cdlx;

    private static final int FILE_CHOOSER_RESULT_CODE = 10000;
    /**
     * Pending callback from the single-Uri file chooser path; it is held until onActivityResult
     * answers it and is then set back to null.
     */
    private ValueCallback<Uri> uploadMessage;
    /**
     * Pending callback from onShowFileChooser, which takes an array of Uris;
     * onActivityResultAboveL answers it, or onActivityResult answers it with null when a different
     * result arrives.
     */
    private ValueCallback<Uri[]> uploadMessageAboveL;
    private GoogleApiClient client;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_migo_view;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

        // An empty mode falls back to list, so it gets the list title and the add icon from the
        // final else branch.
        if(cdlx.equals("")){
            cdlx="list";
        }
        // Only add, edit and cgddxtrk show the scan and select buttons, which matches the modes in
        // which onClick acts; any mode not named here, list included, gets the right-hand add
        // icon.
        if (cdlx.equals("add")) {
            ctBar.setTitle("新增");
            Tvselect.setVisibility(View.VISIBLE);
            Tvsm.setVisibility(View.VISIBLE);
        } else if(cdlx.equals("edit")){
            ctBar.setTitle("编辑");
            Tvselect.setVisibility(View.VISIBLE);
            Tvsm.setVisibility(View.VISIBLE);
        }else if(cdlx.equals("ckmx")){
            ctBar.setTitle("采购订单(明细)");
        }else if(cdlx.equals("lcsp")){
            ctBar.setTitle("采购订单(审核)");
        }else if(cdlx.equals("cgddxtrk")){
            ctBar.setTitle("下推收货");
            Tvselect.setVisibility(View.VISIBLE);
            Tvsm.setVisibility(View.VISIBLE);
        }else if(cdlx.equals("listtx")){
            ctBar.setTitle("采购订单");
        }else {
            ctBar.setTitle("采购订单");
            ctBar.setRightOperate(R.mipmap.a6_4);
        }
        setWebDatil(null);
        addListeners();
    }

    @Override
    protected WebPresenter createPresenter() {
        return new WebPresenter();
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void setWebDatil(WebBean data) {
        // djid and type start empty so unused parts still appear as empty parameters. For example,
        // mode lcsp with djid 42 and type x ends the URL with &cdlx=lcsp&djid=42&type=x, while
        // list mode ends with &cdlx=list&djid=&type=.
        String djid="";
        if(!cdlx.equals("add") && !cdlx.equals("") && !cdlx.equals("list") && !cdlx.equals("listtx")){
            djid=getIntent().getStringExtra("djid");
        }
        String type="";
        if(cdlx.equals("lcsp")){
           type=getIntent().getStringExtra("type");
        }
        // setWebData installs a plain WebChromeClient and starts loading; the client set just
        // below replaces it, so the file chooser hooks come from that anonymous client.
        setWebData(URLs.ROOT_URL + "dimix/app/cggl/cgddApp_index.jsp?token="+ UserHelper.getToken()+"&ztid="+PreferencesHelper.getData(User.class).getZtid()+"&cdflag=2&cdlx="+cdlx+"&djid="+djid+"&type="+type);

        web.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(android.webkit.WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            // Hidden file chooser callbacks called by older WebViews
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                uploadMessage = uploadMsg;
                openImageChooserActivity();
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                uploadMessage = uploadMsg;
                openImageChooserActivity();
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
                uploadMessage = uploadMsg;
                openImageChooserActivity();
            }

            @Override
            public boolean onShowFileChooser(android.webkit.WebView webView, ValueCallback<Uri[]> uploadMsg, WebChromeClient.FileChooserParams fileChooserParams) {
                uploadMessageAboveL = uploadMsg;
                openImageChooserActivity();
                // Returning true tells the WebView that the app will answer uploadMsg itself,
                // which happens later in onActivityResultAboveL.
                return true;
            }
        });
    }

    private void setWebData(String Url) {
        // Installs a default chrome client; setWebDatil sets its own client after this method
        // returns.
        web.setWebChromeClient(new WebChromeClient());
        //进行WebView的设置
        WebSettings wv_setttig = web.getSettings();
        wv_setttig.setJavaScriptEnabled(true);//支持JavaScript
        // Exposes a JavaScriptinterface bound to this activity to page scripts under the global
        // name android.
        web.addJavascriptInterface(new JavaScriptinterface(this), "android");

        // The page is laid out at its own viewport width and then zoomed out to fit the screen.
        wv_setttig.setUseWideViewPort(true);
        wv_setttig.setLoadWithOverviewMode(true);
        // LOAD_NO_CACHE makes each load fetch from the network instead of the WebView cache.
        wv_setttig.setCacheMode(WebSettings.LOAD_NO_CACHE);
        wv_setttig.setDomStorageEnabled(true);//启用或禁止WebView访问Storage
        web.loadUrl(Url);

    }

    @Override
    @OnClick({R.id.tv_sm, R.id.tv_select})
    public void onClick(View v) {
        // The buttons act only in the three editing modes that made them visible in init; in other
        // modes clicks are ignored.
        if(cdlx.equals("add") || cdlx.equals("edit") || cdlx.equals("cgddxtrk")) {
            switch (v.getId()) {
                case R.id.tv_sm:
                    // Without camera permission this branch only asks for it, with request code 1;
                    // the scanner opens from here only when the permission is already granted.
                    if (ContextCompat.checkSelfPermission(PurchaseActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(PurchaseActivity.this, new String[]{Manifest.permission.CAMERA}, 1);
                    } else {
                        Intent intent = new Intent(PurchaseActivity.this, CaptureActivity.class);
                        startActivityForResult(intent, REQUEST_CODE_SCAN);
                    }
                    break;
                case R.id.tv_select:
                    // Runs the page's doSelectCp function, so what happens next is decided by the
                    // loaded page.
                    web.loadUrl("javascript:doSelectCp()");
                    break;
            }
        }
    }

    public void addListeners() {
       // Only list mode, including an empty mode rewritten to list in init, gets this handler; it
       // opens a new PurchaseActivity in add mode with empty djid and type extras.
       if(cdlx.equals("list")) {
            //发起订单的时候
           ctBar.setmIvRightOperateListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   Intent intent = new Intent(PurchaseActivity.this, PurchaseActivity.class);
                   intent.putExtra("cdlx", "add");
                   intent.putExtra("djid", "");
                   intent.putExtra("type", "");
                   startActivity(intent);
               }
           });
       }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // In the list modes each return to the foreground calls the page's reloadPage, for example
        // after an order was added in the screen started from the title bar; resumeTimers restarts
        // the WebView's JavaScript timers.
        if(cdlx.equals("list") || cdlx.equals("") || cdlx.equals("listtx")) {
            if (web != null){
                web.onResume();
                web.resumeTimers();
                web.loadUrl("javascript:reloadPage()");
            }
        }
    }

    //创建

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // cdlx is set before super.onCreate, and init, setWebDatil, onClick, addListeners and
        // onResume all read it.
        cdlx = getIntent().getStringExtra("cdlx");
        super.onCreate(savedInstanceState);
        AndroidBug5497Workaround.assistActivity(this);
        // The App Indexing client built here is connected in onStart and disconnected in onStop.
        client = new GoogleApiClient.Builder(this).addApi(AppIndex.API).build();
    }

    @Override
    public void onStart() {
        super.onStart();
        client.connect();
        Action viewAction = Action.newAction(
                Action.TYPE_VIEW,
                "Purchase Page",
                Uri.parse("http://host/path"),
                Uri.parse("android-app://com.bm.dmsmanage/http/host/path")
        );
        // Starts the view action; onStop ends the same action.
        AppIndex.AppIndexApi.start(client, viewAction);
    }

    @Override
    public void onStop() {
        super.onStop();

        Action viewAction = Action.newAction(
                Action.TYPE_VIEW,
                "Purchase Page",
                Uri.parse("http://host/path"),
                Uri.parse("android-app://com.bm.dmsmanage/http/host/path")
        );
        // The action is ended while the client is still connected, and only then is the client
        // disconnected.
        AppIndex.AppIndexApi.end(client, viewAction);
        client.disconnect();
    }

    /**
     * Chrome client with the same file chooser hooks as the anonymous one in setWebDatil; it
     * stores each callback in the shared fields before opening the picker.
     */
    class MyChromeClient extends WebChromeClient {

        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {

            uploadMessage = uploadMsg;
            openImageChooserActivity();
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {

            uploadMessage = uploadMsg;
            openImageChooserActivity();

        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg) {

            uploadMessage = uploadMsg;
            openImageChooserActivity();

        }

        public boolean onShowFileChooser(android.webkit.WebView webView,
                                         ValueCallback<Uri[]> uploadMsg, WebChromeClient.FileChooserParams fileChooserParams) {
            uploadMessageAboveL = uploadMsg;
            openImageChooserActivity();
            return true;
        }

    }

    private void openImageChooserActivity() {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("*/*");

        startActivityForResult(Intent.createChooser(i, "Image Chooser"), FILE_CHOOSER_RESULT_CODE);
    }

    // Escapes a value for use inside a single-quoted JavaScript string
    private static String escapeJs(String value) {
        // A null input stays null, and the caller's string concatenation then writes the word null
        // between the quotes.
        if (value == null) {
            return null;
        }
        // Backslashes are doubled first so that the backslashes added for quotes and newlines are
        // not doubled again; % becomes \x25 so loadUrl does not read it as a URL escape. Example:
        // it's 50% becomes it\'s 50\x25.
        return value.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r")
                .replace("%", "\\x25");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // File chooser results are answered here; the early return covers the case where no upload
        // callback is pending.
        if (requestCode == FILE_CHOOSER_RESULT_CODE) {
            if (null == uploadMessage && null == uploadMessageAboveL) {
                return;
            }
            // A cancelled pick or a missing intent gives null, which the single-Uri callback
            // receives as no file chosen.
            Uri result = intent == null || resultCode != RESULT_OK ? null
                    : intent.getData();
            // The array callback is checked first and is answered by its own parsing of the
            // intent.
            if (uploadMessageAboveL != null) {
                onActivityResultAboveL(requestCode, resultCode, intent);
            } else if (uploadMessage != null) {
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
            }
        } else if (requestCode == REQUEST_CODE_SCAN && resultCode == RESULT_OK) {
            if (intent != null) {
                String content = intent.getStringExtra("codedContent");
                String codetype = intent.getStringExtra("codetype");

                // The scanned text and its code type are passed to the page's appSetSmResult as
                // two escaped single-quoted strings.
                web.loadUrl("javascript:appSetSmResult('" + escapeJs(content) + "','" + escapeJs(codetype) + "')");
            }
        } else if (uploadMessage != null) {
            uploadMessage.onReceiveValue(null);
            uploadMessage = null;
        } else if (uploadMessageAboveL != null) {
            uploadMessageAboveL.onReceiveValue(null);
            uploadMessageAboveL = null;
        }


    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void onActivityResultAboveL(int requestCode, int resultCode, Intent intent) {
        // Returns without acting when called for another request or after the callback has already
        // been answered.
        if (requestCode != FILE_CHOOSER_RESULT_CODE || uploadMessageAboveL == null)
            return;
        Uri[] results = null;
        if (resultCode == Activity.RESULT_OK) {
            if (intent != null) {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                // Multiple picks arrive as ClipData, so three items give a three-element array; a
                // data string, when present, then replaces that array with one Uri.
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
        // results stays null when the pick was cancelled; the callback is cleared so a later
        // result cannot reach it again.
        uploadMessageAboveL.onReceiveValue(results);
        uploadMessageAboveL = null;
    }


}
