/*
 * Holds one order-status option: a checked flag and the two strings bm and mc, each read and
 * written through plain getters and setters, with nothing computed.
 */
package com.bm.dmsmanage.bean.base;

/**
 * 单据状态
 */
public class OrderStatus {

    /**
     * A primitive, so it starts as false until setChick is called.
     */
    private boolean chick;
    private String bm;
    private String mc;

    public boolean isChick() {
        return chick;
    }

    public void setChick(boolean chick) {
        this.chick = chick;
    }

    public String getBm() {
        return bm;
    }

    public void setBm(String bm) {
        this.bm = bm;
    }

    public String getMc() {
        return mc;
    }

    public void setMc(String mc) {
        this.mc = mc;
    }
}
