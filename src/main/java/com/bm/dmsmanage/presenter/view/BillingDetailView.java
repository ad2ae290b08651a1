/*
 * Screen contract that renders one BillingDetail and is told when a check succeeds.
 */
package com.bm.dmsmanage.presenter.view;

import com.bm.dmsmanage.bean.base.BillingDetail;
import com.calmeto.base.BaseView;

/**
 * 开票详情
 */

public interface BillingDetailView extends BaseView {
    void renderBillingDetail(BillingDetail data);
    void checkSuccess();
}
