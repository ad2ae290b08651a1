/*
 * Carries one record as a mutable bean made of twenty-five String fields, three child lists, and a
 * nested LxrxxBean type whose instances fill the lxrxx list. The accessors only store and return
 * values, with no validation, trimming or conversion. Every String field and list starts null, and
 * numeric-looking or coded values stay text. Neither this class nor its nested type is
 * Serializable, so unlike BillingDetail it cannot be written with default Java serialization.
 */
package com.bm.dmsmanage.bean.base;

import java.util.List;

/**
 * The sample comment below leaves out khlx, khjl, fzr, khjlmc, fzrmc and the three lists, but
 * those members exist and behave like the rest.
 */
public class CustomDetail {
    /**
     * bz :
     * cs :
     * dh :
     * hysx : 2
     * khbm : 11
     * khcz :
     * khly : 公海客户
     * khmc : 11
     * khqk : 1
     * khsj : 2018-01-01
     * qq :
     * qyms :
     * qyxz :
     * sf :
     * shdz1 : 2
     * shdz2 :
     * shdz3 :
     * shdz4 : 33
     * wz :
     * xxdz : 111
     */

    private String bz;
    private String cs;
    private String dh;
    private String hysx;
    private String khbm;
    private String khcz;
    private String khlx;
    private String khly;
    private String khmc;
    private String khqk;
    private String khsj;
    private String qq;
    private String qyms;
    private String qyxz;
    private String sf;
    /**
     * shdz1 through shdz4 are four independent slots. The class does not combine them, require
     * earlier slots before later ones, or join them with xxdz.
     */
    private String shdz1;
    private String shdz2;
    private String shdz3;
    private String shdz4;
    private String wz;
    private String xxdz;
    /**
     * khjl and khjlmc, like fzr and fzrmc, are stored side by side with no link between them.
     * Setting one of a pair leaves its partner unchanged, so callers that update one must update
     * the other themselves.
     */
    private String khjl;
    private String fzr;
    private String khjlmc;
    private String fzrmc;
    /**
     * The three lists are kept by reference: getters return the stored list and setters keep the
     * caller's list, so changes made on either side are seen by both, and a list never set stays
     * null.
     */
    private List<FjBean> fj;
    private List<LxrxxBean> lxrxx;
    private List<ZdyzdBean> zdyzd;

    public String getBz() {
        return bz;
    }

    public void setBz(String bz) {
        this.bz = bz;
    }

    public String getCs() {
        return cs;
    }

    public void setCs(String cs) {
        this.cs = cs;
    }

    public String getDh() {
        return dh;
    }

    public void setDh(String dh) {
        this.dh = dh;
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

    public String getKhcz() {
        return khcz;
    }

    public void setKhcz(String khcz) {
        this.khcz = khcz;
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

    public String getKhqk() {
        return khqk;
    }

    public void setKhqk(String khqk) {
        this.khqk = khqk;
    }

    public String getKhsj() {
        return khsj;
    }

    public void setKhsj(String khsj) {
        this.khsj = khsj;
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

    public String getSf() {
        return sf;
    }

    public void setSf(String sf) {
        this.sf = sf;
    }

    public String getShdz1() {
        return shdz1;
    }

    public void setShdz1(String shdz1) {
        this.shdz1 = shdz1;
    }

    public String getShdz2() {
        return shdz2;
    }

    public void setShdz2(String shdz2) {
        this.shdz2 = shdz2;
    }

    public String getShdz3() {
        return shdz3;
    }

    public void setShdz3(String shdz3) {
        this.shdz3 = shdz3;
    }

    public String getShdz4() {
        return shdz4;
    }

    public void setShdz4(String shdz4) {
        this.shdz4 = shdz4;
    }

    public String getWz() {
        return wz;
    }

    public void setWz(String wz) {
        this.wz = wz;
    }

    public String getXxdz() {
        return xxdz;
    }

    public void setXxdz(String xxdz) {
        this.xxdz = xxdz;
    }

    /**
     * Hands back the live list, so adding elements through it alters this record without calling
     * setFj.
     */
    public List<FjBean> getFj() {
        return fj;
    }

    public void setFj(List<FjBean> fj) {
        this.fj = fj;
    }

    /**
     * Returns the stored LxrxxBean list, which is null if never set, so callers iterating it must
     * allow for a null list as well as an empty one.
     */
    public List<LxrxxBean> getLxrxx() {
        return lxrxx;
    }

    public void setLxrxx(List<LxrxxBean> lxrxx) {
        this.lxrxx = lxrxx;
    }

    public String getKhjl() {
        return khjl;
    }

    public void setKhjl(String khjl) {
        this.khjl = khjl;
    }

    public String getFzr() {
        return fzr;
    }

    public void setFzr(String fzr) {
        this.fzr = fzr;
    }

    public String getKhjlmc() {
        return khjlmc;
    }

    public void setKhjlmc(String khjlmc) {
        this.khjlmc = khjlmc;
    }

    public String getFzrmc() {
        return fzrmc;
    }

    public void setFzrmc(String fzrmc) {
        this.fzrmc = fzrmc;
    }

    /**
     * ZdyzdBean is also the element type of BillingDetail's zdyzd list, so such lists can be
     * passed between the two records directly.
     */
    public List<ZdyzdBean> getZdyzd() {
        return zdyzd;
    }

    public void setZdyzd(List<ZdyzdBean> zdyzd) {
        this.zdyzd = zdyzd;
    }


    /**
     * Being static, it exists without any CustomDetail. Nothing ties a LxrxxBean back to the
     * record whose lxrxx list holds it, and the same instance can sit in several lists.
     */
    public static class LxrxxBean {
        /**
         * lxrbz	备注	string		否
         * lxrcz	传真	string		否
         * lxrdh	电话	string		否
         * lxremail	邮箱	string		否
         * lxrqq	qq	string		否
         * lxrsj	手机	string		否
         * lxrsr	生日	string		否
         * lxrxb	性别	Number	1:男 2：女	否
         * lxrxm	姓名	string		是
         * lxrzw	职务	string		否
         * zdyzd1	自定义字段1	String		否
         * zdyzd2	自定义字段2	String		否
         * zdyzd3	自定义字段3	String		否
         * zdyzd4	自定义字段4	String		否
         * zdyzd5	自定义字段5	String		否
         * zdyzd6	自定义字段6	String		否
         * zdyzd7	自定义字段7	String		否
         * zdyzd8	自定义字段8	String		否
         * zdyzd9	自定义字段9	String		否
         * zdyzd10	自定义字段10	String		否
         * zdyzd11	自定义字段11	String		否
         * zdyzd12	自定义字段12	String		否
         * zdyzd13	自定义字段13	String		否
         * zdyzd14	自定义字段14	String		否
         * zdyzd15	自定义字段15	String		否
         * zdyzd16	自定义字段16	String		否
         * zdyzd17	自定义字段17	String		否
         * zdyzd18	自定义字段18	String		否
         * zdyzd19	自定义字段19	String		否
         * zdyzd20	自定义字段20	String		否
         * isShowValue  是否需要判断    bool             否
         */

        private String lxrbz;
        private String lxrcz;
        private String lxrdh;
        private String lxremail;
        private String lxrqq;
        private String lxrsj;
        private String lxrsr;
        /**
         * lxrxb is a String even though the table above types it as a number, so the coded value
         * arrives and leaves as text and no range check is made here.
         */
        private String lxrxb;
        /**
         * Nothing here enforces that lxrxm is present; a LxrxxBean with a null lxrxm passes
         * through every setter and getter.
         */
        private String lxrxm;
        private String lxrzw;
        /**
         * As a primitive boolean, this is the only field here that defaults to false rather than
         * null, and it cannot express "not set".
         */
        private boolean isShowValue;
        /**
         * zdyzd1 to zdyzd20 are twenty separately named slots rather than a list. The class offers
         * no indexed access, so each slot is reached only through its own getter, and adding a
         * twenty-first slot means a new field plus its getter and setter.
         */
        private String zdyzd1;
        private String zdyzd2;
        private String zdyzd3;
        private String zdyzd4;
        private String zdyzd5;
        private String zdyzd6;
        private String zdyzd7;
        private String zdyzd8;
        private String zdyzd9;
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
        private String zdyzd20;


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

        /**
         * Returns the raw text, so callers must compare it as a string or parse it themselves.
         */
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
         * With the getter named isIsShowValue and the setter setIsShowValue, JavaBeans
         * introspection reports a property called isShowValue, matching the field name. Renaming
         * the getter to isShowValue() would turn the property into showValue.
         */
        public boolean isIsShowValue() {
            return isShowValue;
        }

        /**
         * The parameter is primitive, so null cannot be passed and false is the only way to clear
         * the flag.
         */
        public void setIsShowValue(boolean isShowValue) {
            this.isShowValue = isShowValue;
        }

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

        /**
         * zdyzd20 is the highest slot; no accessor covers a larger number.
         */
        public String getZdyzd20() {
            return zdyzd20;
        }

        public void setZdyzd20(String zdyzd20) {
            this.zdyzd20 = zdyzd20;
        }
    }
}
