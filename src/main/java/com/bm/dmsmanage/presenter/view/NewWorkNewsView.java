/*
 * Screen callback that receives one EditNewWorkNews object through setworkType.
 */
package com.bm.dmsmanage.presenter.view;

import com.bm.dmsmanage.bean.EditNewWorkNews;
import com.calmeto.base.BaseView;

/**
 * 新增工作日志
 */

public interface NewWorkNewsView extends BaseView{
    void setworkType(EditNewWorkNews data);
}
