/*
 * Holds three read-only strings, lbmc, node and lbid, plus a select flag that starts false. The
 * flag is the only field with a setter, and the class is not Serializable.
 */
package com.bm.dmsmanage.bean.base;

/**
 * 商品类别
 */
public class GoodsCategory {

    private String lbmc;
    private String node;
    private String lbid;
    private boolean select;

    public String getLbmc() {
        return lbmc;
    }

    public String getNode() {
        return node;
    }

    public String getLbid() {
        return lbid;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
