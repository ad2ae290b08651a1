/*
 * Screen contract receiving an RyListBean list together with the ryXysjbm and ryXysjmc strings and
 * a clear flag.
 */
package com.bm.dmsmanage.presenter.view;

import com.bm.dmsmanage.bean.RyListBean;
import com.calmeto.base.BaseView;

import java.util.List;

/**
 * 人员选择
 */
public interface SelectPersonnelView extends BaseView {
    void setRyList(List<RyListBean> list, String ryXysjbm, String ryXysjmc, boolean clear);
}
