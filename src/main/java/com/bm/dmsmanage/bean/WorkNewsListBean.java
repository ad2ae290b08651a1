/*
 * Carries five read-only strings for one list entry: id, zymc, rq, lx and nr. Each getter returns
 * null until its private field is filled from outside the class.
 */
package com.bm.dmsmanage.bean;

/**
 * 日报列表项
 */
public class WorkNewsListBean {

    private String id;
    private String zymc;
    private String rq;
    private String lx;
    private String nr;

    public String getId() {
        return id;
    }

    public String getZymc() {
        return zymc;
    }

    public String getRq() {
        return rq;
    }

    public String getLx() {
        return lx;
    }

    public String getNr() {
        return nr;
    }
}
