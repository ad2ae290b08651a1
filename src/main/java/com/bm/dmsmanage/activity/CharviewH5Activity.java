/*
 * Shows a chart page in a WebView. init sets the title and calls setWebDatil(null) directly.
 * setWebDatil builds the page URL and hands it to setWebData, which configures the WebView and
 * loads the URL.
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
import com.calmeto.base.BaseActivity;
import com.calmeto.utils.PreferencesHelper;

public class CharviewH5Activity extends BaseActivity<WebView, WebPresenter> implements WebView {

    @Bind(R.id.web)
    android.webkit.WebView web;
    @Bind(R.id.ctBar)
    CustomTitleBar ctBar;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notice_view;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ctBar.setTitle("图表信息");
        setWebDatil(null);
    }

    @Override
    protected WebPresenter createPresenter() {
        return new WebPresenter();
    }

    @Override
    public void setWebDatil(WebBean data) {

        // The query carries the current token, the stored User's ztid and a fixed cdflag=2; the
        // data argument is never read, so init can pass null.
        String url_public = URLs.ROOT_URL + "dimix/app/txbbApp/xstbApp_new.jsp?token=" + UserHelper.getToken() + "&ztid="+PreferencesHelper.getData(User.class).getZtid()+"&cdflag=2";
        setWebData(url_public);

        // Replaces the client installed in setWebData; the override only defers to the default
        // progress handling.
        web.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(android.webkit.WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);

            }
        });
    }

    private void setWebData(String Url) {

        WebChromeClient chromeClient = new WebChromeClient();
        web.setWebChromeClient(chromeClient);
        WebSettings wv_setttig = web.getSettings();
        wv_setttig.setJavaScriptEnabled(true);
        // Pages loaded here can reach the bridge object through the JavaScript global named
        // android.
        web.addJavascriptInterface(new JavaScriptinterface(this), "android");
        wv_setttig.setUseWideViewPort(true);
        wv_setttig.setLoadWithOverviewMode(true);
        // LOAD_NO_CACHE fetches the page from the network every time.
        wv_setttig.setCacheMode(WebSettings.LOAD_NO_CACHE);
        wv_setttig.setDomStorageEnabled(true);

        web.loadUrl(Url);
    }

}
