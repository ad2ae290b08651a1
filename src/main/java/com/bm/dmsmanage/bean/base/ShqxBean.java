/*
 * One review menu entry: the settable strings mc and qx plus a list lcjd of LcjdBean nodes. Each
 * node exposes only its own mc.
 */
package com.bm.dmsmanage.bean.base;

import java.util.List;

/**
 * 审核菜单项
 */
public class ShqxBean {

    private String mc;
    private String qx;
    private List<LcjdBean> lcjd;

    public String getMc() {
        return mc;
    }

    public void setMc(String mc) {
        this.mc = mc;
    }

    public String getQx() {
        return qx;
    }

    public void setQx(String qx) {
        this.qx = qx;
    }

    /**
     * Returns the stored list, which may be null because the class has no setter for it.
     */
    public List<LcjdBean> getLcjd() {
        return lcjd;
    }

    public static class LcjdBean {

        private String mc;

        public String getMc() {
            return mc;
        }
    }
}
