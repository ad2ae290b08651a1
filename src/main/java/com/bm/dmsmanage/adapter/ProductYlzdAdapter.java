/*
 * Binds each reserved-field entry (YlzdBean) to a row whose label is the decoded mc value.
 */
package com.bm.dmsmanage.adapter;

import android.content.Context;

import com.bm.dmsmanage.R;
import com.bm.dmsmanage.bean.base.YlzdBean;
import com.bm.dmsmanage.utils.Tools;
import com.calmeto.utils.adapter.BaseAdapterHelper;
import com.calmeto.utils.adapter.normal.QuickAdapter;

/**
 * 销售开单预留字段适配器
 */

public class ProductYlzdAdapter extends QuickAdapter<YlzdBean> {
    public ProductYlzdAdapter(Context context, int layoutResId) {
        super(context, layoutResId);
    }

    @Override
    protected void convert(BaseAdapterHelper helper, YlzdBean product, int position) {
        // The whole rl_item row shows only when sfxs is exactly the string "1"; any other value,
        // such as "0", hides it.
        helper.setVisible(R.id.rl_item,product.getSfxs().equals("1"));
        helper.setText(R.id.tv_mc, Tools.decode(product.getMc()));
    }


}
