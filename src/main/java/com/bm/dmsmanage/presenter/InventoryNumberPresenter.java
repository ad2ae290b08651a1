/*
 * Runs one query for summed stock quantities with five filter fields, each passed through
 * Tools.encode, and passes the result to InventoryNumberView. The class extends ListPagePresenter,
 * but this call does not use its paging state.
 */
package com.bm.dmsmanage.presenter;

import android.util.Log;

import com.bm.dmsmanage.bean.InventoryNumberBean;
import com.bm.dmsmanage.bean.api.UserApi;
import com.bm.dmsmanage.bean.base.BaseData;
import com.bm.dmsmanage.presenter.view.InventoryNumberView;
import com.bm.dmsmanage.utils.ApiDataCheck;
import com.bm.dmsmanage.utils.Tools;
import com.bm.dmsmanage.utils.constant.UserHelper;
import com.calmeto.api.ResponseTransformer;
import com.calmeto.pagination.presenter.ListPagePresenter;
import com.calmeto.subscriber.ResponseSubscriber;

/**
 * 描述:库存数量查询控制器
 */
public class InventoryNumberPresenter extends ListPagePresenter<InventoryNumberView> {
    @Override
    public void onStart() {

    }

    public void getInventoryNum(String goodName, String goodNumber, String goodModel, String startDate, String endDate, int pageNo, String type){
        Log.d("zl===","产品编码===="+Tools.encode(goodNumber));
        Log.d("zl===","产品名称===="+Tools.encode(goodName));
        // pageNo comes from the caller and doPagination is never consulted, so every call sends a
        // request. Paging is left to whoever calls this.
        view.showLoading();
            ((UserApi) getApi(UserApi.class)).getInventoryNum("kcmxhzb",pageNo, UserHelper.getToken(), "{\"cpbm\":\""+ Tools.encode(goodNumber) +"\",\"cpmc\":\"" +Tools.encode(goodName) +
                    "\",\"ggxh\":\"" + Tools.encode(goodModel) +
                    "\",\"ksrq\":\"" + Tools.encode(startDate) +
                    "\",\"jsrq\":\"" + Tools.encode(endDate) +
                    "\"}").
                    compose(new ResponseTransformer<>(bindToLifeCycle())).subscribe(new ResponseSubscriber<BaseData<InventoryNumberBean>>(view) {
                @Override
                public void success(BaseData<InventoryNumberBean> baseData) {
                    // The result reaches the view only when ApiDataCheck.checkData returns false.
                    if (!ApiDataCheck.checkData(baseData))
                        view.InventoryNumberView(baseData.data);
                }
            });
    }

}
