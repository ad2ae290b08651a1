/*
 * A write-only body for saving a product. It holds the basic product strings, two attachment
 * lists, the nine slots ylzd1 to ylzd9 and the ten slots zdyzd1 to zdyzd10. Each setter only
 * assigns its value, without trimming, encoding or validation. A field never set stays null, so a
 * caller filling a form must call every setter it needs, in any order.
 */
package com.bm.dmsmanage.bean.base;

import java.util.List;

/**
 * 商品保存
 */
public class SaveGoods {

    /**
     * cpid is settable like every other field, and this class does not tell a new product from an
     * existing one.
     */
    private String cpid;
    private String cplb;
    private String jldw;
    private String kscyzzcx;
    /**
     * fj and cptp keep the caller's list object itself, so changes the caller makes to that list
     * after setting it are visible here.
     */
    private List<FjBean> fj;
    private List<CptpBean> cptp;
    private String cpmc;
    private String cpbm;
    private String ggxh;
    private String bz;
    /**
     * cbj and csj are prices held as text, so their number format is not checked here.
     */
    private String cbj;
    private String csj;
    /**
     * kcsx and kcxx are stored independently, and nothing here checks one against the other.
     */
    private String kcsx;
    private String kcxx;
    /**
     * The nine ylzd slots are numbered 1 to 9, and each setter touches only its own slot.
     */
    private String ylzd1;
    private String ylzd2;
    private String ylzd3;
    private String ylzd4;
    private String ylzd5;
    private String ylzd6;
    private String ylzd7;
    private String ylzd8;
    private String ylzd9;
    /**
     * The ten zdyzd slots are numbered 1 to 10, one more than the ylzd slots.
     */
    private String zdyzd1;
    private String zdyzd2;
    private String zdyzd3;
    private String zdyzd4;
    private String zdyzd5;
    private String zdyzd6;
    private String zdyzd7;
    private String zdyzd8;
    private String zdyzd9;
    private String zdyzd10;

    public void setCpid(String cpid) {
        this.cpid = cpid;
    }

    public void setCplb(String cplb) {
        this.cplb = cplb;
    }

    public void setJldw(String jldw) {
        this.jldw = jldw;
    }

    public void setKscyzzcx(String kscyzzcx) {
        this.kscyzzcx = kscyzzcx;
    }

    public void setFj(List<FjBean> fj) {
        this.fj = fj;
    }

    public void setCptp(List<CptpBean> cptp) {
        this.cptp = cptp;
    }

    /**
     * cpmc and cpbm are stored as typed, so any escaping or encoding must happen before the call.
     */
    public void setCpmc(String cpmc) {
        this.cpmc = cpmc;
    }

    public void setCpbm(String cpbm) {
        this.cpbm = cpbm;
    }

    public void setGgxh(String ggxh) {
        this.ggxh = ggxh;
    }

    public void setBz(String bz) {
        this.bz = bz;
    }

    public void setCbj(String cbj) {
        this.cbj = cbj;
    }

    public void setCsj(String csj) {
        this.csj = csj;
    }

    public void setKcsx(String kcsx) {
        this.kcsx = kcsx;
    }

    public void setKcxx(String kcxx) {
        this.kcxx = kcxx;
    }

    public void setYlzd1(String ylzd1) {
        this.ylzd1 = ylzd1;
    }

    public void setYlzd2(String ylzd2) {
        this.ylzd2 = ylzd2;
    }

    public void setYlzd3(String ylzd3) {
        this.ylzd3 = ylzd3;
    }

    public void setYlzd4(String ylzd4) {
        this.ylzd4 = ylzd4;
    }

    public void setYlzd5(String ylzd5) {
        this.ylzd5 = ylzd5;
    }

    public void setYlzd6(String ylzd6) {
        this.ylzd6 = ylzd6;
    }

    public void setYlzd7(String ylzd7) {
        this.ylzd7 = ylzd7;
    }

    public void setYlzd8(String ylzd8) {
        this.ylzd8 = ylzd8;
    }

    public void setYlzd9(String ylzd9) {
        this.ylzd9 = ylzd9;
    }

    public void setZdyzd1(String zdyzd1) {
        this.zdyzd1 = zdyzd1;
    }

    public void setZdyzd2(String zdyzd2) {
        this.zdyzd2 = zdyzd2;
    }

    public void setZdyzd3(String zdyzd3) {
        this.zdyzd3 = zdyzd3;
    }

    public void setZdyzd4(String zdyzd4) {
        this.zdyzd4 = zdyzd4;
    }

    public void setZdyzd5(String zdyzd5) {
        this.zdyzd5 = zdyzd5;
    }

    public void setZdyzd6(String zdyzd6) {
        this.zdyzd6 = zdyzd6;
    }

    public void setZdyzd7(String zdyzd7) {
        this.zdyzd7 = zdyzd7;
    }

    public void setZdyzd8(String zdyzd8) {
        this.zdyzd8 = zdyzd8;
    }

    public void setZdyzd9(String zdyzd9) {
        this.zdyzd9 = zdyzd9;
    }

    public void setZdyzd10(String zdyzd10) {
        this.zdyzd10 = zdyzd10;
    }
}
