/*
 * Fetches one sales billing record for display and submits a review decision on it. Each request
 * shows loading first and reports back through BillingDetailView.
 */
package com.bm.dmsmanage.presenter;

import com.bm.dmsmanage.bean.api.UserApi;
import com.bm.dmsmanage.bean.base.BaseData;
import com.bm.dmsmanage.bean.base.BillingDetail;
import com.bm.dmsmanage.presenter.view.BillingDetailView;
import com.bm.dmsmanage.utils.Tools;
import com.bm.dmsmanage.utils.constant.UserHelper;
import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.subscriber.ResponseSubscriber;

public class BillingDetailsPresenter extends BasePresenter<BillingDetailView> {
    @Override
    public void onStart() {

    }

    /**
     * Sends action xskdCkSh with kdid. Any success callback passes the data straight to
     * renderBillingDetail, with no ApiDataCheck test.
     */
    public void getBillingDetail(String kdid){
        view.showLoading();
        getApi(UserApi.class).getBillingDetail("xskdCkSh",UserHelper.getToken(),"{\"kdid\":\""+kdid+"\"}")
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<BillingDetail>>(view) {
                    @Override
                    public void success(BaseData<BillingDetail> baseData) {
                        view.renderBillingDetail(baseData.data);
                    }
                });
    }

    /**
     * Builds the JSON by hand, and only spyj goes through Tools.escapeJson. For example, kdid 12,
     * bzdm A, lzfxdm 1 and spyj ok give {"kdid":"12","bzdm":"A" ,"lzfxdm":"1","spyj":"ok"}. The
     * success callback calls checkSuccess without checking the response body.
     */
    public void checkSalesOrder(String kdid,String bzdm,String lzfxdm,String spyj){
        view.showLoading();
        getApi(UserApi.class).checkSalesOrder("xskdSh",UserHelper.getToken(),"{\"kdid\":\""+kdid
                +"\",\"bzdm\":\""+bzdm
                +"\" ,\"lzfxdm\":\""+lzfxdm
                +"\",\"spyj\":\""+Tools.escapeJson(spyj)
                +"\"}")
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData baseData) {
                        getView().checkSuccess();
                    }
                });
    }
}
