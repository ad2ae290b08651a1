/*
 * Screen contract receiving a BmListBean list together with the bmXysjbm and bmXysjmc strings and
 * a clear flag.
 */
package com.bm.dmsmanage.presenter.view;

import com.bm.dmsmanage.bean.BmListBean;
import com.calmeto.base.BaseView;

import java.util.List;

/**
 * 选择部门
 */
public interface SectionView extends BaseView {
    void setBmList(List<BmListBean> list, String bmXysjbm, String bmXysjmc, boolean clear);
}
