/*
 * Lists sales outbound records, showing the decoded customer name, the billing number and the
 * status, with the status placed in the tv_label view. The amount view is hidden for every row, so
 * no total is displayed.
 */
package com.bm.dmsmanage.adapter;

import android.content.Context;

import com.bm.dmsmanage.R;
import com.bm.dmsmanage.bean.base.SalesOutLibrary;
import com.bm.dmsmanage.utils.Tools;
import com.calmeto.utils.adapter.BaseAdapterHelper;
import com.calmeto.utils.adapter.normal.QuickAdapter;

/**
 * 销售出库列表适配器
 */

public class SalesOutLibraryAdapter extends QuickAdapter<SalesOutLibrary> {

    public SalesOutLibraryAdapter(Context context, int layoutResId) {
        super(context, layoutResId);
    }

    @Override
    protected void convert(BaseAdapterHelper helper, final SalesOutLibrary item, final int position) {
        helper.setText(R.id.tv_title, Tools.decode(item.getKhmc()));
        helper.setText(R.id.tv_order_num, Tools.decode(item.getKddh()));
        helper.setText(R.id.tv_label, Tools.decode(item.getDjzt()));
        // Hiding it on each bind keeps it hidden even on reused row views.
        helper.setVisible(R.id.tv_money,false);
    }

}
