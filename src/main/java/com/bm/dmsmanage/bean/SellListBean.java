/*
 * Holds one result of the sales-entry list: the row objects in mxxx plus per-column header values.
 * cpxlh, cpph and ylzd1..ylzd9 are each an object with an mc and an sfxs string, while ggxh_mc,
 * cpbm_mc and cpmc_mc are bare strings. Every type here has private fields and getters only, so
 * nothing in this file writes a value. A default-constructed instance returns null from every
 * getter until the fields are filled directly, for example by reflection.
 */
package com.bm.dmsmanage.bean;

import java.util.List;

/**
 * 开单一览
 */
public class SellListBean {

    /**
     * This is the nested SellListBean.MxxxBean, not com.bm.dmsmanage.bean.base.MxxxBean. The two
     * have different fields, so adding an import or moving the nested class would silently change
     * which type this list holds.
     */
    private List<MxxxBean> mxxx;
    private CpxlhBean cpxlh;
    private CpphBean cpph;
    /**
     * Unlike cpxlh, cpph and ylzd1..ylzd9, these three are plain Strings with no sfxs value beside
     * them.
     */
    private String ggxh_mc;
    private String cpbm_mc;
    private String cpmc_mc;
    /**
     * ylzd1..ylzd9 all share the nested Ylzd1Bean type, despite the 1 in its name. Here each is an
     * object with mc and sfxs, while the same names inside MxxxBean are plain Strings.
     */
    private Ylzd1Bean ylzd1;
    private Ylzd1Bean ylzd2;
    private Ylzd1Bean ylzd3;
    private Ylzd1Bean ylzd4;
    private Ylzd1Bean ylzd5;
    private Ylzd1Bean ylzd6;
    private Ylzd1Bean ylzd7;
    private Ylzd1Bean ylzd8;
    private Ylzd1Bean ylzd9;

    /**
     * Returns the field itself, not a copy, so changes made through the returned list alter this
     * bean. It is null when no list was set.
     */
    public List<MxxxBean> getMxxx() {
        return mxxx;
    }

    public CpxlhBean getCpxlh() {
        return cpxlh;
    }

    public CpphBean getCpph() {
        return cpph;
    }

    public String getGgxh_mc() {
        return ggxh_mc;
    }

    public String getCpbm_mc() {
        return cpbm_mc;
    }

    public String getCpmc_mc() {
        return cpmc_mc;
    }

    public Ylzd1Bean getYlzd1() {
        return ylzd1;
    }

    public Ylzd1Bean getYlzd2() {
        return ylzd2;
    }

    public Ylzd1Bean getYlzd3() {
        return ylzd3;
    }

    public Ylzd1Bean getYlzd4() {
        return ylzd4;
    }

    public Ylzd1Bean getYlzd5() {
        return ylzd5;
    }

    public Ylzd1Bean getYlzd6() {
        return ylzd6;
    }

    public Ylzd1Bean getYlzd7() {
        return ylzd7;
    }

    public Ylzd1Bean getYlzd8() {
        return ylzd8;
    }

    public Ylzd1Bean getYlzd9() {
        return ylzd9;
    }

    /**
     * CpphBean, CpxlhBean and Ylzd1Bean have the same two String fields but are separate types, so
     * a value of one cannot be stored in a field typed as another.
     */
    public static class CpphBean {

        private String mc;
        private String sfxs;

        public String getMc() {
            return mc;
        }

        /**
         * sfxs is a String, not a boolean, so any test on it is a text comparison. It yields null
         * when unset.
         */
        public String getSfxs() {
            return sfxs;
        }
    }

    public static class CpxlhBean {

        private String mc;
        private String sfxs;

        public String getMc() {
            return mc;
        }

        public String getSfxs() {
            return sfxs;
        }
    }

    /**
     * One row of mxxx, made of 48 String fields with getters only. Values such as zje, sl or hsdj
     * are kept as text, so any sum or comparison needs parsing by the caller. An empty or
     * malformed string fails at that parse, not here.
     */
    public static class MxxxBean {

        private String cjrq;
        private String fhrq;
        private String kddh;
        private String khmc;
        private String lxr;
        private String lxdh;
        private String dz;
        private String khbm;
        private String ywy;
        private String zje;
        private String yfkje;
        private String yskje;
        private String syqkje;
        private String yjskqx;
        private String jhrq;
        private String ck;
        private String cpmc;
        private String cpbm;
        private String ggxh;
        private String ph;
        private String xlh;
        private String jldw;
        private String wsdj;
        private String sl;
        private String sfsl;
        private String hsdj;
        private String zdzk;
        private String xj;
        private String zy;
        private String dyxsdddh;
        private String hth;
        private String wlgz;
        private String wlfy;
        private String qtfy;
        private String fhdh;
        private String cyf;
        private String fphm;
        private String kpje;
        private String kpsl;
        /**
         * These per-row ylzd1..ylzd9 are plain Strings. The outer SellListBean has fields of the
         * same names typed Ylzd1Bean, and no code here links the two.
         */
        private String ylzd1;
        private String ylzd2;
        private String ylzd3;
        private String ylzd4;
        private String ylzd5;
        private String ylzd6;
        private String ylzd7;
        private String ylzd8;
        private String ylzd9;

        public String getCjrq() {
            return cjrq;
        }

        public String getFhrq() {
            return fhrq;
        }

        public String getKddh() {
            return kddh;
        }

        public String getKhmc() {
            return khmc;
        }

        public String getLxr() {
            return lxr;
        }

        public String getLxdh() {
            return lxdh;
        }

        public String getDz() {
            return dz;
        }

        public String getKhbm() {
            return khbm;
        }

        public String getYwy() {
            return ywy;
        }

        public String getZje() {
            return zje;
        }

        public String getYfkje() {
            return yfkje;
        }

        public String getYskje() {
            return yskje;
        }

        public String getSyqkje() {
            return syqkje;
        }

        public String getYjskqx() {
            return yjskqx;
        }

        public String getJhrq() {
            return jhrq;
        }

        public String getCk() {
            return ck;
        }

        public String getCpmc() {
            return cpmc;
        }

        public String getCpbm() {
            return cpbm;
        }

        public String getGgxh() {
            return ggxh;
        }

        public String getPh() {
            return ph;
        }

        public String getXlh() {
            return xlh;
        }

        public String getJldw() {
            return jldw;
        }

        public String getWsdj() {
            return wsdj;
        }

        public String getSl() {
            return sl;
        }

        public String getSfsl() {
            return sfsl;
        }

        public String getHsdj() {
            return hsdj;
        }

        public String getZdzk() {
            return zdzk;
        }

        public String getXj() {
            return xj;
        }

        public String getZy() {
            return zy;
        }

        public String getDyxsdddh() {
            return dyxsdddh;
        }

        public String getHth() {
            return hth;
        }

        public String getWlgz() {
            return wlgz;
        }

        public String getWlfy() {
            return wlfy;
        }

        public String getQtfy() {
            return qtfy;
        }

        public String getFhdh() {
            return fhdh;
        }

        public String getCyf() {
            return cyf;
        }

        public String getFphm() {
            return fphm;
        }

        public String getKpje() {
            return kpje;
        }

        public String getKpsl() {
            return kpsl;
        }

        public String getYlzd1() {
            return ylzd1;
        }

        public String getYlzd2() {
            return ylzd2;
        }

        public String getYlzd3() {
            return ylzd3;
        }

        public String getYlzd4() {
            return ylzd4;
        }

        public String getYlzd5() {
            return ylzd5;
        }

        public String getYlzd6() {
            return ylzd6;
        }

        public String getYlzd7() {
            return ylzd7;
        }

        public String getYlzd8() {
            return ylzd8;
        }

        public String getYlzd9() {
            return ylzd9;
        }
    }

    /**
     * This Ylzd1Bean has only mc and sfxs and is a different type from EnterGoods.Ylzd1Bean, which
     * has six fields. Code that uses both must qualify the name.
     */
    public static class Ylzd1Bean {

        private String mc;
        private String sfxs;

        public String getMc() {
            return mc;
        }

        public String getSfxs() {
            return sfxs;
        }
    }
}
