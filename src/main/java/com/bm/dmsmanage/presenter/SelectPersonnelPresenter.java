/*
 * Fetches RyListBean lists for SelectPersonnelView, one request per call with the given id sent as
 * bmbm. onStart does nothing, so the view starts each load itself. The name and isSecond flag are
 * only passed back with the reply.
 */
package com.bm.dmsmanage.presenter;

import com.bm.dmsmanage.bean.RyListBean;
import com.bm.dmsmanage.bean.api.UserApi;
import com.bm.dmsmanage.bean.base.ListBaseData;
import com.bm.dmsmanage.presenter.view.SelectPersonnelView;
import com.bm.dmsmanage.utils.constant.UserHelper;
import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.subscriber.ResponseSubscriber;

public class SelectPersonnelPresenter extends BasePresenter<SelectPersonnelView> {
    @Override
    public void onStart() {
    }


    public void getRyList(String id, String mc, boolean isSecond) {
        // Loading is shown before each request, since this presenter has no pagination gate.
        view.showLoading();
        getApi(UserApi.class)
                .getRyList("ryLb", UserHelper.getToken(),"{\"bmbm\":\""+ id +"\"}")
                .compose(new ResponseTransformer<ListBaseData<RyListBean>>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<ListBaseData<RyListBean>>(view) {
                    @Override
                    public void success(ListBaseData<RyListBean> bmListBean) {
                        // mc, id and isSecond come from this call's arguments and are handed back
                        // to the view with the list.
                        view.setRyList(bmListBean.data,mc,id,isSecond);
                    }
                });
    }
}
