/*
 * Screen contract receiving a BaseData-wrapped LodingMessageBean and, through setOutLoding, a
 * plain String.
 */
package com.bm.dmsmanage.presenter.view;

import com.bm.dmsmanage.bean.LodingMessageBean;
import com.bm.dmsmanage.bean.base.BaseData;
import com.calmeto.base.BaseView;

public interface MainAcberView extends BaseView {
    void setLodingData(BaseData<LodingMessageBean> data);
    void setOutLoding(String date);
}
