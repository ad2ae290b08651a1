/*
 * Paginated sales billing contract: it renders SalesBilling pages with a first-page flag, an
 * OrderStatus list paired with a View, an empty state, and delete success.
 */
package com.bm.dmsmanage.presenter.view;

import android.view.View;

import com.bm.dmsmanage.bean.base.OrderStatus;
import com.bm.dmsmanage.bean.base.SalesBilling;
import com.calmeto.base.BasePaginationView;

import java.util.List;

/**
 * 销售开票
 */

public interface SalesBillingView extends BasePaginationView {
    void deleteSuccess();
    void renderSalesBilling(List<SalesBilling> data, boolean isFirstPage);
    void renderOrderStatusList(View v, List<OrderStatus> data);
    void renderEmpty();
}
