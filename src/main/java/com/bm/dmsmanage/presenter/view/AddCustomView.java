/*
 * Screen contract for custom data: it receives data to edit, data to show, a CityList list, and a
 * CityList list paired with a View.
 */
package com.bm.dmsmanage.presenter.view;

import android.view.View;

import com.bm.dmsmanage.bean.base.AddCustomData;
import com.bm.dmsmanage.bean.base.CityList;
import com.calmeto.base.BaseView;

import java.util.List;

public interface AddCustomView extends BaseView {
    void setEditCustomData(AddCustomData customData);

    void setCustomData(AddCustomData customData);

    void setCity(List<CityList> list);

    void renderCityList(List<CityList> data, View view);
}
