/*
 * Adapter for a list dialog that shows EditNewWorkNews.LxBean.ListBean items in item_dialog_list
 * rows.
 */
package com.bm.dmsmanage.adapter;

import android.content.Context;

import com.bm.dmsmanage.R;
import com.bm.dmsmanage.bean.EditNewWorkNews;
import com.bm.dmsmanage.utils.Tools;
import com.calmeto.utils.adapter.BaseAdapterHelper;
import com.calmeto.utils.adapter.normal.QuickAdapter;

import java.util.ArrayList;

/**
 * The daily report types of a choice dialog (dialog_teacher), by decoded name.
 */
public class DialogWorkAdapter extends QuickAdapter<EditNewWorkNews.LxBean.ListBean> {

    public DialogWorkAdapter(Context context, ArrayList<EditNewWorkNews.LxBean.ListBean> list) {
        super(context, R.layout.item_dialog_list);
        // Items are added once, at construction.
        addAll(list);
    }

    @Override
    protected void convert(BaseAdapterHelper helper, EditNewWorkNews.LxBean.ListBean item, int position) {
        // Only mc is shown, passed through Tools.decode; dm does not appear in the row.
        helper.setText(R.id.tv_dialog_item, Tools.decode(item.getMc()));
    }
}
