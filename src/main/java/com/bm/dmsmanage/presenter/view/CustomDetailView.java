/*
 * Screen callback that renders one CustomDetail object handed in whole.
 */
package com.bm.dmsmanage.presenter.view;

import com.bm.dmsmanage.bean.base.CustomDetail;
import com.calmeto.base.BaseView;

/**
 * 客户详情
 */
public interface CustomDetailView extends BaseView {
    void renderCustomDetail(CustomDetail data);
}
