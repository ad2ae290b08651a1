/*
 * Supplies a paged, searchable CustomInfo list to SelectCustomView. onStart starts a reload with
 * empty search text. Each getCustomList call is gated by doPagination and sends the current page
 * number and the escaped search text as khcx. Results come back through a PaginationSubscriber
 * that renders them or shows the empty state.
 */
package com.bm.dmsmanage.presenter;

import com.bm.dmsmanage.bean.api.UserApi;
import com.bm.dmsmanage.bean.base.CustomInfo;
import com.bm.dmsmanage.bean.base.ListBaseData;
import com.bm.dmsmanage.presenter.view.SelectCustomView;
import com.bm.dmsmanage.utils.Tools;
import com.bm.dmsmanage.utils.constant.UserHelper;
import com.calmeto.api.ResponseTransformer;
import com.calmeto.pagination.presenter.ListPagePresenter;
import com.calmeto.subscriber.PaginationSubscriber;

import java.util.List;

public class SelectCustomPresenter extends ListPagePresenter<SelectCustomView> {


    @Override
    public void onStart() {
        // Starting with reload true shows the loading indicator, and the search text is empty.
        getCustomList(true, "");
    }

    /**
     * 选择客户
     */
    public void getCustomList(boolean reload, String entryId) {
        if (doPagination(reload)) {
            if (reload) {
                view.showLoading();
            }
            String type = "xzkhLb";
            getApi(UserApi.class)
                    .getCustomList(type,getPageNo(),UserHelper.getToken(),"{\"khcx\":\"" + Tools.escapeJson(entryId) + "\"}")
                    .compose(new ResponseTransformer<ListBaseData<CustomInfo>>(bindToLifeCycle()))
                    .subscribe(new PaginationSubscriber<ListBaseData<CustomInfo>>(view, this, reload) {

                        // This method has the same signature as the annotated onDataNotNull
                        // overrides elsewhere, so it overrides the data callback even though it
                        // has no @Override annotation.
                        protected void onDataNotNull(ListBaseData<CustomInfo> data) {
                            // The argument order here is the reload flag first, then the list.
                            view.renderCustomList(reload,data.data);
                        }

                        @Override
                        protected Object getCondition(ListBaseData<CustomInfo> data, boolean isNull) {
                            return data.data;
                        }

                        @Override
                        protected List getListResult(ListBaseData<CustomInfo> data, boolean isNull) {
                            return isNull ? data.data : null;
                        }

                        @Override
                        protected void onDataIsNull() {
                            // An empty first page calls renderEmpty, while an empty page 2 or
                            // later goes to the inherited onDataIsNull.
                            if (getPageNo() == 1) {
                                getView().renderEmpty();
                            } else {
                                super.onDataIsNull();
                            }
                        }
                    });
        }
    }
}
