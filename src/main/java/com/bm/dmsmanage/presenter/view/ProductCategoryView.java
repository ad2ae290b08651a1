/*
 * Category screen contract: each GoodsCategory batch arrives with the parent id, parent name and a
 * first-pager flag.
 */
package com.bm.dmsmanage.presenter.view;

import com.bm.dmsmanage.bean.base.GoodsCategory;
import com.calmeto.base.BaseView;

import java.util.List;

/**
 * 货品分类
 */
public interface ProductCategoryView extends BaseView {
    void setGoodsCategory(List<GoodsCategory> data, String parentId, String parentName, boolean isFirstPager);
}
