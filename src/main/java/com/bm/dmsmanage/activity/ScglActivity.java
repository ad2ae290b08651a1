/*
 * Shows a server web page for production reporting in a WebView and sends it barcode scans. init
 * sets the title bar, loads the page through setWebDatil and setWebData, and then wires the bar's
 * right-hand button. Tapping that button checks the camera permission and, once it is granted,
 * starts CaptureActivity for a result. onActivityResult escapes only the scanned text and hands it
 * to the page's appSetSmResult function through a javascript: URL. The page URL carries the login
 * token and the stored user's ztid, and page scripts can call into the app through the object
 * named android.
 */
package com.bm.dmsmanage.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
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
import com.bm.dmsmanage.zxing.activity.CaptureActivity;
import com.calmeto.utils.PreferencesHelper;

/**
 * 生产功能
 */

public class ScglActivity extends com.calmeto.base.BaseActivity<WebView, WebPresenter> implements WebView {


    @Bind(R.id.ctBar)
    CustomTitleBar ctBar;
    @Bind(R.id.web)
    android.webkit.WebView web;
    /**
     * Request code for the scanner; onActivityResult acts only on results that carry this value.
     */
    private int REQUEST_CODE_SCAN = 111;
    private String smresult;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_migo_view;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidBug5497Workaround.assistActivity(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ctBar.setTitle("生产更新汇报");
        ctBar.setRightText("扫一扫");
        // setWebDatil does not read its bean argument, so null is passed; the listener is attached
        // after the page load has started.
        setWebDatil(null);
        addListeners();
    }

    @Override
    protected WebPresenter createPresenter() {
        return new WebPresenter();
    }

    @Override
    public void setWebDatil(WebBean b) {
        // The URL is built by plain concatenation: ROOT_URL, the scgl page path, the token, the
        // ztid of the User read from preferences, a fixed cdflag=2 and smresult. A token abc and a
        // ztid 7 give ...?token=abc&ztid=7&cdflag=2&smresult=....
        setWebData(URLs.ROOT_URL + "dimix/app/scgl/scjg_App_index.jsp?token=" + UserHelper.getToken() + "&ztid=" + PreferencesHelper.getData(User.class).getZtid() + "&cdflag=2&smresult=" + smresult);
        // This is set after setWebData has already called loadUrl, so it replaces the plain client
        // installed there; its progress callback only forwards to the default one.
        web.setWebChromeClient(new android.webkit.WebChromeClient() {
            @Override
            public void onProgressChanged(android.webkit.WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);

            }

        });
    }

    /**
     * Every setting is applied before loadUrl so that the first request already uses it;
     * JavaScript must stay on for appSetSmResult calls to run later.
     */
    private void setWebData(String Url) {
        web.setWebChromeClient(new WebChromeClient());
        WebSettings wv_setttig = web.getSettings();
        // 设置是否开启JavaScript脚本(默认是不执行JavaScript脚本的)
        wv_setttig.setJavaScriptEnabled(true);
        //添加js代码
        web.addJavascriptInterface(new JavaScriptinterface(this), "android");
        // 设置是否使用屏幕的宽高，解决内容显示问题

        wv_setttig.setUseWideViewPort(true);
        // 设置是否将屏幕缩至合适大小显示，主要和上一个方法联合使用，才能保证效果

        wv_setttig.setLoadWithOverviewMode(true);
        //设置缓存使用

        wv_setttig.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //设置本地缓存模式

        wv_setttig.setDomStorageEnabled(true);
        web.loadUrl(Url);
    }

    /**
     * Without camera permission a tap only requests it, under request code 1, and opens nothing
     * further. With permission, the tap starts CaptureActivity and expects a result under
     * REQUEST_CODE_SCAN.
     */
    public void addListeners() {
        ctBar.setmTvRightOperateListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //检查权限
                if (ContextCompat.checkSelfPermission(ScglActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    //申请相机权限
                    ActivityCompat.requestPermissions(ScglActivity.this, new String[]{Manifest.permission.CAMERA}, 1);
                } else {
                    //打开二维码扫描界面
                    Intent intent = new Intent(ScglActivity.this, CaptureActivity.class);
                    startActivityForResult(intent, REQUEST_CODE_SCAN);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return from the scan request with a non-null Intent is used, so a
        // cancelled scan leaves the page as it was.
        if (requestCode == REQUEST_CODE_SCAN && resultCode == RESULT_OK && data != null) {
            String content = data.getStringExtra("codedContent");
            // Only the scanned text is sent, as the single argument; content it's gives
            // javascript:appSetSmResult('it\'s').
            web.loadUrl("javascript:appSetSmResult('" + escapeJs(content) + "')");
        }
    }

    // 转义后放入JS单引号字符串
    private static String escapeJs(String value) {
        // With input a\b'c the chain yields a\\b\'c, and 50% yields 50\x25, which JavaScript reads
        // back as 50%.
        if (value == null) {
            return null;
        }
        // Backslashes are doubled first so the backslashes added by later replaces are not doubled
        // again. U+2028 and U+2029 are escaped because JavaScript can treat them as line breaks.
        // Percent signs are escaped because loadUrl percent-decodes javascript: URLs.
        return value.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r")
                .replace("\u2028", "\\u2028").replace("\u2029", "\\u2029").replace("%", "\\x25");
    }


}
