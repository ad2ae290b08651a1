/*
 * Wraps android.util.Log so that each level is written only while App's isOpenLog flag is set. The
 * flag is read on every call, so changing it at runtime takes effect at once. App.getInstance()
 * must already return the app before any log call.
 */
package com.bm.dmsmanage.utils;

import android.util.Log;

import com.bm.dmsmanage.App;

/**
 * Logger统一管理类
 */
public class Logger {

    public static void e(String tag, String msg) {
        if (App.getInstance().isOpenLog) {
            Log.e(tag, msg);
        }
    }

    public static void v(String tag, String msg) {
        if (App.getInstance().isOpenLog) {
            Log.v(tag, msg);
        }
    }

    public static void d(String tag, String msg) {
        if (App.getInstance().isOpenLog) {
            Log.d(tag, msg);
        }
    }

    public static void i(String tag, String msg) {
        if (App.getInstance().isOpenLog) {
            Log.i(tag, msg);
        }
    }

    public static void w(String tag, String msg) {
        if (App.getInstance().isOpenLog) {
            Log.w(tag, msg);
        }
    }
}
