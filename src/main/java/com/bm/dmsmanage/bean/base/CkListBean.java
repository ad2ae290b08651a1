/*
 * Two read-only strings, ckmc and ckbm, with no setters.
 */
package com.bm.dmsmanage.bean.base;

public class CkListBean {

    private String ckmc;
    private String ckbm;

    public String getCkmc() {
        return ckmc;
    }

    public String getCkbm() {
        return ckbm;
    }
}
