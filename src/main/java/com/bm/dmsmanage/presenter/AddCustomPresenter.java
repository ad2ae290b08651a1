/*
 * Backs the add and edit customer screen. Each public method calls view.showLoading, sends one
 * UserApi request with the token from UserHelper, wraps it in a ResponseTransformer built from
 * bindToLifeCycle, and passes the response to a view method from a ResponseSubscriber. getData and
 * getCustomDetail both send action khxxXjBj and differ only in the khid they put in the JSON.
 * saveCustom posts the customer string with up to four compressed images, and on success it closes
 * AddCustomActivity and posts an event on RxBus.
 */
package com.bm.dmsmanage.presenter;

import android.view.View;

import com.bm.dmsmanage.R;
import com.bm.dmsmanage.activity.home.AddCustomActivity;
import com.bm.dmsmanage.activity.home.CustomerManageActivity;
import com.bm.dmsmanage.bean.api.UserApi;
import com.bm.dmsmanage.bean.base.AddCustomData;
import com.bm.dmsmanage.bean.base.BaseData;
import com.bm.dmsmanage.bean.base.CityList;
import com.bm.dmsmanage.bean.base.ListBaseData;
import com.bm.dmsmanage.presenter.view.AddCustomView;
import com.bm.dmsmanage.utils.ApiDataCheck;
import com.bm.dmsmanage.utils.Tools;
import com.bm.dmsmanage.utils.constant.UserHelper;
import com.calmeto.api.RequestBodyCreator;
import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.common.AppManager;
import com.calmeto.subscriber.ResponseSubscriber;
import com.calmeto.utils.rxbus.RxBus;
import com.calmeto.utils.uploader.ImageUploadHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AddCustomPresenter extends BasePresenter<AddCustomView>{

    @Override
    public void onStart() {

    }

    /**
     * Asks for a blank customer form by sending khxxXjBj with an empty khid. setCustomData runs
     * only when ApiDataCheck.checkData returns false.
     */
    public void getData(){
        view.showLoading();
        getApi(UserApi.class).getAddCustomData("khxxXjBj",
                UserHelper.getToken(),
                "{\"khid\":\"\"}")
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<AddCustomData>>(view) {
                    @Override
                    public void success(BaseData<AddCustomData> baseData) {
                        if (!ApiDataCheck.checkData(baseData)){
                            view.setCustomData(baseData.data);
                        }
                    }
                });
    }

    /**
     * Every pass with an existing file reads files[0] through files[3], so the array needs at
     * least four slots, and only indexes 0 to 3 produce parts. Null or missing files are skipped
     * and leave their field out.
     */
    public void saveCustom(String customBean,File[] files) {
        List<MultipartBody.Part> partList = new ArrayList<>();
        for (int i = 0; i < files.length; i++) {
            File file = files[i];
            if (file != null && file.exists()) {
                // The compressed file is written back into the caller's array, so the name and the
                // upload body both come from it. Example: files {a, null, b, null}, with a and b
                // on disk, gives part cpfj1 from a and part cpfj3 from b.
                files[i] = ImageUploadHelper.compressFile(getContext(), file.getPath());
                RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), files[i]);
                // The index picks the form field: index 0 maps to cpfj1 and index 3 maps to cpfj4.
                if (files[0] != null && i == 0){
                    MultipartBody.Part filePart = MultipartBody.Part.createFormData("cpfj1", files[0].getName(), requestFile);
                    partList.add(filePart);
                }
                if (files[1] != null && i == 1){
                    MultipartBody.Part filePart = MultipartBody.Part.createFormData("cpfj2", files[1].getName(), requestFile);
                    partList.add(filePart);
                }
                if (files[2] != null && i == 2){
                    MultipartBody.Part filePart = MultipartBody.Part.createFormData("cpfj3", files[2].getName(), requestFile);
                    partList.add(filePart);
                }
                if (files[3] != null && i == 3){
                    MultipartBody.Part filePart = MultipartBody.Part.createFormData("cpfj4", files[3].getName(), requestFile);
                    partList.add(filePart);
                }
            }
        }

        view.showLoading();
        getApi(UserApi.class).saveSalesOrder(RequestBodyCreator.create("khxxXjBj_save"),RequestBodyCreator.create(UserHelper.getToken()),RequestBodyCreator.create(customBean),partList)
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData baseData) {
                        // If checkStatus returns true, the decoded server message is shown and the
                        // screen stays open. Otherwise AddCustomActivity is finished, a success
                        // toast appears and a RefreshDataEvent is sent on RxBus.
                        if (ApiDataCheck.checkStatus(baseData)) {
                            view.showToastMessage(Tools.decode(baseData.msg));
                            return;
                        }
                        AppManager.getAppManager().finishActivity(AddCustomActivity.class);
                        view.showToastMessage(getString(R.string.save_success));
                        RxBus.getDefault().send(new CustomerManageActivity.RefreshDataEvent());
                    }
                });
    }

    /**
     * Sends the same action as getData, but with the given khid, and passes the result to
     * setEditCustomData under the same checkData test.
     */
    public void getCustomDetail(String khid){
        view.showLoading();
        getApi(UserApi.class).getEditCustomData("khxxXjBj",
                UserHelper.getToken(),
                "{\"khid\":\""+khid+"\"}")
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<AddCustomData>>(view) {
                    @Override
                    public void success(BaseData<AddCustomData> baseData) {
                        if (!ApiDataCheck.checkData(baseData)){
                            view.setEditCustomData(baseData.data);
                        }
                    }
                });
    }

    /**
     * Sends action zd_cs with sf. When checkListBaseData returns true, it passes the list and the
     * caller's View v, unchanged, to renderCityList.
     */
    public void getCity(String sf,View v) {
        view.showLoading();
        getApi(UserApi.class).getCityList("zd_cs",
                UserHelper.getToken(),
                "{\"sf\":\""+sf+"\"}")
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<ListBaseData<CityList>>(view) {
                    @Override
                    public void success(ListBaseData<CityList> cityListListBaseData) {
                        if (ApiDataCheck.checkListBaseData(cityListListBaseData)){
                            view.renderCityList(cityListListBaseData.data,v);
                        }
                    }
                });
    }
    /**
     * Sends the same request as the overload above, but the list goes to setCity and no View is
     * carried.
     */
    public void getCity(String sf) {
        view.showLoading();
        getApi(UserApi.class).getCityList("zd_cs",
                UserHelper.getToken(),
                "{\"sf\":\""+sf+"\"}")
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<ListBaseData<CityList>>(view) {
                    @Override
                    public void success(ListBaseData<CityList> cityListListBaseData) {
                        if (ApiDataCheck.checkListBaseData(cityListListBaseData)){
                            view.setCity(cityListListBaseData.data);
                        }
                    }
                });
    }
}
