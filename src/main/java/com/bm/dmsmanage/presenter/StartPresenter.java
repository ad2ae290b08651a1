/*
 * Chooses the first screen after launch. onStart posts a Runnable with a one-second delay. The
 * Runnable then sends the view to the guide on a first launch. Otherwise it goes to the main
 * screen when a token is stored, after setting URLs.ROOT_URL from the saved ConfigureCode, or to
 * server configuration when no token is stored.
 */
package com.bm.dmsmanage.presenter;

import android.os.Handler;
import android.text.TextUtils;

import com.bm.dmsmanage.bean.base.ConfigureCode;
import com.bm.dmsmanage.presenter.view.StartView;
import com.bm.dmsmanage.utils.constant.URLs;
import com.bm.dmsmanage.utils.constant.UserHelper;
import com.calmeto.base.BasePresenter;
import com.calmeto.utils.PreferencesHelper;
import com.ta.utdid2.android.utils.StringUtils;

public class StartPresenter extends BasePresenter<StartView> {

    @Override
    public void onStart() {
        init();
    }

    public void init() {
        // The Runnable runs once, one second later, on the Looper of the Handler created when this
        // presenter was built.
        handler.postDelayed(start, 1000);
    }

    private Runnable start = new Runnable() {
        @Override
        public void run() {
            if (isFirst()) {
                view.GoToGuide();
            } else {
                if (!StringUtils.isEmpty(UserHelper.getToken())){
                    // 进首页
                    URLs.ROOT_URL = PreferencesHelper.getData(ConfigureCode.class).getCode();
                    view.GoToMain();
                }else{
                    // 跳转至服务器配置
                    view.toConfigure();
                }
            }
        }
    };

    private boolean isFirst() {
        String isFirst = PreferencesHelper.getData("isFirstOpenApp");
        // A missing or empty flag counts as a first launch, and so does any text Boolean.valueOf
        // reads as true, ignoring case. For example, "TRUE" gives true, while "false" or "no"
        // gives false.
        if (TextUtils.isEmpty(isFirst) || Boolean.valueOf(isFirst)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * new Handler() with no arguments binds to the Looper of the thread that constructs this
     * presenter.
     */
    private Handler handler = new Handler();
}
