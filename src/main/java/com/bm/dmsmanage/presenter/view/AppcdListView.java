/*
 * Screen callback that receives one CdBean through setAppList.
 */
package com.bm.dmsmanage.presenter.view;

import com.bm.dmsmanage.bean.CdBean;
import com.calmeto.base.BaseView;

/**
 * 审核之后的
 */

public interface AppcdListView extends BaseView {
    void setAppList(CdBean appPrcoBeans);
}
