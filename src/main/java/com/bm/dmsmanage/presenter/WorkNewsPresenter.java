/*
 * Lists and deletes work news items for WorkNewsView. getWorkNewsList sends roleType as indexFlag
 * with the caller's page number. delNewWorkNews sends one id with the page fixed at 1. Neither
 * call shows a loading indicator.
 */
package com.bm.dmsmanage.presenter;

import com.bm.dmsmanage.bean.WorkNewsListBean;
import com.bm.dmsmanage.bean.api.UserApi;
import com.bm.dmsmanage.bean.base.BaseData;
import com.bm.dmsmanage.bean.base.ListBaseData;
import com.bm.dmsmanage.presenter.view.WorkNewsView;
import com.bm.dmsmanage.utils.ApiDataCheck;
import com.bm.dmsmanage.utils.constant.UserHelper;
import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.subscriber.ResponseSubscriber;

public class WorkNewsPresenter extends BasePresenter<WorkNewsView>{
    @Override
    public void onStart() {

    }
    /**
     * Only roleType and currentPage go into the request, and roleType is joined into the JSON text
     * as given.
     */
    public void getWorkNewsList(String roleType, int currentPage, String type){
        getApi(UserApi.class).
                getWorkNewsList("rbLb", currentPage, UserHelper.getToken(), "{\"indexFlag\":\"" + roleType + "\"}")
                .compose(new ResponseTransformer<ListBaseData<WorkNewsListBean>>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<ListBaseData<WorkNewsListBean>>(view){
                    @Override
                    public void success(ListBaseData<WorkNewsListBean> reportFormsBean) {
                        // The list is handed to the view without an ApiDataCheck test, unlike the
                        // delete reply below.
                        view.setWorkNewsList(reportFormsBean.data);
                    }
                });
    }

    public void delNewWorkNews(String rbid ){
        // The page argument is fixed at 1 for the delete request.
        getApi(UserApi.class).
                delNewWorkNews("rbSc", 1, UserHelper.getToken(),
                    "{\"id\":\"" + rbid + "\"}")
                .compose(new ResponseTransformer<BaseData>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData baseData) {
                        // deleteSuccess runs only when ApiDataCheck.checkData returns false.
                        if (!ApiDataCheck.checkData(baseData)) {
                            view.deleteSuccess();
                        }
                    }
                });
    }
}
