/*
 * Holds one record as String fields plus two lists: fj, which holds FjBean items, and lxrxx, which
 * holds LxrxxBean items. Every field starts null and has a plain getter and setter, with no
 * validation or conversion. The nested static LxrxxBean holds eleven lxr-prefixed Strings, twenty
 * custom slots from zdyzd1 to zdyzd20, and a boolean isShow. Because the getters for fj and lxrxx
 * return the stored list references, a caller can edit those lists in place instead of setting
 * them again.
 */
package com.bm.dmsmanage.bean.base;

import java.util.List;

public class NewCustomBean{

    /**
     * None of these Strings has an initializer, so each getter returns null until its setter is
     * called. The setters accept any text, including null.
     */
    private String khsf;
    private String khdh;
    private String bz;
    private String qyxz;
    private String hysx;
    private String khbm;
    private String khcs;
    private String khcz;
    private String khdz;
    private String khid;
    private String khjl;
    private String khlx;
    private String khly;
    private String khmc;
    private String khwz;
    private String qq;
    private String qyms;
    private String shdz;
    private String shdzb;
    private String shdzc;
    private String shdzd;
    private String fzrbm;
    private String fzr;
    /**
     * Null until setFj runs. Callers that iterate over it must check for null first.
     */
    private List<FjBean> fj;
    /**
     * Null until setLxrxx runs. Each element is a LxrxxBean with its own isShow flag.
     */
    private List<LxrxxBean> lxrxx;

    /**
     * Declared apart from the other fields. Its getter and setter come last in the class.
     */
    private String khbmsfzd;

    public String getBz() {
        return bz;
    }

    public void setBz(String bz) {
        this.bz = bz;
    }

    public String getHysx() {
        return hysx;
    }

    public void setHysx(String hysx) {
        this.hysx = hysx;
    }

    public String getKhbm() {
        return khbm;
    }

    public void setKhbm(String khbm) {
        this.khbm = khbm;
    }

    public String getKhcs() {
        return khcs;
    }

    public void setKhcs(String khcs) {
        this.khcs = khcs;
    }

    public String getKhcz() {
        return khcz;
    }

    public void setKhcz(String khcz) {
        this.khcz = khcz;
    }

    public String getKhdh() {
        return khdh;
    }

    public void setKhdh(String khdh) {
        this.khdh = khdh;
    }

    public String getKhdz() {
        return khdz;
    }

    public void setKhdz(String khdz) {
        this.khdz = khdz;
    }

    public String getKhid() {
        return khid;
    }

    public void setKhid(String khid) {
        this.khid = khid;
    }

    public String getKhjl() {
        return khjl;
    }

    public void setKhjl(String khjl) {
        this.khjl = khjl;
    }

    public String getKhlx() {
        return khlx;
    }

    public void setKhlx(String khlx) {
        this.khlx = khlx;
    }

    public String getKhly() {
        return khly;
    }

    public void setKhly(String khly) {
        this.khly = khly;
    }

    public String getKhmc() {
        return khmc;
    }

    public void setKhmc(String khmc) {
        this.khmc = khmc;
    }

    public String getKhsf() {
        return khsf;
    }

    public void setKhsf(String khsf) {
        this.khsf = khsf;
    }

    public String getKhwz() {
        return khwz;
    }

    public void setKhwz(String khwz) {
        this.khwz = khwz;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getQyms() {
        return qyms;
    }

    public void setQyms(String qyms) {
        this.qyms = qyms;
    }

    public String getQyxz() {
        return qyxz;
    }

    public void setQyxz(String qyxz) {
        this.qyxz = qyxz;
    }

    public String getShdz() {
        return shdz;
    }

    public void setShdz(String shdz) {
        this.shdz = shdz;
    }

    public String getShdzb() {
        return shdzb;
    }

    public void setShdzb(String shdzb) {
        this.shdzb = shdzb;
    }

    public String getShdzc() {
        return shdzc;
    }

    public void setShdzc(String shdzc) {
        this.shdzc = shdzc;
    }

    public String getShdzd() {
        return shdzd;
    }

    public void setShdzd(String shdzd) {
        this.shdzd = shdzd;
    }

    /**
     * Returns the stored list without copying it, so adding or removing FjBean items through the
     * result changes this bean.
     */
    public List<FjBean> getFj() {
        return fj;
    }

    /**
     * Keeps the caller's list reference, so later edits to that list by the caller show up through
     * getFj.
     */
    public void setFj(List<FjBean> fj) {
        this.fj = fj;
    }

    /**
     * Returns the stored list itself, so edits through the result reach this bean.
     */
    public List<LxrxxBean> getLxrxx() {
        return lxrxx;
    }

    /**
     * Keeps the caller's list reference. Passing null clears the field.
     */
    public void setLxrxx(List<LxrxxBean> lxrxx) {
        this.lxrxx = lxrxx;
    }

    public String getFzr() {
        return fzr;
    }

    public void setFzr(String fzr) {
        this.fzr = fzr;
    }

    public String getFzrbm() {
        return fzrbm;
    }

    public void setFzrbm(String fzrbm) {
        this.fzrbm = fzrbm;
    }

    /**
     * Returns null unless setKhbmsfzd has been called.
     */
    public String getKhbmsfzd() {
        return khbmsfzd;
    }

    public void setKhbmsfzd(String khbmsfzd) {
        this.khbmsfzd = khbmsfzd;
    }

    /**
     * Static nested class, so instances can be created without a NewCustomBean. It has eleven
     * lxr-prefixed String fields, twenty zdyzd custom String slots and one boolean.
     */
    public static class LxrxxBean {
        private String lxrbz;
        private String lxrcz;
        private String lxrdh;
        private String lxremail;
        private String lxrid;
        private String lxrqq;
        private String lxrsj;
        private String lxrsr;
        private String lxrxb;
        private String lxrxm;
        private String lxrzw;
        /**
         * The fields are declared in text-sort order (1, 10, 11, …, 19, 2, 20, 3, …). The
         * accessors below follow numeric order. Neither order affects behaviour.
         */
        private String zdyzd1;
        private String zdyzd10;
        private String zdyzd11;
        private String zdyzd12;
        private String zdyzd13;
        private String zdyzd14;
        private String zdyzd15;
        private String zdyzd16;
        private String zdyzd17;
        private String zdyzd18;
        private String zdyzd19;
        private String zdyzd2;
        private String zdyzd20;
        private String zdyzd3;
        private String zdyzd4;
        private String zdyzd5;
        private String zdyzd6;
        private String zdyzd7;
        private String zdyzd8;
        private String zdyzd9;
        /**
         * The only non-String field in the class. As a boolean it starts false, so a new contact
         * entry reports isShow() as false.
         */
        private boolean isShow;

        public String getLxrbz() {
            return lxrbz;
        }

        public void setLxrbz(String lxrbz) {
            this.lxrbz = lxrbz;
        }


        public String getLxrcz() {
            return lxrcz;
        }

        public void setLxrcz(String lxrcz) {
            this.lxrcz = lxrcz;
        }

        public String getLxrdh() {
            return lxrdh;
        }

        public void setLxrdh(String lxrdh) {
            this.lxrdh = lxrdh;
        }

        public String getLxremail() {
            return lxremail;
        }

        public void setLxremail(String lxremail) {
            this.lxremail = lxremail;
        }

        public String getLxrid() {
            return lxrid;
        }

        public void setLxrid(String lxrid) {
            this.lxrid = lxrid;
        }

        public String getLxrqq() {
            return lxrqq;
        }

        public void setLxrqq(String lxrqq) {
            this.lxrqq = lxrqq;
        }

        public String getLxrsj() {
            return lxrsj;
        }

        public void setLxrsj(String lxrsj) {
            this.lxrsj = lxrsj;
        }

        public String getLxrsr() {
            return lxrsr;
        }

        public void setLxrsr(String lxrsr) {
            this.lxrsr = lxrsr;
        }

        public String getLxrxb() {
            return lxrxb;
        }

        public void setLxrxb(String lxrxb) {
            this.lxrxb = lxrxb;
        }

        public String getLxrxm() {
            return lxrxm;
        }

        public void setLxrxm(String lxrxm) {
            this.lxrxm = lxrxm;
        }

        public String getLxrzw() {
            return lxrzw;
        }

        public void setLxrzw(String lxrzw) {
            this.lxrzw = lxrzw;
        }

        /**
         * Under JavaBeans naming, isShow()/setShow(boolean) expose a boolean property named show,
         * while the field is named isShow. Tools that read fields directly see isShow, and tools
         * that use bean accessors see show.
         */
        public boolean isShow() {
            return isShow;
        }

        /**
         * Assigns the field without the this prefix because the parameter is named show, so there
         * is no clash with isShow.
         */
        public void setShow(boolean show) {
            isShow = show;
        }

        /**
         * The twenty zdyzd accessors each read or write one independent slot. Setting one slot
         * never touches another.
         */
        public String getZdyzd1() {
            return zdyzd1;
        }

        public void setZdyzd1(String zdyzd1) {
            this.zdyzd1 = zdyzd1;
        }

        public String getZdyzd2() {
            return zdyzd2;
        }

        public void setZdyzd2(String zdyzd2) {
            this.zdyzd2 = zdyzd2;
        }

        public String getZdyzd3() {
            return zdyzd3;
        }

        public void setZdyzd3(String zdyzd3) {
            this.zdyzd3 = zdyzd3;
        }

        public String getZdyzd4() {
            return zdyzd4;
        }

        public void setZdyzd4(String zdyzd4) {
            this.zdyzd4 = zdyzd4;
        }

        public String getZdyzd5() {
            return zdyzd5;
        }

        public void setZdyzd5(String zdyzd5) {
            this.zdyzd5 = zdyzd5;
        }

        public String getZdyzd6() {
            return zdyzd6;
        }

        public void setZdyzd6(String zdyzd6) {
            this.zdyzd6 = zdyzd6;
        }

        public String getZdyzd7() {
            return zdyzd7;
        }

        public void setZdyzd7(String zdyzd7) {
            this.zdyzd7 = zdyzd7;
        }

        public String getZdyzd8() {
            return zdyzd8;
        }

        public void setZdyzd8(String zdyzd8) {
            this.zdyzd8 = zdyzd8;
        }

        public String getZdyzd9() {
            return zdyzd9;
        }

        public void setZdyzd9(String zdyzd9) {
            this.zdyzd9 = zdyzd9;
        }

        public String getZdyzd10() {
            return zdyzd10;
        }

        public void setZdyzd10(String zdyzd10) {
            this.zdyzd10 = zdyzd10;
        }

        public String getZdyzd11() {
            return zdyzd11;
        }

        public void setZdyzd11(String zdyzd11) {
            this.zdyzd11 = zdyzd11;
        }

        public String getZdyzd12() {
            return zdyzd12;
        }

        public void setZdyzd12(String zdyzd12) {
            this.zdyzd12 = zdyzd12;
        }

        public String getZdyzd13() {
            return zdyzd13;
        }

        public void setZdyzd13(String zdyzd13) {
            this.zdyzd13 = zdyzd13;
        }

        public String getZdyzd14() {
            return zdyzd14;
        }

        public void setZdyzd14(String zdyzd14) {
            this.zdyzd14 = zdyzd14;
        }

        public String getZdyzd15() {
            return zdyzd15;
        }

        public void setZdyzd15(String zdyzd15) {
            this.zdyzd15 = zdyzd15;
        }

        public String getZdyzd16() {
            return zdyzd16;
        }

        public void setZdyzd16(String zdyzd16) {
            this.zdyzd16 = zdyzd16;
        }

        public String getZdyzd17() {
            return zdyzd17;
        }

        public void setZdyzd17(String zdyzd17) {
            this.zdyzd17 = zdyzd17;
        }

        public String getZdyzd18() {
            return zdyzd18;
        }

        public void setZdyzd18(String zdyzd18) {
            this.zdyzd18 = zdyzd18;
        }

        public String getZdyzd19() {
            return zdyzd19;
        }

        public void setZdyzd19(String zdyzd19) {
            this.zdyzd19 = zdyzd19;
        }

        public String getZdyzd20() {
            return zdyzd20;
        }

        public void setZdyzd20(String zdyzd20) {
            this.zdyzd20 = zdyzd20;
        }
    }
}
