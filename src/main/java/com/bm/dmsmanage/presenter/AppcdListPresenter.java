/*
 * Loads one page of CdBean data filtered by sjmk and hands it to AppcdListView.setAppList.
 */
package com.bm.dmsmanage.presenter;

import com.bm.dmsmanage.bean.CdBean;
import com.bm.dmsmanage.bean.api.UserApi;
import com.bm.dmsmanage.bean.base.BaseData;
import com.bm.dmsmanage.presenter.view.AppcdListView;
import com.bm.dmsmanage.utils.ApiDataCheck;
import com.bm.dmsmanage.utils.constant.UserHelper;
import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.subscriber.ResponseSubscriber;

public class AppcdListPresenter extends BasePresenter<AppcdListView>{
    @Override
    public void onStart() {

    }

    /**
     * Sends action getCdListBySjcd with the page number, the token, sjmk and an empty JSON object.
     * The list reaches the view only when ApiDataCheck.checkData returns false.
     */
    public void getAppList(int currentPage, String s, String sjmk) {
        view.showLoading();
        getApi(UserApi.class).getAppCdList("getCdListBySjcd", currentPage, UserHelper.getToken(), sjmk, "{}")
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<CdBean>>(view) {
                    @Override
                    public void success(BaseData<CdBean> baseData) {
                        if (!ApiDataCheck.checkData(baseData)){
                            view.setAppList(baseData.data);
                        }
                    }
                });
    }
}
