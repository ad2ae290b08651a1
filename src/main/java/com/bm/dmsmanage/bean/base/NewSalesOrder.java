/*
 * Holds the sales-order page data. It has header Strings, a list of this package's MxxxBean rows
 * and a ck value. Three option groups (fplx, dwtt, kdlx) each hold a value, an mc and a list of
 * mc/bm entries, and there are also ylzd, fj and zdyzd lists. It has getters only and is not
 * Serializable, although MxxxBean and FjBean are. NewSalesBilling extends it, so renaming or
 * retyping a getter here changes that class too.
 */
package com.bm.dmsmanage.bean.base;

import java.util.List;

/**
 * 新建/编辑销售订单页数据
 */
public class NewSalesOrder {

    /**
     * phsfxs and xlhsfxs are Strings, so any flag check on them compares text and must allow for
     * null.
     */
    private String phsfxs;
    private String xlhsfxs;
    private String lxrsj;
    private String khid;
    private String pricelx;
    private String ywymc;
    private String ywybm;
    private String hth;
    private String shdz;
    /**
     * zdzk and skqx are kept as text; parsing them is left to callers.
     */
    private String zdzk;
    private String skqx;
    private String jhrq;
    private String khmc;
    private String lxr;
    private String lxrdh;
    private String bz;
    /**
     * Resolves to the Serializable com.bm.dmsmanage.bean.base.MxxxBean in this package, not to
     * SellListBean.MxxxBean.
     */
    private List<MxxxBean> mxxx;
    private CkBean ck;
    /**
     * ylzd here is a single list, whereas EnterGoods and SellListBean keep nine separate fields of
     * that name.
     */
    private List<YlzdBean> ylzd;
    private FplxBean fplx;
    private DwttBean dwtt;
    private KdlxBean kdlx;
    private List<FjBean> fj;
    private List<ZdyzdBean> zdyzd;

    public String getPhsfxs() {
        return phsfxs;
    }

    public String getXlhsfxs() {
        return xlhsfxs;
    }

    public String getLxrsj() {
        return lxrsj;
    }

    public String getKhid() {
        return khid;
    }

    public String getPricelx() {
        return pricelx;
    }

    public String getYwymc() {
        return ywymc;
    }

    public String getYwybm() {
        return ywybm;
    }

    public String getHth() {
        return hth;
    }

    public String getShdz() {
        return shdz;
    }

    public String getZdzk() {
        return zdzk;
    }

    public String getSkqx() {
        return skqx;
    }

    public String getJhrq() {
        return jhrq;
    }

    public String getKhmc() {
        return khmc;
    }

    public String getLxr() {
        return lxr;
    }

    public String getLxrdh() {
        return lxrdh;
    }

    public String getBz() {
        return bz;
    }

    public List<MxxxBean> getMxxx() {
        return mxxx;
    }

    public CkBean getCk() {
        return ck;
    }

    public List<YlzdBean> getYlzd() {
        return ylzd;
    }

    public FplxBean getFplx() {
        return fplx;
    }

    public DwttBean getDwtt() {
        return dwtt;
    }

    public KdlxBean getKdlx() {
        return kdlx;
    }

    public List<FjBean> getFj() {
        return fj;
    }

    public List<ZdyzdBean> getZdyzd() {
        return zdyzd;
    }

    /**
     * FplxBean, DwttBean and KdlxBean share the list/value/mc shape. Each nests its own ListBean
     * with mc and bm, not dm as in AddCustomData's groups, so code written for those mc/dm entries
     * cannot read these.
     */
    public static class FplxBean {

        private List<ListBean> list;
        /**
         * value is a plain String beside list; nothing here checks that it matches any entry's bm
         * or mc.
         */
        private String value;
        private String mc;

        /**
         * Returns the field itself, null when absent; it is not copied.
         */
        public List<ListBean> getList() {
            return list;
        }

        public String getValue() {
            return value;
        }

        public String getMc() {
            return mc;
        }

        public static class ListBean {

            private String mc;
            private String bm;

            public String getMc() {
                return mc;
            }

            public String getBm() {
                return bm;
            }
        }
    }

    public static class DwttBean {

        private List<ListBean> list;
        private String value;
        private String mc;

        public List<ListBean> getList() {
            return list;
        }

        public String getValue() {
            return value;
        }

        public String getMc() {
            return mc;
        }

        public static class ListBean {

            private String mc;
            private String bm;

            public String getMc() {
                return mc;
            }

            public String getBm() {
                return bm;
            }
        }
    }

    public static class KdlxBean {

        private List<ListBean> list;
        private String value;
        private String mc;

        public List<ListBean> getList() {
            return list;
        }

        public String getValue() {
            return value;
        }

        public String getMc() {
            return mc;
        }

        public static class ListBean {

            private String mc;
            private String bm;

            public String getMc() {
                return mc;
            }

            public String getBm() {
                return bm;
            }
        }
    }
}
