/*
 * Opens the page for starting a flow: init reads the flow type from extra "id" and asks
 * WebPresenter for data, and the presenter's setWebDatil callback builds the page URL and loads it
 * into the bound WebView. File inputs on the page go through MyChromeClient, to which
 * onActivityResult passes the chooser results.
 */
package com.bm.dmsmanage.activity;

import android.content.Intent;
import android.os.Bundle;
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

/**
 * Starts a flow of the type in extra "id": once lcglXjBjSh_enter answers, the new-flow page opens.
 */
public class WebActivity extends com.calmeto.base.BaseActivity<WebView, WebPresenter> implements WebView {
    @Bind(R.id.ctBar)
    CustomTitleBar ctBar;
    @Bind(R.id.web)
    android.webkit.WebView web;
    private MyChromeClient myChromeClient;
    private String id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ctBar.setTitle("发起流程");
        id = getIntent().getStringExtra("id");
        presenter.getWeb(id);
    }

    @Override
    protected WebPresenter createPresenter() {
        return new WebPresenter();
    }

    @Override
    public void setWebDatil(WebBean data) {
        // Needs a saved User, or getZtid throws NullPointerException; with id "7" the query ends
        // in "&lclxid=7".
        setWebData(URLs.ROOT_URL + "dimix/lcgl/xjlc/app_xjlc_xj.jsp?" + "token=" + UserHelper.getToken() + "&ztid=" + PreferencesHelper.getData(User.class).getZtid() + "&lclxid=" + id);
    }

    private void setWebData(String Url) {
        WebSettings wv_setttig = web.getSettings();
        // The page reaches JavaScriptinterface as the global object named android.
        web.addJavascriptInterface(new JavaScriptinterface(this), "android");
        wv_setttig.setUseWideViewPort(true);
        wv_setttig.setLoadWithOverviewMode(true);
        // Every load goes to the network rather than the cache.
        wv_setttig.setCacheMode(WebSettings.LOAD_NO_CACHE);
        wv_setttig.setDomStorageEnabled(true);
        wv_setttig.setJavaScriptEnabled(true);
        // Kept in a field so onActivityResult can hand file-chooser results to it.
        myChromeClient = new MyChromeClient(this);
        web.setWebChromeClient(myChromeClient);
        web.loadUrl(Url);
    }

    //选择文件的回调
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Results that arrive before the page is set up have no client to go to and are dropped.
        if (myChromeClient != null) myChromeClient.onActivityResult(requestCode, resultCode, intent);
    }
}
