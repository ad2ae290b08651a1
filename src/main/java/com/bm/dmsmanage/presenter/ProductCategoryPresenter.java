/*
 * Loads product categories level by level for a category picker. onStart fetches the top level,
 * and each later call fetches the children of the given parent id. The name and the click flag
 * travel with the request only so the view gets them back alongside the result.
 */
package com.bm.dmsmanage.presenter;

import com.bm.dmsmanage.bean.api.UserApi;
import com.bm.dmsmanage.bean.base.GoodsCategory;
import com.bm.dmsmanage.bean.base.ListBaseData;
import com.bm.dmsmanage.presenter.view.ProductCategoryView;
import com.bm.dmsmanage.utils.constant.UserHelper;
import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.subscriber.ResponseSubscriber;

public class ProductCategoryPresenter extends BasePresenter<ProductCategoryView> {

    @Override
    public void onStart() {
        // Empty parent id and name with isClick false mean the first, top-level load made when the
        // presenter starts.
        getGoodsCategory("", "", false);
    }


    /**
     * 功能描述：获取商品类别
     */
    public void getGoodsCategory(String sjlbid, String lbmc, boolean isClick) {
        view.showLoading();

        // Only sjlbid goes into the request. lbmc and isClick are captured by the callback and
        // returned to the view unchanged.
        getApi(UserApi.class).getGoodsCategory("splbLb", UserHelper.getToken(), "{\"sjlbid\":\"" + sjlbid + "\"}")
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<ListBaseData<GoodsCategory>>(view) {
                    @Override
                    public void success(ListBaseData<GoodsCategory> response) {
                        // No checkData step is applied; the response list goes straight to the
                        // view.
                        view.setGoodsCategory(response.data, lbmc, sjlbid, isClick);
                    }
                });
    }
}
