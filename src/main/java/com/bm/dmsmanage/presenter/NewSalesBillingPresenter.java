/*
 * Saves a sales billing entry and loads its detail. addSalesOrder compresses existing image files
 * and sends them as parts cpfj1 to cpfj4 with the caller's JSON. On success it closes
 * NewSalesBillingActivity, toasts and posts a RefreshEvent on RxBus. getData loads a billing by
 * kdid and xtddid into the view.
 */
package com.bm.dmsmanage.presenter;

import com.bm.dmsmanage.R;
import com.bm.dmsmanage.activity.sales.NewSalesBillingActivity;
import com.bm.dmsmanage.activity.sales.SalesBillingActivity;
import com.bm.dmsmanage.bean.api.UserApi;
import com.bm.dmsmanage.bean.base.BaseData;
import com.bm.dmsmanage.bean.base.NewSalesBilling;
import com.bm.dmsmanage.presenter.view.NewSalesBillingView;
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

public class NewSalesBillingPresenter extends BasePresenter<NewSalesBillingView> {
    @Override
    public void onStart() {

    }

    public void addSalesOrder(String json, File[] imagepaths) {
        List<RequestBody> mList = new ArrayList<>();
        List<MultipartBody.Part> paths = new ArrayList<>();
        // Each existing file causes imagepaths[0] to imagepaths[3] to be read, so the array needs
        // at least four entries; files beyond index 3 are compressed but sent in no part.
        for (int i = 0; i < imagepaths.length; i++) {
            File file = imagepaths[i];
            if (file != null && file.exists()) {
                // The compressed file replaces the caller's entry in place, and the slot checks
                // below test that new entry.
                imagepaths[i] = ImageUploadHelper.compressFile(getContext(), file.getPath());
                mList.add(RequestBodyCreator.create(imagepaths[i]));
                RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), imagepaths[i]);
                // The slot index picks the part name, 0 to cpfj1 up to 3 to cpfj4, each under the
                // file's bare name with no prefix.
                if (imagepaths[0] != null && i == 0) {
                    MultipartBody.Part body1 = MultipartBody.Part.createFormData("cpfj1", imagepaths[0].getName(), requestFile);
                    paths.add(body1);
                }
                if (imagepaths[1] != null && i == 1) {
                    MultipartBody.Part body2 = MultipartBody.Part.createFormData("cpfj2", imagepaths[1].getName(), requestFile);
                    paths.add(body2);
                }
                if (imagepaths[2] != null && i == 2) {
                    MultipartBody.Part body3 = MultipartBody.Part.createFormData("cpfj3", imagepaths[2].getName(), requestFile);
                    paths.add(body3);
                }
                if (imagepaths[3] != null && i == 3) {
                    MultipartBody.Part body4 = MultipartBody.Part.createFormData("cpfj4", imagepaths[3].getName(), requestFile);
                    paths.add(body4);
                }
            }
        }

        view.showLoading();
        UserApi userApi = getApi(UserApi.class);
        // The billing is sent through saveCustom with the action xskdXjBj_save; the image parts
        // travel in paths.
        userApi.saveCustom(RequestBodyCreator.create("xskdXjBj_save"),
                RequestBodyCreator.create(UserHelper.getToken()),
                RequestBodyCreator.create(json),
                paths)
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData data) {
                        // A true checkStatus marks a rejected save: the decoded msg is toasted and
                        // nothing else happens.
                        if (ApiDataCheck.checkStatus(data)) {
                            view.showToastMessage(Tools.decode(data.msg));
                            return;
                        }
                        // On success the activity is finished first, then the toast is shown and a
                        // SalesBillingActivity.RefreshEvent goes to the default RxBus; the view
                        // itself gets no success callback.
                        AppManager.getAppManager().finishActivity(NewSalesBillingActivity.class);
                        view.showToastMessage(getString(R.string.save_success));
                        RxBus.getDefault().send(new SalesBillingActivity.RefreshEvent());
                    }
                });
    }

    /**
     * 详情
     *
     * @param kdid
     * @param xtddid
     */
    public void getData(String kdid, String xtddid) {
        view.showLoading();
        UserApi userApi = getApi(UserApi.class);
        // kdid and xtddid are placed into the JSON as given; for example 5 and 9 give
        // {"kdid":"5","xtddid":"9"}.
        userApi.getNewBillingDetail("xskdXjBj",
                UserHelper.getToken(), "{\"kdid\":\"" + kdid + "\",\"xtddid\":\"" + xtddid + "\"}")
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<NewSalesBilling>>(view) {
                    @Override
                    public void success(BaseData<NewSalesBilling> data) {
                        // No ApiDataCheck runs here, so setData receives data.data whatever its
                        // value, null included.
                        view.setData(data.data);
                    }
                });
    }
}
