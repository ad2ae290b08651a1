/*
 * Screen callback that receives one NewSalesOrder object through setData.
 */
package com.bm.dmsmanage.presenter.view;

import com.bm.dmsmanage.bean.base.NewSalesOrder;
import com.calmeto.base.BaseView;

/**
 * 添加销售订单
 */
public interface NewSalesOrderView extends BaseView {
    void setData(NewSalesOrder data);
}
