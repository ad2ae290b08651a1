// Stand-in for the WheelPicker library (com.aigestudio.wheelpicker), holding only the members the app calls.
package com.aigestudio.wheelpicker.widget.curved;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aigestudio.wheelpicker.core.AbstractWheelPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Year, month and day wheels side by side, each followed by its label. The date is reported as
 * "y-M-d" without zero padding (e.g. "2016-3-5") through onWheelSelected(-1, date), once when the
 * picker is shown and again each time a wheel settles. The day wheel follows the chosen month.
 */
public class WheelDatePicker extends LinearLayout {
    private static final int MIN_YEAR = 1900;
    private static final int MAX_YEAR = 2100;

    private final List<AbstractWheelPicker> wheels = new ArrayList<>();
    private final List<TextView> labels = new ArrayList<>();
    private final AbstractWheelPicker year;
    private final AbstractWheelPicker month;
    private final AbstractWheelPicker day;
    private AbstractWheelPicker.OnWheelChangeListener listener;

    public WheelDatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        year = addWheel(numbers(MIN_YEAR, MAX_YEAR), "年");
        month = addWheel(numbers(1, 12), "月");
        day = addWheel(numbers(1, 31), "日");
    }

    protected AbstractWheelPicker addWheel(List<String> data, String label) {
        // The library's wheel type is abstract; a plain column needs nothing added to it.
        AbstractWheelPicker wheel = new AbstractWheelPicker(getContext()) {
        };
        wheel.setData(data);
        wheel.setOnWheelChangeListener(new AbstractWheelPicker.SimpleWheelChangeListener() {
            @Override
            public void onWheelSelected(int index, String data) {
                updateDays();
                report();
            }

            @Override
            public void onWheelScrollStateChanged(int state) {
                listener.onWheelScrollStateChanged(state);
            }
        });
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        TextView text = new TextView(getContext());
        text.setText(label);
        addView(text);
        wheels.add(wheel);
        labels.add(text);
        return wheel;
    }

    protected static List<String> numbers(int from, int to) {
        List<String> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(String.valueOf(i));
        }
        return list;
    }

    private void updateDays() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(MIN_YEAR + year.getItemIndex(), month.getItemIndex(), 1);
        day.setData(numbers(1, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
    }

    protected String getData() {
        return (MIN_YEAR + year.getItemIndex()) + "-" + (month.getItemIndex() + 1) + "-" + (day.getItemIndex() + 1);
    }

    private void report() {
        if (listener != null) {
            listener.onWheelSelected(-1, getData());
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        report();
    }

    public void setOnWheelChangeListener(AbstractWheelPicker.OnWheelChangeListener listener) {
        this.listener = listener;
    }

    /**
     * @param month 1 to 12
     */
    public void setCurrentDate(int year, int month, int day) {
        this.year.setItemIndex(year - MIN_YEAR);
        this.month.setItemIndex(month - 1);
        updateDays();
        this.day.setItemIndex(day - 1);
    }

    public void setItemCount(int count) {
        for (AbstractWheelPicker wheel : wheels) {
            wheel.setItemCount(count);
        }
    }

    public void setItemSpace(int space) {
        for (AbstractWheelPicker wheel : wheels) {
            wheel.setItemSpace(space);
        }
    }

    public void setTextColor(int color) {
        for (AbstractWheelPicker wheel : wheels) {
            wheel.setTextColor(color);
        }
    }

    public void setCurrentTextColor(int color) {
        for (AbstractWheelPicker wheel : wheels) {
            wheel.setCurrentTextColor(color);
        }
    }

    public void setTextSize(int size) {
        for (AbstractWheelPicker wheel : wheels) {
            wheel.setTextSize(size);
        }
    }

    public void setLabelColor(int color) {
        for (TextView label : labels) {
            label.setTextColor(color);
        }
    }

    public void setLabelTextSize(float size) {
        for (TextView label : labels) {
            label.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
    }
}
