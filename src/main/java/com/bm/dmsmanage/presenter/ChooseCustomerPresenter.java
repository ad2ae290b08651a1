/*
 * Presenter for ChooseCustomerView with an empty onStart and no requests of its own.
 */
package com.bm.dmsmanage.presenter;

import com.bm.dmsmanage.presenter.view.ChooseCustomerView;
import com.calmeto.base.BasePresenter;

public class ChooseCustomerPresenter extends BasePresenter<ChooseCustomerView>{
    @Override
    public void onStart() {

    }
}
