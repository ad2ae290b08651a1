/*
 * Holds a product list for selection as the list cpxx of CpxxBean items. Neither class fills its
 * own fields from any other source, so values come only from outside these methods.
 */
package com.bm.dmsmanage.bean.base;

import java.io.Serializable;
import java.util.List;

/**
 * 选择商品列表
 */
public class ProductList {

    /**
     * Has a getter but no setter, so the setters of this class never assign it and it stays null
     * unless filled from outside.
     */
    private List<CpxxBean> cpxx;

    public List<CpxxBean> getCpxx() {
        return cpxx;
    }

    /**
     * Serializable, so a single item can go through Java serialization. cpid, hsdj and wsdj can
     * only be read, while cpbm, cpmc and cpxh can also be set.
     */
    public static class CpxxBean implements Serializable {

        private String cpid;
        private String cpbm;
        private String cpmc;
        private String cpxh;
        private String hsdj;
        private String wsdj;

        public String getCpid() {
            return cpid;
        }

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

        public String getCpxh() {
            return cpxh;
        }

        public void setCpxh(String cpxh) {
            this.cpxh = cpxh;
        }

        public String getHsdj() {
            return hsdj;
        }

        public String getWsdj() {
            return wsdj;
        }
    }
}
