/*
 * Binds each ZdyzdBean to a QuickAdapter row: tv_ylzd is visible only when sfxs equals "1".
 */
package com.bm.dmsmanage.adapter;

import android.content.Context;

import com.bm.dmsmanage.R;
import com.bm.dmsmanage.bean.base.ZdyzdBean;
import com.bm.dmsmanage.utils.Tools;
import com.calmeto.utils.adapter.BaseAdapterHelper;
import com.calmeto.utils.adapter.normal.QuickAdapter;

public class ZdyzdAdapter extends QuickAdapter<ZdyzdBean> {
    public ZdyzdAdapter(Context context, int layoutResId) {
        super(context, layoutResId);
    }

    @Override
    protected void convert(BaseAdapterHelper helper, ZdyzdBean item, int position) {
        helper.setVisible(R.id.tv_ylzd,item.getSfxs().equals("1"));
        // mc and value pass through Tools.decode separately and are then joined by four spaces.
        helper.setText(R.id.tv_ylzd, Tools.decode(item.getMc())+"    "+Tools.decode(item.getValue()));
    }
}
