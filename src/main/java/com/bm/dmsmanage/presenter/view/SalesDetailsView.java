/*
 * Screen contract that renders one SalesDetail and is told when a check succeeds.
 */
package com.bm.dmsmanage.presenter.view;

import com.bm.dmsmanage.bean.base.SalesDetail;
import com.calmeto.base.BaseView;

/**
 * 销售明细
 */

public interface SalesDetailsView extends BaseView {
    void renderSalesDetail(SalesDetail data);
    void checkSuccess();
}
