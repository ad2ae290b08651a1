/*
 * Shows the product lines (MxxxBean) of one sales billing detail. Display rules come from the
 * SalesDetail given at construction: whether the batch and serial rows appear, the warehouse text,
 * which unit price to show, and the visibility and labels of nine reserved-field slots. Each row
 * combines these detail-level settings with its own item values. Because the settings belong to
 * the detail and not to the item, every row shows the same set of visible fields.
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

/**
 * 销售开单详情列表适配器
 */

public class SalesDetailAdapter extends QuickAdapter<MxxxBean> {

    /**
     * Holds the header-level settings that convert reads for every row.
     */
    private SalesDetail salesDetail;
    private List<YlzdBean> ylzdBean;
    public SalesDetailAdapter(Context context, int layoutResId,SalesDetail salesDetail) {
        super(context, layoutResId);
        this.salesDetail = salesDetail;
        this.ylzdBean = salesDetail.getYlzd();
    }

    @Override
    protected void convert(BaseAdapterHelper helper, final MxxxBean item, final int position) {
        // 产品名称
        helper.setText(R.id.tv_product_name, Tools.decode(item.getCpmc()) + "-" + Tools.decode(item.getCpbm()) + "-" + Tools.decode(item.getGgxh()));


        // Batch (ph) and serial (xlh) rows are toggled by the detail's flags, not by the item; any
        // flag other than "1" hides them.
        helper.setVisible(R.id.ll_ph,salesDetail.getCpph().getSfxs().equals("1"));
        helper.setVisible(R.id.ll_xlh,salesDetail.getCpxlh().getSfxs().equals("1"));
        helper.setText(R.id.tv_ph, item.getPh());
        helper.setText(R.id.tv_xlh, item.getCpxlh());

        helper.setText(R.id.et_count,Tools.decode(item.getSl()));
        helper.setText(R.id.tv_crash,Tools.decode(item.getSlv()));
        helper.setText(R.id.tv_zy, Tools.decode(item.getZy()));
        helper.setText(R.id.tv_ck, Tools.decode(salesDetail.getCk()));

        // A decoded pricelx of "2" selects the item's hsdj price, and any other value selects
        // wsdj. For example, pricelx "2" shows getHsdj(), while pricelx "1" shows getWsdj().
        helper.setText(R.id.tv_price,Tools.decode(salesDetail.getPricelx()).equals("2")?Tools.decode(item.getHsdj()):Tools.decode(item.getWsdj()));

        // 预留字段隐藏显示及名称展示
        helper.setVisible(R.id.ll_ylzd1, salesDetail.getYlzd().get(0).getSfxs().equals("1"));
        // Indexes 0 to 8 map to reserved slots 1 to 9, so getYlzd() must return at least nine
        // entries or these lookups fail.
        helper.setVisible(R.id.ll_ylzd2, salesDetail.getYlzd().get(1).getSfxs().equals("1"));
        helper.setVisible(R.id.ll_ylzd3, salesDetail.getYlzd().get(2).getSfxs().equals("1"));
        helper.setVisible(R.id.ll_ylzd4, salesDetail.getYlzd().get(3).getSfxs().equals("1"));
        helper.setVisible(R.id.ll_ylzd5, salesDetail.getYlzd().get(4).getSfxs().equals("1"));
        helper.setVisible(R.id.ll_ylzd6, salesDetail.getYlzd().get(5).getSfxs().equals("1"));
        helper.setVisible(R.id.ll_ylzd7, salesDetail.getYlzd().get(6).getSfxs().equals("1"));
        helper.setVisible(R.id.ll_ylzd8, salesDetail.getYlzd().get(7).getSfxs().equals("1"));
        helper.setVisible(R.id.ll_ylzd9, salesDetail.getYlzd().get(8).getSfxs().equals("1"));

        // Each label is the decoded name followed by a full-width colon, so a name X is shown as
        // "X：".
        helper.setText(R.id.tv_head1, Tools.decode(salesDetail.getYlzd().get(0).getMc()).concat("："));
        helper.setText(R.id.tv_head2, Tools.decode(salesDetail.getYlzd().get(1).getMc()).concat("："));
        helper.setText(R.id.tv_head3, Tools.decode(salesDetail.getYlzd().get(2).getMc()).concat("："));
        helper.setText(R.id.tv_head4, Tools.decode(salesDetail.getYlzd().get(3).getMc()).concat("："));
        helper.setText(R.id.tv_head5, Tools.decode(salesDetail.getYlzd().get(4).getMc()).concat("："));
        helper.setText(R.id.tv_head6, Tools.decode(salesDetail.getYlzd().get(5).getMc()).concat("："));
        helper.setText(R.id.tv_head7, Tools.decode(salesDetail.getYlzd().get(6).getMc()).concat("："));
        helper.setText(R.id.tv_head8, Tools.decode(salesDetail.getYlzd().get(7).getMc()).concat("："));
        helper.setText(R.id.tv_head9, Tools.decode(salesDetail.getYlzd().get(8).getMc()).concat("："));


        // Values come from the item's own ylzd1 to ylzd9 fields and are set even when their slot
        // is hidden.
        helper.setText(R.id.tv_ylzd1, Tools.decode(item.getYlzd1()));
        helper.setText(R.id.tv_ylzd2, Tools.decode(item.getYlzd2()));
        helper.setText(R.id.tv_ylzd3, Tools.decode(item.getYlzd3()));
        helper.setText(R.id.tv_ylzd4, Tools.decode(item.getYlzd4()));
        helper.setText(R.id.tv_ylzd5, Tools.decode(item.getYlzd5()));
        helper.setText(R.id.tv_ylzd6, Tools.decode(item.getYlzd6()));
        helper.setText(R.id.tv_ylzd7, Tools.decode(item.getYlzd7()));
        helper.setText(R.id.tv_ylzd8, Tools.decode(item.getYlzd8()));
        helper.setText(R.id.tv_ylzd9, Tools.decode(item.getYlzd9()));


    }

}
