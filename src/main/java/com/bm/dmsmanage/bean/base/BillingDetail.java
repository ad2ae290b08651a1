/*
 * Holds one record's data as a mutable, serializable bean. It has a flat set of String values, two
 * nested holders that each carry a name and a flag, and several lists of child beans, all reached
 * only through paired getters and setters. No method computes, validates or converts anything:
 * each setter stores the given reference, each getter returns it unchanged, and every field is
 * null until set. Lists are kept by reference, so a caller that changes a list taken from a getter
 * changes this object too, and two records given the same list share it.
 */
package com.bm.dmsmanage.bean.base;

import com.bm.dmsmanage.bean.Splz;

import java.io.Serializable;
import java.util.List;

/**
 * Default Java serialization writes every non-transient field, including list contents and the
 * nested beans. Each element in mxxx, spjl, ylzd, zdyzd, fj and splz must itself be serializable
 * when the object is written, or writing it throws NotSerializableException.
 */
public class BillingDetail implements Serializable {

    private String kddh;
    private String khmc;
    private String kdlx;
    private String lxr;
    private String lxrdh;
    private String lxrsj;
    private String fblx;
    private String ck;
    private String cksfxs;
    private String pricelx;
    private String shdz;
    private String jhrq;
    private String hth;
    private String yfje;
    private String syqk;
    private String dwtt;
    private String ywy;
    /**
     * zdzk, zje and zkhje are plain text, and nothing here derives one from another, so whoever
     * sets them must keep them consistent.
     */
    private String zdzk;//制单折扣
    private String zje;//总金额
    private String zkhje;//折后金额
    private String bz;//备注
    private String cjr;//创建人
    private String cjrq;//创建日期
    private String skqx;
    private String skqxje;
    private String dqbz;
    private String blfs;

    private String cpmc_mc;
    private String cpbm_bm;
    private String ggxh_mc;

    /**
     * dqbzdm is a separate field from dqbz; setting one leaves the other untouched.
     */
    private String dqbzdm;

    /**
     * phmc and the mc inside cpph are independent values: neither setter updates the other, and
     * cpph can be null while phmc is set.
     */
    private String phmc;
    private CpphBean cpph;//产品批号
    /**
     * xlhmc and the mc inside cpxlh are likewise unlinked, and setting one does not create or
     * change the other.
     */
    private String xlhmc;
    private CpxlhBean cpxlh;//产品序列号


    /**
     * phsfxs and xlhsfxs are Strings, not booleans, so any text is accepted. They are held apart
     * from the sfxs fields inside CpphBean and CpxlhBean, and nothing keeps the two in step.
     */
    private String phsfxs;//是否显示产品批号
    private String xlhsfxs;//是否显示产品序列号

    private List<MxxxBean> mxxx;
    /**
     * The wildcard element type lets the setter accept a list of any element type. Code reading it
     * gets only Object elements and must cast them, and the compiler allows adding nothing but
     * null through this reference.
     */
    private List<?> spjl;//审批记录
    private List<YlzdBean> ylzd;//预留字段
    private List<ZdyzdBean> zdyzd;//自定义字段
    private List<FjBean> fj;//附件
    /**
     * Elements here are Splz from the parent bean package, while the other list element types
     * resolve in this package.
     */
    private List<Splz> splz;//是否必填、显示、等

//------------------------------------------------订单更多字段------------------------------------------------
    public String getCksfxs() {
        return cksfxs;
    }

    public void setCksfxs(String cksfxs) {
        this.cksfxs = cksfxs;
    }

    public String getKhmc() {
        return khmc;
    }

    public void setKhmc(String khmc) {
        this.khmc = khmc;
    }

    public String getKddh() {
        return kddh;
    }

    public void setKddh(String kddh) {
        this.kddh = kddh;
    }

    public String getLxr() {
        return lxr;
    }

    public void setLxr(String lxr) {
        this.lxr = lxr;
    }

    public String getLxrsj() {
        return lxrsj;
    }

    public void setLxrsj(String lxrsj) {
        this.lxrsj = lxrsj;
    }

    public String getLxrdh() {
        return lxrdh;
    }

    public void setLxrdh(String lxrdh) {
        this.lxrdh = lxrdh;
    }

    public String getKdlx() {
        return kdlx;
    }

    public void setKdlx(String kdlx) {
        this.kdlx = kdlx;
    }

    public String getShdz() {
        return shdz;
    }

    public void setShdz(String shdz) {
        this.shdz = shdz;
    }

    public String getFblx() {
        return fblx;
    }

    public void setFblx(String fblx) {
        this.fblx = fblx;
    }

    public String getJhrq() {
        return jhrq;
    }

    public void setJhrq(String jhrq) {
        this.jhrq = jhrq;
    }

    public String getCk() {
        return ck;
    }

    public void setCk(String ck) {
        this.ck = ck;
    }

    public String getHth() {
        return hth;
    }

    public void setHth(String hth) {
        this.hth = hth;
    }

    public String getZdzk() {
        return zdzk;
    }

    public void setZdzk(String zdzk) {
        this.zdzk = zdzk;
    }

    public String getZje() {
        return zje;
    }

    public void setZje(String zje) {
        this.zje = zje;
    }

    public String getZkhje() {
        return zkhje;
    }

    public void setZkhje(String zkhje) {
        this.zkhje = zkhje;
    }

    public String getPricelx() {
        return pricelx;
    }

    public void setPricelx(String pricelx) {
        this.pricelx = pricelx;
    }

    public String getYfje() {
        return yfje;
    }

    public void setYfje(String yfje) {
        this.yfje = yfje;
    }

    public String getSyqk() {
        return syqk;
    }

    public void setSyqk(String syqk) {
        this.syqk = syqk;
    }

    public String getDwtt() {
        return dwtt;
    }

    public void setDwtt(String dwtt) {
        this.dwtt = dwtt;
    }

    public String getYwy() {
        return ywy;
    }

    public void setYwy(String ywy) {
        this.ywy = ywy;
    }

    public String getBz() {
        return bz;
    }

    public void setBz(String bz) {
        this.bz = bz;
    }

    public String getCjr() {
        return cjr;
    }

    public void setCjr(String cjr) {
        this.cjr = cjr;
    }

    public String getCjrq() {
        return cjrq;
    }

    public void setCjrq(String cjrq) {
        this.cjrq = cjrq;
    }


    public String getSkqx() {
        return skqx;
    }

    public void setSkqx(String skqx) {
        this.skqx = skqx;
    }

    public String getSkqxje() {
        return skqxje;
    }

    public void setSkqxje(String skqxje) {
        this.skqxje = skqxje;
    }

    public String getDqbz() {
        return dqbz;
    }

    public void setDqbz(String dqbz) {
        this.dqbz = dqbz;
    }

    public String getBlfs() {
        return blfs;
    }

    public void setBlfs(String blfs) {
        this.blfs = blfs;
    }


    public String getCpmc_mc() {
        return cpmc_mc;
    }

    public void setCpmc_mc(String cpmc_mc) {
        this.cpmc_mc = cpmc_mc;
    }

    public String getCpbm_bm() {
        return cpbm_bm;
    }

    public void setCpbm_bm(String cpbm_bm) {
        this.cpbm_bm = cpbm_bm;
    }

    public String getGgxh_mc() {
        return ggxh_mc;
    }

    public void setGgxh_mc(String ggxh_mc) {
        this.ggxh_mc = ggxh_mc;
    }

    public CpphBean getCpph() {
        return cpph;
    }

    public void setCpph(CpphBean cpph) {
        this.cpph = cpph;
    }

    public CpxlhBean getCpxlh() {
        return cpxlh;
    }

    public void setCpxlh(CpxlhBean cpxlh) {
        this.cpxlh = cpxlh;
    }

    /**
     * Returns the stored list itself, typed as List<?>, or null if setSpjl was never called.
     */
    public List<?> getSpjl() {
        return spjl;
    }

    public void setSpjl(List<?> spjl) {
        this.spjl = spjl;
    }

    public List<YlzdBean> getYlzd() {
        return ylzd;
    }

    public void setYlzd(List<YlzdBean> ylzd) {
        this.ylzd = ylzd;
    }

    public List<ZdyzdBean> getZdyzd() {
        return zdyzd;
    }

    public void setZdyzd(List<ZdyzdBean> zdyzd) {
        this.zdyzd = zdyzd;
    }

    public List<FjBean> getFj() {
        return fj;
    }

    public void setFj(List<FjBean> fj) {
        this.fj = fj;
    }

    /**
     * Returns the live list, so adding or removing elements through it alters this record without
     * calling setMxxx.
     */
    public List<MxxxBean> getMxxx() {
        return mxxx;
    }

    public void setMxxx(List<MxxxBean> mxxx) {
        this.mxxx = mxxx;
    }

    public List<Splz> getSplz() {
        return splz;
    }

    public void setSplz(List<Splz> splz) {
        this.splz = splz;
    }

    public String getDqbzdm() {
        return dqbzdm;
    }

    public void setDqbzdm(String dqbzdm) {
        this.dqbzdm = dqbzdm;
    }

    public String getPhmc() {
        return phmc;
    }

    public void setPhmc(String phmc) {
        this.phmc = phmc;
    }

    public String getXlhmc() {
        return xlhmc;
    }

    public void setXlhmc(String xlhmc) {
        this.xlhmc = xlhmc;
    }

    public String getPhsfxs() {
        return phsfxs;
    }

    public void setPhsfxs(String phsfxs) {
        this.phsfxs = phsfxs;
    }

    public String getXlhsfxs() {
        return xlhsfxs;
    }

    public void setXlhsfxs(String xlhsfxs) {
        this.xlhsfxs = xlhsfxs;
    }

    /**
     * Being static, it is created without an enclosing BillingDetail and carries no hidden
     * reference to one. It must stay Serializable because serializing the outer record writes the
     * cpxlh field through it.
     */
    public static class CpxlhBean implements Serializable {
        /**
         * mc : 星期2
         * sfxs : 1
         */

        private String mc;
        /**
         * sfxs is text, not a boolean, and this class neither checks nor interprets its value.
         */
        private String sfxs;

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
    }

    /**
     * Same shape as CpxlhBean but a distinct type, so a CpphBean cannot be passed where a
     * CpxlhBean is expected. It is the type of cpph and is serialized along with the enclosing
     * record.
     */
    public static class CpphBean implements Serializable {
        /**
         * mc : 星期2
         * sfxs : 1
         */

        private String mc;
        private String sfxs;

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
    }
}
