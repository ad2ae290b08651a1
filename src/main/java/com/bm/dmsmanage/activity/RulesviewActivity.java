/*
 * Shows one notice page in a WebView under a fixed title. init sets the title and calls
 * setWebDatil. That method builds the page URL from the root address, the current token and the
 * ztid of the stored User. It then loads the URL with JavaScript, the android bridge object and
 * DOM storage enabled.
 */
package com.bm.dmsmanage.activity;

import android.annotation.SuppressLint;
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
import com.calmeto.base.BaseActivity;
import com.calmeto.utils.PreferencesHelper;

public class RulesviewActivity extends BaseActivity<WebView, WebPresenter> implements WebView {

    @Bind(R.id.ctBar)
    CustomTitleBar ctBar;
    @Bind(R.id.web)
    android.webkit.WebView web;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notice_view;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ctBar.setTitle("通知查看");
        setWebDatil(null);

    }

    @Override
    protected WebPresenter createPresenter() {
        return new WebPresenter();
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void setWebDatil(WebBean data) {
        // The query always ends with cdflag=2; no mode or document id is passed here.
        setWebData(URLs.ROOT_URL + "dimix/xxzx/gzzd/gzcxApp_index.jsp?token=" + UserHelper.getToken()+"&ztid="+PreferencesHelper.getData(User.class).getZtid()+"&cdflag=2");
        // Set after setWebData returns, this client replaces the default one installed there and
        // only forwards progress updates to the base class.
        web.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(android.webkit.WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }
        });
    }

    private void setWebData(String Url) {
        web.setWebChromeClient(new WebChromeClient());
        //进行WebView的设置
        WebSettings wv_setttig = web.getSettings();
        wv_setttig.setJavaScriptEnabled(true);//支持JavaScript
        // Page scripts can call the JavaScriptinterface through the global name android.
        web.addJavascriptInterface(new JavaScriptinterface(this), "android");
        wv_setttig.setUseWideViewPort(true);
        wv_setttig.setLoadWithOverviewMode(true);
        // Every load fetches from the network, and the page is scaled to fit the screen width.
        wv_setttig.setCacheMode(WebSettings.LOAD_NO_CACHE);
        wv_setttig.setDomStorageEnabled(true);//启用或禁止WebView访问Storage
        web.loadUrl(Url);
    }

}
