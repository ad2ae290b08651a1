/*
 * Holds ten String fields for one customer list entry. Only khmc and khqk have setters, so those
 * two are the only fields other code can change through this class; the rest stay as first filled.
 */
package com.bm.dmsmanage.bean.base;

/**
 * 客户列表项
 */
public class CustomInfo {

    private String khmc;
    private String khid;
    private String lxrmc;
    private String lxrsj;
    private String lxrdh;
    private String khqk;
    private String bj;
    private String sc;
    private String khsj;
    private String khdh;

    public String getKhmc() {
        return khmc;
    }

    /**
     * Replaces khmc as given, with no check, so null or empty text is accepted. khid and the other
     * fields are left unchanged.
     */
    public void setKhmc(String khmc) {
        this.khmc = khmc;
    }

    public String getKhid() {
        return khid;
    }

    public String getLxrmc() {
        return lxrmc;
    }

    public String getLxrsj() {
        return lxrsj;
    }

    public String getLxrdh() {
        return lxrdh;
    }

    public String getKhqk() {
        return khqk;
    }

    /**
     * The second setter; stores any string for khqk, null included.
     */
    public void setKhqk(String khqk) {
        this.khqk = khqk;
    }

    public String getBj() {
        return bj;
    }

    public String getSc() {
        return sc;
    }

    public String getKhsj() {
        return khsj;
    }

    public String getKhdh() {
        return khdh;
    }
}
