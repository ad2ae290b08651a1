/*
 * Fetches one customer's detail for CustomDetailView. It sends the customer id as the khid field
 * of a JSON condition string together with the saved token, and renders the result after
 * ApiDataCheck has looked at it.
 */
package com.bm.dmsmanage.presenter;

import com.bm.dmsmanage.bean.api.UserApi;
import com.bm.dmsmanage.bean.base.BaseData;
import com.bm.dmsmanage.bean.base.CustomDetail;
import com.bm.dmsmanage.presenter.view.CustomDetailView;
import com.bm.dmsmanage.utils.ApiDataCheck;
import com.bm.dmsmanage.utils.constant.UserHelper;
import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.subscriber.ResponseSubscriber;

public class CustomDetailPresenter extends BasePresenter<CustomDetailView> {
    @Override
    public void onStart() {

    }

    //获取客户详情
    public void getCustomDetail(String customId) {
        view.showLoading();
        ((UserApi) getApi(UserApi.class)).getCustomDetail("khxxCk", UserHelper.getToken(), "{\"khid\":\"" + customId + "\"}").compose(new ResponseTransformer<>(bindToLifeCycle())).subscribe(new ResponseSubscriber<BaseData<CustomDetail>>(view) {
            @Override
            public void success(BaseData<CustomDetail> baseData) {
                // Detail is rendered only when ApiDataCheck.checkData returns false; a true result
                // leaves the view unchanged. For example, customId "42" was sent as {"khid":"42"}.
                if (!ApiDataCheck.checkData(baseData)) {
                    view.renderCustomDetail(baseData.data);
                }
            }
        });

    }
}
