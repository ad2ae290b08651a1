/*
 * Gives the base activity the ac_choose_customer layout and a ChooseCustomerPresenter; init is
 * empty, so the screen shows only what the layout declares.
 */
package com.bm.dmsmanage.activity;

import android.os.Bundle;

import com.bm.dmsmanage.R;
import com.bm.dmsmanage.presenter.ChooseCustomerPresenter;
import com.bm.dmsmanage.presenter.view.ChooseCustomerView;
import com.calmeto.base.BaseActivity;

public class ChooseCustomerActivity extends BaseActivity<ChooseCustomerView, ChooseCustomerPresenter> implements ChooseCustomerView {
    @Override
    protected int getLayoutId() {
        return R.layout.ac_choose_customer;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

    }

    @Override
    protected ChooseCustomerPresenter createPresenter() {
        return new ChooseCustomerPresenter();
    }
}
