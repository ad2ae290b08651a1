package com.bm.dmsmanage.presenter.view;

import com.calmeto.base.BaseView;

/**
 * 选择客户
 */

public interface ChooseCustomerView extends BaseView {

}
