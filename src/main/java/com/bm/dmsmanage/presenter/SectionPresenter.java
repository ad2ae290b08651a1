/*
 * Fetches BmListBean lists for SectionView. onStart makes one request with an empty id, and later
 * calls send a chosen id as bmbm. The name and isSecond flag never reach the server; they are only
 * handed back to the view alongside each reply.
 */
package com.bm.dmsmanage.presenter;

import com.bm.dmsmanage.bean.BmListBean;
import com.bm.dmsmanage.bean.api.UserApi;
import com.bm.dmsmanage.bean.base.ListBaseData;
import com.bm.dmsmanage.presenter.view.SectionView;
import com.bm.dmsmanage.utils.constant.UserHelper;
import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.subscriber.ResponseSubscriber;

public class SectionPresenter extends BasePresenter<SectionView> {
    @Override
    public void onStart() {
        // The first load passes an empty id, an empty name and isSecond false.
        getBmList("", "", false);
    }

    public void getBmList(String id, String mc, boolean isSecond) {
        view.showLoading();
        getApi(UserApi.class)
                .getBmList("bmLb", UserHelper.getToken(),"{\"bmbm\":\""+ id +"\"}")
                .compose(new ResponseTransformer<ListBaseData<BmListBean>>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<ListBaseData<BmListBean>>(view) {
                    @Override
                    public void success(ListBaseData<BmListBean> bmListBean) {
                        // mc, id and isSecond come from this call's arguments, not from the
                        // response, and are passed back with the list.
                        view.setBmList(bmListBean.data,mc,id,isSecond);
                    }
                });
    }
}
