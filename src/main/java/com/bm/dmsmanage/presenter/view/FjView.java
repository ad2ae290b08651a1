/*
 * Screen callback that receives one FjListBean through setFjDatil.
 */
package com.bm.dmsmanage.presenter.view;

import com.bm.dmsmanage.bean.base.FjListBean;
import com.calmeto.base.BaseView;

/**
 * 附件
 */

public interface FjView extends BaseView {
    void setFjDatil(FjListBean data);
}
