/*
 * An account set holding the two read-only strings mc and bm.
 */
package com.bm.dmsmanage.bean.base;

/**
 * 账套
 */
public class Ztxx {

    private String mc;
    private String bm;

    public String getMc() {
        return mc;
    }

    public String getBm() {
        return bm;
    }
}
