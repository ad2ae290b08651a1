/*
 * Holds one record as twelve String fields, each with a getter and a setter that store and return
 * the value as given. Every field starts null. Since every value, even kdid and kddh, is kept as
 * text, callers parse or compare the strings themselves.
 */
package com.bm.dmsmanage.bean.base;

public class SalesBilling {
    /**
     * None of these fields has an initializer, so getters return null until the matching setter
     * runs.
     */
    private String kdid;
    private String kddh;
    private String khmc;
    private String zje;
    private String djzt;
    private String cjr;
    private String cjrmc;
    private String sc;
    private String bj;
    private String shqx;
    private String shmc;
    private String xt;

    /**
     * Each accessor pair touches only its own field. There is no cross-field check, for example
     * between cjr and cjrmc.
     */
    public String getKdid() {
        return kdid;
    }

    public void setKdid(String kdid) {
        this.kdid = kdid;
    }

    public String getKddh() {
        return kddh;
    }

    public void setKddh(String kddh) {
        this.kddh = kddh;
    }

    public String getKhmc() {
        return khmc;
    }

    public void setKhmc(String khmc) {
        this.khmc = khmc;
    }

    /**
     * Returned as the stored String, so any numeric use needs parsing by the caller, which must
     * handle null first.
     */
    public String getZje() {
        return zje;
    }

    public void setZje(String zje) {
        this.zje = zje;
    }

    /**
     * djzt is returned as raw text. This class defines no status values.
     */
    public String getDjzt() {
        return djzt;
    }

    public void setDjzt(String djzt) {
        this.djzt = djzt;
    }

    public String getCjr() {
        return cjr;
    }

    public void setCjr(String cjr) {
        this.cjr = cjr;
    }

    public String getCjrmc() {
        return cjrmc;
    }

    public void setCjrmc(String cjrmc) {
        this.cjrmc = cjrmc;
    }

    public String getSc() {
        return sc;
    }

    public void setSc(String sc) {
        this.sc = sc;
    }

    public String getBj() {
        return bj;
    }

    public void setBj(String bj) {
        this.bj = bj;
    }

    /**
     * shqx and shmc are stored independently, so one may be set while the other is still null.
     */
    public String getShqx() {
        return shqx;
    }

    public void setShqx(String shqx) {
        this.shqx = shqx;
    }

    public String getShmc() {
        return shmc;
    }

    public void setShmc(String shmc) {
        this.shmc = shmc;
    }

    public String getXt() {
        return xt;
    }

    /**
     * Stores the value unchanged and accepts null.
     */
    public void setXt(String xt) {
        this.xt = xt;
    }
}
