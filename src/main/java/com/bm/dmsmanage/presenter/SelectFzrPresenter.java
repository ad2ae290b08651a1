/*
 * Loads FzrBean lists page by page for SelectFzrView, filtered by an optional bmbm. Nothing loads
 * on start, so the view must call getFzrList itself. The request is gated by doPagination and
 * carries getPageNo and the token. Replies pass through a PaginationSubscriber that does not
 * override the empty-data handling.
 */
package com.bm.dmsmanage.presenter;

import com.bm.dmsmanage.bean.FzrBean;
import com.bm.dmsmanage.bean.api.UserApi;
import com.bm.dmsmanage.bean.base.ListBaseData;
import com.bm.dmsmanage.presenter.view.SelectFzrView;
import com.bm.dmsmanage.utils.constant.UserHelper;
import com.calmeto.api.ResponseTransformer;
import com.calmeto.pagination.presenter.ListPagePresenter;
import com.calmeto.subscriber.PaginationSubscriber;

import java.util.List;

public class SelectFzrPresenter extends ListPagePresenter<SelectFzrView> {


    @Override
    public void onStart() {

    }

    public void getFzrList(boolean reload,String bmbm) {
        if (doPagination(reload)) {
            if (reload) {
                view.showLoading();
            }
            // With a null bmbm the parameter stays an empty JSON object. Any non-null value is
            // sent, for example "A1" gives {"bmbm":"A1"}.
            String params = "{}";
            if(bmbm != null){
                params = "{\"bmbm\":\""+ bmbm +"\"}";
            }
            getApi(UserApi.class)
                    .getFzrList("ryLb", getPageNo(), UserHelper.getToken(),params)
                    .compose(new ResponseTransformer<ListBaseData<FzrBean>>(bindToLifeCycle()))
                    .subscribe(new PaginationSubscriber<ListBaseData<FzrBean>>(view, this, reload) {

                        // Same signature as the annotated overrides, so it acts as the data
                        // callback without @Override.
                        protected void onDataNotNull(ListBaseData<FzrBean> data) {
                            view.renderData(data.data,reload);
                        }

                        @Override
                        protected Object getCondition(ListBaseData<FzrBean> data, boolean isNull) {
                            return data.data;
                        }

                        // There is no onDataIsNull override here, so empty replies use
                        // PaginationSubscriber's own handling on every page.
                        @Override
                        protected List getListResult(ListBaseData<FzrBean> data, boolean isNull) {
                            return isNull ? data.data : null;
                        }
                    });
        }
    }
}
