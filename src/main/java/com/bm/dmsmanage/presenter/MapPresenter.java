/*
 * Submits a sign-in record as a multipart request. Existing image files are compressed and turned
 * into request bodies. They are sent alongside a hand-built JSON string of the form fields. On
 * success the view gets a save_success toast and upSuccess; on a failed status the decoded server
 * message is shown instead.
 */
package com.bm.dmsmanage.presenter;

import com.bm.dmsmanage.R;
import com.bm.dmsmanage.bean.api.UserApi;
import com.bm.dmsmanage.bean.base.BaseData;
import com.bm.dmsmanage.presenter.view.MapQView;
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

import okhttp3.RequestBody;

public class MapPresenter extends BasePresenter<MapQView> {
    @Override
    public void onStart() {

    }

    public void signIn(String qdlxid, String qddd,String bfkh,
                       String bz, File[] mFiles) {
        List<RequestBody> mList = new ArrayList<>();
        for (int i = 0; i < mFiles.length; i++) {
            File file = mFiles[i];
            // Null or missing files are skipped, so mList can be shorter than mFiles, or empty
            // when no image exists.
            if (file != null && file.exists()) {
                // The compressed file overwrites the caller's array entry, so mFiles is changed in
                // place for the caller.
                mFiles[i] = ImageUploadHelper.compressFile(getContext(), file.getPath());
                mList.add(RequestBodyCreator.create(mFiles[i]));
            }
        }
        // Each field value passes through Tools.encode before going between quotes; id is sent
        // empty and tp as an empty array, so the images travel only as the separate parts in
        // mList.
        String json = "{\"id\":\"\",\"qdlx\":\"" + Tools.encode(qdlxid) + "\",\"qddd\":\"" + Tools.encode(qddd)
                + "\",\"bfkh\": \"" + Tools.encode(bfkh)  + "\",\"bz\":\"" + Tools.encode(bz) + "\",\"tp\":[]}";
        view.showLoading();
        UserApi userApi = getApi(UserApi.class);
        userApi.signIn(RequestBodyCreator.create("wqqd_Save"),
                RequestBodyCreator.create(UserHelper.getToken()),
                RequestBodyCreator.create(json),
                mList)
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData data) {
                        // A true checkStatus marks a rejected sign-in: the decoded msg is toasted
                        // and upSuccess is not called.
                        if (ApiDataCheck.checkStatus(data)) {
                            view.showToastMessage(Tools.decode(data.msg));
                            return;
                        }
                        view.showToastMessage(getString(R.string.save_success));
                        view.upSuccess();

                    }
                });

    }

}
