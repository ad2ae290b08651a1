package com.bm.dmsmanage.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * The SMS code countdown. It keeps running when the login screen closes, so a new login screen
 * can read the seconds left and take over the ticks with its own handler. Every second the
 * handler gets message 20 with the seconds left in arg1; at zero it gets message 10.
 */
public class SystemTool {

    private static int time;
    private static Handler handler;
    private static final Handler timer = new Handler(Looper.getMainLooper());
    private static final Runnable tick = new Runnable() {
        @Override
        public void run() {
            time--;
            if (time > 0) {
                handler.obtainMessage(20, time, 0).sendToTarget();
                timer.postDelayed(this, 1000);
            } else {
                handler.sendEmptyMessage(10);
            }
        }
    };

    public static int getTime() {
        return time;
    }

    public static void setTime(int seconds) {
        time = seconds;
    }

    public static void setHandler(Handler h) {
        handler = h;
    }

    public static void startTask() {
        timer.removeCallbacks(tick);
        timer.postDelayed(tick, 1000);
    }
}
