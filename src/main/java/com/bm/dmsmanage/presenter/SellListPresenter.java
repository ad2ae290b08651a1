/*
 * Loads a SellListBean for SellListView between two dates. It extends BasePresenter, not
 * ListPagePresenter, so the caller supplies the page number directly. A valid reply goes to
 * setSellList, and an error is reported to the view after the default handling.
 */
package com.bm.dmsmanage.presenter;

import com.bm.dmsmanage.bean.SellListBean;
import com.bm.dmsmanage.bean.api.UserApi;
import com.bm.dmsmanage.bean.base.BaseData;
import com.bm.dmsmanage.presenter.view.SellListView;
import com.bm.dmsmanage.utils.ApiDataCheck;
import com.bm.dmsmanage.utils.constant.UserHelper;
import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.subscriber.ResponseSubscriber;

public class SellListPresenter extends BasePresenter<SellListView> {
    @Override
    public void onStart() {

    }

    /**
     * Of the parameters, startTime, endTime and page go into the request as ksrq, jsrq and the
     * page number.
     */
    public void getSellList(String startTime, String endTime, int page, String type) {
        view.showLoading();
        getApi(UserApi.class).
                getSellList("xskdylb", page, UserHelper.getToken(), "{\"ksrq\":\"" + startTime + "\",\"jsrq\":\"" + endTime + "\"}")
                .compose(new ResponseTransformer<BaseData<SellListBean>>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<SellListBean>>(view){
                    @Override
                    public void success(BaseData<SellListBean> baseData) {
                        // setSellList runs only when ApiDataCheck.checkData returns false, because
                        // the check's result is negated here.
                        if(!ApiDataCheck.checkData(baseData)){
                            view.setSellList(baseData.data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs first so the subscriber's default error handling
                        // happens before the view is told through setErroe.
                        super.onError(e);
                        view.setErroe();
                    }
                });
    }
}
