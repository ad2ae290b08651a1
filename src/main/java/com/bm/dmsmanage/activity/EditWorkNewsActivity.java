/*
 * Shows a server-hosted daily-report edit page in a WebView and saves it from the title bar. init
 * sets the title and the "保存" text, then builds the page URL from the intent's "rzbh" extra, the
 * stored token and the saved user's ztid. setWebData configures and loads the WebView and
 * registers a JavaScript bridge named "android" that page scripts can call. addListeners wires the
 * right title text so it runs the page's own dosave() function.
 */
package com.bm.dmsmanage.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.widget.TextView;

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

//编辑日报
public class EditWorkNewsActivity extends BaseActivity<WebView, WebPresenter>  implements WebView {

    @Bind(R.id.ctBar)
    CustomTitleBar ctBar;
    @Bind(R.id.web)
    android.webkit.WebView web;
    private TextView result;
    private int REQUEST_CODE_SCAN = 111;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_migo_view;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ctBar.setTitle("编辑日报");
        ctBar.setRightText("保存");
        // The argument is ignored; setWebDatil builds everything from the intent and the stored
        // user, so null is enough here.
        setWebDatil(null);
        addListeners();
    }

    @Override
    protected WebPresenter createPresenter() {
        return new WebPresenter();
    }

    @Override
    public void setWebDatil(WebBean webDatil) {
        String rzbh = getIntent().getStringExtra("rzbh");
        // The query carries token, ztid, the fixed cdflag=2 and rzbh; with no "rzbh" extra, string
        // concatenation appends the literal text null.
        String Url = URLs.ROOT_URL + "dimix/grbg/wdrz/wdrzApp_Edit.jsp?token=" + UserHelper.getToken() + "&ztid="
                + PreferencesHelper.getData(User.class).getZtid()+"&cdflag=2"+"&rzbh="+rzbh;
        setWebData(Url);
        // Replaces the plain WebChromeClient that setWebData just installed; its override only
        // delegates to the superclass.
        web.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(android.webkit.WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }
        });
        web.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

    }

    private void setWebData(String Url) {
        web.setWebChromeClient(new WebChromeClient());
        WebSettings wv_setttig = web.getSettings();
        // JavaScript must be on both for the page's scripts and for the javascript:dosave() URL
        // that the save button loads.
        wv_setttig.setJavaScriptEnabled(true);
        // Page scripts reach a JavaScriptinterface built on this activity through the global name
        // android.
        web.addJavascriptInterface(new JavaScriptinterface(EditWorkNewsActivity.this), "android");
        //设置自适应屏幕，两者合用
        wv_setttig.setUseWideViewPort(true);//该属性设置可使WebView使用手机的默认屏幕缩放方式，天生支持大视图（viewport）如果设置true，则WebView会按照屏幕的比例缩放加载的页面。
        wv_setttig.setLoadWithOverviewMode(true);//设置此属性，缩放至屏幕的大小。缩放至屏幕的大小，完整显示。
        //设置WebView加载的模式，LOAD_DEFAULT是默认的加载模式，会根据网络的情况判断是否使用缓存（主流浏览器的做法都是这样的），LOAD_CACHE_ELSE_NETWORK一直使用缓存，LOAD_NO_CACHE 一直不使用缓存
        wv_setttig.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //本地存储
        wv_setttig.setDomStorageEnabled(true);
        wv_setttig.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // Loading comes last so every setting above applies to the first request.
        web.loadUrl(Url);
    }

    public void addListeners() {
        // Saving depends on the loaded page defining dosave(); the activity itself sends nothing
        // to the server.
        ctBar.setmTvRightOperateListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //保存
                web.loadUrl("javascript:dosave()");
            }
        });
    }
}
