/*
 * Paginated contract that receives CustomInfo lists with a first-page flag, plus empty-state and
 * delete-success signals.
 */
package com.bm.dmsmanage.presenter.view;

import com.bm.dmsmanage.bean.base.CustomInfo;
import com.calmeto.base.BasePaginationView;

import java.util.List;

/**
 * 客户管理
 */
public interface CustomerManageView extends BasePaginationView {
    void setCustomManage(List<CustomInfo> data, boolean isFirstPage);

    void deleteSuccess();
    void renderEmpty();
}
