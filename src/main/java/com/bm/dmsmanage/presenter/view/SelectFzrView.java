/*
 * Paginated contract whose one callback receives an FzrBean list together with a first-page flag.
 */
package com.bm.dmsmanage.presenter.view;

import com.bm.dmsmanage.bean.FzrBean;
import com.calmeto.base.BasePaginationView;

import java.util.List;

/**
 * 选择负责人
 */
public interface SelectFzrView extends BasePaginationView {
    void renderData(List<FzrBean> list, boolean isFirstPage);
}
