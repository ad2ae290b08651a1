/*
 * Drives a contact-record edit screen through three UserApi calls. They load a record by jwjlid,
 * save a record from a caller-built JSON string, and load a customer's contacts by khid. Every
 * call shows loading first and is bound to the presenter lifecycle. Results go to the
 * NewContactRecordView, and the contact lookup hands its View argument back unchanged.
 */
package com.bm.dmsmanage.presenter;

import android.view.View;

import com.bm.dmsmanage.bean.ContactEntry;
import com.bm.dmsmanage.bean.api.UserApi;
import com.bm.dmsmanage.bean.base.BaseData;
import com.bm.dmsmanage.bean.base.CustomContact;
import com.bm.dmsmanage.presenter.view.NewContactRecordView;
import com.bm.dmsmanage.utils.ApiDataCheck;
import com.bm.dmsmanage.utils.Tools;
import com.bm.dmsmanage.utils.constant.UserHelper;
import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.subscriber.ResponseSubscriber;

public class NewContactRecordPresenter extends BasePresenter<NewContactRecordView> {

    @Override
    public void onStart() {

    }

    /**
     * 获取联系记录数据
     *
     * @param jwjlid
     */
    public void getNewContactRecord(String jwjlid) {
        view.showLoading();
        UserApi userApi = getApi(UserApi.class);
        userApi.getContactEntry("jwjlXjBj_enter", UserHelper.getToken(),
                "{\"jwjlid\":\"" + jwjlid + "\"}")
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<ContactEntry>>(view) {
                    @Override
                    public void success(BaseData<ContactEntry> baseData) {
                        // Edit data is rendered only when ApiDataCheck.checkData returns false.
                        if (!ApiDataCheck.checkData(baseData)) {
                            view.renderEditData(baseData.data);
                        }
                    }
                });
    }

    /**
     * 保存联系记录
     *
     * @param json
     */
    public void saveContactRecord(String json) {
        view.showLoading();
        UserApi userApi = getApi(UserApi.class);
        // The json is sent unchanged, so building and encoding its values is left to the caller.
        userApi.saveContactRecord("jwjlXjBj_save", UserHelper.getToken(), json)
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData data) {
                        // A true checkStatus means the save was rejected: the decoded msg is
                        // toasted and saveSuccess is skipped.
                        if (ApiDataCheck.checkStatus(data)) {
                            view.showToastMessage(Tools.decode(data.msg));
                            return;
                        }
                        view.saveSuccess();
                    }
                });

    }

    /**
     * 获取客户联系人列表
     *
     * @param khid
     */
    public void getKhlxrList(View v, String khid) {
        this.view.showLoading();
        UserApi userApi = this.getApi(UserApi.class);
        // khid is placed into the JSON the same way; for example 12 gives {"khid":"12"}.
        userApi.getKhlxrList("khxx_lxr_shdz_list", UserHelper.getToken(), "{\"khid\":\"" + khid + "\"}")
                .compose(new ResponseTransformer<>(this.bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<CustomContact>>(this.view) {
                    @Override
                    public void success(BaseData<CustomContact> baseData) {
                        if (!ApiDataCheck.checkData(baseData)) {
                            // v is captured by the callback and handed back with the data, tying
                            // each contact list to the View given in the call.
                            view.renderKhlxrList(v, baseData.data);
                        }
                    }
                });
    }

}
