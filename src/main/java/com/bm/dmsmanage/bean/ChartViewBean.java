/*
 * Pairs two string values, je and yf, with plain accessors; both start as null and are never
 * converted.
 */
package com.bm.dmsmanage.bean;

public class ChartViewBean {

    private String je;
    private String yf;

    public String getJe() {
        return je;
    }

    public void setJe(String je) {
        this.je = je;
    }

    public String getYf() {
        return yf;
    }

    public void setYf(String yf) {
        this.yf = yf;
    }
}
