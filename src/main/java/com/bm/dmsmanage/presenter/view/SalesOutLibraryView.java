/*
 * Paginated contract that renders SalesOutLibrary lists with a first-page flag, plus an empty
 * state.
 */
package com.bm.dmsmanage.presenter.view;

import com.bm.dmsmanage.bean.base.SalesOutLibrary;
import com.calmeto.base.BasePaginationView;

import java.util.List;

/**
 * 出库单
 */

public interface SalesOutLibraryView extends BasePaginationView {
    void renderSalesOutLibrary(List<SalesOutLibrary> data, boolean isFirstPage);
    void renderEmpty();
}
