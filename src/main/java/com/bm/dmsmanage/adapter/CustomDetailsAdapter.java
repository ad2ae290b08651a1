/*
 * Binds each CustomBean to a two-cell row, putting the decoded getHead text in tv_custom_head and
 * the decoded getEnd text in tv_custom_end; the adapter has no callbacks or fields of its own.
 */
package com.bm.dmsmanage.adapter;

import android.content.Context;

import com.bm.dmsmanage.R;
import com.bm.dmsmanage.bean.CustomBean;
import com.bm.dmsmanage.utils.Tools;
import com.calmeto.utils.adapter.BaseAdapterHelper;
import com.calmeto.utils.adapter.normal.QuickAdapter;

public class CustomDetailsAdapter extends QuickAdapter<CustomBean> {

    public CustomDetailsAdapter(Context context, int layoutResId) {
        super(context, layoutResId);
    }

    @Override
    protected void convert(BaseAdapterHelper helper, final CustomBean item, int position) {
        helper.setText(R.id.tv_custom_head, Tools.decode(item.getHead()));
        helper.setText(R.id.tv_custom_end, Tools.decode(item.getEnd()));

    }
}
