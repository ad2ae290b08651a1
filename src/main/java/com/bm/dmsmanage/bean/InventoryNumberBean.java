/*
 * Same outer shape as InventoryDdetailBean: mxxx rows, nine Ylzd1Bean objects and the Strings
 * cpmc_mc, ggxh_mc and cpbm_mc, all read-only and null unless set by reflection. Its MxxxBean rows
 * carry more fields, cplb plus seven further Strings, yet none of its nested types can stand in
 * for those of InventoryDdetailBean.
 */
package com.bm.dmsmanage.bean;

import java.util.List;

/**
 * 库存明细汇总
 */
public class InventoryNumberBean {

    /**
     * Null when never set; each element is this class's own MxxxBean.
     */
    private List<MxxxBean> mxxx;
    /**
     * Nine separate fields rather than an array, so code that walks them by number must call each
     * getter by name.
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
    private String cpmc_mc;
    private String ggxh_mc;
    private String cpbm_mc;

    public List<MxxxBean> getMxxx() {
        return mxxx;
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

    public String getCpmc_mc() {
        return cpmc_mc;
    }

    public String getGgxh_mc() {
        return ggxh_mc;
    }

    public String getCpbm_mc() {
        return cpbm_mc;
    }

    /**
     * A row of 26 String fields, each exposed by a getter of the matching name.
     */
    public static class MxxxBean {

        /**
         * These are Strings, while the outer ylzd1 to ylzd9 are Ylzd1Bean objects with mc and
         * sfxs.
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
        /**
         * cplb appears only in this row type, not in InventoryDdetailBean.MxxxBean.
         */
        private String cplb;
        private String cpmc;
        private String ggxh;
        private String cpbm;
        private String sqjcsl;
        private String bqsrsl;
        private String bqjcsl;
        private String bqfcsl;
        /**
         * sqjcpjdj, sqjcje, bqsrcbdj, bqsrcbje, bqfccbje, bqjcje and bqjcpjdj have no counterpart
         * in InventoryDdetailBean.MxxxBean, while bqfccbdj does.
         */
        private String sqjcpjdj;
        private String sqjcje;
        private String bqfccbdj;
        private String bqsrcbdj;
        private String bqsrcbje;
        private String bqfccbje;
        private String bqjcje;
        private String bqjcpjdj;
        private String jldw;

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

        public String getCplb() {
            return cplb;
        }

        public String getCpmc() {
            return cpmc;
        }

        public String getGgxh() {
            return ggxh;
        }

        public String getCpbm() {
            return cpbm;
        }

        public String getSqjcsl() {
            return sqjcsl;
        }

        public String getBqsrsl() {
            return bqsrsl;
        }

        public String getBqjcsl() {
            return bqjcsl;
        }

        public String getBqfcsl() {
            return bqfcsl;
        }

        public String getSqjcpjdj() {
            return sqjcpjdj;
        }

        public String getSqjcje() {
            return sqjcje;
        }

        public String getBqfccbdj() {
            return bqfccbdj;
        }

        public String getBqsrcbdj() {
            return bqsrcbdj;
        }

        public String getBqsrcbje() {
            return bqsrcbje;
        }

        public String getBqfccbje() {
            return bqfccbje;
        }

        public String getBqjcje() {
            return bqjcje;
        }

        public String getBqjcpjdj() {
            return bqjcpjdj;
        }

        public String getJldw() {
            return jldw;
        }
    }

    /**
     * Same two fields as InventoryDdetailBean.Ylzd1Bean, but a different type, so one cannot be
     * assigned to the other.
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
