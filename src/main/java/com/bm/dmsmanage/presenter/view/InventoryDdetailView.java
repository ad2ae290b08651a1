/*
 * Screen callback that receives one InventoryDdetailBean whole through setInventoryDdetail.
 */
package com.bm.dmsmanage.presenter.view;

import com.bm.dmsmanage.bean.InventoryDdetailBean;
import com.calmeto.base.BaseView;

public interface InventoryDdetailView extends BaseView{
    void setInventoryDdetail(InventoryDdetailBean data);
}
