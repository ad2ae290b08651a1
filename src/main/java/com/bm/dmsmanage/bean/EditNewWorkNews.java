/*
 * Holds lx, a nested LxBean with a list of ListBean entries, next to zymc, rq and nr; all fields
 * have getters only and stay null unless set by reflection.
 */
package com.bm.dmsmanage.bean;

import java.util.List;

/**
 * 新建/编辑日报页数据
 */
public class EditNewWorkNews {

    private LxBean lx;
    private String zymc;
    private String rq;
    private String nr;

    public LxBean getLx() {
        return lx;
    }

    public String getZymc() {
        return zymc;
    }

    public String getRq() {
        return rq;
    }

    public String getNr() {
        return nr;
    }

    public static class LxBean {

        /**
         * Null if never set, so callers must check it before iterating.
         */
        private List<ListBean> list;
        private String bm;
        private String mc;

        public List<ListBean> getList() {
            return list;
        }

        public String getBm() {
            return bm;
        }

        public String getMc() {
            return mc;
        }

        /**
         * Rows of DialogWorkAdapter, which shows each decoded mc.
         */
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
}
