package com.bm.dmsmanage.pickerview;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.List;

/**
 * Builds the option picker popups of the forms.
 */
public class OptionsWindowHelper {

    /**
     * A one-wheel picker over the given texts; the confirmed text goes to the listener. The caller
     * shows the window. The soft keyboard is closed first so it does not cover the picker.
     */
    public static CharacterPickerWindow CreateOther(View view, Activity activity, final List<String> options,
                                                    final OnOtherSelectListener listener) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        CharacterPickerWindow window = new CharacterPickerWindow(activity);
        window.setPicker(options);
        window.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                listener.onOtherSelect(options.get(index));
            }
        });
        return window;
    }

    public interface OnOtherSelectListener {
        void onOtherSelect(String selected);
    }
}
