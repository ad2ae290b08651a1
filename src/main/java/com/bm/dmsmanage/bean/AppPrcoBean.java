/*
 * Plain data holder with two parts: one RsspBean of six string fields, and a list of XzspBean
 * entries that each pair lcid with lcmc. Nothing is validated or defaulted, so any value not set
 * stays null.
 */
package com.bm.dmsmanage.bean;

import java.util.List;

public class AppPrcoBean {

    /**
     * A single nested object that stays null until setRssp is called.
     */
    private RsspBean rssp;
    /**
     * getXzsp returns the stored list reference as it is, so callers share that list with this
     * bean.
     */
    private List<XzspBean> xzsp;

    public RsspBean getRssp() {
        return rssp;
    }

    public void setRssp(RsspBean rssp) {
        this.rssp = rssp;
    }

    public List<XzspBean> getXzsp() {
        return xzsp;
    }

    public void setXzsp(List<XzspBean> xzsp) {
        this.xzsp = xzsp;
    }

    /**
     * Six independent string values with no checks among them; each getter returns exactly what
     * was set, or null by default.
     */
    public static class RsspBean {

        private String ccsq;
        private String jbsq;
        private String lsb;
        private String qjsq;
        private String txsq;
        private String wcsq;

        public String getCcsq() {
            return ccsq;
        }

        public void setCcsq(String ccsq) {
            this.ccsq = ccsq;
        }

        public String getJbsq() {
            return jbsq;
        }

        public void setJbsq(String jbsq) {
            this.jbsq = jbsq;
        }

        public String getLsb() {
            return lsb;
        }

        public void setLsb(String lsb) {
            this.lsb = lsb;
        }

        public String getQjsq() {
            return qjsq;
        }

        public void setQjsq(String qjsq) {
            this.qjsq = qjsq;
        }

        public String getTxsq() {
            return txsq;
        }

        public void setTxsq(String txsq) {
            this.txsq = txsq;
        }

        public String getWcsq() {
            return wcsq;
        }

        public void setWcsq(String wcsq) {
            this.wcsq = wcsq;
        }
    }

    /**
     * One list entry that pairs an lcid value with an lcmc value.
     */
    public static class XzspBean {

        private String lcid;
        private String lcmc;

        public String getLcid() {
            return lcid;
        }

        public void setLcid(String lcid) {
            this.lcid = lcid;
        }

        public String getLcmc() {
            return lcmc;
        }

        public void setLcmc(String lcmc) {
            this.lcmc = lcmc;
        }
    }
}
