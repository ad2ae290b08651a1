/*
 * Holds six top-level string fields and two lists: BbxxBean entries that pair gxnr with gxsj, and
 * CdqxBean entries that hold mc and a flag. Gson uses the @SerializedName on CdqxBean to read and
 * write the JSON key "sfxs" into the field sfxsX. This keeps that JSON key while giving the Java
 * field a name different from the outer sfxs.
 */
package com.bm.dmsmanage.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class LodingMessageBean {

    private String sfxs;
    private String ztmc;
    private String about;
    private String dlmc;
    private String kfzmc;
    private String qymc;
    private List<BbxxBean> bbxx;
    private List<CdqxBean> cdqx;

    public String getSfxs() {
        return sfxs;
    }

    public void setSfxs(String sfxs) {
        this.sfxs = sfxs;
    }

    public String getZtmc() {
        return ztmc;
    }

    public void setZtmc(String ztmc) {
        this.ztmc = ztmc;
    }

    public String getAbout() {
        return about;
    }

    public void setAbout(String about) {
        this.about = about;
    }

    public String getDlmc() {
        return dlmc;
    }

    public void setDlmc(String dlmc) {
        this.dlmc = dlmc;
    }

    public String getKfzmc() {
        return kfzmc;
    }

    public void setKfzmc(String kfzmc) {
        this.kfzmc = kfzmc;
    }

    public String getQymc() {
        return qymc;
    }

    public void setQymc(String qymc) {
        this.qymc = qymc;
    }

    public List<BbxxBean> getBbxx() {
        return bbxx;
    }

    public void setBbxx(List<BbxxBean> bbxx) {
        this.bbxx = bbxx;
    }

    public List<CdqxBean> getCdqx() {
        return cdqx;
    }

    public void setCdqx(List<CdqxBean> cdqx) {
        this.cdqx = cdqx;
    }

    /**
     * BbxxBean is the only type in this file marked Serializable, so its entries can go through
     * Java serialization apart from the outer bean.
     */
    public static class BbxxBean implements Serializable{

        private String gxnr;
        private String gxsj;

        public String getGxnr() {
            return gxnr;
        }

        public void setGxnr(String gxnr) {
            this.gxnr = gxnr;
        }

        public String getGxsj() {
            return gxsj;
        }

        public void setGxsj(String gxsj) {
            this.gxsj = gxsj;
        }
    }

    public static class CdqxBean {

        private String mc;
        /**
         * Gson maps the JSON key "sfxs" to this field. Renaming the field does not change parsing,
         * but changing the annotation value changes which key is read.
         */
        @SerializedName("sfxs")
        private String sfxsX;

        public String getMc() {
            return mc;
        }

        public void setMc(String mc) {
            this.mc = mc;
        }

        public String getSfxsX() {
            return sfxsX;
        }

        public void setSfxsX(String sfxsX) {
            this.sfxsX = sfxsX;
        }
    }
}
