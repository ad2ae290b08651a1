/*
 * Holds three top-level string fields whose names end in _mc, along with a list of CpxxBean
 * entries. Each entry carries eight string fields with plain accessors. Nothing here links the
 * top-level fields to the entries or validates any value, so any relationship between them lives
 * in the code that fills and reads the bean.
 */
package com.bm.dmsmanage.bean;

import java.util.List;

public class GoodsManageBean {


    private String cpbm_mc;
    private String cpmc_mc;
    private String ggxh_mc;
    /**
     * Stored by reference; getCpxx hands back the same list, so edits made through it change this
     * bean.
     */
    private List<CpxxBean> cpxx;

    public String getCpbm_mc() {
        return cpbm_mc;
    }

    public void setCpbm_mc(String cpbm_mc) {
        this.cpbm_mc = cpbm_mc;
    }

    public String getCpmc_mc() {
        return cpmc_mc;
    }

    public void setCpmc_mc(String cpmc_mc) {
        this.cpmc_mc = cpmc_mc;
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
     * All eight values, including cpid and bj, are Strings, so any numeric handling or typed
     * comparison needs conversion by callers. Each value starts as null until it is set.
     */
    public static class CpxxBean {

        private String cpbm;
        private String cpmc;
        private String cplb;
        private String ggxh;
        private String jldw;
        private String bj;
        private String sc;
        private String cpid;

        public String getCpbm() {
            return cpbm;
        }

        public void setCpbm(String cpbm) {
            this.cpbm = cpbm;
        }

        public String getCpmc() {
            return cpmc;
        }

        public void setCpmc(String cpmc) {
            this.cpmc = cpmc;
        }

        public String getCplb() {
            return cplb;
        }

        public void setCplb(String cplb) {
            this.cplb = cplb;
        }

        public String getGgxh() {
            return ggxh;
        }

        public void setGgxh(String ggxh) {
            this.ggxh = ggxh;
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

        public String getCpid() {
            return cpid;
        }

        public void setCpid(String cpid) {
            this.cpid = cpid;
        }
    }
}
