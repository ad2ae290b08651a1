/*
 * Home screen contract that renders a HomeCount, or a no-data state through renderNoData.
 */
package com.bm.dmsmanage.presenter.view;

import com.bm.dmsmanage.bean.base.HomeCount;
import com.calmeto.base.BaseView;

/**
 * 首页
 */
public interface MainView extends BaseView {
    void renderNoData();
    void renderHomeCount(HomeCount data);
}
