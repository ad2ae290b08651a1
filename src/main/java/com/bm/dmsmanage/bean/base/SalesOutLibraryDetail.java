/*
 * A read-only outbound-order detail: eighteen header strings, two small nested settings beans and
 * three lists. Each getter returns the stored reference as it is. Fields left unfilled come back
 * as null, including the lists, so callers must check before iterating.
 */
package com.bm.dmsmanage.bean.base;

import java.util.List;

/**
 * 销售出库详情
 */
public class SalesOutLibraryDetail {

    private String khmc;
    private String kddh;
    private String fhqx;
    private String kdlx;
    private String fblx;
    private String lxrsj;
    private String lxrdh;
    private String bz;
    private String jhrq;
    private String skqx;
    private String hth;
    private String dwtt;
    private String shdz;
    private String ywy;
    private String cjr;
    /**
     * cksfxs sits next to ck, and the code here does not link the two.
     */
    private String cksfxs;
    private String ck;
    private String cjrq;
    /**
     * cpph and cpxlh are separate objects, so either one may be null without the other being null.
     */
    private CpphBean cpph;
    private CpxlhBean cpxlh;
    /**
     * zdyzd, mxxx and ylzd are separate lists with no length relation enforced here, so callers
     * should not assume they line up by index.
     */
    private List<ZdyzdBean> zdyzd;
    private List<MxxxBean> mxxx;
    /**
     * Each YlzdBean carries its own sfxs, mc, lx and sfkxg values along with an optional list of
     * choices.
     */
    private List<YlzdBean> ylzd;

    public String getKhmc() {
        return khmc;
    }

    public String getKddh() {
        return kddh;
    }

    public String getFhqx() {
        return fhqx;
    }

    public String getKdlx() {
        return kdlx;
    }

    public String getFblx() {
        return fblx;
    }

    public String getLxrsj() {
        return lxrsj;
    }

    public String getLxrdh() {
        return lxrdh;
    }

    public String getBz() {
        return bz;
    }

    public String getJhrq() {
        return jhrq;
    }

    public String getSkqx() {
        return skqx;
    }

    public String getHth() {
        return hth;
    }

    public String getDwtt() {
        return dwtt;
    }

    public String getShdz() {
        return shdz;
    }

    public String getYwy() {
        return ywy;
    }

    public String getCjr() {
        return cjr;
    }

    public String getCksfxs() {
        return cksfxs;
    }

    public String getCk() {
        return ck;
    }

    public String getCjrq() {
        return cjrq;
    }

    public CpphBean getCpph() {
        return cpph;
    }

    public CpxlhBean getCpxlh() {
        return cpxlh;
    }

    public List<ZdyzdBean> getZdyzd() {
        return zdyzd;
    }

    public List<MxxxBean> getMxxx() {
        return mxxx;
    }

    public List<YlzdBean> getYlzd() {
        return ylzd;
    }

    /**
     * CpphBean and CpxlhBean share the same shape, the strings sfxs and sfbt. They are still
     * distinct types, so one cannot be passed where the other is expected.
     */
    public static class CpphBean {

        private String sfxs;
        private String sfbt;

        public String getSfxs() {
            return sfxs;
        }

        public String getSfbt() {
            return sfbt;
        }
    }

    public static class CpxlhBean {

        private String sfxs;
        private String sfbt;

        public String getSfxs() {
            return sfxs;
        }

        public String getSfbt() {
            return sfbt;
        }
    }
}
