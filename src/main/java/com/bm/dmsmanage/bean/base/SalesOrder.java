/*
 * A read-only row of the sales order list. It has ten string fields with getters and no setters,
 * so every value is supplied from outside these methods.
 */
package com.bm.dmsmanage.bean.base;

/**
 * 销售订单列表项
 */
public class SalesOrder {

    private String shmc;
    private String shqx;
    /**
     * bj and sc are kept as plain strings, and this class never interprets them.
     */
    private String bj;
    private String sc;
    private String xt;
    private String khmc;
    private String dddh;
    private String djzt;
    /**
     * zje is text and not a number, so any arithmetic needs parsing by the caller.
     */
    private String zje;
    private String ddid;

    public String getShmc() {
        return shmc;
    }

    public String getShqx() {
        return shqx;
    }

    public String getBj() {
        return bj;
    }

    public String getSc() {
        return sc;
    }

    public String getXt() {
        return xt;
    }

    public String getKhmc() {
        return khmc;
    }

    public String getDddh() {
        return dddh;
    }

    public String getDjzt() {
        return djzt;
    }

    public String getZje() {
        return zje;
    }

    public String getDdid() {
        return ddid;
    }
}
