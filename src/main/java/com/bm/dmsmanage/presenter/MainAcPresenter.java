/*
 * Presenter that sends two UserApi requests for the main screen: one logs out with the saved
 * user's ztid, the other fetches login info with the saved token. Each request first shows the
 * view's loading state. Each is then composed with a ResponseTransformer bound to the presenter
 * lifecycle, and the result goes back to the MainAcberView.
 */
package com.bm.dmsmanage.presenter;

import com.bm.dmsmanage.bean.LodingMessageBean;
import com.bm.dmsmanage.bean.api.UserApi;
import com.bm.dmsmanage.bean.base.BaseData;
import com.bm.dmsmanage.presenter.view.MainAcberView;
import com.bm.dmsmanage.utils.ApiDataCheck;
import com.bm.dmsmanage.utils.constant.UserHelper;
import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.subscriber.ResponseSubscriber;

public class MainAcPresenter extends BasePresenter<MainAcberView> {

    @Override
    public void onStart() {


    }

    /**
     * 退出登录
     */
    public void getOutLoding() {
        view.showLoading();
        UserApi userApi = getApi(UserApi.class);
        // The logout request is keyed by the saved user's ztid rather than the token, so
        // UserHelper.getSavedUser() must return a user here or the call fails before any request
        // is made.
        userApi.getOutLoding("exit", UserHelper.getSavedUser().getZtid(), "{}")
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(this.view) {
                    @Override
                    public void success(BaseData baseData) {
                        // The view hears about the logout only when ApiDataCheck.checkData returns
                        // false; the returned msg is then both toasted and passed to setOutLoding.
                        if (!ApiDataCheck.checkData(baseData)) {
                            view.showToastMessage(baseData.msg);
                            view.setOutLoding(baseData.msg);
                        }
                    }


                    @Override
                    public void onError(Throwable e) {
                        // The base subscriber handles the error first, then setOutLoding gets an
                        // empty string so the view still gets its logout callback on failure.
                        super.onError(e);
                        view.setOutLoding("");
                    }
                });
    }

    public void getLodingMessage() {
        view.showLoading();
        UserApi userApi = getApi(UserApi.class);
        userApi.getLodingMessage("dlxx", UserHelper.getToken(), "{}")
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<LodingMessageBean>>(this.view) {
                    @Override
                    public void success(BaseData<LodingMessageBean> baseData) {
                        // setLodingData receives the whole BaseData wrapper, not just its data
                        // field, and only when checkData returns false.
                        if (!ApiDataCheck.checkData(baseData)) {
                            view.setLodingData(baseData);
                        }
                    }
                });

    }
}
