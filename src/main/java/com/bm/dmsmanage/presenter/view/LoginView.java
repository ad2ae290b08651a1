/*
 * Login screen contract: it receives the User on success, an Identify result, a Ztxx list, and a
 * signal to start a timer.
 */
package com.bm.dmsmanage.presenter.view;

import com.bm.dmsmanage.bean.base.Identify;
import com.bm.dmsmanage.bean.base.User;
import com.bm.dmsmanage.bean.base.Ztxx;
import com.calmeto.base.BaseView;

import java.util.List;

/**
 * 登录
 */
public interface LoginView extends BaseView {
    void loginSuccess(User user);

    void setIdentify(Identify identify);

    void setZtxx(List<Ztxx> data);

    void startTimer();
}
