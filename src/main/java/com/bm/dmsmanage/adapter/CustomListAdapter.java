/*
 * Shows a customer's decoded getKhmc and getKhqk values in two text views per row. The row at
 * position 0 gets the tab_bg_black background, and every other row gets tab_bg_empty.
 */
package com.bm.dmsmanage.adapter;

import android.content.Context;
import android.widget.TextView;

import com.bm.dmsmanage.R;
import com.bm.dmsmanage.bean.base.CustomInfo;
import com.bm.dmsmanage.utils.Tools;
import com.calmeto.utils.adapter.BaseAdapterHelper;
import com.calmeto.utils.adapter.normal.QuickAdapter;

public class CustomListAdapter extends QuickAdapter<CustomInfo> {
    public CustomListAdapter(Context context, int layoutResId) {
        super(context, layoutResId);
    }

    @Override
    protected void convert(BaseAdapterHelper helper, CustomInfo item, int position) {

        final TextView tvCustomName = (TextView) helper.getView(R.id.tv_custom_name);
        final TextView tvCustomQk = (TextView) helper.getView(R.id.tv_custom_qk);

        // Both branches set a background because row views are reused; without the else branch, a
        // view first used for position 0 would keep the black background at other positions.
        if (position == 0) {
            tvCustomName.setBackgroundResource(R.drawable.tab_bg_black);
            tvCustomQk.setBackgroundResource(R.drawable.tab_bg_black);
        } else {
            tvCustomName.setBackgroundResource(R.drawable.tab_bg_empty);
            tvCustomQk.setBackgroundResource(R.drawable.tab_bg_empty);
        }
        tvCustomName.setText(Tools.decode(item.getKhmc()));
        tvCustomQk.setText(Tools.decode(item.getKhqk()));
    }
}
