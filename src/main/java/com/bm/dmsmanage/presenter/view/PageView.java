/*
 * Screen callback that receives one PageBean through setWebDatil.
 */
package com.bm.dmsmanage.presenter.view;

import com.bm.dmsmanage.bean.base.PageBean;
import com.calmeto.base.BaseView;

public interface PageView extends BaseView {
    void setWebDatil(PageBean data);
}
