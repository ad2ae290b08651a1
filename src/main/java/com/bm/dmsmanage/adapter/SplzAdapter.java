/*
 * Draws each approval-type choice as its decoded name beside a selected or unselected icon, chosen
 * by the item's check flag.
 */
package com.bm.dmsmanage.adapter;

import android.content.Context;

import com.bm.dmsmanage.R;
import com.bm.dmsmanage.bean.Splz;
import com.bm.dmsmanage.utils.Tools;
import com.calmeto.utils.adapter.BaseAdapterHelper;
import com.calmeto.utils.adapter.normal.QuickAdapter;

/**
 * 审批记录的审批类型adapter
 */

public class SplzAdapter extends QuickAdapter<Splz> {
    public SplzAdapter(Context context, int layoutResId) {
        super(context, layoutResId);
    }

    @Override
    protected void convert(BaseAdapterHelper helper, Splz item, int position) {
        helper.setText(R.id.tv_splz, Tools.decode(item.getMc()));
        // The icon follows isCheck() on every bind, so changing an item's flag and refreshing the
        // adapter redraws its row with the matching icon.
        if (item.isCheck()) {
            helper.setImageResource(R.id.iv_splz, R.mipmap.icon_select_co);
        } else {
            helper.setImageResource(R.id.iv_splz, R.mipmap.icon_unselect_co);
        }
    }
}
