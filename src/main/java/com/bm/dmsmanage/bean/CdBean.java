/*
 * Wraps a single list of CdxxBean entries. Each entry holds ten string fields with plain getters
 * and setters and no logic, so any parsing, sorting or flag checks happen in the code that reads
 * them.
 */
package com.bm.dmsmanage.bean;

import java.util.List;

public class CdBean {


    /**
     * Null until setCdlist is called; the getter returns the stored list itself, not a copy.
     */
    private List<CdxxBean> cdlist;

    public List<CdxxBean> getCdlist() {
        return cdlist;
    }

    public void setCdlist(List<CdxxBean> cdlist) {
        this.cdlist = cdlist;
    }

    /**
     * Every field here is a String, including the two ordering fields mkpx and px. Sorting on them
     * compares text unless callers convert the values first: as strings, "10" sorts before "9".
     */
    public static class CdxxBean {

        private String celllx;
        private String lcdm;
        private String lcimg;
        private String lcmc;
        private String pageid;
        private String sfzdy;
        private String reloadflag;
        private String lcimg2;

        private String mkpx;    //模块排序
        private String px;      //功能排序

        public String getLcmc() {
            return lcmc;
        }

        public void setLcmc(String lcmc) {
            this.lcmc = lcmc;
        }

        public String getLcimg() {
            return lcimg;
        }

        public void setLcimg(String lcimg) {
            this.lcimg = lcimg;
        }

        public String getPageid() {
            return pageid;
        }

        public void setPageid(String pageid) {
            this.pageid = pageid;
        }

        public String getSfzdy() {
            return sfzdy;
        }

        public void setSfzdy(String sfzdy) {
            this.sfzdy = sfzdy;
        }

        public String getReloadflag() {
            return reloadflag;
        }

        public void setReloadflag(String reloadflag) {
            this.reloadflag = reloadflag;
        }

        public String getCelllx() {
            return celllx;
        }

        public void setCelllx(String celllx) {
            this.celllx = celllx;
        }

        public String getLcdm() {
            return lcdm;
        }

        public void setLcdm(String lcdm) {
            this.lcdm = lcdm;
        }


        public String getLcimg2() {
            return lcimg2;
        }

        public void setLcimg2(String lcimg2) {
            this.lcimg2 = lcimg2;
        }

        public String getMkpx() {
            return mkpx;
        }

        public void setMkpx(String mkpx) {
            this.mkpx = mkpx;
        }

        public String getPx() {
            return px;
        }

        public void setPx(String px) {
            this.px = px;
        }
    }
}
