/*
 * Holds a set of string attributes plus a nested list of ListBeanXXXX entries as a serializable
 * bean; each accessor only reads or writes its own field.
 */
package com.bm.dmsmanage.bean.base;

import java.io.Serializable;
import java.util.List;

public class ZdyzdBean implements Serializable {


    /**
     * zd : 字段
     * value : 数据
     * mc : 名称
     * sfxs : N/S
     * lx : 类型
     * list : 嵌套
     */

    private String zd;
    private String value;
    private String mc;
    /**
     * Its comment gives N or S as values, but as a plain String any other value is also stored
     * unchecked.
     */
    private String sfxs;
    private String lx;
    /**
     * Null until setList is called; the list is kept by reference, so a caller that mutates it
     * afterward changes this bean's contents too.
     */
    private List<ListBeanXXXX> list;

    public String getZd() {
        return zd;
    }

    public void setZd(String zd) {
        this.zd = zd;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getMc() {
        return mc;
    }

    public void setMc(String mc) {
        this.mc = mc;
    }

    public String getSfxs() {
        return sfxs;
    }

    public void setSfxs(String sfxs) {
        this.sfxs = sfxs;
    }

    public String getLx() {
        return lx;
    }

    public void setLx(String lx) {
        this.lx = lx;
    }

    public List<ListBeanXXXX> getList() {
        return list;
    }

    public void setList(List<ListBeanXXXX> list) {
        this.list = list;
    }
}
