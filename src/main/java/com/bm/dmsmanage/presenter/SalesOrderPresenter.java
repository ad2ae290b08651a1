/*
 * Drives a sales order screen with three server calls: a paged order list, deleting one order, and
 * loading the status choices. Each call goes through UserApi with the current token and a JSON
 * string built by hand, then through a lifecycle-bound ResponseTransformer, and ends in a
 * subscriber that hands the result to SalesOrderView. getOrderList depends on the pagination state
 * inherited from ListPagePresenter. doPagination decides whether a request goes out at all, and
 * getPageNo gives the page that is sent and later checked when the reply is empty.
 */
package com.bm.dmsmanage.presenter;

import android.view.View;

import com.bm.dmsmanage.bean.api.UserApi;
import com.bm.dmsmanage.bean.base.BaseData;
import com.bm.dmsmanage.bean.base.ListBaseData;
import com.bm.dmsmanage.bean.base.OrderStatus;
import com.bm.dmsmanage.bean.base.SalesOrder;
import com.bm.dmsmanage.presenter.view.SalesOrderView;
import com.bm.dmsmanage.utils.ApiDataCheck;
import com.bm.dmsmanage.utils.Tools;
import com.bm.dmsmanage.utils.constant.UserHelper;
import com.calmeto.api.ResponseTransformer;
import com.calmeto.pagination.presenter.ListPagePresenter;
import com.calmeto.subscriber.PaginationSubscriber;
import com.calmeto.subscriber.ResponseSubscriber;

import java.util.List;

public class SalesOrderPresenter extends ListPagePresenter<SalesOrderView> {

    @Override
    public void onStart() {

    }

    /**
     * 		 获取销售订单
     * @param reload
     */
    public void getOrderList(boolean reload, String orderId, String status, String role) {
        // When doPagination returns false, no request is built and the view is not touched.
        if (doPagination(reload)) {
            if (reload) {
                // The loading indicator is shown only for a reload, so requests for later pages
                // run without it.
                view.showLoading();
            }

            // The page number is read when the request is built. orderId, status and role go out
            // as ddcx, djzt and indexFlag, pasted into the JSON text; the typed orderId is escaped.
            getApi(UserApi.class)
                    .getSalesOrder("xsddLb", getPageNo(), UserHelper.getToken(), "{\"ddcx\":\"" + Tools.escapeJson(orderId) + "\",\"djzt\":\"" + status + "\",\"indexFlag\":\"" + role + "\"}")
                    .compose(new ResponseTransformer<ListBaseData<SalesOrder>>(bindToLifeCycle()))
                    .subscribe(new PaginationSubscriber<ListBaseData<SalesOrder>>(view, this, reload) {

                        @Override
                        protected void onDataNotNull(ListBaseData<SalesOrder> data) {
                            // The reload flag captured by the call is passed through unchanged, so
                            // the view gets the same flag this request started with.
                            view.setOrderList(data.data, reload);
                        }

                        @Override
                        protected Object getCondition(ListBaseData<SalesOrder> data, boolean isNull) {
                            return data.data;
                        }

                        @Override
                        protected List getListResult(ListBaseData<SalesOrder> data, boolean isNull) {
                            // Returns the list only when isNull is true and null otherwise, with
                            // isNull supplied by PaginationSubscriber.
                            return isNull ? data.data : null;
                        }

                        @Override
                        protected void onDataIsNull() {
                            // An empty reply on page 1 shows the view's empty state. On any later
                            // page, for example page 3, the inherited onDataIsNull runs instead.
                            if (getPageNo() == 1) {
                                getView().renderEmpty();
                            } else {
                                super.onDataIsNull();
                            }
                        }
                    });
        }
    }

    /**
     * 删除销售订单
     * @param ddid
     */
    public void deleteSalesOrder(String ddid){
        // Loading is shown before every delete, whatever the state of the list.
        view.showLoading();
        getApi(UserApi.class)
                .deleteSalesOrder("xsddSc", UserHelper.getToken(), "{\"ddid\":\"" + ddid + "\"}")
                .compose(new ResponseTransformer<BaseData>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData baseData) {
                        // The returned BaseData is not read, so any success callback alone leads
                        // to deleteSuccess.
                        view.deleteSuccess();
                    }
                });
    }

    /**
     * 订单状态接口
     */
    public void getOrderStatus(View orderStatusView){
        view.showLoading();
        // The status request sends an empty JSON object as its parameter text.
        getApi(UserApi.class).getOrderStatus("xsdd_djzt", UserHelper.getToken(), "{}")
                .compose(new ResponseTransformer<ListBaseData<OrderStatus>>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<ListBaseData<OrderStatus>>(view) {
                    @Override
                    public void success(ListBaseData<OrderStatus> orderStatus) {
                        // The status list reaches the view only when
                        // ApiDataCheck.checkListBaseData returns true; otherwise this callback
                        // does nothing.
                        if(ApiDataCheck.checkListBaseData(orderStatus)){
                            // The View argument is passed back to the view layer together with the
                            // list, and this presenter does not change it.
                            view.renderOrderStatusList(orderStatusView, orderStatus.data);
                        }
                    }
                });
    }
    }
