/*
 * A bottom popup with a single NumberPicker wheel. setPicker loads the texts, and the wheel value
 * doubles as the list index. Confirm closes the popup and then hands that index to the listener.
 * Cancel only closes it.
 */
package com.bm.dmsmanage.pickerview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.PopupWindow;

import com.bm.dmsmanage.R;

import java.util.List;

/**
 * Bottom popup with one wheel of options and cancel / confirm buttons. Confirm reports the
 * index of the option under the wheel's centre.
 */
public class CharacterPickerWindow extends PopupWindow {

    private NumberPicker picker;
    private OnItemSelectedListener listener;

    public CharacterPickerWindow(Context context) {
        // Passing true makes the popup focusable, so the back key closes it.
        super(LayoutInflater.from(context).inflate(R.layout.pop_character_picker, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // PopupWindow on older Android versions dismisses on an outside touch only when a
        // background drawable is set, so a transparent one is supplied.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        picker = (NumberPicker) getContentView().findViewById(R.id.np_picker_options);
        getContentView().findViewById(R.id.tv_picker_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        getContentView().findViewById(R.id.tv_picker_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup closes before the callback runs. The listener is called without a null
                // check, so setOnItemSelectedListener must come first.
                dismiss();
                listener.onItemSelected(picker.getValue());
            }
        });
    }

    /**
     * For 3 options, the range is 0 to 2 and each value is the index of its text. An empty list
     * would give a maximum of -1, below the minimum of 0, which NumberPicker rejects.
     */
    public void setPicker(List<String> options) {
        picker.setMinValue(0);
        picker.setMaxValue(options.size() - 1);
        picker.setDisplayedValues(options.toArray(new String[options.size()]));
    }

    public void setCyclic(boolean cyclic) {
        // When cyclic is on, scrolling past the last option comes back to the first.
        picker.setWrapSelectorWheel(cyclic);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }
}
