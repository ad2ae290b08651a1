/*
 * Shows a WebView page for a family of screens selected by the "cdlx" intent extra. init sets the
 * title bar text and buttons from cdlx, then setWebDatil builds the page URL from the token, the
 * stored User's ztid, cdlx and, for non-list screens, djid and type. It also installs a chrome
 * client that sends page file pickers to a system chooser. onActivityResult hands chosen files
 * back to the stored WebView callback, or passes a scanner result into the page through a
 * javascript: URL. List screens reopen this activity in an add mode, and on resume they call the
 * page's reloadPage().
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
import com.calmeto.base.BaseActivity;
import com.calmeto.utils.PreferencesHelper;

/**
 * cdlx is read once in init and drives almost every branch, so every method below assumes init has
 * run; setWebDatil implements the presenter view interface and is also called directly from init.
 */
public class GcglActivity extends BaseActivity<WebView, WebPresenter> implements WebView, View.OnClickListener {
    private String cdlx;
    @Bind(R.id.ctBar)
    CustomTitleBar ctBar;
    @Bind(R.id.web)
    android.webkit.WebView web;
    @Bind(R.id.tv_sm)
    TextView Tvsm;
    @Bind(R.id.tv_select)
    TextView Tvselect;

    /**
     * Request code for the scanner; it must differ from FILE_CHOOSER_RESULT_CODE because
     * onActivityResult tells the two flows apart only by this number.
     */
    private int REQUEST_CODE_SCAN = 111;


    private final static int FILE_CHOOSER_RESULT_CODE = 10000;
    /**
     * Pending callback from the openFileChooser path, which takes one Uri; it is answered once and
     * then set to null so a later result cannot reach it again.
     */
    private ValueCallback<Uri> uploadMessage;
    /**
     * Pending callback from onShowFileChooser, which takes an array of Uris; onActivityResult
     * checks it before uploadMessage, so when both are set this one is served.
     */
    private ValueCallback<Uri[]> uploadMessageAboveL;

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
        // Precondition: the launching intent must carry cdlx, since every later equals call
        // dereferences it.
        cdlx = getIntent().getStringExtra("cdlx");
        // Each branch sets the bar title; the list values other than gcrw and gcrwtx also get the
        // right-hand icon, whose click handler is attached later in addListeners.
        if (cdlx.equals("gcrw") || cdlx.equals("gcrwtx")) {
            ctBar.setTitle("工程任务");
        } else if (cdlx.equals("sgxc") || cdlx.equals("sgxctx")) {
            ctBar.setTitle("施工现场");
            ctBar.setRightOperate(R.mipmap.a6_4);
        } else if (cdlx.equals("zjys") || cdlx.equals("gczjystx")) {
            ctBar.setTitle("工程质检验收");
            ctBar.setRightOperate(R.mipmap.a6_4);
        } else if (cdlx.equals("gcrwckmx")) {
            ctBar.setTitle("工程任务(明细)");
        } else if (cdlx.equals("sgxcadd")) {
            ctBar.setTitle("施工现场(新建)");
        } else if (cdlx.equals("sgxcckbyrw")) {
            ctBar.setTitle("施工现场");
        } else if (cdlx.equals("zjysadd")) {
            ctBar.setTitle("工程质检验收(新建)");
        } else if (cdlx.equals("zjysckbyrw")) {
            ctBar.setTitle("工程质检验收");
        } else if (cdlx.equals("sgxclcsp")) {
            ctBar.setTitle("施工现场(审核)");
        } else if (cdlx.equals("sgxcckmx")) {
            ctBar.setTitle("施工现场(明细)");
        } else if (cdlx.equals("zjyslcsp")) {
            ctBar.setTitle("工程质检验收(审核)");
        } else if (cdlx.equals("zjysckmx")) {
            ctBar.setTitle("工程质检验收(明细)");
        } else if (cdlx.equals("sgxcEdit")) {
            ctBar.setTitle("施工现场(编辑)");
        } else if (cdlx.equals("zjysEdit")) {
            ctBar.setTitle("工程质检验收(编辑)");
        } else if (cdlx.equals("gctz") || cdlx.equals("gctztx")) {
            ctBar.setTitle("工程图纸");
            ctBar.setRightOperate(R.mipmap.a6_4);
        } else if (cdlx.equals("gctzadd")) {
            ctBar.setTitle("工程图纸(新建)");
        } else if (cdlx.equals("gctzEdit")) {
            ctBar.setTitle("工程图纸(编辑)");
        } else if (cdlx.equals("gctzckmx")) {
            ctBar.setTitle("工程图纸(明细)");
        } else if (cdlx.equals("gctzlcsp")) {
            ctBar.setTitle("工程图纸(审核)");
        } else if (cdlx.equals("gcwhd") || cdlx.equals("gcwhtx")) {
            ctBar.setTitle("工程维护单");
            ctBar.setRightOperate(R.mipmap.a6_4);
        } else if (cdlx.equals("gcwhdadd")) {
            ctBar.setTitle("维护单(新建)");
            // Only gcwhdadd and gcwhdEdit show the scan and select buttons, and onClick checks the
            // same two values, so the buttons have no effect in other modes.
            Tvselect.setVisibility(View.VISIBLE);
            Tvsm.setVisibility(View.VISIBLE);
        } else if (cdlx.equals("gcwhdEdit")) {
            ctBar.setTitle("维护单(编辑)");
            Tvselect.setVisibility(View.VISIBLE);
            Tvsm.setVisibility(View.VISIBLE);
        } else if (cdlx.equals("gcwhdckmx")) {
            ctBar.setTitle("维护单(明细)");
        } else if (cdlx.equals("gcwhdlcsp")) {
            ctBar.setTitle("维护单(审核)");
        } else if (cdlx.equals("whzjys") || cdlx.equals("whzjystx")) {
            ctBar.setTitle("工程维护质检验收");
            ctBar.setRightOperate(R.mipmap.a6_4);
        } else if (cdlx.equals("whzjysadd")) {
            ctBar.setTitle("维护质检验收(新建)");
        } else if (cdlx.equals("whzjysEdit")) {
            ctBar.setTitle("维护质检验收(编辑)");
        } else if (cdlx.equals("whzjysckmx")) {
            ctBar.setTitle("维护质检验收(明细)");
        } else if (cdlx.equals("whzjyslcsp")) {
            ctBar.setTitle("维护质检验收(审核)");
        } else if (cdlx.equals("gcrwlcsp")) {
            ctBar.setTitle("工程任务(审核)");
        }
        WebBean data = null;
        // data is null here and setWebDatil never reads it; the URL comes entirely from cdlx, the
        // intent and stored user data.
        setWebDatil(data);
        // Runs after the title bar is configured, so handlers attach to the icon set above.
        addListeners();
    }

    @Override
    protected WebPresenter createPresenter() {
        return new WebPresenter();
    }

    @Override
    public void setWebDatil(WebBean data) {
        String djid = "";
        String type = "";
        // The twelve list values load the page with empty djid and type; any other cdlx reads both
        // from the intent. Example: cdlx "sgxcckmx" with djid "42" and type "1" gives a URL ending
        // in &cdflag=2&cdlx=sgxcckmx&djid=42&type=1.
        if (!cdlx.equals("gcrw") && !cdlx.equals("sgxc") && !cdlx.equals("zjys") && !cdlx.equals("gctz") && !cdlx.equals("gcwhd") && !cdlx.equals("whzjys") && !cdlx.equals("gcrwtx") && !cdlx.equals("sgxctx") && !cdlx.equals("gczjystx") && !cdlx.equals("gctztx") && !cdlx.equals("gcwhtx") && !cdlx.equals("whzjystx")) {
            djid = getIntent().getStringExtra("djid");
            type = getIntent().getStringExtra("type");
        }
        // setWebData installs a plain WebChromeClient, so the file-chooser client below must be
        // set after this call or it would be replaced.
        setWebData(URLs.ROOT_URL + "dimix/app/xmgl/gcApp_index.jsp?token=" + UserHelper.getToken() + "&ztid=" + PreferencesHelper.getData(User.class).getZtid() + "&cdflag=2&cdlx=" + cdlx + "&djid=" + djid + "&type=" + type);
        web.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(android.webkit.WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            // Not overrides: older WebView releases look these openFileChooser signatures up by
            // name, and each of the three stores the single-Uri callback and opens the same
            // chooser.
            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                uploadMessage = uploadMsg;
                openImageChooserActivity();
            }

            public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
                uploadMessage = uploadMsg;
                openImageChooserActivity();
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                uploadMessage = uploadMsg;
                openImageChooserActivity();
            }

            @Override

            public boolean onShowFileChooser(android.webkit.WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Returning true tells WebView this callback will be answered, which
                // onActivityResult does with the chosen Uris or with null.
                uploadMessageAboveL = filePathCallback;

                openImageChooserActivity();

                return true;
            }
        });
    }

    private void setWebData(String Url) {
        web.setWebChromeClient(new WebChromeClient());

        WebSettings wv_setttig = web.getSettings();
        // JavaScript is needed both for the page and for the javascript: calls made from onClick,
        // onActivityResult and onResume.
        wv_setttig.setJavaScriptEnabled(true);
        // 页面通过 window.android 调用本地方法
        web.addJavascriptInterface(new JavaScriptinterface(GcglActivity.this), "android");
        wv_setttig.setUseWideViewPort(true);
        wv_setttig.setLoadWithOverviewMode(true);
        //设置缓存策略
        wv_setttig.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // 设置DOM storage relevant
        wv_setttig.setDomStorageEnabled(true);
        web.loadUrl(Url);
    }

    public void addListeners() {
        // Only the five base list values get a handler; each opens a new instance of this activity
        // in the matching add mode with empty djid and type, which setWebDatil then passes through
        // as empty parameters.
        if (cdlx.equals("sgxc")) {
            ctBar.setmIvRightOperateListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(GcglActivity.this, GcglActivity.class);
                    intent.putExtra("cdlx", "sgxcadd");
                    intent.putExtra("djid", "");
                    intent.putExtra("type", "");
                    startActivity(intent);
                }
            });
        } else if (cdlx.equals("zjys")) {
            ctBar.setmIvRightOperateListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(GcglActivity.this, GcglActivity.class);
                    intent.putExtra("cdlx", "zjysadd");
                    intent.putExtra("djid", "");
                    intent.putExtra("type", "");
                    startActivity(intent);
                }
            });
        } else if (cdlx.equals("gctz")) {
            ctBar.setmIvRightOperateListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(GcglActivity.this, GcglActivity.class);
                    intent.putExtra("cdlx", "gctzadd");
                    intent.putExtra("djid", "");
                    intent.putExtra("type", "");
                    startActivity(intent);
                }
            });
        } else if (cdlx.equals("gcwhd")) {
            ctBar.setmIvRightOperateListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(GcglActivity.this, GcglActivity.class);
                    intent.putExtra("cdlx", "gcwhdadd");
                    intent.putExtra("djid", "");
                    intent.putExtra("type", "");
                    startActivity(intent);
                }
            });
        } else if (cdlx.equals("whzjys")) {
            ctBar.setmIvRightOperateListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(GcglActivity.this, GcglActivity.class);
                    intent.putExtra("cdlx", "whzjysadd");
                    intent.putExtra("djid", "");
                    intent.putExtra("type", "");
                    startActivity(intent);
                }
            });
        }
    }

    @Override
    @OnClick({R.id.tv_select, R.id.tv_sm})
    public void onClick(View v) {
        // Taps outside the two maintenance-form modes fall through and do nothing.
        if (cdlx.equals("gcwhdadd") || cdlx.equals("gcwhdEdit")) {
            switch (v.getId()) {
                case R.id.tv_sm:
                    // Without camera permission this tap only requests it, with request code 1,
                    // and does not open the scanner; a later tap opens it once permission is
                    // granted.
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1);
                    } else {
                        Intent intent = new Intent(GcglActivity.this, CaptureActivity.class);
                        startActivityForResult(intent, REQUEST_CODE_SCAN);
                    }
                    break;
                case R.id.tv_select:
                    // Hands control to the page's doSelectCp function; nothing returns to the
                    // activity from this call.
                    web.loadUrl("javascript:doSelectCp()");
                    break;
            }
        }
    }

    private void openImageChooserActivity() {
        // Any MIME type is accepted and only openable content is listed, whatever accept type the
        // page asked for; the result comes back under FILE_CHOOSER_RESULT_CODE.
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("*/*");
        startActivityForResult(Intent.createChooser(i, "Image Chooser"), FILE_CHOOSER_RESULT_CODE);
    }

    // 转义后再拼入 javascript: 字符串字面量
    private static String escapeJs(String s) {
        // Null passes through, and when concatenated later it becomes the text null inside the
        // quotes.
        if (s == null) return null;
        // Backslashes are doubled first so the backslashes added by later replacements are not
        // doubled again, and % becomes \x25 so it cannot start a percent-escape in the javascript:
        // URL. Example: it's 5% becomes it\'s 5\x25.
        return s.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r").replace("%", "\\x25");
    }


    @Override

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == FILE_CHOOSER_RESULT_CODE) {
            // A chooser result that arrives with no pending callback is dropped.
            if (null == uploadMessage && null == uploadMessageAboveL) return;

            // A cancelled or empty result becomes null, which still answers the callback.
            Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
            if (uploadMessageAboveL != null) {
                // The array path builds its own result from the intent, since it may carry several
                // Uris.
                onActivityResultAboveL(requestCode, resultCode, data);

            } else if (uploadMessage != null) {
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
            }
        } else if (requestCode == REQUEST_CODE_SCAN && resultCode == RESULT_OK) {
            if (data != null) {
                String content = data.getStringExtra("codedContent");
                String codetype = data.getStringExtra("codetype");
                // Example: content "ABC" and codetype "QR" load
                // javascript:appSetSmResult('ABC','QR'); both values are escaped because they are
                // placed inside single-quoted literals.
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
        // Guards direct callers; onActivityResult already checks both conditions.
        if (requestCode != FILE_CHOOSER_RESULT_CODE || uploadMessageAboveL == null)
            return;

        Uri[] results = null;

        if (resultCode == RESULT_OK) {
            if (intent != null) {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                // Multiple selections come through ClipData, with one Uri per item.
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }

                // A single data URI, when present, replaces the ClipData array, so in that case
                // the callback gets exactly one Uri.
                if (dataString != null)
                    results = new Uri[]{Uri.parse(dataString)};
            }
        }

        // results stays null when the user cancels or the intent carries no data, which tells
        // WebView that no file was chosen.
        uploadMessageAboveL.onReceiveValue(results);
        uploadMessageAboveL = null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only the six base list values refresh here; this also runs on the first resume, right
        // after the initial loadUrl.
        if (cdlx.equals("gcrw") || cdlx.equals("sgxc") || cdlx.equals("zjys") || cdlx.equals("gctz") || cdlx.equals("gcwhd") || cdlx.equals("whzjys")) {
            if (web != null) {
                // The WebView and its JavaScript timers are resumed before the page is asked to
                // reload.
                web.onResume();
                web.resumeTimers();
                web.loadUrl("javascript:reloadPage()");
            }
        }
    }
}
