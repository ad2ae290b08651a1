/*
 * Shows a server page in an embedded WebView, picking the page and the title from the "cdlx"
 * intent extra ("rb" when absent). The query string carries the token and the stored user's ztid.
 * init sets the title, loads the page through setWebDatil and setWebData, then wires the title
 * bar's right icon. The page can call back through a JavaScript object named "android". Its file
 * inputs open a system chooser, and onActivityResult passes the result to whichever of two pending
 * callbacks is set. On resume, the three list modes ask the page to run reloadPage.
 */
package com.bm.dmsmanage.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.ValueCallback;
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

public class WorkNewssActivity extends com.calmeto.base.BaseActivity<WebView, WebPresenter> implements WebView {
    @Bind(R.id.ctBar)
    CustomTitleBar ctBar;
    @Bind(R.id.web)
    android.webkit.WebView web;
    //js回调
    private ValueCallback<Uri> uploadMessage;
    /**
     * Multi-Uri callback from onShowFileChooser; onActivityResult checks it before uploadMessage,
     * and each is cleared once it has been answered.
     */
    private ValueCallback<Uri[]> uploadMessageAboveL;
    /**
     * Tags the chooser request so onActivityResult can tell its result from any other.
     */
    private final static int FILE_CHOOSER_RESULT_CODE = 10000;
    private String djid;
    private String type;
    /**
     * Mode key for this screen; it drives the title, the URL, the right-icon action and whether
     * onResume reloads.
     */
    private String cdlx;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_migo_view;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // A missing extra becomes "" and then "rb", so the equals calls below always run on a
        // non-null value; with no extra the screen gets the final else title and the "rb" page.
        cdlx=getIntent().getStringExtra("cdlx")==null?"":getIntent().getStringExtra("cdlx");
       if(cdlx.equals("")||cdlx==null){
           cdlx="rb";
       }
        if (cdlx.equals("gzzb")) {
            ctBar.setTitle("工作周报");
        } else if (cdlx.equals("gzrb")) {
            ctBar.setTitle("工作月报");
        }else if (cdlx.equals("gzrbadd")) {
            ctBar.setTitle("工作月报(新增)");
        }else if (cdlx.equals("gzzbadd")) {
            ctBar.setTitle("工作周报(新增)");
        }else if (cdlx.equals("gzzbedit")) {
            ctBar.setTitle("工作周报(编辑)");
        }else if (cdlx.equals("gzrbedit")) {
            ctBar.setTitle("工作月报(编辑)");
        }else if (cdlx.equals("gzzbckmx")) {
            ctBar.setTitle("工作周报(查看)");
        }else if (cdlx.equals("gzrbckmx")) {
            ctBar.setTitle("工作月报(查看)");
        }else {
            ctBar.setTitle("日报");
        }
        // The icon is shown in every mode, but addListeners gives it a click handler only for
        // "rb", "gzrb" and "gzzb".
        ctBar.setRightOperate(R.mipmap.a6_4);
        // The argument is not read; the URL is built from cdlx and the intent extras instead.
        setWebDatil(null);
        addListeners();
    }

    @Override
    protected WebPresenter createPresenter() {
        return new WebPresenter();
    }

    @Override
    public void setWebDatil(WebBean data) {

        if (cdlx.equals("rb")) {
            setWebData(URLs.ROOT_URL + "dimix/grbg/wdrz/wdrzApp_index.jsp?" + "token=" + UserHelper.getToken() + "&ztid=" + PreferencesHelper.getData(User.class).getZtid() + "&cdflag=2&cdlx=" +cdlx);
        } else {
            // djid and type are read only in non-"rb" modes; the "add" launches below pass "", so
            // the URL ends "&djid=&type=".
            djid = getIntent().getStringExtra("djid");
            type = getIntent().getStringExtra("type");
            setWebData(URLs.ROOT_URL + "dimix/app/rsgl/rsglApp_index.jsp?" + "token=" + UserHelper.getToken() + "&ztid=" + PreferencesHelper.getData(User.class).getZtid() + "&cdflag=2&cdlx=" + cdlx+"&djid="+djid+"&type="+type);
        }
        //监听
        web.setWebChromeClient(new WebChromeClient() {
            public void onProgressChanged(android.webkit.WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            // These overloads are not overrides; each stores the single-Uri callback in
            // uploadMessage and opens the same chooser.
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

            // Returning true tells the WebView this activity owns filePathCallback and will answer
            // it later, which onActivityResultAboveL does.
            @Override
            public boolean onShowFileChooser(android.webkit.WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                uploadMessageAboveL = filePathCallback;
                openImageChooserActivity();
                return true;
            }
        });
        web.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
    }

    @SuppressWarnings("deprecation")
    private void setWebData(String Url) {
        web.setWebChromeClient(new WebChromeClient());
        //获得webView的设置
        WebSettings wv_setttig = web.getSettings();
        //设置js可用
        wv_setttig.setJavaScriptEnabled(true);
        //注入外部js类，注意两个参数，第一个是自己定义的类，第二个是类在js中的实例化名
        web.addJavascriptInterface(new JavaScriptinterface(this), "android");
        //排版适应屏幕
        wv_setttig.setUseWideViewPort(true);
        wv_setttig.setLoadWithOverviewMode(true);
        //缓存

        wv_setttig.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //缓存
        wv_setttig.setDomStorageEnabled(true);
        wv_setttig.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // Settings and the JavaScript interface are applied first so the initial load already uses
        // them.
        web.loadUrl(Url);
    }

    public void addListeners() {
        if (cdlx.equals("rb")) {
            ctBar.setmIvRightOperateListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    startActivity(new Intent(WorkNewssActivity.this, NewWorkNewsActivity.class).putExtra("type", "0"));
                }
            });
        } else if(cdlx.equals("gzrb")){
            ctBar.setmIvRightOperateListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Opens another instance of this activity in add mode; that instance has no
                    // right-icon handler, since "gzrbadd" matches no branch here.
                    Intent intent=new Intent(WorkNewssActivity.this, WorkNewssActivity.class);
                    intent.putExtra("cdlx", "gzrbadd");
                    intent.putExtra("djid", "");
                    intent.putExtra("type", "");
                   startActivity(intent);
                }
            });
        }else if(cdlx.equals("gzzb")){
            ctBar.setmIvRightOperateListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(WorkNewssActivity.this, WorkNewssActivity.class);
                    intent.putExtra("cdlx", "gzzbadd");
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
        // onResume also runs right after creation, so reloadPage is requested then too, while the
        // first load may still be in progress; web is checked for null before use.
        if((cdlx.equals("gzzb")||cdlx.equals("rb")||cdlx.equals("gzrb"))&&web!=null){
            web.onResume();
            web.resumeTimers();
            web.loadUrl("javascript:reloadPage()");
        }
    }
    private void openImageChooserActivity() {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        // Any MIME type is accepted; CATEGORY_OPENABLE limits choices to content that can be
        // opened as a stream.
        i.setType("*/*");
        startActivityForResult(Intent.createChooser(i, "Image Chooser"), FILE_CHOOSER_RESULT_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == FILE_CHOOSER_RESULT_CODE) {
            // With no pending callback there is nothing to answer.
            if (null == uploadMessage && null == uploadMessageAboveL)
                return;
            // A cancelled pick or missing data yields null, which still answers the callback so
            // the page stops waiting.
            Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
            if (uploadMessageAboveL != null) {
                onActivityResultAboveL(requestCode, resultCode, data);
            } else if (uploadMessage != null) {
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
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
        // Nothing pending or a foreign request code means there is nothing to deliver.
        if (requestCode != FILE_CHOOSER_RESULT_CODE || uploadMessageAboveL == null) {
            return;
        }
        Uri[] results = null;
        if (resultCode == Activity.RESULT_OK) {
            if (intent != null) {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                // Clip data holds multiple picks, e.g. two files give a two-element array; a
                // non-null data string then replaces it with a single Uri.
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                if (dataString != null) {
                    results = new Uri[]{Uri.parse(dataString)};
                }
            }
        }
        // Delivered even when null (cancelled), then cleared so the next chooser starts fresh.
        uploadMessageAboveL.onReceiveValue(results);
        uploadMessageAboveL = null;
    }
}
