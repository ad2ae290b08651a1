/*
 * Backs a goods create and edit screen. onStart loads the category list, and getData loads one
 * product by cpid. saveGoods uploads the form JSON with an optional main picture and up to four
 * attachment images. All three calls show loading, are bound to the presenter lifecycle and report
 * to the NewGoodsView. A save ends in saveSuccess or in a toast of the decoded server message.
 */
package com.bm.dmsmanage.presenter;

import com.bm.dmsmanage.bean.api.UserApi;
import com.bm.dmsmanage.bean.base.BaseData;
import com.bm.dmsmanage.bean.base.EnterGoods;
import com.bm.dmsmanage.bean.base.GoodsCategory;
import com.bm.dmsmanage.bean.base.ListBaseData;
import com.bm.dmsmanage.presenter.view.NewGoodsView;
import com.bm.dmsmanage.utils.ApiDataCheck;
import com.bm.dmsmanage.utils.Tools;
import com.bm.dmsmanage.utils.constant.UserHelper;
import com.calmeto.api.RequestBodyCreator;
import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.subscriber.ResponseSubscriber;
import com.calmeto.utils.uploader.ImageUploadHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class NewGoodsPresenter extends BasePresenter<NewGoodsView> {

    @Override
    public void onStart() {
        // Categories are requested as soon as the presenter starts, without any call from the
        // view.
        getGoodsCategory();

    }

    private void getGoodsCategory() {
        this.view.showLoading();
        UserApi userApi = this.getApi(UserApi.class);
        userApi.getGoodsCategory("splbLb", UserHelper.getToken(), "{\"sjlbid\":\"\"}")
                .compose(new ResponseTransformer<>(this.bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<ListBaseData<GoodsCategory>>(this.view) {
                    @Override
                    public void success(ListBaseData<GoodsCategory> baseData) {
                        // Unlike the data checks elsewhere here, categories are set only when
                        // checkListBaseData returns true.
                        if (ApiDataCheck.checkListBaseData(baseData)) {
                            view.setGoodsCategory(baseData.data);
                        }
                    }
                });
    }

    /**
     * 进入
     *
     * @param cpid
     */
    public void getData(String cpid) {
        view.showLoading();
        UserApi userApi = getApi(UserApi.class);
        userApi.enterGoods("spglXjBj_enter", UserHelper.getToken(), "{\"cpid\":\"" + cpid + "\"}")
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<EnterGoods>>(view) {
                    @Override
                    public void success(BaseData<EnterGoods> data) {
                        if (!ApiDataCheck.checkData(data)) {
                            // setData receives the whole BaseData wrapper, and only when checkData
                            // returns false.
                            view.setData(data);
                        }
                    }
                });
    }

    /**
     * 保存
     *
     * @param json
     * @param size
     */
    public void saveGoods(String json, int size, File zpFile, File[] mFiles) {
        RequestBody requestFile;
        // body stays null when no main picture is given, and that null is passed as-is to
        // saveGoods.
        MultipartBody.Part body = null;
        if (zpFile != null) {
            requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), zpFile);
            // The main picture is sent uncompressed under the part name cptp with a cptp_ prefix
            // on its filename; for example a.jpg goes out as cptp_a.jpg.
            body = MultipartBody.Part.createFormData("cptp", "cptp_" + zpFile.getName(), requestFile);
        }
        List<MultipartBody.Part> mList = new ArrayList<>();
        // Each pass that finds an existing file reads mFiles[0] through mFiles[3], so the array
        // needs at least four entries whenever it holds an existing file.
        for (int i = 0; i < mFiles.length; i++) {
            File file = mFiles[i];
            if (file != null && file.exists()) {
                // The compressed file overwrites the caller's slot, and the slot checks below test
                // that replaced entry.
                mFiles[i] = ImageUploadHelper.compressFile(getContext(), file.getPath());
                requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), mFiles[i]);
                // The index picks the part name: slot 0 goes out as cpfj1 with a cpfj_ prefix, and
                // slots 1 to 3 go out as cpfj2 to cpfj4 under their bare names. Files past index 3
                // are compressed but get no part; for example, an existing file in slot 2 becomes
                // only part cpfj3.
                if (mFiles[0] != null && i == 0) {
                    MultipartBody.Part body1 = MultipartBody.Part.createFormData("cpfj1", "cpfj_" + mFiles[0].getName(), requestFile);
                    mList.add(body1);
                }
                if (mFiles[1] != null && i == 1) {
                    MultipartBody.Part body2 = MultipartBody.Part.createFormData("cpfj2", mFiles[1].getName(), requestFile);
                    mList.add(body2);
                }
                if (mFiles[2] != null && i == 2) {
                    MultipartBody.Part body3 = MultipartBody.Part.createFormData("cpfj3", mFiles[2].getName(), requestFile);
                    mList.add(body3);
                }
                if (mFiles[3] != null && i == 3) {
                    MultipartBody.Part body4 = MultipartBody.Part.createFormData("cpfj4", mFiles[3].getName(), requestFile);
                    mList.add(body4);
                }
            }
        }

        view.showLoading();
        UserApi userApi = getApi(UserApi.class);
        userApi.saveGoods(RequestBodyCreator.create("spglXjBj_save"),
                RequestBodyCreator.create(UserHelper.getToken()),
                RequestBodyCreator.create(json),
                body,
                mList)
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData data) {
                        // A true checkStatus means the save failed; its decoded msg is toasted and
                        // saveSuccess is not called.
                        if (ApiDataCheck.checkStatus(data)) {
                            view.showToastMessage(Tools.decode(data.msg));
                            return;
                        }
                        view.saveSuccess();
                    }
                });

    }

}
