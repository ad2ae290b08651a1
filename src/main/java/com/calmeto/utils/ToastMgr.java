package com.calmeto.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts from anywhere on the main thread. The application sets the context at start.
 */
public class ToastMgr {

    private static Context context;

    public static void init(Context appContext) {
        context = appContext.getApplicationContext();
    }

    public static void show(String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
