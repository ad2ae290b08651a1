/*
 * Runs one query for the detail rows of the stock summary. Each of the five filter fields is
 * passed through Tools.encode before it goes into the JSON condition string, and the page number
 * comes from the caller. The result goes to InventoryDdetailView after ApiDataCheck has looked at
 * it. The encoded values and the full condition string are also written to the debug log.
 */
package com.bm.dmsmanage.presenter;

import android.util.Log;

import com.bm.dmsmanage.bean.InventoryDdetailBean;
import com.bm.dmsmanage.bean.api.UserApi;
import com.bm.dmsmanage.bean.base.BaseData;
import com.bm.dmsmanage.presenter.view.InventoryDdetailView;
import com.bm.dmsmanage.utils.ApiDataCheck;
import com.bm.dmsmanage.utils.Tools;
import com.bm.dmsmanage.utils.constant.UserHelper;
import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.subscriber.ResponseSubscriber;

public class InventoryDdetailPresenter extends BasePresenter<InventoryDdetailView> {
    @Override
    public void onStart() {

    }

    public void getInventoryDdetail(String goodName, String goodNumber, String goodModel, String startDate, String endDate, int pageNo, String type) {
        Log.d("zl===","产品编码===="+Tools.encode(goodNumber));
        Log.d("zl===","产品名称===="+Tools.encode(goodName));
        // This logged string is built the same way as the request body below. A field changed in
        // one must be changed in the other, or the log stops matching what is sent.
        Log.d("zl===","===={\"cpbm\":\"" + Tools.encode(goodNumber) +"\",\"cpmc\":\"" + Tools.encode(goodName) +
                "\",\"ggxh\":\"" + Tools.encode(goodModel) +
                "\",\"ksrq\":\"" + Tools.encode(startDate) +
                "\",\"jsrq\":\"" + Tools.encode(endDate) +
                "\"}");
        view.showLoading();
        ((UserApi) getApi(UserApi.class)).getInventoryDdetail("kcslhzb", pageNo, UserHelper.getToken(), "{\"cpbm\":\"" + Tools.encode(goodNumber) +"\",\"cpmc\":\"" + Tools.encode(goodName) +
                "\",\"ggxh\":\"" + Tools.encode(goodModel) +
                "\",\"ksrq\":\"" + Tools.encode(startDate) +
                "\",\"jsrq\":\"" + Tools.encode(endDate) +
                "\"}").
                compose(new ResponseTransformer<>(bindToLifeCycle())).subscribe(new ResponseSubscriber<BaseData<InventoryDdetailBean>>(view) {
            @Override
            public void success(BaseData<InventoryDdetailBean> baseData) {
                // Data is shown only when checkData returns false.
                if (!ApiDataCheck.checkData(baseData))
                    view.setInventoryDdetail(baseData.data);
            }
        });
    }

}
