/*
 * Hosts one web page for many sales screens, with the screen chosen by the cdlx intent extra,
 * which every method branches on. init sets the title and buttons for that mode. setWebDatil then
 * builds the page URL and loads it through setWebData, and installs a chrome client that sends
 * page file-upload requests to a system picker. addListeners wires the title-bar actions, which
 * mostly relaunch this activity in an add mode. Picker and QR-scanner results return through
 * onActivityResult: files go to the pending WebView callback and scan text goes to the page's
 * appSetSmResult. Other native-to-page calls are javascript: URLs such as doSelectCp and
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
import com.calmeto.utils.PreferencesHelper;

/**
 * Implements the presenter's WebView view interface, which declares setWebDatil, so the android
 * WebView type is written fully qualified where it is used.
 */
public class SalesOrderH5Activity extends com.calmeto.base.BaseActivity<WebView, WebPresenter> implements WebView, View.OnClickListener {
    @Bind(R.id.ctBar)
    CustomTitleBar ctBar;//整个标题
    @Bind(R.id.web)
    android.webkit.WebView web;
    @Bind(R.id.tv_sm)
    TextView Tvsm;//扫码
    @Bind(R.id.tv_select)
    TextView Tvselect;//选择产品

    /**
     * Request code for the QR scanner, which onActivityResult tells apart from
     * FILE_CHOOSER_RESULT_CODE (10000).
     */
    private int REQUEST_CODE_SCAN = 111;
    /**
     * Read once in init; every later method compares it, so it must be set before setWebDatil,
     * addListeners or any click runs.
     */
    private String cdlx;//菜单类型
    private final static int FILE_CHOOSER_RESULT_CODE = 10000;
    /**
     * Pending single-Uri callback from the openFileChooser variants, held until onActivityResult
     * answers it and then cleared.
     */
    private ValueCallback<Uri> uploadMessage;
    /**
     * Pending multi-Uri callback from onShowFileChooser, answered and cleared in
     * onActivityResultAboveL or in the fallback branch of onActivityResult.
     */
    private ValueCallback<Uri[]> uploadMessageAboveL;

    @Override
    protected int getLayoutId() {
        // One layout serves every mode; init decides which title and buttons show.
        return R.layout.activity_add_migo_view;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Precondition: the launching intent must carry a cdlx extra, since equals is called on it
        // directly. A mode not listed below keeps the layout's default title and buttons.
        cdlx = getIntent().getStringExtra("cdlx");
        // Modes fall into groups. List screens (xsdd, xskd, xsjh, xsbjd, jjfa, jwjl) show a
        // right-hand icon that addListeners turns into a new-record action. Add and edit screens
        // show the scan and select-product buttons that onClick handles. Detail and approval modes
        // only set a title.
        if (cdlx.equals("xsdd")) {//销售订单
            ctBar.setTitle("销售订单");
            ctBar.setRightOperate(R.mipmap.a6_4);
        } else if (cdlx.equals("xskd")) {//销售开单
            ctBar.setTitle("销售开单");
            ctBar.setRightOperate(R.mipmap.a6_4);
        } else if (cdlx.equals("xsck")) {//销售出库
            ctBar.setTitle("销售出库");
        } else if (cdlx.equals("xsddadd")) {//销售订单新建
            ctBar.setTitle("新建");
            Tvselect.setVisibility(View.VISIBLE);
            Tvsm.setVisibility(View.VISIBLE);
        } else if (cdlx.equals("xsddedit")) {//销售订单编辑
            ctBar.setTitle("编辑");
            Tvselect.setVisibility(View.VISIBLE);
            Tvsm.setVisibility(View.VISIBLE);
        } else if (cdlx.equals("xsddckmx")) {//销售订单查看明细
            ctBar.setTitle("销售订单(明细)");
        } else if (cdlx.equals("xsddlcsp")) {//销售订单流程审批
            ctBar.setTitle("销售订单(审核)");
        } else if (cdlx.equals("xskdadd")) {//销售开单新建
            ctBar.setTitle("新建");
            Tvselect.setVisibility(View.VISIBLE);
            Tvsm.setVisibility(View.VISIBLE);
        } else if (cdlx.equals("xskdedit")) {//销售开单编辑
            ctBar.setTitle("编辑");
            Tvselect.setVisibility(View.VISIBLE);
            Tvsm.setVisibility(View.VISIBLE);
        } else if (cdlx.equals("xskdckmx")) {//销售开单查看明细
            ctBar.setTitle("销售开单(明细)");
        } else if (cdlx.equals("xskdlcsp")) {//销售开单流程审批
            ctBar.setTitle("销售开单(审核)");
        } else if (cdlx.equals("xsckckmx")) {//销售出库查看明细
            ctBar.setTitle("销售出库(明细)");
        } else if (cdlx.equals("xsckck")) {//销售出库出库
            ctBar.setTitle("出库");
        } else if (cdlx.equals("xsddxtkd")) {//销售订单下推开单
            ctBar.setTitle("下推开单");
            Tvselect.setVisibility(View.VISIBLE);
            Tvsm.setVisibility(View.VISIBLE);
        } else if (cdlx.equals("xsddtx")) {//销售订单
            ctBar.setTitle("销售订单");
        } else if (cdlx.equals("xskdtx")) {//销售开单
            ctBar.setTitle("销售开单");
        } else if (cdlx.equals("xscktx")) {//销售出库
            ctBar.setTitle("销售出库");
        } else if (cdlx.equals("smck")) {//扫码出库
            ctBar.setRightText("扫一扫");
        } else if (cdlx.equals("xsbjd")) {//销售报价单
            ctBar.setTitle("销售报价单");
            ctBar.setRightOperate(R.mipmap.a6_4);
        } else if (cdlx.equals("jjfa")) {//解决方案
            ctBar.setTitle("解决方案");
            ctBar.setRightOperate(R.mipmap.a6_4);
        } else if (cdlx.equals("xsjh")) {//销售机会
            ctBar.setTitle("销售机会");
            ctBar.setRightOperate(R.mipmap.a6_4);
        } else if (cdlx.equals("xsjhadd")) {//销售机会(新建)
            ctBar.setTitle("销售机会（新建）");
            Tvselect.setVisibility(View.VISIBLE);
            Tvsm.setVisibility(View.VISIBLE);
        } else if (cdlx.equals("xsjhedit")) {//销售机会(编辑)
            ctBar.setTitle("销售机会（编辑）");
            Tvselect.setVisibility(View.VISIBLE);
            Tvsm.setVisibility(View.VISIBLE);
        } else if (cdlx.equals("jjfaadd")) {//解决方案（新建）
            ctBar.setTitle("解决方案（新建）");
        } else if (cdlx.equals("jjfaedit")) {//解决方案（编辑）
            ctBar.setTitle("解决方案（编辑）");
        } else if (cdlx.equals("xsbjdadd")) {//销售报价单（新建）
            ctBar.setTitle("销售报价单（新建）");
            Tvselect.setVisibility(View.VISIBLE);
            Tvsm.setVisibility(View.VISIBLE);
        } else if (cdlx.equals("xsbjdedit")) {//销售报价单（编辑）
            ctBar.setTitle("销售报价单（编辑）");
            Tvselect.setVisibility(View.VISIBLE);
            Tvsm.setVisibility(View.VISIBLE);
        } else if (cdlx.equals("jjfackmx")) {//解决方案（查看明细）
            ctBar.setTitle("解决方案（明细）");
        } else if (cdlx.equals("jjfalcsp")) {//解决方案（流程审批）
            ctBar.setTitle("解决方案（审核）");
        } else if (cdlx.equals("xsbjdckmx")) {//销售报价单（查看明细）
            ctBar.setTitle("销售报价单（明细）");
        } else if (cdlx.equals("xsbjdlcsp")) {//销售报价单（流程审批）
            ctBar.setTitle("销售报价单（审核）");
        } else if (cdlx.equals("xsjhckmx")) {//销售机会（查看明细）
            ctBar.setTitle("销售机会（明细）");
        } else if (cdlx.equals("xsjhlcsp")) {//销售机会（流程审批）
            ctBar.setTitle("销售机会（审核）");
        } else if (cdlx.equals("pgd")) {//售前派工单
            ctBar.setTitle("售前派工单");
        } else if (cdlx.equals("pgdsh")) {//售后派工单
            ctBar.setTitle("售后派工单");
        } else if (cdlx.equals("jwjl")) {//交往记录
            ctBar.setTitle("交往记录");
            ctBar.setRightOperate(R.mipmap.a6_4);
        } else if (cdlx.equals("jwjladd")) {//交往记录（新建）
            ctBar.setTitle("交往记录（新建）");
        } else if (cdlx.equals("jwjledit")) {//交往记录（编辑）
            ctBar.setTitle("交往记录（编辑）");
        } else if (cdlx.equals("jwjlckmx")) {//交往记录（查看明细）
            ctBar.setTitle("交往记录（明细）");
        }
        // Passes null because setWebDatil builds everything from cdlx and the intent, not from a
        // bean.
        setWebDatil(null);
        addListeners();
    }

    @Override
    protected WebPresenter createPresenter() {
        return new WebPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidBug5497Workaround.assistActivity(this);
    }

    @Override
    public void setWebDatil(WebBean bean) {
        String djid = "";//单据id
        String type = "";//查看明细类型
        // List modes show no single document, so djid and type stay empty. Every other mode reads
        // them from the intent, where the new-record actions in addListeners put empty strings.
        if (!(cdlx.equals("xsdd") || cdlx.equals("xskd") || cdlx.equals("xsck") || cdlx.equals("xsjh") || cdlx.equals("xsbjd") || cdlx.equals("jwjl") || cdlx.equals("jjfa") || cdlx.equals("xsddtx") || cdlx.equals("xskdtx") || cdlx.equals("xscktx"))) {
            djid = getIntent().getStringExtra("djid");
            type = getIntent().getStringExtra("type");
        }
        // Values are appended as they are. Example: cdlx xsddedit, djid 42 and type 1 give
        // xsApp_index.jsp?token=...&ztid=...&cdlx=xsddedit&djid=42&type=1. A stored User must
        // exist, as getZtid is called on it directly.
        setWebData(URLs.ROOT_URL + "dimix/app/xsgl/xsApp_index.jsp?token=" + UserHelper.getToken() + "&ztid=" + PreferencesHelper.getData(User.class).getZtid() + "&cdlx=" + cdlx + "&djid=" + djid + "&type=" + type);
        // This client replaces the plain one set inside setWebData, so it must be installed after
        // that call. It routes every page file-input request to openImageChooserActivity.
        web.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(android.webkit.WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            // file chooser callbacks for the different WebView versions
            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                uploadMessage = uploadMsg;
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
            public boolean onShowFileChooser(android.webkit.WebView webView, ValueCallback<Uri[]> filePathCallback,
                                             WebChromeClient.FileChooserParams fileChooserParams) {
                // Returning true tells the WebView that this activity will answer
                // filePathCallback, with the picked Uris or with null on cancel.
                uploadMessageAboveL = filePathCallback;
                openImageChooserActivity();
                return true;
            }
        });
    }

    private void setWebData(String Url) {
        // The plain client set here is overwritten by setWebDatil as soon as this method returns.
        web.setWebChromeClient(new WebChromeClient());
        WebSettings wv_setttig = web.getSettings();
        wv_setttig.setJavaScriptEnabled(true);//支持js交互
        // Page scripts reach JavaScriptinterface as the global object android. JavaScript must be
        // enabled for that and for the javascript: calls elsewhere in this class.
        web.addJavascriptInterface(new JavaScriptinterface(this), "android");
        wv_setttig.setUseWideViewPort(true);
        wv_setttig.setLoadWithOverviewMode(true);
        // Pages and their resources are requested anew rather than served from cache.
        wv_setttig.setCacheMode(WebSettings.LOAD_NO_CACHE);//关闭cache
        wv_setttig.setDomStorageEnabled(true);
        web.loadUrl(Url);
    }

    /**
     * Each list mode's icon opens a fresh instance of this activity in the matching add mode, with
     * empty djid and type. smck uses the right-hand text instead and starts the scanner. Modes not
     * listed get no title-bar action.
     */
    public void addListeners() {
        if (cdlx.equals("xsdd")) {//销售订单
            ctBar.setmIvRightOperateListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {//新建销售订单
                    Intent intent = new Intent(SalesOrderH5Activity.this, SalesOrderH5Activity.class);
                    intent.putExtra("cdlx", "xsddadd");
                    intent.putExtra("djid", "");
                    intent.putExtra("type", "");
                    startActivity(intent);
                }
            });
        } else if (cdlx.equals("xskd")) {//销售开单
            ctBar.setmIvRightOperateListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {//新建销售开单
                    Intent intent = new Intent(SalesOrderH5Activity.this, SalesOrderH5Activity.class);
                    intent.putExtra("cdlx", "xskdadd");
                    intent.putExtra("djid", "");
                    intent.putExtra("type", "");
                    startActivity(intent);
                }
            });
        } else if (cdlx.equals("xsjh")) {//销售机会
            ctBar.setmIvRightOperateListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {//新建销售机会
                    Intent intent = new Intent(SalesOrderH5Activity.this, SalesOrderH5Activity.class);
                    intent.putExtra("cdlx", "xsjhadd");
                    intent.putExtra("djid", "");
                    intent.putExtra("type", "");
                    startActivity(intent);
                }
            });
        } else if (cdlx.equals("xsbjd")) {//销售报价单
            ctBar.setmIvRightOperateListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {//新建销售报价单
                    Intent intent = new Intent(SalesOrderH5Activity.this, SalesOrderH5Activity.class);
                    intent.putExtra("cdlx", "xsbjdadd");
                    intent.putExtra("djid", "");
                    intent.putExtra("type", "");
                    startActivity(intent);
                }
            });
        } else if (cdlx.equals("jjfa")) {//解决方案
            ctBar.setmIvRightOperateListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {//新建解决方案
                    Intent intent = new Intent(SalesOrderH5Activity.this, SalesOrderH5Activity.class);
                    intent.putExtra("cdlx", "jjfaadd");
                    intent.putExtra("djid", "");
                    intent.putExtra("type", "");
                    startActivity(intent);
                }
            });
        } else if (cdlx.equals("jwjl")) {//交往记录
            ctBar.setmIvRightOperateListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {//新建交往记录
                    Intent intent = new Intent(SalesOrderH5Activity.this, SalesOrderH5Activity.class);
                    intent.putExtra("cdlx", "jwjladd");
                    intent.putExtra("djid", "");
                    intent.putExtra("type", "");
                    startActivity(intent);
                }
            });
        } else if (cdlx.equals("smck")) {//扫码出库
            ctBar.setmTvRightOperateListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Without camera permission this branch only asks for it, using request code
                    // 1; the scanner is started here only when permission is already held.
                    if (ContextCompat.checkSelfPermission(SalesOrderH5Activity.this,
                            Manifest.permission.CAMERA)
                            != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(SalesOrderH5Activity.this,
                                new String[]{Manifest.permission.CAMERA}, 1);
                    } else {
                        Intent intent = new Intent(SalesOrderH5Activity.this, CaptureActivity.class);
                        startActivityForResult(intent, REQUEST_CODE_SCAN);
                    }
                }
            });
        } else if (cdlx.equals("jwjlckmx")) {//交往记录查看明细
            // The detail view of a contact record offers the same new-record action as the jwjl
            // list.
            ctBar.setmIvRightOperateListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {//新建交往记录
                    Intent intent = new Intent(SalesOrderH5Activity.this, SalesOrderH5Activity.class);
                    intent.putExtra("cdlx", "jwjladd");
                    intent.putExtra("djid", "");
                    intent.putExtra("type", "");
                    startActivity(intent);
                }
            });
        }
    }

    //打开文件选择器
    private void openImageChooserActivity() {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("*/*");
        startActivityForResult(Intent.createChooser(i, "Image Chooser"), FILE_CHOOSER_RESULT_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // For a file-picker result there is nothing to do unless a WebView callback is pending.
        if (requestCode == FILE_CHOOSER_RESULT_CODE) {
            if (null == uploadMessage && null == uploadMessageAboveL) return;
            // Used only on the single-Uri path. A cancelled pick or a missing intent gives null,
            // which the page sees as no file.
            Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
            // When a multi-Uri callback is pending it takes precedence, and a single-Uri callback
            // that is also set is left untouched.
            if (uploadMessageAboveL != null) {//Android5.0以上处理
                onActivityResultAboveL(requestCode, resultCode, intent);
            } else if (uploadMessage != null) {
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
            }
        } else if (requestCode == REQUEST_CODE_SCAN && resultCode == RESULT_OK) {
            if (intent != null) {
                String content = intent.getStringExtra("codedContent");
                String codetype = intent.getStringExtra("codetype");
                web.loadUrl("javascript:appSetSmResult('" + escapeJs(content) + "','" + escapeJs(codetype) + "')");
            }
        } else {
            if (null != uploadMessage) {
                uploadMessage.onReceiveValue(null);
                uploadMessage = null;
            } else if (null != uploadMessageAboveL) {
                uploadMessageAboveL.onReceiveValue(null);
                uploadMessageAboveL = null;
            }
        }
    }

    // escapes a value for use inside a single-quoted JavaScript string
    private static String escapeJs(String value) {
        if (value == null) {
            return null;
        }
        return value.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r").replace("%", "\\x25");
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void onActivityResultAboveL(int requestCode, int resultCode, Intent intent) {
        // Returns without answering if no multi-Uri callback is pending.
        if (requestCode != FILE_CHOOSER_RESULT_CODE || uploadMessageAboveL == null)
            return;
        // Stays null on cancel or when there is no intent, which reports no selection to the page.
        Uri[] results = null;
        if (resultCode == RESULT_OK) {
            if (intent != null) {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                // Several picks arrive as ClipData items with one Uri each. Example: two picked
                // files give an array of length 2.
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                // When the intent also has a data string, that single Uri replaces any ClipData
                // list.
                if (dataString != null)
                    results = new Uri[]{Uri.parse(dataString)};
            }
        }

        // Clearing the callback after answering keeps a later result from reusing one the WebView
        // has already received.
        uploadMessageAboveL.onReceiveValue(results);
        uploadMessageAboveL = null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only list and dispatch modes refresh. The page's reloadPage runs each time the screen
        // returns to the front, for example after a record was added in a child instance launched
        // from addListeners.
        if (cdlx.equals("xsdd") || cdlx.equals("xskd") || cdlx.equals("xsck") || cdlx.equals("xsjh") || cdlx.equals("xsbjd") || cdlx.equals("jjfa") || cdlx.equals("pgd") || cdlx.equals("pgdsh") || cdlx.equals("jwjl") || cdlx.equals("jwjlckmx")) {
            if (web != null) {
                web.onResume();
                // resumeTimers restarts JavaScript timers for every WebView in the process, not
                // just this one.
                web.resumeTimers();
                web.loadUrl("javascript:reloadPage()");
            }
        }
    }

    @Override
    @OnClick({R.id.tv_select, R.id.tv_sm})
    public void onClick(View v) {//扫码，选择产品
        // These nine modes are exactly those in which init makes the two buttons visible; in any
        // other mode a click does nothing.
        if (cdlx.equals("xsddadd") || cdlx.equals("xsddedit") || cdlx.equals("xskdadd") || cdlx.equals("xskdedit")
                || cdlx.equals("xsddxtkd") || cdlx.equals("xsjhadd") || cdlx.equals("xsjhedit")
                || cdlx.equals("xsbjdadd") || cdlx.equals("xsbjdedit")) {
            switch (v.getId()) {
                case R.id.tv_select://选择产品
                    // Asks the page to open its own product picker.
                    web.loadUrl("javascript:doSelectCp()");
                    break;
                case R.id.tv_sm://扫码
                    if (ContextCompat.checkSelfPermission(SalesOrderH5Activity.this,
                            Manifest.permission.CAMERA)
                            != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(SalesOrderH5Activity.this,
                                new String[]{Manifest.permission.CAMERA}, 1);
                    } else {
                        // Scanner output comes back through onActivityResult under
                        // REQUEST_CODE_SCAN and is handed to the page's appSetSmResult.
                        Intent intent = new Intent(SalesOrderH5Activity.this, CaptureActivity.class);
                        startActivityForResult(intent, REQUEST_CODE_SCAN);
                    }
                    break;
            }
        }
    }
}
