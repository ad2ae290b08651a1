/*
 * Loads a WebBean for WebView given one lclxId. The request sends lclxid plus an empty lcid with
 * the token. The data reaches the view only when ApiDataCheck.checkData returns false.
 */
package com.bm.dmsmanage.presenter;

import com.bm.dmsmanage.bean.WebBean;
import com.bm.dmsmanage.bean.api.UserApi;
import com.bm.dmsmanage.bean.base.BaseData;
import com.bm.dmsmanage.bean.base.FjListBean;
import com.bm.dmsmanage.presenter.view.WebView;
import com.bm.dmsmanage.utils.ApiDataCheck;
import com.bm.dmsmanage.utils.constant.UserHelper;
import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.subscriber.ResponseSubscriber;

public class WebPresenter extends BasePresenter<WebView> {
    @Override
    public void onStart() {

    }
    public void getWeb(String lclxId){
        view.showLoading();
        getApi(UserApi.class)
                .getWeb("lcglXjBjSh_enter", UserHelper.getToken(),"{\"lclxid\": \"" + lclxId + "\",\"lcid\": \"\"}")
                .compose(new ResponseTransformer<BaseData<WebBean>>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<WebBean>>(view){
                    @Override
                    public void success(BaseData<WebBean> bean) {
                        // The check's result is negated, so setWebDatil runs only when checkData
                        // returns false.
                        if(!ApiDataCheck.checkData(bean)){
                            view.setWebDatil(bean.data);
                        }
                    }
                });
    }
    FjListBean enterfj;
}
