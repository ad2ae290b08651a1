/*
 * Item with lx, mc and bm as read-only Strings plus a select flag.
 */
package com.bm.dmsmanage.bean;

/**
 * 负责人列表项
 */
public class FzrBean {

    private String lx;
    private String mc;
    private String bm;
    /**
     * The only field with a setter; it starts false.
     */
    private boolean select;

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
