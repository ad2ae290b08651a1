package com.bm.dmsmanage.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * 网页选择文件：保存回调并打开文件选择，结果由所在 Activity 在 onActivityResult（请求码 5173）中
 * 交给 UploadMsg2 并置空。
 */
public class MyChromeClient extends WebChromeClient {
    private static final int FILE_CHOOSER_REQUEST_CODE = 5173;
    private Activity activity;
    public ValueCallback<Uri[]> UploadMsg2;

    public MyChromeClient(Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        UploadMsg2 = filePathCallback;
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("*/*");
        activity.startActivityForResult(Intent.createChooser(i, "File Chooser"), FILE_CHOOSER_REQUEST_CODE);
        return true;
    }
}
