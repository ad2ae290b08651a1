/*
 * Requests the content of a public page by its id and gives the result to a view that shows it as
 * web detail. A single call drives the whole flow: show loading, fetch, then render only when
 * checkData passes.
 */
package com.bm.dmsmanage.presenter;

import com.bm.dmsmanage.bean.api.UserApi;
import com.bm.dmsmanage.bean.base.BaseData;
import com.bm.dmsmanage.bean.base.FjListBean;
import com.bm.dmsmanage.bean.base.PageBean;
import com.bm.dmsmanage.presenter.view.PageView;
import com.bm.dmsmanage.utils.ApiDataCheck;
import com.bm.dmsmanage.utils.constant.UserHelper;
import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.subscriber.ResponseSubscriber;

public class PagePresenter extends BasePresenter<PageView> {

    FjListBean enterfj;

    @Override
    public void onStart() {

    }

    /**
     * 请求页面信息
     */
    public void getPageXx(String pageid) {
        view.showLoading();
        // The pageid is sent as the third argument exactly as given, not wrapped in JSON the way
        // the other presenters wrap their ids.
        getApi(UserApi.class).getPage("getpublicpagexx", UserHelper.getToken(), pageid)
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<PageBean>>(view) {

                    @Override
                    public void success(BaseData<PageBean> response) {
                        // A false result from checkData means the data is usable and goes to
                        // setWebDatil.
                        if (!ApiDataCheck.checkData(response)) {

                            view.setWebDatil(response.data);

                        }
                    }
                });
    }
}
