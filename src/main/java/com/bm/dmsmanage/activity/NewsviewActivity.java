/*
 * Shows the news page in a WebView. init sets the title and calls setWebDatil, which builds the
 * page URL from URLs.ROOT_URL, the current token and the stored User's ztid. setWebData then
 * enables JavaScript and DOM storage, turns off caching, registers a JavaScriptinterface and loads
 * that URL. The WebBean argument plays no part in building the URL.
 */
package com.bm.dmsmanage.activity;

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

public class NewsviewActivity extends com.calmeto.base.BaseActivity<WebView, WebPresenter> implements WebView {
    @Bind(R.id.ctBar)
    CustomTitleBar ctBar;
    @Bind(R.id.web)
    android.webkit.WebView web;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_news_view;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ctBar.setTitle("新闻查看");
        WebBean data = null;
        setWebDatil(data);
    }

    @Override
    protected WebPresenter createPresenter() {
        return new WebPresenter();
    }

    @Override
    public void setWebDatil(WebBean data) {
        // For example, token T and ztid 7 give ROOT_URL plus the xwcx path plus
        // "?token=T&ztid=7&cdflag=2".
        setWebData(URLs.ROOT_URL + "dimix/xxzx/xwgl/xwcxApp_index.jsp?token=" +
                UserHelper.getToken() +
                "&ztid=" + PreferencesHelper.getData(User.class).getZtid() + "&cdflag=2");
        // This replaces the plain WebChromeClient set in setWebData. Its progress hook only defers
        // to the default behaviour.
        web.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(android.webkit.WebView view, int newProgress) {
                //进度发生变化
                super.onProgressChanged(view, newProgress);
            }
        });

    }

    private void setWebData(String Url) {
        web.setWebChromeClient(new WebChromeClient());
        WebSettings wv_setttig = web.getSettings();
        wv_setttig.setJavaScriptEnabled(true);
        // Page scripts reach the JavaScriptinterface methods through the global name "android".
        web.addJavascriptInterface(new JavaScriptinterface(this), "android");
        wv_setttig.setUseWideViewPort(true);
        wv_setttig.setLoadWithOverviewMode(true);
        wv_setttig.setCacheMode(WebSettings.LOAD_NO_CACHE);
        wv_setttig.setDomStorageEnabled(true);
        web.loadUrl(Url);
    }
}
