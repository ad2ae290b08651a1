/*
 * Paginated sales order contract: it takes SalesOrder pages with a first-page flag, an OrderStatus
 * list paired with a View, and empty, delete and check signals.
 */
package com.bm.dmsmanage.presenter.view;

import android.view.View;

import com.bm.dmsmanage.bean.base.OrderStatus;
import com.bm.dmsmanage.bean.base.SalesOrder;
import com.calmeto.base.BasePaginationView;

import java.util.List;

/**
 * 销售订单
 */

public interface SalesOrderView extends BasePaginationView {
    void setOrderList(List<SalesOrder> data, boolean isFirstPage);
    void deleteSuccess();
    void checkSuccess();
    void renderOrderStatusList(View v, List<OrderStatus> data);
    void renderEmpty();
}
