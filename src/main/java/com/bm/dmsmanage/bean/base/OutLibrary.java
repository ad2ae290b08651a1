/*
 * Carries the body of a sales outbound submission: the id kdid and a list of MxxxBean detail rows.
 * Most fields have setters and no getters, so within these classes they are only written. Callers
 * fill the rows first and then attach the list.
 */
package com.bm.dmsmanage.bean.base;

import java.util.List;

/**
 * 销售出库提交
 */
public class OutLibrary {

    private String kdid;
    /**
     * Stays null until setMxxxBeanList is called, and the getter returns this same list object.
     * Rows the caller adds to its list after setting it therefore show up here too.
     */
    private List<MxxxBean> mxxxBeanList;

    public void setKdid(String kdid) {
        this.kdid = kdid;
    }

    public List<MxxxBean> getMxxxBeanList() {
        return mxxxBeanList;
    }

    public void setMxxxBeanList(List<MxxxBean> mxxxBeanList) {
        this.mxxxBeanList = mxxxBeanList;
    }

    /**
     * One detail row: kdmxid, ph, xlh and sl, plus the nine slots ylzd1 to ylzd9. Only ph, xlh and
     * sl can be read back.
     */
    public static class MxxxBean {

        private String kdmxid;
        private String ph;
        private String xlh;
        /**
         * sl is kept as text, so no numeric range or format is checked in this class.
         */
        private String sl;
        /**
         * Each of the nine slots is set on its own, and any slot never set stays null.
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

        public void setKdmxid(String kdmxid) {
            this.kdmxid = kdmxid;
        }

        public String getPh() {
            return ph;
        }

        public void setPh(String ph) {
            this.ph = ph;
        }

        public String getXlh() {
            return xlh;
        }

        public void setXlh(String xlh) {
            this.xlh = xlh;
        }

        public String getSl() {
            return sl;
        }

        public void setSl(String sl) {
            this.sl = sl;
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
    }
}
