/*
 * Mutable holder for three String values and a list of CpxxBean entries; each CpxxBean carries
 * per-item text fields and a list of CptpBean. Accessors only store and return references, so
 * fields start null, lists are shared with whoever set or read them, and no value is parsed or
 * validated. Neither GoodsInfo nor CpxxBean is Serializable.
 */
package com.bm.dmsmanage.bean.base;

import java.util.List;

public class GoodsInfo {
    /**
     * cpbm_mc : cpbm
     * cpmc_mc : name
     * ggxh_mc : ggxh
     * cpxx : [{"bj":"1","cpbm":"111","cpid":"1","cplb":"11","cpmc":"111","cptp":[],"ggxh":"111","jldw":"111","sc":1}]
     */

    private String cpbm_mc;
    private String cpmc_mc;
    private String ggxh_mc;
    private List<CpxxBean> cpxx;

    public String getCpmc_mc() {
        return cpmc_mc;
    }

    public void setCpmc_mc(String cpmc_mc) {
        this.cpmc_mc = cpmc_mc;
    }

    public String getCpbm_mc() {
        return cpbm_mc;
    }

    public void setCpbm_mc(String cpbm_mc) {
        this.cpbm_mc = cpbm_mc;
    }

    public String getGgxh_mc() {
        return ggxh_mc;
    }

    public void setGgxh_mc(String ggxh_mc) {
        this.ggxh_mc = ggxh_mc;
    }

    public List<CpxxBean> getCpxx() {
        return cpxx;
    }

    public void setCpxx(List<CpxxBean> cpxx) {
        this.cpxx = cpxx;
    }

    /**
     * Being static, it is built without a GoodsInfo and can be kept after the list that held it is
     * dropped.
     */
    public static class CpxxBean {
        /**
         * bj : 1
         * cpbm : 111
         * cpid : 1
         * cplb : 11
         * cpmc : 111
         * cptp : []
         * ggxh : 111
         * jldw : 111
         * sc : 1
         */

        private String bj;
        private String cpbm;
        private String cpid;
        private String cplb;
        private String cpmc;
        private String ggxh;
        private String jldw;
        /**
         * sc and bj are held as text even where the sample shows a bare number; this class neither
         * parses nor checks them.
         */
        private String sc;
        /**
         * cptp is the only list in CpxxBean. The sample shows it empty, and an empty list differs
         * from the null it holds when never set.
         */
        private List<CptpBean> cptp;

        public String getCpid() {
            return cpid;
        }

        public void setCpid(String cpid) {
            this.cpid = cpid;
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

        public String getCplb() {
            return cplb;
        }

        public void setCplb(String cplb) {
            this.cplb = cplb;
        }

        public String getJldw() {
            return jldw;
        }

        public void setJldw(String jldw) {
            this.jldw = jldw;
        }

        public String getBj() {
            return bj;
        }

        public void setBj(String bj) {
            this.bj = bj;
        }

        public String getSc() {
            return sc;
        }

        public void setSc(String sc) {
            this.sc = sc;
        }

        public List<CptpBean> getCptp() {
            return cptp;
        }

        public void setCptp(List<CptpBean> cptp) {
            this.cptp = cptp;
        }
    }
}
