/*
 * Screen callback that receives one NewSalesBilling object through setData.
 */
package com.bm.dmsmanage.presenter.view;

import com.bm.dmsmanage.bean.base.NewSalesBilling;
import com.calmeto.base.BaseView;

/**
 * 新建、编辑销售开票
 */

public interface NewSalesBillingView extends BaseView {
    void setData(NewSalesBilling data);
}
