/*
 * Lists sales billing records, showing per row the customer name, the total amount prefixed with
 * the RMB string resource, the billing number and the billing status. Taps and long presses on a
 * row are not handled here but forwarded to the SalesBillingListener passed to the constructor. On
 * a tap it gets the record's kdid and shqx; on a long press it gets the kdid, the list position
 * and the pressed view.
 */
package com.bm.dmsmanage.adapter;

import android.content.Context;
import android.view.View;

import com.bm.dmsmanage.R;
import com.bm.dmsmanage.bean.base.SalesBilling;
import com.bm.dmsmanage.utils.Tools;
import com.calmeto.utils.adapter.BaseAdapterHelper;
import com.calmeto.utils.adapter.normal.QuickAdapter;

/**
 * 销售开单列表适配器
 */

public class SalesBillingAdapter extends QuickAdapter<SalesBilling> {

    /**
     * Set once in the constructor and called from every row's click handlers, so it must be
     * non-null before rows are bound.
     */
    private SalesBillingListener salesBillingListener;

    public SalesBillingAdapter(Context context, int layoutResId, SalesBillingListener salesBillingListener) {
        super(context, layoutResId);
        this.salesBillingListener = salesBillingListener;
    }

    @Override
    protected void convert(BaseAdapterHelper helper, final SalesBilling item, final int position) {
        helper.setText(R.id.tv_title, Tools.decode(item.getKhmc()));
        helper.setText(R.id.tv_money, context.getString(R.string.RMB) + Tools.decode(item.getZje()));
        helper.setText(R.id.tv_order_num, Tools.decode(item.getKddh()));
        helper.setText(R.id.tv_kdzt, "开单状态: " + Tools.decode(item.getDjzt()));
        helper.setOnClickListener(R.id.ll_item, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                salesBillingListener.onItemPress(item.getKdid(), item.getShqx());
            }
        });

        helper.setOnLongClickListener(R.id.ll_item, new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                salesBillingListener.onItemLongPress(item.getKdid(), position,v);
                // Returning true consumes the long press, so the ordinary click listener on
                // ll_item does not also fire.
                return true;
            }
        });

    }


    public interface SalesBillingListener {
        void onItemPress(String kdid, String shqx);

        void onItemLongPress(String kdid, int position,View view);
    }

}
