/*
 * Holds product detail data: the lists cptp and fj, three mc-and-value holders cpmc, cpbm and
 * ggxh, nine plain Strings from cplb to bz, and nineteen extension slots, nine ylzd and ten zdyzd.
 * Every field is read-only and stays null unless set by reflection. Each ylzd slot carries value,
 * ylzd_mc and sfxs, and each zdyzd slot carries value, zdyzd_mc and sfxs.
 */
package com.bm.dmsmanage.bean;

import com.bm.dmsmanage.bean.base.CptpBean;
import com.bm.dmsmanage.bean.base.FjBean;

import java.util.List;

/**
 * 商品详情
 */
public class ProductDetailBean {

    /**
     * A list of a type from bean.base; null when never set.
     */
    private List<CptpBean> cptp;
    /**
     * CpmcBean, CpbmBean and GgxhBean have identical fields, mc and value, but they are three
     * separate types.
     */
    private CpmcBean cpmc;
    private CpbmBean cpbm;
    private GgxhBean ggxh;
    /**
     * Nine plain Strings from cplb to bz follow, each with a matching getter.
     */
    private String cplb;
    private String jldw;
    private String ckcbj;
    private String ckcbjckqx;
    private String ckcsj;
    private String kcsx;
    private String kcxx;
    private String sfkzzycx;
    private String bz;
    /**
     * Ylzd1Bean here holds value, ylzd_mc and sfxs, unlike the mc and sfxs of the inventory beans'
     * types of the same name.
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
     * Ten zdyzd slots against nine ylzd slots; zdyzd10 has no ylzd counterpart.
     */
    private Zdyzd1Bean zdyzd1;
    private Zdyzd1Bean zdyzd2;
    private Zdyzd1Bean zdyzd3;
    private Zdyzd1Bean zdyzd4;
    private Zdyzd1Bean zdyzd5;
    private Zdyzd1Bean zdyzd6;
    private Zdyzd1Bean zdyzd7;
    private Zdyzd1Bean zdyzd8;
    private Zdyzd1Bean zdyzd9;
    private Zdyzd1Bean zdyzd10;
    /**
     * FjBean list from bean.base, null when never set.
     */
    private List<FjBean> fj;

    public List<CptpBean> getCptp() {
        return cptp;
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

    public String getCplb() {
        return cplb;
    }

    public String getJldw() {
        return jldw;
    }

    public String getCkcbj() {
        return ckcbj;
    }

    public String getCkcbjckqx() {
        return ckcbjckqx;
    }

    public String getCkcsj() {
        return ckcsj;
    }

    public String getKcsx() {
        return kcsx;
    }

    public String getKcxx() {
        return kcxx;
    }

    public String getSfkzzycx() {
        return sfkzzycx;
    }

    public String getBz() {
        return bz;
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

    public Zdyzd1Bean getZdyzd1() {
        return zdyzd1;
    }

    public Zdyzd1Bean getZdyzd2() {
        return zdyzd2;
    }

    public Zdyzd1Bean getZdyzd3() {
        return zdyzd3;
    }

    public Zdyzd1Bean getZdyzd4() {
        return zdyzd4;
    }

    public Zdyzd1Bean getZdyzd5() {
        return zdyzd5;
    }

    public Zdyzd1Bean getZdyzd6() {
        return zdyzd6;
    }

    public Zdyzd1Bean getZdyzd7() {
        return zdyzd7;
    }

    public Zdyzd1Bean getZdyzd8() {
        return zdyzd8;
    }

    public Zdyzd1Bean getZdyzd9() {
        return zdyzd9;
    }

    public Zdyzd1Bean getZdyzd10() {
        return zdyzd10;
    }

    public List<FjBean> getFj() {
        return fj;
    }

    /**
     * Each of the three nested holders pairs mc with value, both Strings.
     */
    public static class CpmcBean {

        private String mc;
        private String value;

        public String getMc() {
            return mc;
        }

        public String getValue() {
            return value;
        }
    }

    public static class CpbmBean {

        private String mc;
        private String value;

        public String getMc() {
            return mc;
        }

        public String getValue() {
            return value;
        }
    }

    public static class GgxhBean {

        private String mc;
        private String value;

        public String getMc() {
            return mc;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Named Ylzd1Bean, though it backs all nine ylzd fields.
     */
    public static class Ylzd1Bean {

        private String value;
        private String ylzd_mc;
        private String sfxs;

        public String getValue() {
            return value;
        }

        public String getYlzd_mc() {
            return ylzd_mc;
        }

        public String getSfxs() {
            return sfxs;
        }
    }

    /**
     * Backs all ten zdyzd fields; its name field is zdyzd_mc, not mc.
     */
    public static class Zdyzd1Bean {

        private String value;
        private String zdyzd_mc;
        private String sfxs;

        public String getValue() {
            return value;
        }

        public String getZdyzd_mc() {
            return zdyzd_mc;
        }

        public String getSfxs() {
            return sfxs;
        }
    }
}
