/*
 * Add or edit goods contract: it receives BaseData-wrapped EnterGoods, a GoodsCategory list, and a
 * signal once saving has succeeded.
 */
package com.bm.dmsmanage.presenter.view;

import com.bm.dmsmanage.bean.base.BaseData;
import com.bm.dmsmanage.bean.base.EnterGoods;
import com.bm.dmsmanage.bean.base.GoodsCategory;
import com.calmeto.base.BaseView;

import java.util.List;

/**
 * 新增或编辑货品
 */
public interface NewGoodsView extends BaseView {
    void setData(BaseData<EnterGoods> data);

    void setGoodsCategory(List<GoodsCategory> data);

    void saveSuccess();
}
