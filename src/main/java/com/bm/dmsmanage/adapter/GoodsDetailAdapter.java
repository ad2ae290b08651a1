/*
 * Fills each row of a QuickAdapter list with one line item of a sales document: product text,
 * quantity, amount, unit price and tax rate. The SalesDetail passed to the constructor is read
 * when the adapter is built and again for every row, where its price type picks the unit price
 * shown.
 */
package com.bm.dmsmanage.adapter;

import android.content.Context;

import com.bm.dmsmanage.R;
import com.bm.dmsmanage.bean.base.MxxxBean;
import com.bm.dmsmanage.bean.base.SalesDetail;
import com.bm.dmsmanage.bean.base.YlzdBean;
import com.bm.dmsmanage.utils.Tools;
import com.calmeto.utils.adapter.BaseAdapterHelper;
import com.calmeto.utils.adapter.normal.QuickAdapter;

import java.util.List;

public class GoodsDetailAdapter extends QuickAdapter<MxxxBean> {
    private List<YlzdBean> ylzdBean;
    private SalesDetail salesDetail;

    public GoodsDetailAdapter(Context context, int layoutResId, SalesDetail salesDetail) {
        super(context, layoutResId);
        this.salesDetail = salesDetail;
        this.ylzdBean = salesDetail.getYlzd();
    }

    @Override
    protected void convert(BaseAdapterHelper helper, MxxxBean item, int position) {
        // Name, code and spec are joined with single spaces, so "Bolt", "B01" and "M6" show as
        // "Bolt B01 M6".
        helper.setText(R.id.tv_product_name, Tools.decode(item.getCpmc()) + " " + Tools.decode(item.getCpbm()) + " " + Tools.decode(item.getGgxh()));
        helper.setText(R.id.et_count, Tools.decode(item.getSl()));
        helper.setText(R.id.tv_je, item.getJe());
        // price type "2" shows the tax-inclusive unit price, otherwise the tax-exclusive one
        helper.setText(R.id.tv_price, Tools.decode(salesDetail.getPricelx()).equals("2") ? Tools.decode(item.getHsdj()) : Tools.decode(item.getWsdj()));
        helper.setText(R.id.tv_crash, Tools.decode(item.getSlv()));
    }
}
