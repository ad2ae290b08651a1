/*
 * Fetches one product's detail by product id and shows it once the response passes checkData. The
 * id is concatenated into {"cpid":"…"}, loading is shown before the call, and the subscriber is
 * bound to the presenter lifecycle through ResponseTransformer.
 */
package com.bm.dmsmanage.presenter;

import com.bm.dmsmanage.bean.ProductDetailBean;
import com.bm.dmsmanage.bean.api.UserApi;
import com.bm.dmsmanage.bean.base.BaseData;
import com.bm.dmsmanage.presenter.view.ProductDetailView;
import com.bm.dmsmanage.utils.ApiDataCheck;
import com.bm.dmsmanage.utils.constant.UserHelper;
import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.subscriber.ResponseSubscriber;

public class ProductDetailPresenter extends BasePresenter<ProductDetailView> {
    @Override
    public void onStart() {

    }

    /**
     * 获取商品详情
     *
     * @param cpid
     */
    public void getProductDetail(String cpid) {
        view.showLoading();
        // cpid is inserted into the JSON unescaped, exactly as passed.
        getApi(UserApi.class).getProductDetail("spglCk", UserHelper.getToken(), "{\"cpid\":\"" + cpid + "\"}")
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<ProductDetailBean>>(view) {
                    @Override
                    public void success(BaseData<ProductDetailBean> response) {
                        // setProductDetail runs only when checkData returns false. Otherwise the
                        // response is left to the base subscriber.
                        if (!ApiDataCheck.checkData(response)) {
                            view.setProductDetail(response.data);
                        }
                    }
                });
    }

}
