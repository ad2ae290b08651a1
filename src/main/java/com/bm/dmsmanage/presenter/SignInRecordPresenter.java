/*
 * Loads SingRecordListBean records page by page for SignInRecordView, with no filter. Each
 * getSingRecordList call is gated by doPagination. It sends getPageNo, the token and an empty JSON
 * object, and renders the rows through a PaginationSubscriber. Nothing loads on start, and empty
 * replies use the subscriber's own handling.
 */
package com.bm.dmsmanage.presenter;

import com.bm.dmsmanage.bean.SingRecordListBean;
import com.bm.dmsmanage.bean.api.UserApi;
import com.bm.dmsmanage.bean.base.ListBaseData;
import com.bm.dmsmanage.presenter.view.SignInRecordView;
import com.bm.dmsmanage.utils.constant.UserHelper;
import com.calmeto.api.ResponseTransformer;
import com.calmeto.pagination.presenter.ListPagePresenter;
import com.calmeto.subscriber.PaginationSubscriber;

import java.util.List;

public class SignInRecordPresenter extends ListPagePresenter<SignInRecordView> {
    @Override
    public void onStart() {

    }

    /**
     * reload is final so the anonymous subscriber can capture it.
     */
    public void getSingRecordList(final boolean reload) {
        if (doPagination(reload)) {
            // The loading indicator is shown only on a reload, not when later pages are requested.
            if (reload) {
                view.showLoading();
            }
            getApi(UserApi.class)
                    .getSingRecordList("wqqdLb", getPageNo(), UserHelper.getToken(), "{}")
                    .compose(new ResponseTransformer<ListBaseData<SingRecordListBean>>(bindToLifeCycle()))
                    .subscribe(new PaginationSubscriber<ListBaseData<SingRecordListBean>>(view, this, reload) {

                        // Same signature as the annotated overrides, so it serves as the data
                        // callback without @Override.
                        protected void onDataNotNull(ListBaseData<SingRecordListBean> data) {
                            // This callback reaches the view through getView() rather than the
                            // view field used elsewhere.
                            getView().setSingRecordList(data.data, reload);
                        }

                        @Override
                        protected Object getCondition(ListBaseData<SingRecordListBean> data, boolean isNull) {
                            return data.data;
                        }

                        @Override
                        protected List getListResult(ListBaseData<SingRecordListBean> data, boolean isNull) {
                            return isNull ? data.data : null;
                        }
                    });
        }
    }
}
