/*
 * Holds one yf value and a list of BmjeBean entries, each pairing a je string with a bm string. je
 * is kept as text, so any numeric use needs parsing by the caller.
 */
package com.bm.dmsmanage.bean;

import java.util.List;

public class ChartBmBean {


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

        private String je;
        private String bm;

        public String getJe() {
            return je;
        }

        public void setJe(String je) {
            this.je = je;
        }

        public String getBm() {
            return bm;
        }

        public void setBm(String bm) {
            this.bm = bm;
        }
    }
}
