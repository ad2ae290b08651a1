/*
 * Colours the status bar depending on the platform level. On Lollipop and later it paints the
 * given colour resource. On KitKat it only makes the bar translucent and ignores the colour. Below
 * KitKat it changes nothing.
 */
package com.bm.dmsmanage.utils;

import android.app.Activity;
import android.os.Build;
import android.view.WindowManager;

/**
 * Status bar colouring for screens without a title bar.
 */
public class StatusBarUtil {

    public static void initSystemBarWithNoTitle(Activity activity, int colorRes) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Setting FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is required for setStatusBarColor to take
            // effect.
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().setStatusBarColor(activity.getResources().getColor(colorRes));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // KitKat offers no status bar colour setting, so colorRes goes unused here and the
            // window content is drawn under the bar.
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }
}
