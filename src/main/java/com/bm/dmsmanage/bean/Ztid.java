/*
 * A Serializable pair of strings, ztid and ztmc, both with getters and setters. Callers can
 * therefore build and fill an instance directly instead of relying on field filling.
 */
package com.bm.dmsmanage.bean;

import java.io.Serializable;

/**
 * 登录时选中的账套
 */
public class Ztid implements Serializable {

    private String ztid;
    private String ztmc;

    public String getZtid() {
        return ztid;
    }

    public void setZtid(String ztid) {
        this.ztid = ztid;
    }

    public String getZtmc() {
        return ztmc;
    }

    public void setZtmc(String ztmc) {
        this.ztmc = ztmc;
    }
}
