/*
 * Screen callback that receives a whole list of PendingBean items in one call.
 */
package com.bm.dmsmanage.presenter.view;

import com.bm.dmsmanage.bean.PendingBean;
import com.calmeto.base.BaseView;

import java.util.List;

public interface MyStartView extends BaseView {
    void PendingList(List<PendingBean> appPrcoBeans);
}
