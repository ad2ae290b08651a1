/*
 * Drives the paged sales invoice list, the document status filter and invoice deletion.
 * getSalesBilling defers to the ListPagePresenter paging state through doPagination and getPageNo,
 * and a PaginationSubscriber decides, from the response data, whether rows were returned. An empty
 * first page shows the empty state, while an empty later page falls back to the base handling.
 * getOrderStatus and deleteBillingOrder are single requests whose results go back to the view.
 */
package com.bm.dmsmanage.presenter;

import android.view.View;

import com.bm.dmsmanage.bean.api.UserApi;
import com.bm.dmsmanage.bean.base.BaseData;
import com.bm.dmsmanage.bean.base.ListBaseData;
import com.bm.dmsmanage.bean.base.OrderStatus;
import com.bm.dmsmanage.bean.base.SalesBilling;
import com.bm.dmsmanage.presenter.view.SalesBillingView;
import com.bm.dmsmanage.utils.ApiDataCheck;
import com.bm.dmsmanage.utils.Tools;
import com.bm.dmsmanage.utils.constant.UserHelper;
import com.calmeto.api.ResponseTransformer;
import com.calmeto.pagination.presenter.ListPagePresenter;
import com.calmeto.subscriber.PaginationSubscriber;
import com.calmeto.subscriber.ResponseSubscriber;

import java.util.List;

public class SalesBillingPresenter extends ListPagePresenter<SalesBillingView> {
    @Override
    public void onStart() {

    }

    /**
     * 获取开票列表
     * @param isFirst
     * @param kdcx 开票模糊查询  搜索
     * @param djzt 单据状态查询
     * @param indexFlag 主页快捷搜索
     */
    public void getSalesBilling(final boolean isFirst, String kdcx,String djzt,String indexFlag) {
        // When the base pagination check returns false, no request is made at all.
        if (!doPagination(isFirst)) return;

        // Loading is shown only for the first page, so fetching later pages does not cover the
        // list already shown.
        if (isFirst) view.showLoading();

        // Only kdcx, the free search text, goes through escapeJson. djzt and indexFlag are
        // concatenated as passed, and the page number comes from the base class.
        getApi(UserApi.class).getSalesBilling("xskdLb", getPageNo(), UserHelper.getToken(),
                "{\"kdcx\":\"" + Tools.escapeJson(kdcx) + "\",\"djzt\":\"" + djzt + "\",\"indexFlag\":\""+indexFlag+"\"}")
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new PaginationSubscriber<ListBaseData<SalesBilling>>(view, this, isFirst) {
                    //注意这里判断的是data
                    @Override
                    protected Object getCondition(ListBaseData<SalesBilling> response, boolean dataNotNull) {
                        // The data list itself is returned as the condition, so "not null" depends
                        // on data, not on the wrapper object.
                        return response.data;
                    }

                    @Override
                    protected List getListResult(ListBaseData<SalesBilling> response, boolean dataNotNull) {
                        // When dataNotNull is false, null is returned instead of the list.
                        return dataNotNull ? response.data : null;
                    }

                    @Override
                    protected void onDataNotNull(ListBaseData<SalesBilling> response) {
                        view.renderSalesBilling(response.data, isFirst);
                    }

                    @Override
                    protected void onDataIsNull() {
                        // An empty page 1 means there are no invoices at all, so the empty state
                        // is rendered. On page 2 or later the base class handles the end of the
                        // list.
                        if (getPageNo() == 1) {
                            getView().renderEmpty();
                        } else {
                            super.onDataIsNull();
                        }
                    }
                });
    }


    /**
     * The View passed in is not used for the request; it goes back to renderOrderStatusList
     * together with the status list.
     */
    public void getOrderStatus(View v) {
        view.showLoading();

        getApi(UserApi.class).getOrderStatus("xskd_djzt",UserHelper.getToken(),"{}")
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<ListBaseData<OrderStatus>>(view) {
                    @Override
                    public void success(ListBaseData<OrderStatus> response) {
                        // checkListBaseData works the other way from checkData: here true means
                        // the list is rendered.
                        if (ApiDataCheck.checkListBaseData(response)) {
                            view.renderOrderStatusList(v,response.data);
                        }
                    }
                });
    }

    //删除
    public void deleteBillingOrder(String kdid) {
        view.showLoading();
        // The invoice id is sent under kdid.
        getApi(UserApi.class).deleteBillingOrder("xskdSc",UserHelper.getToken(),"{\"kdid\":\""+kdid+"\"}")
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData response) {
                        // deleteSuccess is called for any response that reaches success; the
                        // response body is not inspected.
                        view.deleteSuccess();
                    }
                });
    }
}
