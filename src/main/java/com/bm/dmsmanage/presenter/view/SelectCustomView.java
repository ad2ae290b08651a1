/*
 * Paginated selection contract: CustomInfo lists arrive with the first-page flag placed before the
 * list, plus an empty state.
 */
package com.bm.dmsmanage.presenter.view;

import com.bm.dmsmanage.bean.base.CustomInfo;
import com.calmeto.base.BasePaginationView;

import java.util.List;

/**
 * 选择客户
 */

public interface SelectCustomView extends BasePaginationView {

    void renderCustomList(boolean isFirstPage, List<CustomInfo> data);

    void renderEmpty();
}
