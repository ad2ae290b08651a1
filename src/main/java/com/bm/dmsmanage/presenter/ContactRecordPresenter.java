/*
 * Loads a customer's contact records page by page and deletes single records, reporting each
 * result to ContactRecordView. Paging state comes from ListPagePresenter: a request is only sent
 * when doPagination(reload) allows it. The PaginationSubscriber hooks below then decide whether
 * the returned list is rendered, shown as empty, or left to the base class.
 */
package com.bm.dmsmanage.presenter;

import com.bm.dmsmanage.bean.api.UserApi;
import com.bm.dmsmanage.bean.base.BaseData;
import com.bm.dmsmanage.bean.base.ContactRecord;
import com.bm.dmsmanage.bean.base.ListBaseData;
import com.bm.dmsmanage.presenter.view.ContactRecordView;
import com.bm.dmsmanage.utils.constant.UserHelper;
import com.calmeto.api.ResponseTransformer;
import com.calmeto.pagination.presenter.ListPagePresenter;
import com.calmeto.subscriber.PaginationSubscriber;
import com.calmeto.subscriber.ResponseSubscriber;

import java.util.List;

public class ContactRecordPresenter extends ListPagePresenter<ContactRecordView> {
    @Override
    public void onStart() {

    }

    /**
     * 获取联系记录
     */
    public void getContactRecordList(final boolean reload, String customerId) {
        // Nothing is requested unless doPagination(reload) returns true. Only a reload shows the
        // loading indicator, so fetching further pages runs without it. For example, customerId
        // "42" is sent as the condition {"khid":"42"}.
        if (doPagination(reload)) {
            if (reload) {
                view.showLoading();
            }
            ((UserApi) getApi(UserApi.class)).getContactRecord("jwjlLb", getPageNo(), UserHelper.getToken(), "{\"khid\":\"" + customerId + "\"}").compose(new ResponseTransformer<>(bindToLifeCycle())).
                    subscribe(new PaginationSubscriber<ListBaseData<ContactRecord>>(view, this,reload) {
                        @Override
                        protected void onDataNotNull(ListBaseData<ContactRecord> contactRecordListBaseData) {
                            view.renderRecordList(contactRecordListBaseData.data,reload);
                        }

                        @Override
                        protected Object getCondition(ListBaseData<ContactRecord> contactRecordListBaseData, boolean dataNoNull) {
                            return contactRecordListBaseData.data;
                        }

                        @Override
                        protected List getListResult(ListBaseData<ContactRecord> contactRecordListBaseData, boolean dataNotNull) {
                            // The list reaches the pagination logic only when the data was found
                            // non-null; otherwise null is passed.
                            return dataNotNull ? contactRecordListBaseData.data : null;
                        }

                        @Override
                        protected void onDataIsNull() {
                            // Empty data on page 1 shows the view's empty state. On any later page
                            // the base class decides, so a third page that comes back empty goes
                            // to super.onDataIsNull().
                            if(getPageNo() == 1){
                                getView().renderEmpty();
                            }else {
                                super.onDataIsNull();
                            }
                        }
                    });
        }
    }

    /**
     * 删除联系记录
     *
     * @param jwjlid 联系记录id
     */
    public void deleteContact(String jwjlid) {
        // On success only deleteSuccess is called; this presenter does not reload the list itself.
        view.showLoading();
        ((UserApi) getApi(UserApi.class)).deleteContact("jwjlSc", UserHelper.getToken(), "{\"jwjlid\": \"" + jwjlid +
                "\"}").compose(new ResponseTransformer<>(bindToLifeCycle())).subscribe(new ResponseSubscriber<BaseData>(view) {
            @Override
            public void success(BaseData baseData) {
                view.deleteSuccess();
            }
        });

    }

}
