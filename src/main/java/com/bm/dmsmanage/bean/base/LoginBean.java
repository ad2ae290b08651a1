/*
 * Holds account and password strings with both getters and setters, so callers can build and fill
 * an instance directly. It is Serializable, unlike several beans here that only expose getters.
 */
package com.bm.dmsmanage.bean.base;

import java.io.Serializable;

/**
 * 记住的登录账号
 */
public class LoginBean implements Serializable {

    private String account;
    private String password;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
