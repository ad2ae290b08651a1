/*
 * Paginated goods contract: each CpxxBean batch comes with a first-page flag and its enclosing
 * GoodsInfo, plus empty and delete signals.
 */
package com.bm.dmsmanage.presenter.view;

import com.bm.dmsmanage.bean.base.GoodsInfo;
import com.calmeto.base.BasePaginationView;

import java.util.List;

/**
 * 货品管理
 */
public interface GoodsManageView extends BasePaginationView {
    void renderGoodsList(List<GoodsInfo.CpxxBean> data, boolean isFirstPage, GoodsInfo custom);

    void deleteSuccess();
    void renderEmpty();
}
