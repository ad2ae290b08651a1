/*
 * Requests the Fj list for a flag and an id and hands the FjListBean to FjView. No loading
 * indicator is shown first.
 */
package com.bm.dmsmanage.presenter;

import com.bm.dmsmanage.bean.api.UserApi;
import com.bm.dmsmanage.bean.base.BaseData;
import com.bm.dmsmanage.bean.base.FjListBean;
import com.bm.dmsmanage.presenter.view.FjView;
import com.bm.dmsmanage.utils.ApiDataCheck;
import com.bm.dmsmanage.utils.constant.UserHelper;
import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.subscriber.ResponseSubscriber;

public class FjPresenter extends BasePresenter<FjView>{
    @Override
    public void onStart() {

    }
    public void getFjList(String flag,String id){
        ((UserApi)getApi(UserApi.class)).getFjList("getFjList",UserHelper.getToken(), "{\"flag\": \"" +flag + "\",\"id\": \""+id+"\"}").
                compose(new ResponseTransformer<>(bindToLifeCycle())).subscribe(new ResponseSubscriber<BaseData<FjListBean>>(view) {
            @Override
            public void success(BaseData<FjListBean> baseData) {
                // The view gets data only when ApiDataCheck.checkData returns false. For example,
                // flag "x" and id "7" were sent as {"flag": "x","id": "7"}.
                if (!ApiDataCheck.checkData(baseData))
                    view.setFjDatil(baseData.data);
            }
        });
    }
}
