// Stand-in for the WheelPicker library (com.aigestudio.wheelpicker), holding only the members the app calls.
package com.aigestudio.wheelpicker.widget.curved;

import android.content.Context;
import android.util.AttributeSet;

import com.aigestudio.wheelpicker.core.AbstractWheelPicker;

import java.util.Calendar;

/**
 * The date wheels plus hour, minute and second wheels, starting at the current time. Reports
 * "y-M-d H:m:s" with no part zero-padded (e.g. "2016-3-5 9:7:4").
 */
public class WheelAllPicker extends WheelDatePicker {
    private final AbstractWheelPicker hour;
    private final AbstractWheelPicker minute;
    private final AbstractWheelPicker second;

    public WheelAllPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        hour = addWheel(numbers(0, 23), "时");
        minute = addWheel(numbers(0, 59), "分");
        second = addWheel(numbers(0, 59), "秒");
        Calendar c = Calendar.getInstance();
        hour.setItemIndex(c.get(Calendar.HOUR_OF_DAY));
        minute.setItemIndex(c.get(Calendar.MINUTE));
        second.setItemIndex(c.get(Calendar.SECOND));
    }

    @Override
    protected String getData() {
        return super.getData() + " " + hour.getItemIndex() + ":" + minute.getItemIndex() + ":" + second.getItemIndex();
    }
}
