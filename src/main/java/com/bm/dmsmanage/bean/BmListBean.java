/*
 * Data holder for one row with six string fields and a mutable isSelect flag. The strings start as
 * null and the flag starts as false until they are set.
 */
package com.bm.dmsmanage.bean;

public class BmListBean {
    private String node;
    private String bmbm;
    private String bmmc;
    private String px;
    private String sjbmbm;
    private String sjbmmc;
    /**
     * Selection state is kept on the bean itself, so it stays with the object in any list that
     * holds it. The accessor pair is named isSelect and setSelect.
     */
    private boolean isSelect;

    public String getNode() {
        return node;
    }

    public void setNode(String node) {
        this.node = node;
    }

    public String getBmbm() {
        return bmbm;
    }

    public void setBmbm(String bmbm) {
        this.bmbm = bmbm;
    }

    public String getBmmc() {
        return bmmc;
    }

    public void setBmmc(String bmmc) {
        this.bmmc = bmmc;
    }

    public String getPx() {
        return px;
    }

    public void setPx(String px) {
        this.px = px;
    }

    public String getSjbmbm() {
        return sjbmbm;
    }

    public void setSjbmbm(String sjbmbm) {
        this.sjbmbm = sjbmbm;
    }

    public String getSjbmmc() {
        return sjbmmc;
    }

    public void setSjbmmc(String sjbmmc) {
        this.sjbmmc = sjbmmc;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
