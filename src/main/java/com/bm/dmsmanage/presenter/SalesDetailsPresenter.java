/*
 * Loads a sales order for review and submits the review result. getSalesDetail fetches by order id
 * and renders once checkData passes. checkSalesOrder posts the order id, the review fields and the
 * typed comment, then tells the view the review succeeded.
 */
package com.bm.dmsmanage.presenter;

import com.bm.dmsmanage.bean.api.UserApi;
import com.bm.dmsmanage.bean.base.BaseData;
import com.bm.dmsmanage.bean.base.SalesDetail;
import com.bm.dmsmanage.presenter.view.SalesDetailsView;
import com.bm.dmsmanage.utils.ApiDataCheck;
import com.bm.dmsmanage.utils.Tools;
import com.bm.dmsmanage.utils.constant.UserHelper;
import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.subscriber.ResponseSubscriber;

/**
 * describe：销售详情页
 */

public class SalesDetailsPresenter extends BasePresenter<SalesDetailsView> {
    @Override
    public void onStart() {

    }

    /**
     * 获取销售详情页数据
     * @param orderId
     */
    public void getSalesDetail(String orderId) {
        // Loading is shown before the request, and the ResponseSubscriber receives the view.
        view.showLoading();
        // The order id is sent under the key ddid, unescaped.
        getApi(UserApi.class).getSalesDetail("xsddCkSh", UserHelper.getToken(), "{\"ddid\":\"" + orderId + "\"}")
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<SalesDetail>>(view) {
                    @Override
                    public void success(BaseData<SalesDetail> response) {
                        // renderSalesDetail runs only when checkData returns false.
                        if (!ApiDataCheck.checkData(response)) {
                            view.renderSalesDetail(response.data);
                        }
                    }
                });
    }

    //审核销售订单
    public void checkSalesOrder(String orderid, String checkStatus, String auditAdvice,String spyj) {
        // checkStatus is sent as "bzdm" and auditAdvice as "lzfxdm". spyj keeps its own name.
        // Values are inserted into the JSON as passed; only the typed spyj is escaped.
        view.showLoading();
        // 将数据拼成Json
        getApi(UserApi.class).checkSalesOrder("xsddSh", UserHelper.getToken(), "{\"ddid\":\"" + orderid + "\"," +
                "\"bzdm\":\"" + checkStatus + "\" ,\"lzfxdm\":\"" + auditAdvice + "\",\"spyj\":\""+Tools.escapeJson(spyj)+"\"}")
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    // Any response that reaches success counts as a completed review; no status or
                    // data check is applied here.
                    @Override
                    public void success(BaseData response) {
                        // Uses getView() rather than the view field, reaching the same view
                        // through the base class accessor.
                        getView().checkSuccess();
                    }
                });
    }

}
