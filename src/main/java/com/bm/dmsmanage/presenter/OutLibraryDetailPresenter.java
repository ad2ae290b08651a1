/*
 * Loads a sales outbound document and submits the confirmed outbound quantities. getData sends the
 * id under the key kdid and renders the detail once checkData passes. checkOutLibrary serializes
 * the whole OutLibrary with Java field names kept, makes sure every line has a quantity, then
 * posts it. Its subscriber hides the loading indicator itself and reports status 0 as a failure.
 */
package com.bm.dmsmanage.presenter;

import android.text.TextUtils;

import com.bm.dmsmanage.bean.api.UserApi;
import com.bm.dmsmanage.bean.base.BaseData;
import com.bm.dmsmanage.bean.base.OutLibrary;
import com.bm.dmsmanage.bean.base.SalesOutLibraryDetail;
import com.bm.dmsmanage.presenter.view.OutLibraryDetailView;
import com.bm.dmsmanage.utils.ApiDataCheck;
import com.bm.dmsmanage.utils.Tools;
import com.bm.dmsmanage.utils.constant.UserHelper;
import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.subscriber.ResponseSubscriber;
import com.calmeto.utils.ToastMgr;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class OutLibraryDetailPresenter extends BasePresenter<OutLibraryDetailView> {
    @Override
    public void onStart() {

    }

    /**
     * 获取销售出库详情
     *
     * @param ckid
     */
    public void getData(String ckid) {
        // The ckid argument is sent under the JSON key kdid.
        view.showLoading();
        getApi(UserApi.class).getOutLibraryDetail("xsCk", UserHelper.getToken(),
                "{\"kdid\":\"" + ckid + "\"}")
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<SalesOutLibraryDetail>>(view) {
                    @Override
                    public void success(BaseData<SalesOutLibraryDetail> response) {
                        // The detail is rendered only when checkData returns false.
                        if (!ApiDataCheck.checkData(response)) {
                            view.renderOutLibraryDetail(response.data);
                        }
                    }
                });
    }

    /**
     * 点击提交出库详情
     *
     * @param outLibrary
     */
    public void checkOutLibrary(OutLibrary outLibrary) {
        //字段名保持原样，不做转换
        Gson gson = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.IDENTITY).create();
        // Serializing happens before the quantity check, but nothing is sent when that check
        // fails.
        String input = gson.toJson(outLibrary);
        // Returning before showLoading means a rejected form never shows the loading indicator.
        if (!checkInput(outLibrary)) return;
        view.showLoading();
        getApi(UserApi.class).checkOutLibrary("xsckCk", UserHelper.getToken(), input)
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>() {
                    @Override
                    public void success(BaseData response) {
                        // On success the indicator is hidden before renderSuccess, so the view can
                        // move on without a spinner still showing.
                        view.hideLoading();
                        view.renderSuccess();
                    }

                    @Override
                    public void onNext(BaseData response) {
                        // The base handling runs first; after it, status 0 is treated as failure:
                        // the decoded message is shown and loading is hidden.
                        super.onNext(response);
                        if (response.status == 0) {
                            ToastMgr.show(Tools.decode(response.msg));
                            view.hideLoading();
                        }

                    }
                });
    }

    /**
     * Returns false at the first line whose quantity is empty, with a toast. An empty list passes,
     * and a "0" quantity is not rejected here.
     */
    private boolean checkInput(OutLibrary outLibrary) {
        for (int i = 0; i < outLibrary.getMxxxBeanList().size(); i++) {
            if (TextUtils.isEmpty(outLibrary.getMxxxBeanList().get(i).getSl())) {
                ToastMgr.show("数量不能为空");
                return false;
            }
        }
        return true;
    }
}
