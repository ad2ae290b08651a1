/*
 * Loads one page of approval process data and hands it to ApprovalProcessView.setAppList.
 */
package com.bm.dmsmanage.presenter;

import com.bm.dmsmanage.bean.AppPrcoBean;
import com.bm.dmsmanage.bean.api.UserApi;
import com.bm.dmsmanage.bean.base.BaseData;
import com.bm.dmsmanage.presenter.view.ApprovalProcessView;
import com.bm.dmsmanage.utils.ApiDataCheck;
import com.bm.dmsmanage.utils.constant.UserHelper;
import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.subscriber.ResponseSubscriber;

public class ApprovalProcessPresenter extends BasePresenter<ApprovalProcessView> {

    @Override
    public void onStart() {

    }

    /**
     * Sends action kfqlcLb with the page number, the token and an empty JSON object. setAppList
     * runs only when ApiDataCheck.checkData returns false.
     */
    public void getAppList(int currentPage, String s){
        view.showLoading();
        getApi(UserApi.class).getAppList("kfqlcLb",currentPage,UserHelper.getToken(),"{}")
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<AppPrcoBean>>(view) {
                    @Override
                    public void success(BaseData<AppPrcoBean> baseData) {
                        if (!ApiDataCheck.checkData(baseData)){
                            view.setAppList(baseData.data);
                        }
                    }
                });
    }
}
