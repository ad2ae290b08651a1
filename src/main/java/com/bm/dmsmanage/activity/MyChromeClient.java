/*
 * Bridges web file inputs to the system picker: onShowFileChooser keeps the page's callback and
 * starts a GET_CONTENT chooser, and the hosting activity must forward its onActivityResult here so
 * the picked files reach the page.
 */
package com.bm.dmsmanage.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * File inputs of web pages: keeps the page's callback in UploadMsg2 and opens a chooser; the
 * hosting activity passes its results to onActivityResult, which hands the chosen files (request
 * code 5173) to UploadMsg2 and clears it.
 */
public class MyChromeClient extends WebChromeClient {
    /**
     * The host's result must carry this code, or onActivityResult ignores it.
     */
    static final int FILE_CHOOSER_REQUEST_CODE = 5173;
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
        // Returning true tells the WebView that the app will answer filePathCallback itself.
        return true;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode != FILE_CHOOSER_REQUEST_CODE || UploadMsg2 == null)
            return;
        // Stays null on cancel or an empty result, which tells the page that no file was chosen.
        Uri[] results = null;
        if (resultCode == Activity.RESULT_OK && intent != null) {
            ClipData clipData = intent.getClipData();
            if (clipData != null) {
                results = new Uri[clipData.getItemCount()];
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    results[i] = clipData.getItemAt(i).getUri();
                }
            }
            // A data URI, when present, replaces the ClipData list; one picked file gives a
            // one-element array.
            if (intent.getDataString() != null)
                results = new Uri[]{Uri.parse(intent.getDataString())};
        }
        UploadMsg2.onReceiveValue(results);
        // Cleared so a later result with the same code cannot reach this callback again.
        UploadMsg2 = null;
    }
}
