/*
 * Wraps a single read-only String, yzm, null until the field is filled.
 */
package com.bm.dmsmanage.bean.base;

/**
 * 短信验证码
 */
public class Identify {

    private String yzm;

    public String getYzm() {
        return yzm;
    }
}
