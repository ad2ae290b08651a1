/*
 * Screen callback that receives one AppPrcoBean through setAppList.
 */
package com.bm.dmsmanage.presenter.view;

import com.bm.dmsmanage.bean.AppPrcoBean;
import com.calmeto.base.BaseView;

public interface ApprovalProcessView extends BaseView {
    void setAppList(AppPrcoBean appPrcoBean);
}
