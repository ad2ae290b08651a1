/*
 * Loads the customer list page by page for a search text and an indexFlag, and deletes a single
 * customer. Paging state comes from ListPagePresenter, and the PaginationSubscriber hooks below
 * pick the rendered list, the empty view or the base class's handling. Both requests carry the
 * token from UserHelper and a hand-built JSON condition string.
 */
package com.bm.dmsmanage.presenter;

import com.bm.dmsmanage.bean.api.UserApi;
import com.bm.dmsmanage.bean.base.BaseData;
import com.bm.dmsmanage.bean.base.CustomInfo;
import com.bm.dmsmanage.bean.base.ListBaseData;
import com.bm.dmsmanage.presenter.view.CustomerManageView;
import com.bm.dmsmanage.utils.Tools;
import com.bm.dmsmanage.utils.constant.UserHelper;
import com.calmeto.api.ResponseTransformer;
import com.calmeto.pagination.presenter.ListPagePresenter;
import com.calmeto.subscriber.PaginationSubscriber;
import com.calmeto.subscriber.ResponseSubscriber;

import java.util.List;

public class CustomerManagePresenter extends ListPagePresenter<CustomerManageView> {

    @Override
    public void onStart() {

    }

    /**
     * 获取客户列表
     */
    public void getCustomList(final boolean reload, String search, String indexFlag) {
        // A request goes out only when doPagination(reload) returns true, and only a reload shows
        // loading. The search text is passed through Tools.escapeJson before it is spliced in;
        // indexFlag is inserted as given. For example, search "tea" with indexFlag "1" gives
        // {"khcx":"tea","indexFlag":"1"}.
        if (doPagination(reload)) {
            if (reload) {
                view.showLoading();
            }
            ((UserApi) getApi(UserApi.class)).getCustomList("khxxLb", getPageNo(), UserHelper.getToken(), "{\"khcx\":\"" + Tools.escapeJson(search) +
                    "\",\"indexFlag\":\"" + indexFlag +
                    "\"}").compose(new ResponseTransformer<>(bindToLifeCycle())).
                    subscribe(new PaginationSubscriber<ListBaseData<CustomInfo>>(view, this, reload) {
                        @Override
                        protected void onDataNotNull(ListBaseData<CustomInfo> customInfoListBaseData) {
                            // The same reload flag that started this request is forwarded with the
                            // list, so the view knows which kind of fetch produced it.
                            getView().setCustomManage(customInfoListBaseData.data, reload);
                        }

                        @Override
                        protected Object getCondition(ListBaseData<CustomInfo> customInfoListBaseData, boolean dataNoNull) {
                            return customInfoListBaseData.data;
                        }

                        @Override
                        protected List getListResult(ListBaseData<CustomInfo> customInfoListBaseData, boolean dataNoNull) {
                            return dataNoNull ? customInfoListBaseData.data : null;
                        }

                        @Override
                        protected void onDataIsNull() {
                            // Only page 1 coming back empty shows the empty view. For example,
                            // page 2 returning nothing falls through to super.onDataIsNull().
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
     * 删除客户
     *
     * @param khid 客户ID
     */
    public void deleteCustom(String khid) {
        // Shows loading, sends khid in the condition string, and on success only reports
        // deleteSuccess.
        view.showLoading();
        ((UserApi) getApi(UserApi.class)).deleteCustom("khxxSc", UserHelper.getToken(), "{\"khid\":\"" + khid + "\"}").compose(new ResponseTransformer<>(bindToLifeCycle())).subscribe(new ResponseSubscriber<BaseData>(view) {
            @Override
            public void success(BaseData baseData) {
                view.deleteSuccess();
            }
        });

    }
}
