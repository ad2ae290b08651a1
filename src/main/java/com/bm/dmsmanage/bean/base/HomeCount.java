/*
 * Holds a fixed set of String values plus one nested homebtn object, each private and reached
 * through its own getter and setter. Nothing is computed or checked here: a caller fills the
 * fields through the setters, and other code reads them back unchanged. Twelve fields, from cgdd
 * through lsb, start as "0". The earlier String fields and the homebtn reference start as null.
 * Readers must therefore be ready for both null and "0" until every setter has run.
 */
package com.bm.dmsmanage.bean.base;

import java.io.Serializable;

public class HomeCount {
    /**
     * Refers to the static nested class declared at the end of this file. It starts null, so
     * getHomebtn returns null until setHomebtn is called.
     */
    private  homebtn homebtn;
    /**
     * These values, and the group from kh to xsck below, have no initializer and stay null until
     * their setters run.
     */
    private  String  qdzt;
    private  String  xzsp;
    private String   qjsq;//请假申请
    private String   wcsq;//外出申请
    private String   jbsq;//加班申请
    private String   xwck;
    private String   tzgg;//通知公告

    private String  kh;
    private String  oa;
    private String  rb;
    private String  xsdd;//销售订单
    private String  xskd;//销售开单
    private String  xsck;

    /**
     * Unlike the fields above, this block starts at the text "0", so a fresh instance reports "0"
     * for each of these twelve values without any setter call.
     */
    private  String cgdd="0";//采购订单
    private String cgsh="0";//采购收货
    private String cgrk="0";//采购入库
    private String gcrw="0";//工程任务
    private String gctz="0";//工程通知
    private String sgxc="0";//施工巡查
    private String gczjsy="0";
    private String gcwh="0";
    private String whzjys="0";
    private String ccsq="0";//出差申请
    private String txsq="0";//提现申请
    private String lsb="0";

    /**
     * Returns the stored reference itself, so changes made to the returned homebtn are seen by
     * this HomeCount too.
     */
    public homebtn getHomebtn() {
        return homebtn;
    }

    /**
     * Stores the given reference without copying it, and accepts null.
     */
    public void setHomebtn(homebtn homebtn) {
        this.homebtn = homebtn;
    }

    public String getGcrw() {
        return gcrw;
    }

    public void setGcrw(String gcrw) {
        this.gcrw = gcrw;
    }

    public String getTxsq() {
        return txsq;
    }

    public void setTxsq(String txsq) {
        this.txsq = txsq;
    }

    public String getGctz() {
        return gctz;
    }

    public void setGctz(String gctz) {
        this.gctz = gctz;
    }

    public String getCcsq() {
        return ccsq;
    }

    public void setCcsq(String ccsq) {
        this.ccsq = ccsq;
    }

    public String getGcwh() {
        return gcwh;
    }

    public void setGcwh(String gcwh) {
        this.gcwh = gcwh;
    }

    public String getSgxc() {
        return sgxc;
    }

    public void setSgxc(String sgxc) {
        this.sgxc = sgxc;
    }

    public String getGczjsy() {
        return gczjsy;
    }

    public void setGczjsy(String gczjsy) {
        this.gczjsy = gczjsy;
    }

    public String getLsb() {
        return lsb;
    }

    public void setLsb(String lsb) {
        this.lsb = lsb;
    }

    public String getWhzjys() {
        return whzjys;
    }

    public void setWhzjys(String whzjys) {
        this.whzjys = whzjys;
    }

    public String getCgdd() {
        return cgdd;
    }

    public void setCgdd(String cgdd) {
        this.cgdd = cgdd;
    }

    public String getCgsh() {
        return cgsh;
    }

    public void setCgsh(String cgsh) {
        this.cgsh = cgsh;
    }

    public String getCgrk() {
        return cgrk;
    }

    public void setCgrk(String cgrk) {
        this.cgrk = cgrk;
    }

    public String getKh() {
        return kh;
    }

    public void setKh(String kh) {
        this.kh = kh;
    }

    public String getOa() {
        return oa;
    }

    public void setOa(String oa) {
        this.oa = oa;
    }

    public String getRb() {
        return rb;
    }

    public void setRb(String rb) {
        this.rb = rb;
    }

    public String getXsdd() {
        return xsdd;
    }

    public void setXsdd(String xsdd) {
        this.xsdd = xsdd;
    }

    public String getXskd() {
        return xskd;
    }

    public void setXskd(String xskd) {
        this.xskd = xskd;
    }

    public String getXsck() {
        return xsck;
    }

    public void setXsck(String xsck) {
        this.xsck = xsck;
    }

    public String getQdzt() {
        return qdzt;
    }

    public void setQdzt(String qdzt) {
        this.qdzt = qdzt;
    }

    public String getXzsp() {
        return xzsp;
    }

    public void setXzsp(String xzsp) {
        this.xzsp = xzsp;
    }

    public String getQjsq() {
        return qjsq;
    }

    public void setQjsq(String qjsq) {
        this.qjsq = qjsq;
    }

    public String getWcsq() {
        return wcsq;
    }

    public void setWcsq(String wcsq) {
        this.wcsq = wcsq;
    }

    public String getJbsq() {
        return jbsq;
    }

    public void setJbsq(String jbsq) {
        this.jbsq = jbsq;
    }

    public String getXwck() {
        return xwck;
    }

    public void setXwck(String xwck) {
        this.xwck = xwck;
    }

    public String getTzgg() {
        return tzgg;
    }

    public void setTzgg(String tzgg) {
        this.tzgg = tzgg;
    }

    /**
     * Static, so it can be created without a HomeCount instance. It is marked Serializable, and
     * all of its fields are Strings, so instances can be written with Java object serialization.
     */
    public static class homebtn implements Serializable{
        /**
         * sfqy, click, sfsm and sfadd start as "0", while mc and addpageid start as an empty
         * string, so none of the getters return null unless a setter stores null.
         */
        private String sfqy="0";
        private String mc="";

        /**
         * Declared before the field it reads. Java allows this, and because no field initializer
         * depends on another, the declaration order has no effect.
         */
        public String getAddpageid() {
            return addpageid;
        }

        public void setAddpageid(String addpageid) {
            this.addpageid = addpageid;
        }

        /**
         * Declared between accessor methods and starts at "0", like sfqy, sfsm and sfadd.
         */
        private String click="0";

        private String sfsm="0";
        private  String sfadd="0";
        private String addpageid="";
        public String getClick() {
            return click;
        }

        public void setClick(String click) {
            this.click = click;
        }

        public String getMc() {
            return mc;
        }

        public void setMc(String mc) {
            this.mc = mc;
        }

        public String getSfadd() {
            return sfadd;
        }

        public void setSfadd(String sfadd) {
            this.sfadd = sfadd;
        }

        public String getSfqy() {
            return sfqy;
        }

        public void setSfqy(String sfqy) {
            this.sfqy = sfqy;
        }

        public String getSfsm() {
            return sfsm;
        }

        public void setSfsm(String sfsm) {
            this.sfsm = sfsm;
        }
    }

}
