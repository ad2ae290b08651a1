/*
 * Paginated contract that renders BaseData-wrapped ProductList pages, with the first-page flag
 * placed first, and an empty state.
 */
package com.bm.dmsmanage.presenter.view;

import com.bm.dmsmanage.bean.base.BaseData;
import com.bm.dmsmanage.bean.base.ProductList;
import com.calmeto.base.BasePaginationView;

/**
 * 选择货品
 */

public interface SelectProductView extends BasePaginationView {

    void renderProductList(boolean isFirstPage, BaseData<ProductList> data);

    void renderEmpty();
}
