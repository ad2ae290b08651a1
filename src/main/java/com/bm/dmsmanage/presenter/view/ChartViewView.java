/*
 * Screen contract with three chart feeds: a ChartViewBean list for the whole view, and separate
 * ChartBmBean and ChartZyBean lists.
 */
package com.bm.dmsmanage.presenter.view;

import com.bm.dmsmanage.bean.ChartBmBean;
import com.bm.dmsmanage.bean.ChartViewBean;
import com.bm.dmsmanage.bean.ChartZyBean;
import com.calmeto.base.BaseView;

import java.util.List;

public interface ChartViewView extends BaseView {
    void chartViewAll(List<ChartViewBean> chartViewBaList);

    void chartBm(List<ChartBmBean> chartBmBeans);

    void chartZy(List<ChartZyBean> chartZyBeans);
}
