/*
 * Screen callback that receives one WebBean through setWebDatil.
 */
package com.bm.dmsmanage.presenter.view;

import com.bm.dmsmanage.bean.WebBean;
import com.calmeto.base.BaseView;

public interface WebView extends BaseView {
    void setWebDatil(WebBean info);
}
