/*
 * Describes one reserved detail field, carrying sfxs, mc, lx and sfkxg plus an optional list of
 * ListBean choices given as mc and dm pairs. Both classes are Serializable so the whole
 * description can go through Java serialization. For that to succeed, the concrete list held in
 * list must itself be serializable.
 */
package com.bm.dmsmanage.bean.base;

import java.io.Serializable;
import java.util.List;

/**
 * 明细预留字段
 */
public class YlzdBean implements Serializable {

    private String sfxs;
    private String mc;
    private String lx;
    private String sfkxg;
    /**
     * Null when the field offers no choices, so callers check it before iterating.
     */
    private List<ListBean> list;

    public String getSfxs() {
        return sfxs;
    }

    public String getMc() {
        return mc;
    }

    public String getLx() {
        return lx;
    }

    public String getSfkxg() {
        return sfkxg;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {

        private String mc;
        private String dm;

        public String getMc() {
            return mc;
        }

        public String getDm() {
            return dm;
        }
    }
}
