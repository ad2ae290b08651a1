/*
 * Serializable holder for the goods page. It contains plain String fields and three mc/value pairs
 * (cpmc, cpbm, ggxh). It also has two mc/dm option lists (jldwlist, sfkzzycxlist), the cptp and fj
 * lists, and nineteen extra slots: ylzd1..ylzd9 and zdyzd1..zdyzd10, all typed as the nested
 * Ylzd1Bean. Every nested type here also implements Serializable, so none of them stops Java
 * serialization of the whole object.
 */
package com.bm.dmsmanage.bean.base;

import java.io.Serializable;
import java.util.List;

/**
 * 新增/编辑商品页数据
 */
public class EnterGoods implements Serializable {

    private String cplb;
    private String cpbmsfzd;
    private String lbmc;
    private String kcxx;
    private String sfkzzycxmc;
    /**
     * ckcbj, ckcsj and kcsx are stored as text, so any arithmetic or comparison on them needs
     * parsing by the caller.
     */
    private String ckcbj;
    private String ckcsj;
    private String kcsx;
    private String bz;
    /**
     * jldwmc and jldw are separate strings beside jldwlist; nothing here ties them to an entry of
     * that list.
     */
    private String jldwmc;
    private String jldw;
    /**
     * CpmcBean, CpbmBean and GgxhBean share the mc/value shape but are distinct types, so one
     * cannot be assigned to another's field.
     */
    private CpmcBean cpmc;
    private CpbmBean cpbm;
    private GgxhBean ggxh;
    private List<JldwlistBean> jldwlist;
    private List<SfkzzycxlistBean> sfkzzycxlist;
    private List<CptpBean> cptp;
    private List<FjBean> fj;
    /**
     * Both the ylzd and zdyzd groups use Ylzd1Bean, which has both ylzd_mc and zdyzd_mc fields.
     * The getters do not check which one is set, so the caller must read the one that matches the
     * group.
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
     * zdyzd has ten slots against nine for ylzd, so any loop covering both groups needs separate
     * bounds.
     */
    private Ylzd1Bean zdyzd1;
    private Ylzd1Bean zdyzd2;
    private Ylzd1Bean zdyzd3;
    private Ylzd1Bean zdyzd4;
    private Ylzd1Bean zdyzd5;
    private Ylzd1Bean zdyzd6;
    private Ylzd1Bean zdyzd7;
    private Ylzd1Bean zdyzd8;
    private Ylzd1Bean zdyzd9;
    private Ylzd1Bean zdyzd10;

    public String getCplb() {
        return cplb;
    }

    public String getCpbmsfzd() {
        return cpbmsfzd;
    }

    public String getLbmc() {
        return lbmc;
    }

    public String getKcxx() {
        return kcxx;
    }

    public String getSfkzzycxmc() {
        return sfkzzycxmc;
    }

    public String getCkcbj() {
        return ckcbj;
    }

    public String getCkcsj() {
        return ckcsj;
    }

    public String getKcsx() {
        return kcsx;
    }

    public String getBz() {
        return bz;
    }

    public String getJldwmc() {
        return jldwmc;
    }

    public String getJldw() {
        return jldw;
    }

    public CpmcBean getCpmc() {
        return cpmc;
    }

    public CpbmBean getCpbm() {
        return cpbm;
    }

    public GgxhBean getGgxh() {
        return ggxh;
    }

    public List<JldwlistBean> getJldwlist() {
        return jldwlist;
    }

    public List<SfkzzycxlistBean> getSfkzzycxlist() {
        return sfkzzycxlist;
    }

    public List<CptpBean> getCptp() {
        return cptp;
    }

    public List<FjBean> getFj() {
        return fj;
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

    public Ylzd1Bean getZdyzd1() {
        return zdyzd1;
    }

    public Ylzd1Bean getZdyzd2() {
        return zdyzd2;
    }

    public Ylzd1Bean getZdyzd3() {
        return zdyzd3;
    }

    public Ylzd1Bean getZdyzd4() {
        return zdyzd4;
    }

    public Ylzd1Bean getZdyzd5() {
        return zdyzd5;
    }

    public Ylzd1Bean getZdyzd6() {
        return zdyzd6;
    }

    public Ylzd1Bean getZdyzd7() {
        return zdyzd7;
    }

    public Ylzd1Bean getZdyzd8() {
        return zdyzd8;
    }

    public Ylzd1Bean getZdyzd9() {
        return zdyzd9;
    }

    public Ylzd1Bean getZdyzd10() {
        return zdyzd10;
    }

    /**
     * Serializable is needed because EnterGoods is serialized with this field. A non-Serializable
     * type here would make serialization throw NotSerializableException whenever the field is
     * non-null.
     */
    public static class CpmcBean implements Serializable {

        private String mc;
        private String value;

        public String getMc() {
            return mc;
        }

        public String getValue() {
            return value;
        }
    }

    public static class CpbmBean implements Serializable {

        private String mc;
        private String value;

        public String getMc() {
            return mc;
        }

        public String getValue() {
            return value;
        }
    }

    public static class GgxhBean implements Serializable {

        private String mc;
        private String value;

        public String getMc() {
            return mc;
        }

        public String getValue() {
            return value;
        }
    }

    public static class JldwlistBean implements Serializable {

        private String mc;
        private String dm;

        public String getMc() {
            return mc;
        }

        public String getDm() {
            return dm;
        }
    }

    public static class SfkzzycxlistBean implements Serializable {

        private String mc;
        private String dm;

        public String getMc() {
            return mc;
        }

        public String getDm() {
            return dm;
        }
    }

    /**
     * ylzd1..9 与 zdyzd1..10 共用此类型
     */
    public static class Ylzd1Bean implements Serializable {

        /**
         * All fields are Strings, including sfxs. value and list can each be present or null
         * independently, and nothing here enforces either.
         */
        private String sfxs;
        private String lx;
        private String value;
        private String ylzd_mc;
        private String zdyzd_mc;
        /**
         * list uses the ListBean nested inside Ylzd1Bean, a type distinct from the other ListBean
         * classes in this package.
         */
        private List<ListBean> list;

        public String getSfxs() {
            return sfxs;
        }

        public String getLx() {
            return lx;
        }

        public String getValue() {
            return value;
        }

        public String getYlzd_mc() {
            return ylzd_mc;
        }

        public String getZdyzd_mc() {
            return zdyzd_mc;
        }

        /**
         * Returns the field itself, null when absent; it is not copied.
         */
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
}
