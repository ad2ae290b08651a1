/*
 * Screen contract receiving a whole WorkNewsListBean list and a signal when a delete succeeds.
 */
package com.bm.dmsmanage.presenter.view;

import com.bm.dmsmanage.bean.WorkNewsListBean;
import com.calmeto.base.BaseView;

import java.util.List;

/**
 * 工作日志列表
 */

public interface WorkNewsView extends BaseView{
    void setWorkNewsList(List<WorkNewsListBean> list);
    void deleteSuccess();
}
