/*
 * Saves a work log entry and loads the entry types, each through one request whose result goes to
 * the view. The save encodes every field it sends with Tools.encode, including the method name and
 * the token, and builds its JSON from the encoded id, type and content. A successful save shows
 * the server message and closes the current screen. The type loader sends the id unencoded and
 * passes the returned data to the view.
 */
package com.bm.dmsmanage.presenter;

import com.bm.dmsmanage.bean.EditNewWorkNews;
import com.bm.dmsmanage.bean.api.UserApi;
import com.bm.dmsmanage.bean.base.BaseData;
import com.bm.dmsmanage.presenter.view.NewWorkNewsView;
import com.bm.dmsmanage.utils.ApiDataCheck;
import com.bm.dmsmanage.utils.Tools;
import com.bm.dmsmanage.utils.constant.UserHelper;
import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.common.AppManager;
import com.calmeto.subscriber.ResponseSubscriber;

public class NewWorkNewsPresenter extends BasePresenter<NewWorkNewsView> {
    @Override
    public void onStart() {

    }

    /**
     * The JSON uses the keys id, lx (the work type) and nr (the content). Each value is encoded
     * before it is concatenated into the string.
     */
    public void getNewWorkNews(String id, String workTitle, String workType, String
            workContent) {
        view.showLoading();
        getApi(UserApi.class).getNewWorkNews(
                Tools.encode("rbXjBj_save"),
                Tools.encode(UserHelper.getToken()),
                "{\"id\": \"" + Tools.encode(id) + "\" ," + "\"lx\":\"" + Tools.encode(workType) +
                 "\",\"nr\":\"" + Tools.encode(workContent) + "\"}")
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData response) {
                        // Only when checkData returns false is the message shown and the top
                        // activity finished. The message is shown raw here, not passed through
                        // Tools.decode.
                        if (!ApiDataCheck.checkData(response)) {
                            view.showToastMessage(response.msg);
                            AppManager.getAppManager().finishActivity();
                        }
                    }
                });
    }

    public void editNewWorkNews(String id) {
        view.showLoading();
        // The method name, the literal 1 and the token are passed as separate arguments, followed
        // by the JSON {"id":"…"}.
        getApi(UserApi.class).editNewWorkNews(
                "rbLx_enter", 1,
                UserHelper.getToken(),
                "{\"id\":\"" + id + "\"}")
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<EditNewWorkNews>>(view) {
                    @Override
                    public void success(BaseData<EditNewWorkNews> response) {
                        if (!ApiDataCheck.checkData(response)) {
                            // The view receives the returned data only when checkData returns
                            // false.
                            view.setworkType(response.data);
                        }
                    }
                });
    }


}
