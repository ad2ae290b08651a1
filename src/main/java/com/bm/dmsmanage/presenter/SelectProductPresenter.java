/*
 * Provides a paged, searchable ProductList for SelectProductView. getProductList is gated by
 * doPagination and sends the page number with three values: the escaped query as cpcx, custome as
 * khid, and biaoShi as djlx. Unlike the other list presenters, the reply is a BaseData whose
 * ProductList holds the rows in getCpxx. Nothing loads on start.
 */
package com.bm.dmsmanage.presenter;

import com.bm.dmsmanage.bean.api.UserApi;
import com.bm.dmsmanage.bean.base.BaseData;
import com.bm.dmsmanage.bean.base.ProductList;
import com.bm.dmsmanage.presenter.view.SelectProductView;
import com.bm.dmsmanage.utils.Tools;
import com.bm.dmsmanage.utils.constant.UserHelper;
import com.calmeto.api.ResponseTransformer;
import com.calmeto.pagination.presenter.ListPagePresenter;
import com.calmeto.subscriber.PaginationSubscriber;

import java.util.List;

public class SelectProductPresenter extends ListPagePresenter<SelectProductView> {
    @Override
    public void onStart() {

    }


    /**
     * 选择产品
     */
    public void getProductList(boolean reload, String query,String custome,String biaoShi) {
        if (doPagination(reload)) {
            if (reload) {
                view.showLoading();
            }
            String type = "xzspLb";
            // Only query passes through Tools.escapeJson, while custome and biaoShi are joined in
            // as given.
            getApi(UserApi.class)
                    .getProductList(type,getPageNo(),UserHelper.getToken(),"{\"cpcx\":\"" + Tools.escapeJson(query) + "\",\"khid\":\"" + custome + "\",\"djlx\":\"" + biaoShi + "\"}")
                    .compose(new ResponseTransformer<BaseData<ProductList>>(bindToLifeCycle()))
                    .subscribe(new PaginationSubscriber<BaseData<ProductList>>(view, this, reload) {

                        protected void onDataNotNull(BaseData<ProductList> data) {
                            // The whole BaseData is handed to the view, not just the product rows,
                            // so the view also gets the rest of ProductList.
                            view.renderProductList(reload,data);
                        }

                        @Override
                        protected Object getCondition(BaseData<ProductList> data, boolean isNull) {
                            // Both callbacks read the rows through data.data.getCpxx(), because
                            // the list sits one level deeper than in ListBaseData replies.
                            return data.data.getCpxx();
                        }

                        @Override
                        protected List getListResult(BaseData<ProductList> data, boolean isNull) {
                            return isNull ? data.data.getCpxx() : null;
                        }

                        @Override
                        protected void onDataIsNull() {
                            // An empty first page renders the empty state, and an empty later page
                            // goes to the inherited onDataIsNull.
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
