/*
 * Flow list item with six read-only Strings, lcid, fqr, lcwh, fqsj, lcmc and ztmc, each null
 * unless set by reflection.
 */
package com.bm.dmsmanage.bean;

/**
 * 流程列表项
 */
public class PendingBean {

    private String lcid;
    private String fqr;
    private String lcwh;
    private String fqsj;
    /**
     * ApprovalProcessAdaoter's items also have a getLcmc, but they are of another type.
     */
    private String lcmc;
    private String ztmc;

    public String getLcid() {
        return lcid;
    }

    public String getFqr() {
        return fqr;
    }

    public String getLcwh() {
        return lcwh;
    }

    public String getFqsj() {
        return fqsj;
    }

    public String getLcmc() {
        return lcmc;
    }

    public String getZtmc() {
        return ztmc;
    }
}
