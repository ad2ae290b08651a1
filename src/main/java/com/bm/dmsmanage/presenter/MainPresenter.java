/*
 * Loads the home-screen counts from UserApi with the saved token and renders them on the MainView,
 * or shows the no-data state when the request fails.
 */
package com.bm.dmsmanage.presenter;

import com.bm.dmsmanage.bean.api.UserApi;
import com.bm.dmsmanage.bean.base.BaseData;
import com.bm.dmsmanage.bean.base.HomeCount;
import com.bm.dmsmanage.presenter.view.MainView;
import com.bm.dmsmanage.utils.constant.UserHelper;
import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.subscriber.ResponseSubscriber;

public class MainPresenter extends BasePresenter<MainView> {

    @Override
    public void onStart() {

    }

    public void getMessageCount() {
        view.showLoading();
        UserApi userApi = getApi(UserApi.class);
        userApi.getMessageCount("sydb", UserHelper.getToken(), "{}")
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<HomeCount>>(view) {
                    @Override
                    public void success(BaseData<HomeCount> data) {
                        // A response whose data is null renders nothing at all, not even
                        // renderNoData; only a failed request reaches that empty state.
                        if (data.data != null) {
                            view.renderHomeCount(data.data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base subscriber's error handling runs before the empty state is
                        // shown.
                        super.onError(e);
                        view.renderNoData();
                    }


                });
    }
}
