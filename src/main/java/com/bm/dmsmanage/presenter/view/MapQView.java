/*
 * Screen contract with a single no-argument success callback, upSuccess.
 */
package com.bm.dmsmanage.presenter.view;

import com.calmeto.base.BaseView;

public interface MapQView extends BaseView{
    void upSuccess();
}
