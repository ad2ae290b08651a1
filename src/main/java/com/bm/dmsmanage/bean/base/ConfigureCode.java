/*
 * Serializable holder for one code string, which is readable and writable through its getter and
 * setter.
 */
package com.bm.dmsmanage.bean.base;

import java.io.Serializable;

/**
 * 服务器地址
 */
public class ConfigureCode implements Serializable {

    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
