/*
 * Shows the process-flow page for one process in a WebView. The URL is built from the "id" extra,
 * the login token and the stored ztid. setWebData sets up JavaScript, zoom, DOM storage, no
 * caching and mixed content, then installs MyChromeClient. onActivityResult passes activity
 * results on to MyChromeClient. setWebDatil from the view interface is left empty, so the
 * presenter has no effect on the page.
 */
package com.bm.dmsmanage.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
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

public class HandlingProceduresActivity extends com.calmeto.base.BaseActivity<WebView, WebPresenter> implements
        WebView {

    @Bind(R.id.ctBar)
    CustomTitleBar ctBar;
    @Bind(R.id.web)
    android.webkit.WebView web;
    /**
     * Null until setWebData runs in init. It is kept so onActivityResult can pass results on to
     * it.
     */
    private MyChromeClient myChromeClient;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ctBar.setTitle("办理流程");
        // The "id" extra becomes lcid. If it is absent, Java string concatenation appends the text
        // "null".
        setWebData(URLs.ROOT_URL +
                "dimix/lcgl/xjlc/app_xjlc_lz.jsp?" +
                "token=" + UserHelper.getToken() + "&ztid=" + PreferencesHelper.getData(User.class).getZtid() + "" +
                "&lcid=" + getIntent().getStringExtra("id"));
    }

    @Override
    protected WebPresenter createPresenter() {
        return new WebPresenter();
    }

    @Override
    public void setWebDatil(WebBean data) {

    }

    private void setWebData(String Url) {
        // Replaced further down by myChromeClient; only the last client set on the WebView
        // receives callbacks.
        web.setWebChromeClient(new WebChromeClient());//处理javascript中的 alert。
        WebSettings wv_setttig = web.getSettings();
        web.addJavascriptInterface(new JavaScriptinterface(this), "android");
        wv_setttig.setUseWideViewPort(true);
        /**
         *设置此属性，可任意比例缩放。大视图模式
         */
        wv_setttig.setLoadWithOverviewMode(true);
        //设置WebView使用缓存的模式,不缓存
        wv_setttig.setCacheMode(WebSettings.LOAD_NO_CACHE);

        wv_setttig.setDomStorageEnabled(true);
        wv_setttig.setJavaScriptEnabled(true); // 设置支持javascript脚本
        wv_setttig.setBuiltInZoomControls(true); // 设置显示缩放按钮
        wv_setttig.setSupportZoom(true); // 支持缩放
        wv_setttig.setBuiltInZoomControls(true); // 设置显示缩放按钮
        // A long press on the page asks this activity to build a context menu.
        registerForContextMenu(web);

        myChromeClient = new MyChromeClient(this);
        web.setWebChromeClient(myChromeClient);

        // On API 21 and above, compatibility mode lets an HTTPS page load some HTTP content that
        // stricter modes block.
        if (Build.VERSION.SDK_INT >= 21) {
            wv_setttig.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        web.loadUrl(Url);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Called after super, and only when the client has been created.
        if (myChromeClient != null) myChromeClient.onActivityResult(requestCode, resultCode, intent);
    }
}
