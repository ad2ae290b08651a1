/*
 * Screen contract that renders one SalesOutLibraryDetail and receives a no-argument success signal
 * through renderSuccess.
 */
package com.bm.dmsmanage.presenter.view;

import com.bm.dmsmanage.bean.base.SalesOutLibraryDetail;
import com.calmeto.base.BaseView;

/**
 * 出库单信息
 */

public interface OutLibraryDetailView extends BaseView {
    void renderOutLibraryDetail(SalesOutLibraryDetail data);

    void renderSuccess();
}
