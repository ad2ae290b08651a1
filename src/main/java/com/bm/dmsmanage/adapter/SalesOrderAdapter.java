/*
 * Lists sales orders, showing per row the customer name, the order number, the status and the
 * total amount prefixed by the RMB string resource. Taps and long presses on ll_sales_order go to
 * the SalesOrderListener given at construction. On a tap it gets the order's ddid and shqx; on a
 * long press it gets the ddid, the pressed view and the list position.
 */
package com.bm.dmsmanage.adapter;

import android.content.Context;
import android.view.View;

import com.bm.dmsmanage.R;
import com.bm.dmsmanage.bean.base.SalesOrder;
import com.bm.dmsmanage.utils.Tools;
import com.calmeto.utils.adapter.BaseAdapterHelper;
import com.calmeto.utils.adapter.normal.QuickAdapter;

/**
 * 销售订单列表适配器
 */

public class SalesOrderAdapter extends QuickAdapter<SalesOrder> {
    private SalesOrderListener listener;
    public SalesOrderAdapter(Context context, int layoutResId, SalesOrderListener salesOrderListener) {
        super(context, layoutResId);
        this.listener = salesOrderListener;
    }

    @Override
    protected void convert(final BaseAdapterHelper helper, final SalesOrder item, final int position) {
        helper.setText(R.id.tv_title, Tools.decode(item.getKhmc()));
        helper.setText(R.id.tv_order_num, Tools.decode(item.getDddh()));
        helper.setText(R.id.tv_order_status, Tools.decode(item.getDjzt()));
        helper.setText(R.id.tv_money, context.getString(R.string.RMB)+Tools.decode(item.getZje()));
        helper.setOnClickListener(R.id.ll_sales_order, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemPress(item.getDdid(), item.getShqx());
            }
        });
        helper.setOnLongClickListener(R.id.ll_sales_order, new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                listener.onItemLongPress(item.getDdid(), v,position);
                // Returning true marks the long press as consumed, so no ordinary click follows
                // it.
                return true;
            }
        });
    }

    public interface SalesOrderListener {
        void onItemPress(String ddid, String shqx);

        /**
         * The argument order differs from SalesBillingAdapter's listener: here the view comes
         * before the position.
         */
        void onItemLongPress(String ddid, View view, int position);
    }
}
