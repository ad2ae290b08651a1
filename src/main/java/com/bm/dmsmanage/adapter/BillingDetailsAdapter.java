/*
 * Binds each MxxxBean to a billing detail row of decoded text fields. The single BillingDetail
 * passed at construction decides, for every row, which of two unit-price fields is shown.
 */
package com.bm.dmsmanage.adapter;

import android.content.Context;

import com.bm.dmsmanage.R;
import com.bm.dmsmanage.bean.base.BillingDetail;
import com.bm.dmsmanage.bean.base.MxxxBean;
import com.bm.dmsmanage.utils.Tools;
import com.calmeto.utils.adapter.BaseAdapterHelper;
import com.calmeto.utils.adapter.normal.QuickAdapter;

public class BillingDetailsAdapter extends QuickAdapter<MxxxBean> {
    private BillingDetail billingDetail;

    public BillingDetailsAdapter(Context context, int layoutResId, BillingDetail billingDetail) {
        super(context, layoutResId);
        this.billingDetail = billingDetail;
    }

    @Override
    protected void convert(BaseAdapterHelper helper, MxxxBean item, int position) {
        // Joins three decoded fields, getCpmc, getCpbm and getGgxh, end to end with no separator.
        helper.setText(R.id.tv_product_name, Tools.decode(item.getCpmc()) + Tools.decode(item.getCpbm()) + Tools.decode(item.getGgxh()));
        helper.setText(R.id.et_count, Tools.decode(item.getSl()));
        helper.setText(R.id.tv_je, Tools.decode(item.getJe()));
        helper.setText(R.id.tv_crash, Tools.decode(item.getSlv()));
        // When the decoded getPricelx equals "2" the row shows getHsdj; any other value shows
        // getWsdj.
        helper.setText(R.id.tv_price,Tools.decode(billingDetail.getPricelx()).equals("2")?Tools.decode(item.getHsdj()):Tools.decode(item.getWsdj()));
    }
}
