/*
 * Pairs two read-only strings, lzfxdm and mc, with a check flag that defaults to false. The flag
 * is the only field with a setter, and it is serialized along with the object.
 */
package com.bm.dmsmanage.bean;

import java.io.Serializable;

/**
 * 审批流转选项
 */
public class Splz implements Serializable {

    private String lzfxdm;
    private String mc;
    private boolean check;

    public String getLzfxdm() {
        return lzfxdm;
    }

    public String getMc() {
        return mc;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
