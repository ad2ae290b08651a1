/*
 * Loads the product list page by page for a search text and deletes single products through
 * UserApi. Each list call first reads the saved user and applies that user's page size. It then
 * lets ListPagePresenter's doPagination gate the request, and the PaginationSubscriber hooks use
 * the product list from GoodsInfo.getCpxx() to render, show empty, or defer to the base class.
 */
package com.bm.dmsmanage.presenter;

import com.bm.dmsmanage.bean.api.UserApi;
import com.bm.dmsmanage.bean.base.BaseData;
import com.bm.dmsmanage.bean.base.GoodsInfo;
import com.bm.dmsmanage.bean.base.User;
import com.bm.dmsmanage.presenter.view.GoodsManageView;
import com.bm.dmsmanage.utils.Tools;
import com.bm.dmsmanage.utils.constant.UserHelper;
import com.calmeto.api.ResponseTransformer;
import com.calmeto.pagination.presenter.ListPagePresenter;
import com.calmeto.subscriber.PaginationSubscriber;
import com.calmeto.subscriber.ResponseSubscriber;

import java.util.List;

public class GoodsManagePresenter extends ListPagePresenter<GoodsManageView> {
    /**
     * Holds the user read at the start of the latest getGoodsManage call; only its page size is
     * used here.
     */
    private User user;

    @Override
    public void onStart() {

    }


    /**
     * 获取商品列表
     */
    public void getGoodsManage(final boolean reload, final String search) {
        // The saved user is re-read and its page size applied on every call, before doPagination
        // runs, so a changed page size takes effect on the next request. A saved user must exist
        // at this point.
        user = UserHelper.getSavedUser();
        setPageSize(user.getPageSize());
        if (doPagination(reload)) {
            if (reload) {
                view.showLoading();
            }
            ((UserApi) getApi(UserApi.class)).getGoodsInfo("spglLb", getPageNo(), UserHelper.getToken(), "{\"cpcx\":\"" + Tools.escapeJson(search) + "\"}").compose(new ResponseTransformer<>(bindToLifeCycle())).
                    subscribe(new PaginationSubscriber<BaseData<GoodsInfo>>(view, this, reload) {
                        @Override
                        protected void onDataNotNull(BaseData<GoodsInfo> goodsInfoBaseData) {
                            // Both the product list and the whole GoodsInfo are passed, so values
                            // beyond the list also reach the view.
                            getView().renderGoodsList(goodsInfoBaseData.data.getCpxx(), reload, goodsInfoBaseData.data);
                        }

                        @Override
                        protected Object getCondition(BaseData<GoodsInfo> goodsInfoBaseData, boolean dataNoNull) {
                            return goodsInfoBaseData.data.getCpxx();
                        }

                        @Override
                        protected List getListResult(BaseData<GoodsInfo> goodsInfoBaseData, boolean dataNotNull) {
                            return dataNotNull ? goodsInfoBaseData.data.getCpxx() : null;
                        }

                        @Override
                        protected void onDataIsNull() {
                            // An empty first page shows the empty view; empty later pages are left
                            // to the base class.
                            if (getPageNo() == 1) {
                                getView().renderEmpty();
                            } else {
                                super.onDataIsNull();
                            }
                        }
                    });
        }
    }

    public void deleteGoods(String cpid) {
        view.showLoading();
        ((UserApi) getApi(UserApi.class)).deleteGoods("spglSc", UserHelper.getToken(), "{\"cpid\":\"" + cpid + "\"}").compose(new ResponseTransformer<>(bindToLifeCycle())).subscribe(new ResponseSubscriber<BaseData>(view) {
            @Override
            public void success(BaseData baseData) {
                view.deleteSuccess();
            }
        });

    }
}
