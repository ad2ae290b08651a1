/*
 * Fills each row of a product query list with three text cells taken from a ProductList.CpxxBean:
 * product name, product code and specification model, each passed through Tools.decode. The first
 * row is drawn as a table header with a black cell background, so the item at position 0 is
 * expected to hold the column titles rather than a real product.
 */
package com.bm.dmsmanage.adapter;

import android.content.Context;
import android.widget.TextView;

import com.bm.dmsmanage.R;
import com.bm.dmsmanage.bean.base.ProductList;
import com.bm.dmsmanage.utils.Tools;
import com.calmeto.utils.adapter.BaseAdapterHelper;
import com.calmeto.utils.adapter.normal.QuickAdapter;

/**
 * 产品查询列表适配器
 */

public class ProductListAdapter extends QuickAdapter<ProductList.CpxxBean> {

    public ProductListAdapter(Context context, int layoutResId) {
        super(context, layoutResId);
    }

    @Override
    protected void convert(BaseAdapterHelper helper, final ProductList.CpxxBean item, final int position) {
        TextView tv_specification_model = helper.getView(R.id.tv_specification_model);
        TextView tv_product_name = helper.getView(R.id.tv_product_name);
        TextView tv_product_code = helper.getView(R.id.tv_product_code);
        tv_product_name.setText(Tools.decode(item.getCpmc()));
        tv_product_code.setText(Tools.decode(item.getCpbm()));
        tv_specification_model.setText(Tools.decode(item.getCpxh()));
        // Both branches set the background of every cell, so a row view reused at another position
        // does not keep the header look.
        if (position == 0) {//表头
            tv_product_code.setBackgroundResource(R.drawable.tab_bg_black);
            tv_product_name.setBackgroundResource(R.drawable.tab_bg_black);
            tv_specification_model.setBackgroundResource(R.drawable.tab_bg_black);
        } else {
            tv_product_code.setBackgroundResource(R.drawable.tab_bg_empty);
            tv_product_name.setBackgroundResource(R.drawable.tab_bg_empty);
            tv_specification_model.setBackgroundResource(R.drawable.tab_bg_empty);
        }
    }
}
