/*
 * Shows a process view page in a WebView. init builds the page URL from the root URL, the user's
 * token, the account's ztid and the lcid taken from the "id" intent extra, and setWebData then
 * enables JavaScript, DOM storage and zoom, turns off caching and loads the page. Long-pressing an
 * image offers a menu item that queues the image with DownloadManager in the public Downloads
 * folder. File-chooser results come back through onActivityResult and are handed to the callback
 * held on myChromeClient, which is then cleared.
 */
package com.bm.dmsmanage.activity;

import android.annotation.TargetApi;
import android.app.DownloadManager;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.widget.Toast;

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

import java.util.Random;

/**
 * desc:流程查看
 */

public class LookProceduresActivity extends com.calmeto.base.BaseActivity<WebView, WebPresenter> implements WebView{
    @Bind(R.id.ctBar)
    CustomTitleBar ctBar;
    @Bind(R.id.web)
    android.webkit.WebView web;
    /**
     * Installed by setWebData and used by onActivityResult to reach the pending file-chooser
     * callback.
     */
    private MyChromeClient myChromeClient;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ctBar.setTitle("流程查看");
        Log.e("流程====",getIntent().getStringExtra("id"));
        // lcid comes from the "id" extra, so the intent that starts this activity must supply it.
        setWebData(URLs.ROOT_URL+"dimix/lcgl/xjlc/app_xjlc_view.jsp?"+"token="+ UserHelper.getToken()+"&ztid="+PreferencesHelper.getData(User.class).getZtid()+"&lcid="+ getIntent().getStringExtra("id") );

    }

    @Override
    protected WebPresenter createPresenter() {
        return new WebPresenter();
    }

    @Override
    public void setWebDatil(com.bm.dmsmanage.bean.WebBean data) {

    }
    private void setWebData(String Url) {
        // This plain client is replaced further down by MyChromeClient, which is the one in effect
        // when the page loads.
        web.setWebChromeClient(new WebChromeClient());
        WebSettings wv_setttig = web.getSettings();
        // Page scripts can reach a JavaScriptinterface instance under the name android.
        web.addJavascriptInterface(new JavaScriptinterface(this), "android");
        wv_setttig.setUseWideViewPort(true);
        wv_setttig.setLoadWithOverviewMode(true);
        wv_setttig.setCacheMode(WebSettings.LOAD_NO_CACHE);
        wv_setttig.setDomStorageEnabled(true);
        wv_setttig.setJavaScriptEnabled(true);

        wv_setttig.setBuiltInZoomControls(true);// 我们现在将这个缩放工具设为可用状态
        wv_setttig.setSupportZoom(true); // 支持缩放
        wv_setttig.setBuiltInZoomControls(true);  // 设置此属性，可任意比例缩放。

        // Registering the WebView makes a long press on it call onCreateContextMenu.
        registerForContextMenu(web);
        myChromeClient = new MyChromeClient(this);
        web.setWebChromeClient(myChromeClient);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From Lollipop on, lets the page load some plain-HTTP content inside an HTTPS page.
            wv_setttig.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        web.loadUrl(Url);
    }

    @Override
    public void onCreateContextMenu(ContextMenu contextMenu, View view, ContextMenu.ContextMenuInfo contextMenuInfo) {

        super.onCreateContextMenu(contextMenu, view, contextMenuInfo);

        web.getSettings();  // 获取网页设置对象
        final android.webkit.WebView.HitTestResult webViewHitTestResult=web.getHitTestResult();

        // The save item is added only when the pressed element is an image or a linked image; in
        // that case getExtra holds the image URL.
        if (webViewHitTestResult.getType() == webViewHitTestResult.IMAGE_TYPE ||
                webViewHitTestResult.getType() == webViewHitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
            contextMenu.add(0, 1, 0, "点击保存")
                    .setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {

                        @Override
                        public boolean onMenuItemClick(MenuItem menuItem) {

                            // 获取图片的路径
                            String DownloadImageURL = webViewHitTestResult.getExtra();

                            //下载图片
                            if (URLUtil.isValidUrl(DownloadImageURL)) {
                                DownloadManager.Request request = new DownloadManager.Request(
                                        Uri.parse(DownloadImageURL));
                                request.allowScanningByMediaScanner();
                                Random rand = new Random();
                                // Random six-digit file prefix: (Math.random()*9+1)*100000 runs
                                // from 100000 to just under 1000000, so a random value of 0.5
                                // gives 550000.
                                int randNum = (int) ((Math.random() * (9)+1) * 100000);
                                //手机存储下载图片的路径
                                Environment.getExternalStoragePublicDirectory(
                                        Environment.DIRECTORY_DOWNLOADS).mkdir();
                                request.setDestinationInExternalPublicDir(
                                        Environment.DIRECTORY_DOWNLOADS, "/" + randNum + "cgdd.png");
                                DownloadManager dm = (DownloadManager) getSystemService(
                                        DOWNLOAD_SERVICE);
                                // enqueue returns once the download is queued, so the toast
                                // appears before the file is actually written.
                                dm.enqueue(request);
                                Toast.makeText(LookProceduresActivity.this, "下载成功", Toast.LENGTH_LONG).show();
                                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                            } else {
                                Toast.makeText(LookProceduresActivity.this, "下载失败", Toast.LENGTH_LONG).show();
                            }

                            // Returning false leaves the item unconsumed, so normal menu handling
                            // continues.
                            return false;
                        }
                    });
        }
    }
    //选择文件的回调

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Acts only on the file-chooser request code while a callback is pending, and passes the
        // work to onActivityResultAboveL.
        if (requestCode == MyChromeClient.FILE_CHOOSER_REQUEST_CODE && myChromeClient.UploadMsg2 != null) {
            if (intent != null && resultCode == RESULT_OK) {
                Uri mUri =intent.getData();
            }
            if (null != myChromeClient.UploadMsg2) {
                onActivityResultAboveL(requestCode, resultCode, intent);
                return;
            }

        }

    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void onActivityResultAboveL(int requestCode, int resultCode, Intent intent) {
        if (requestCode != MyChromeClient.FILE_CHOOSER_REQUEST_CODE || myChromeClient.UploadMsg2 == null)
            return;
        // Stays null when the user cancels or no intent comes back, which hands the page no files.
        Uri[] results = null;
        if (resultCode == RESULT_OK) {
            if (intent != null) {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                // A multiple selection arrives as ClipData with one URI per item. A non-null data
                // string then replaces that array with its single URI.
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                if (dataString != null)
                    results = new Uri[]{Uri.parse(dataString)};
            }
        }
        // The callback is cleared after use so a later result cannot be delivered to it again.
        myChromeClient.UploadMsg2.onReceiveValue(results);
        myChromeClient.UploadMsg2 = null;
    }

}
