package com.bm.dmsmanage.report;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.aigestudio.wheelpicker.widget.curved.WheelDatePicker;
import com.bm.dmsmanage.AppTest;
import com.bm.dmsmanage.R;

import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** Helpers shared by the report tests. */
abstract class ReportBase extends AppTest {

    /**
     * Opens the wheel date picker from a date row, turns it to the date (a tap on the year wheel
     * reports it, as after a scroll) and confirms.
     */
    protected void pickDate(View row, int year, int month, int day) {
        row.performClick();
        idle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View content = popup.getContentView();
        WheelDatePicker picker = content.findViewById(R.id.wheelDatePicker);
        picker.setCurrentDate(year, month, day);
        View wheel = picker.getChildAt(0);
        long now = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        content.findViewById(R.id.tv_ok).performClick();
        idle();
    }

    protected void pickDate(Activity activity, int row, int year, int month, int day) {
        pickDate(activity.findViewById(row), year, month, day);
    }

    protected static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
