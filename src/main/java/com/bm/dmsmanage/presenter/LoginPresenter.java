/*
 * Drives the login screen. On start it loads the Ztxx list into the view. passwordLogin and
 * identifyLogin both validate input first and then call getUserInfo with the ztid and sbid. When
 * checkStatus does not flag the response, each stores the returned User with its login type and
 * ztid through PreferencesHelper before calling loginSuccess. getIdentify requests a code for a
 * phone number, and the password path also saves the account, plus the password if chosen, as a
 * LoginBean.
 */
package com.bm.dmsmanage.presenter;

import android.text.TextUtils;
import android.widget.CheckBox;

import com.bm.dmsmanage.R;
import com.bm.dmsmanage.bean.api.UserApi;
import com.bm.dmsmanage.bean.base.BaseData;
import com.bm.dmsmanage.bean.base.Identify;
import com.bm.dmsmanage.bean.base.ListBaseData;
import com.bm.dmsmanage.bean.base.LoginBean;
import com.bm.dmsmanage.bean.base.User;
import com.bm.dmsmanage.bean.base.Ztxx;
import com.bm.dmsmanage.presenter.view.LoginView;
import com.bm.dmsmanage.utils.ApiDataCheck;
import com.bm.dmsmanage.utils.Tools;
import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.subscriber.ResponseSubscriber;
import com.calmeto.utils.PreferencesHelper;
import com.calmeto.utils.ToastMgr;
import com.ta.utdid2.android.utils.StringUtils;

public class LoginPresenter extends BasePresenter<LoginView> {
    /**
     * A new LoginBean replaces this on each password-login attempt; this class only writes it to
     * preferences.
     */
    private LoginBean loginBean;

    @Override
    public void onStart() {
        // The Ztxx list is fetched as soon as the presenter starts, so the view has it before any
        // login call.
        getZtxx();
    }

    /**
     * 获取账套信息列表
     */
    private void getZtxx() {
        view.showLoading();
        ((UserApi) getApi(UserApi.class)).getZtxx("ztxx").
                compose(new ResponseTransformer<>(bindToLifeCycle())).
                subscribe(new ResponseSubscriber<ListBaseData<Ztxx>>(view) {
                    @Override
                    public void success(ListBaseData<Ztxx> ztxx) {
                        // Here the list is shown when checkListBaseData returns true, the opposite
                        // sense of the checkData calls used elsewhere.
                        if (ApiDataCheck.checkListBaseData(ztxx))
                            view.setZtxx(ztxx.data);
                    }
                });
    }

    /**
     * 用户登陆
     *
     * @param phone               电话号码
     * @param password            密码
     * @param cbRememberPassword  记住密码
     * @param ztid                账套id
     */
    public void passwordLogin(String sbid,final String phone, final String password, CheckBox cbRememberPassword, final String ztid) {
        if (checkPassword(phone, password, ztid)) {
            // Credentials are saved before the request is sent, so the account is stored even if
            // the login is then rejected.
            saveNativePassword(phone, password, cbRememberPassword);
            view.showLoading();
            ((UserApi) getApi(UserApi.class)).getUserInfo("yhdl", ztid,sbid, "{\"yhmc\":\"" + Tools.escapeJson(phone) +
                    "\",\"yhmm\":\"" + Tools.escapeJson(password) +
                    "\"}").compose(new ResponseTransformer<>(bindToLifeCycle())).subscribe(new ResponseSubscriber<BaseData<User>>(view) {
                @Override
                public void success(BaseData<User> loginBaseData) {
                    // When checkStatus returns true, the decoded server message is shown and the
                    // method returns before anything is saved.
                    if (ApiDataCheck.checkStatus(loginBaseData)) {
                        view.showToastMessage(Tools.decode(loginBaseData.msg));
                        return;
                    }
                    User user = loginBaseData.data;
                    // Login type 0 marks the password path (identifyLogin uses 1). The user is
                    // saved with its ztid before loginSuccess, so the stored copy is complete when
                    // the view reacts.
                    user.setLoginType(0);
                    user.setZtid(ztid);
                    PreferencesHelper.saveData(user);
                    view.loginSuccess(loginBaseData.data);
                }
            });
        }
    }

    /**
     * 如果勾选记住密码 保存密码
     */
    private void saveNativePassword(String phone, String password, CheckBox cbRememberPassword) {
        loginBean = new LoginBean();
        // Both branches store the account; without the checkbox the password is stored as an empty
        // value instead.
        if (cbRememberPassword.isChecked()) {
            loginBean.setAccount(phone);
            loginBean.setPassword(password);
        } else {
            loginBean.setAccount(phone);
            loginBean.setPassword("");
        }
        PreferencesHelper.saveData(loginBean);
    }

    /**
     * 检查账号和密码信息
     */
    private boolean checkPassword(String phone, String password, String ztid) {
        // Checks run in the order phone, password, ztid and stop at the first failure, so only one
        // message appears. For example, an empty phone together with an empty password shows only
        // the account message.
        boolean noError = true;
        if (StringUtils.isEmpty(phone)) {
            view.showToastMessage(getString(R.string.account_no_empty));
            noError = false;
        } else if (StringUtils.isEmpty(password)) {
            view.showToastMessage(getString(R.string.psd_no_empty));
            noError = false;
        } else if (TextUtils.isEmpty(ztid)) {
            // The missing-ztid case shows its toast through ToastMgr directly rather than through
            // the view.
            ToastMgr.show("请先配置帐套，然后再登录！！！");
            noError = false;
        }

        return noError;
    }

    /**
     * 验证码登陆
     *
     * @param phone    电话号码
     * @param identify 验证码
     * @param ztid     账套id
     */
    public void identifyLogin(String sbid,final String phone, String identify, final String ztid) {
        // Unlike the password path, nothing is stored locally before this request.
        if (checkInput(phone, identify, ztid)) {
            view.showLoading();
            ((UserApi) getApi(UserApi.class)).getUserInfo("Yzmdl", ztid,sbid, "{\"sjhm\":\"" + phone +
                    "\",\"yzm\":\"" + identify +
                    "\"}").compose(new ResponseTransformer<>(bindToLifeCycle())).subscribe(new ResponseSubscriber<BaseData<User>>(view) {
                @Override
                public void success(BaseData<User> userBaseData) {
                    if (ApiDataCheck.checkStatus(userBaseData)) {
                        view.showToastMessage(Tools.decode(userBaseData.msg));
                        return;
                    }
                    User user = userBaseData.data;
                    // Login type 1 marks a code login; the order of saving and then notifying the
                    // view matches the password path.
                    user.setLoginType(1);
                    user.setZtid(ztid);
                    PreferencesHelper.saveData(user);
                    view.loginSuccess(userBaseData.data);
                }
            });
        }
    }

    /**
     * 获取验证码
     */
    public void getIdentify(String phone) {
        view.showLoading();
        ((UserApi) getApi(UserApi.class)).getIdentify("yzm", "1", "{\"sjhm\":\"" + phone + "\"}").
                compose(new ResponseTransformer<>(bindToLifeCycle())).subscribe(new ResponseSubscriber<BaseData<Identify>>(view) {
            @Override
            public void success(BaseData baseData) {
                // The timer starts before the code reaches the view. The raw BaseData parameter is
                // why data needs the cast to Identify.
                view.startTimer();
                view.setIdentify(((Identify) baseData.data));
            }
        });
    }

    /**
     * 检查输入
     */
    private boolean checkInput(String phone, String identify, String ztid) {
        boolean noError = true;
        // The phone must pass Tools.validatePhone, not merely be non-empty. As in checkPassword,
        // only the first failure is reported.
        if (!Tools.validatePhone(phone)) {
            view.showToastMessage(getString(R.string.please_input_action_phone));
            noError = false;
        } else if (StringUtils.isEmpty(identify)) {
            view.showToastMessage(getString(R.string.identify_no_empty));
            noError = false;
        } else if (TextUtils.isEmpty(ztid)) {
            ToastMgr.show("请先配置帐套，然后再登录！！！");
            noError = false;
        }
        return noError;
    }
}
