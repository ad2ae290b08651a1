/*
 * Fetches one page of pending items for a given bzid and passes the returned list straight to the
 * MyStartView.
 */
package com.bm.dmsmanage.presenter;

import com.bm.dmsmanage.bean.PendingBean;
import com.bm.dmsmanage.bean.api.UserApi;
import com.bm.dmsmanage.bean.base.ListBaseData;
import com.bm.dmsmanage.presenter.view.MyStartView;
import com.bm.dmsmanage.utils.constant.UserHelper;
import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.subscriber.ResponseSubscriber;

public class MyStartPresenter extends BasePresenter<MyStartView> {

    @Override
    public void onStart() {

    }

    public void getPendingList(String bzid, int page, String keywrod) {
        view.showLoading();
        UserApi userApi = getApi(UserApi.class);
        // bzid and page go into the request as given, together with the saved token and an empty
        // JSON object.
        userApi.getPendingList(bzid, page, UserHelper.getToken(), "{}")
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<ListBaseData<PendingBean>>(view) {
                    @Override
                    public void success(ListBaseData<PendingBean> baseData) {
                        // No ApiDataCheck runs here, so the view receives whatever data list the
                        // response holds, null included.
                        view.PendingList(baseData.data);
                    }
                });
    }


}
