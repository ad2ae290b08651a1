/*
 * Loads SalesOutLibrary records page by page for SalesOutLibraryView, using the pagination state
 * of ListPagePresenter. getSalesOutLibrary first asks doPagination whether to go on. It then sends
 * the page from getPageNo, the token, and a JSON string made of the escaped search code, djzt, and
 * roleType as indexFlag. The reply goes through a lifecycle-bound ResponseTransformer into a
 * PaginationSubscriber, which renders it or handles the empty case.
 */
package com.bm.dmsmanage.presenter;

import com.bm.dmsmanage.bean.api.UserApi;
import com.bm.dmsmanage.bean.base.ListBaseData;
import com.bm.dmsmanage.bean.base.SalesOutLibrary;
import com.bm.dmsmanage.presenter.view.SalesOutLibraryView;
import com.bm.dmsmanage.utils.Tools;
import com.bm.dmsmanage.utils.constant.UserHelper;
import com.calmeto.api.ResponseTransformer;
import com.calmeto.pagination.presenter.ListPagePresenter;
import com.calmeto.subscriber.PaginationSubscriber;

import java.util.List;

public class SalesOutLibraryPresenter extends ListPagePresenter<SalesOutLibraryView> {
    @Override
    public void onStart() {

    }
    /**
     * 销售出库list
     * @param reload
     */
    public void getSalesOutLibrary(boolean reload, String code,String djzt,String roleType) {
        if (doPagination(reload)) {
            if (reload) {
                view.showLoading();
            }
            // Only code is passed through Tools.escapeJson, while djzt and roleType are joined in
            // as given. The space before the comma after the xsckcx value is whitespace that JSON
            // allows.
            getApi(UserApi.class).
                    getSalesOutLibrary("xsckLb", getPageNo(), UserHelper.getToken(),"{\"xsckcx\":\""+Tools.escapeJson(code)+"\" ,\"djzt\":\""+djzt+"\",\"indexFlag\":\""+roleType+"\"}")
                    .compose(new ResponseTransformer<ListBaseData<SalesOutLibrary>>(bindToLifeCycle()))
                    .subscribe(new PaginationSubscriber<ListBaseData<SalesOutLibrary>>(view, this, reload) {
                        @Override
                        protected void onDataNotNull(ListBaseData<SalesOutLibrary> data) {
                            view.renderSalesOutLibrary(data.data, reload);
                        }

                        @Override
                        protected Object getCondition(ListBaseData<SalesOutLibrary> data, boolean isNull) {
                            return data.data;
                        }

                        @Override
                        protected List getListResult(ListBaseData<SalesOutLibrary> data, boolean isNull) {
                            return isNull ? data.data : null;
                        }

                        @Override
                        protected void onDataIsNull() {
                            // An empty reply on page 1 renders the empty state. On a later page,
                            // for example page 2, it falls back to the inherited onDataIsNull.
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
