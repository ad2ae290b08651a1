/*
 * List item with node, lx, mc and bm as read-only Strings and a settable select flag.
 */
package com.bm.dmsmanage.bean;

/**
 * 部门/人员列表项: lx 为 bm(部门) 或 ry(人员)
 */
public class RyListBean {

    private String node;
    private String lx;
    private String mc;
    private String bm;
    /**
     * The only field with a setter; false until set.
     */
    private boolean select;

    public String getNode() {
        return node;
    }

    public String getLx() {
        return lx;
    }

    public String getMc() {
        return mc;
    }

    public String getBm() {
        return bm;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
