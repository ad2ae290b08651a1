/*
 * Screen contract that is told either of an error or to go to login.
 */
package com.bm.dmsmanage.presenter.view;

import com.calmeto.base.BaseView;

/**
 * 编码配置
 */

public interface ConfigureCodeView extends BaseView {
    void setError();
    void toLoginPage();
}
