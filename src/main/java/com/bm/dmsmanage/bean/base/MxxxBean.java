/*
 * Serializable line item with 27 fields: 26 Strings and one CkBean. Every field has a setter
 * except je and mxcksfxs, which stay as filled. Nothing here derives one value from another, so
 * setting sl, dj, hsdj or wsdj leaves je unchanged.
 */
package com.bm.dmsmanage.bean.base;

import java.io.Serializable;

/**
 * 单据明细行
 */
public class MxxxBean implements Serializable {

    /**
     * sl, dj, slv, hsdj and wsdj are independent Strings. For example, calling setSl("2") on a row
     * with dj "5" leaves je at its old value.
     */
    private String sl;
    private String dj;
    private String slv;
    private String hsdj;
    private String wsdj;
    private String cpmc;
    private String cpbm;
    private String ggxh;
    private String zy;
    private String ph;
    /**
     * ddmxid and kdmxid are separate ids, both writable, and either may be null.
     */
    private String cpxlh;
    private String ddmxid;
    /**
     * ylzd1..ylzd9 are plain Strings here, unlike the Ylzd1Bean objects with the same names in
     * EnterGoods and SellListBean.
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
    private String cpid;
    /**
     * je has only a getter, so this class offers no way to update it after the row is filled.
     */
    private String je;
    private String kdmxid;
    /**
     * mxcksfxs is read-only text, while mxck and ck are writable; nothing here keeps mxck in step
     * with ck.
     */
    private String mxcksfxs;
    private String mxck;
    private CkBean ck;

    public String getSl() {
        return sl;
    }

    /**
     * Stores the text as given, with no parsing or checks; any string, empty or null included, is
     * accepted.
     */
    public void setSl(String sl) {
        this.sl = sl;
    }

    public String getDj() {
        return dj;
    }

    public void setDj(String dj) {
        this.dj = dj;
    }

    public String getSlv() {
        return slv;
    }

    public void setSlv(String slv) {
        this.slv = slv;
    }

    public String getHsdj() {
        return hsdj;
    }

    public void setHsdj(String hsdj) {
        this.hsdj = hsdj;
    }

    public String getWsdj() {
        return wsdj;
    }

    public void setWsdj(String wsdj) {
        this.wsdj = wsdj;
    }

    public String getCpmc() {
        return cpmc;
    }

    public void setCpmc(String cpmc) {
        this.cpmc = cpmc;
    }

    public String getCpbm() {
        return cpbm;
    }

    public void setCpbm(String cpbm) {
        this.cpbm = cpbm;
    }

    public String getGgxh() {
        return ggxh;
    }

    public void setGgxh(String ggxh) {
        this.ggxh = ggxh;
    }

    public String getZy() {
        return zy;
    }

    public void setZy(String zy) {
        this.zy = zy;
    }

    public String getPh() {
        return ph;
    }

    public void setPh(String ph) {
        this.ph = ph;
    }

    public String getCpxlh() {
        return cpxlh;
    }

    public void setCpxlh(String cpxlh) {
        this.cpxlh = cpxlh;
    }

    public String getDdmxid() {
        return ddmxid;
    }

    public void setDdmxid(String ddmxid) {
        this.ddmxid = ddmxid;
    }

    public String getYlzd1() {
        return ylzd1;
    }

    public void setYlzd1(String ylzd1) {
        this.ylzd1 = ylzd1;
    }

    public String getYlzd2() {
        return ylzd2;
    }

    public void setYlzd2(String ylzd2) {
        this.ylzd2 = ylzd2;
    }

    public String getYlzd3() {
        return ylzd3;
    }

    public void setYlzd3(String ylzd3) {
        this.ylzd3 = ylzd3;
    }

    public String getYlzd4() {
        return ylzd4;
    }

    public void setYlzd4(String ylzd4) {
        this.ylzd4 = ylzd4;
    }

    public String getYlzd5() {
        return ylzd5;
    }

    public void setYlzd5(String ylzd5) {
        this.ylzd5 = ylzd5;
    }

    public String getYlzd6() {
        return ylzd6;
    }

    public void setYlzd6(String ylzd6) {
        this.ylzd6 = ylzd6;
    }

    public String getYlzd7() {
        return ylzd7;
    }

    public void setYlzd7(String ylzd7) {
        this.ylzd7 = ylzd7;
    }

    public String getYlzd8() {
        return ylzd8;
    }

    public void setYlzd8(String ylzd8) {
        this.ylzd8 = ylzd8;
    }

    public String getYlzd9() {
        return ylzd9;
    }

    public void setYlzd9(String ylzd9) {
        this.ylzd9 = ylzd9;
    }

    public String getCpid() {
        return cpid;
    }

    public void setCpid(String cpid) {
        this.cpid = cpid;
    }

    public String getJe() {
        return je;
    }

    public String getKdmxid() {
        return kdmxid;
    }

    public void setKdmxid(String kdmxid) {
        this.kdmxid = kdmxid;
    }

    public String getMxcksfxs() {
        return mxcksfxs;
    }

    public String getMxck() {
        return mxck;
    }

    public void setMxck(String mxck) {
        this.mxck = mxck;
    }

    public CkBean getCk() {
        return ck;
    }

    /**
     * Stores the reference itself, so this row shares that CkBean with the caller.
     */
    public void setCk(CkBean ck) {
        this.ck = ck;
    }

    /**
     * Nested here, so other classes must write MxxxBean.CkBean. It stays Serializable because
     * serializing a row with a non-null ck would otherwise throw NotSerializableException.
     */
    public static class CkBean implements Serializable {

        private String mc;
        private String bm;

        public String getMc() {
            return mc;
        }

        public String getBm() {
            return bm;
        }
    }
}
