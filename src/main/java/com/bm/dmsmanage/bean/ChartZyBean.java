/*
 * Has the same shape as ChartBmBean, except that each BmjeBean entry pairs zy with je instead of
 * bm with je. Both nested classes are named BmjeBean, so code must reach each one through its
 * outer class.
 */
package com.bm.dmsmanage.bean;

import java.util.List;

public class ChartZyBean {


    private String yf;
    private List<BmjeBean> bmje;

    public String getYf() {
        return yf;
    }

    public void setYf(String yf) {
        this.yf = yf;
    }

    public List<BmjeBean> getBmje() {
        return bmje;
    }

    public void setBmje(List<BmjeBean> bmje) {
        this.bmje = bmje;
    }

    public static class BmjeBean {

        private String zy;
        private String je;

        public String getZy() {
            return zy;
        }

        public void setZy(String zy) {
            this.zy = zy;
        }

        public String getJe() {
            return je;
        }

        public void setJe(String je) {
            this.je = je;
        }
    }
}
