/*
 * Screen contract receiving one SellListBean, or an error signal through setErroe.
 */
package com.bm.dmsmanage.presenter.view;

import com.bm.dmsmanage.bean.SellListBean;
import com.calmeto.base.BaseView;

public interface SellListView extends BaseView {
    void setErroe();
    void setSellList(SellListBean info);
}
