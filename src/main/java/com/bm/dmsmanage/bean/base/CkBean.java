/*
 * Mutable holder of four String values and a list of CkListBean, exposed through plain accessors
 * that store and return references unchanged. Unlike BillingDetail it is not Serializable, and
 * unset fields read as null.
 */
package com.bm.dmsmanage.bean.base;

import java.util.List;

public class CkBean {
    /**
     * mc : 星期2
     * sfxs : 1
     */

    private String mc;
    private String sfxs;
    private String value;
    /**
     * Stored by reference, so edits made through getList() change this bean.
     */
    private List<CkListBean> list;
    private String bm;

    public String getSfxs() {
        return sfxs;
    }

    public void setSfxs(String sfxs) {
        this.sfxs = sfxs;
    }

    public String getMc() {
        return mc;
    }

    public void setMc(String mc) {
        this.mc = mc;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public List<CkListBean> getList() {
        return list;
    }

    public void setList(List<CkListBean> list) {
        this.list = list;
    }

    public String getBm() {
        return bm;
    }

    public void setBm(String bm) {
        this.bm = bm;
    }
}
