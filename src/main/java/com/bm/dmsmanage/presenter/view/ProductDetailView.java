/*
 * Screen callback that receives a ProductDetailBean whole through setProductDetail.
 */
package com.bm.dmsmanage.presenter.view;

import com.bm.dmsmanage.bean.ProductDetailBean;
import com.calmeto.base.BaseView;

/**
 * 货品详情
 */
public interface ProductDetailView extends BaseView {
    void setProductDetail(ProductDetailBean productDetailBean);
}
