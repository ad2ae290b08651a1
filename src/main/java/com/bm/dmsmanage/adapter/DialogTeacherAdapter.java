/*
 * Adapter for a list dialog whose rows, from item_dialog_list, each show one string.
 */
package com.bm.dmsmanage.adapter;

import android.content.Context;

import com.bm.dmsmanage.R;
import com.calmeto.utils.adapter.BaseAdapterHelper;
import com.calmeto.utils.adapter.normal.QuickAdapter;

import java.util.ArrayList;

/**
 * The texts of a choice dialog (dialog_teacher).
 */
public class DialogTeacherAdapter extends QuickAdapter<String> {

    public DialogTeacherAdapter(Context context, ArrayList<String> list) {
        super(context, R.layout.item_dialog_list);
        // The given strings are added once, at construction.
        addAll(list);
    }

    @Override
    protected void convert(BaseAdapterHelper helper, String item, int position) {
        // The text is shown as given, without decoding.
        helper.setText(R.id.tv_dialog_item, item);
    }
}
