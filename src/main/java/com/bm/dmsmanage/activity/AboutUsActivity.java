/*
 * Shows a web page inside the activity's WebView: init reads the "type" extra, appends it to
 * URLs.ROOT_URL and loads the result, while the client set in addListeners shows the shared
 * progress dialog until loading finishes. findViews must run before init and addListeners, since
 * both use the WebView it looks up.
 */
package com.bm.dmsmanage.activity;

import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.bm.dmsmanage.R;
import com.bm.dmsmanage.utils.constant.URLs;

public class AboutUsActivity extends BaseActivity{

    private WebView ab_us;
    private String type;
    @Override
    public int inflateContentView() {
        return R.layout.activity_about_us;
    }

    @Override
    public void findViews() {
        ab_us = (WebView) findViewById(R.id.ab_us);
    }

    @Override
    public void init() {
        // If the intent has no "type" extra this is null, and the string concatenation below then
        // ends the URL with the text "null".
        type = getIntent().getStringExtra("type");
        setTitleText("关于");
        setWebData(URLs.ROOT_URL + type);
    }

    @Override
    public void addListeners() {
        ab_us.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {

                // Each progress update below 100 asks for the dialog again, and only a finished
                // load dismisses it.
                if (newProgress == 100) {
                    mDialogHelper.stopProgressDialog();
                } else {
                    mDialogHelper.startProgressDialog();
                }

                super.onProgressChanged(view, newProgress);
            }
        });
    }

    private void setWebData(String Url) {
        WebSettings wv_setttig = ab_us.getSettings();
        wv_setttig.setJavaScriptEnabled(true);//在wv中能够执行js

        wv_setttig.setUseWideViewPort(true);
        wv_setttig.setLoadWithOverviewMode(true);
        // Every load goes to the network instead of reusing cached responses.
        wv_setttig.setCacheMode(WebSettings.LOAD_NO_CACHE);

        wv_setttig.setDomStorageEnabled(true);

        ab_us.loadUrl(Url);
    }
}
