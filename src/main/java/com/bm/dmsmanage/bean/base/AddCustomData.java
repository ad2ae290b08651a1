/*
 * Holds customer-page data as read-only fields. Single values are Strings. sf, khlx, khly, hysx
 * and qyxz each pair an mc string with a list of mc/dm entries, and cs pairs value with mc. The
 * lists are lxrxb_list, zdyzd, fj and lxrxx. The class is not Serializable, although the FjBean
 * entries it holds are.
 */
package com.bm.dmsmanage.bean.base;

import java.util.List;

/**
 * 新增/编辑客户页数据
 */
public class AddCustomData {

    /**
     * lxrxb_list holds bare mc/dm pairs, while lxrxx reuses NewCustomBean.LxrxxBean. No code here
     * relates the two lists.
     */
    private List<LxrxbListBean> lxrxb_list;
    private SfBean sf;
    private String khbmsfzd;
    /**
     * khbmsfzd and sfxsfzr are Strings, not booleans, so any flag check on them is a string
     * comparison and must handle null.
     */
    private String sfxsfzr;
    private String khjlmc;
    private String khjl;
    private String khmc;
    private String khbm;
    private String dh;
    private String khcz;
    private String wz;
    private String qq;
    private String qyms;
    private String xxdz;
    private String bz;
    /**
     * The four shdz fields are separate rather than a list, so a fifth address would need a new
     * field and getter.
     */
    private String shdz1;
    private String shdz2;
    private String shdz3;
    private String shdz4;
    private List<ZdyzdBean> zdyzd;
    private CsBean cs;
    private KhlxBean khlx;
    private KhlyBean khly;
    private HysxBean hysx;
    private QyxzBean qyxz;
    /**
     * fj uses the package-level FjBean, which is Serializable even though AddCustomData is not.
     */
    private List<FjBean> fj;
    private List<NewCustomBean.LxrxxBean> lxrxx;

    public List<LxrxbListBean> getLxrxb_list() {
        return lxrxb_list;
    }

    public SfBean getSf() {
        return sf;
    }

    public String getKhbmsfzd() {
        return khbmsfzd;
    }

    public String getSfxsfzr() {
        return sfxsfzr;
    }

    public String getKhjlmc() {
        return khjlmc;
    }

    public String getKhjl() {
        return khjl;
    }

    public String getKhmc() {
        return khmc;
    }

    public String getKhbm() {
        return khbm;
    }

    public String getDh() {
        return dh;
    }

    public String getKhcz() {
        return khcz;
    }

    public String getWz() {
        return wz;
    }

    public String getQq() {
        return qq;
    }

    public String getQyms() {
        return qyms;
    }

    public String getXxdz() {
        return xxdz;
    }

    public String getBz() {
        return bz;
    }

    public String getShdz1() {
        return shdz1;
    }

    public String getShdz2() {
        return shdz2;
    }

    public String getShdz3() {
        return shdz3;
    }

    public String getShdz4() {
        return shdz4;
    }

    public List<ZdyzdBean> getZdyzd() {
        return zdyzd;
    }

    public CsBean getCs() {
        return cs;
    }

    public KhlxBean getKhlx() {
        return khlx;
    }

    public KhlyBean getKhly() {
        return khly;
    }

    public HysxBean getHysx() {
        return hysx;
    }

    public QyxzBean getQyxz() {
        return qyxz;
    }

    public List<FjBean> getFj() {
        return fj;
    }

    /**
     * Returns the field itself; null when the list was never filled.
     */
    public List<NewCustomBean.LxrxxBean> getLxrxx() {
        return lxrxx;
    }

    public static class LxrxbListBean {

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
     * Entries use the ListBeanXXXX nested here. Inside SfBean that name shadows the top-level
     * com.bm.dmsmanage.bean.base.ListBeanXXXX of the same shape, and the two are distinct types.
     */
    public static class SfBean {

        private String mc;
        private List<ListBeanXXXX> list;

        public String getMc() {
            return mc;
        }

        /**
         * Returns the list field as is. It may be null or empty, so callers should check both
         * before iterating.
         */
        public List<ListBeanXXXX> getList() {
            return list;
        }

        public static class ListBeanXXXX {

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

    /**
     * CsBean holds a single value string beside mc rather than a list of entries, unlike the other
     * groups in this class.
     */
    public static class CsBean {

        private String value;
        private String mc;

        public String getValue() {
            return value;
        }

        public String getMc() {
            return mc;
        }
    }

    /**
     * KhlxBean, KhlyBean, HysxBean and QyxzBean repeat SfBean's mc-plus-list shape, but each nests
     * its own entry type (ListBeanX, ListBeanXX, ListBean, ListBeanXXX). These entries are not
     * interchangeable, so shared code must read mc and dm from each type separately.
     */
    public static class KhlxBean {

        private String mc;
        private List<ListBeanX> list;

        public String getMc() {
            return mc;
        }

        public List<ListBeanX> getList() {
            return list;
        }

        /**
         * Entry holding an mc and a dm string; either may be null, since nothing here requires
         * them.
         */
        public static class ListBeanX {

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

    public static class KhlyBean {

        private String mc;
        private List<ListBeanXX> list;

        public String getMc() {
            return mc;
        }

        public List<ListBeanXX> getList() {
            return list;
        }

        public static class ListBeanXX {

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

    public static class HysxBean {

        private String mc;
        private List<ListBean> list;

        public String getMc() {
            return mc;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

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

    public static class QyxzBean {

        private String mc;
        private List<ListBeanXXX> list;

        public String getMc() {
            return mc;
        }

        public List<ListBeanXXX> getList() {
            return list;
        }

        public static class ListBeanXXX {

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
