/*
 * Paginated screen contract whose single callback, named like the interface itself, receives an
 * InventoryNumberBean.
 */
package com.bm.dmsmanage.presenter.view;

import com.bm.dmsmanage.bean.InventoryNumberBean;
import com.calmeto.base.BasePaginationView;

public interface InventoryNumberView extends BasePaginationView {
    void InventoryNumberView(InventoryNumberBean data);
}
