/*
 * Sends the configure-code request through UserApi, passes it through a ResponseTransformer bound
 * to the presenter's lifecycle, and then either hides loading and sends the view to the login page
 * or puts the view into its error state.
 */
package com.bm.dmsmanage.presenter;

import com.bm.dmsmanage.bean.api.UserApi;
import com.bm.dmsmanage.bean.base.BaseData;
import com.bm.dmsmanage.presenter.view.ConfigureCodeView;
import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.subscriber.ResponseSubscriber;

public class ConfigureCodePresenter extends BasePresenter<ConfigureCodeView> {
    @Override
    public void onStart() {

    }

    /**
     * 根据配置码 获取账套信息 暂时写死
     */
    public void getCode(String code) {
        ((UserApi) getApi(UserApi.class)).getConfigureCode("dataSorectTest","{}").compose(new ResponseTransformer<>(bindToLifeCycle())).subscribe(new ResponseSubscriber<BaseData>(view) {
            @Override
            public void success(BaseData ztxxBaseData) {
                view.hideLoading();
                view.toLoginPage();
            }

            @Override
            public void onError(Throwable e) {
                // The base subscriber's own error handling runs first, and only then is the view's
                // error state set.
                super.onError(e);
                view.setError();
            }
        });
    }
}
