/*
 * Holds one sign-in record: six String fields plus a list of TpBean entries, each holding a single
 * url string. The fields are read-only through getters, and getTp returns the list field itself,
 * which may be null.
 */
package com.bm.dmsmanage.bean;

import java.util.List;

/**
 * 签到记录
 */
public class SingRecordListBean {

    private List<TpBean> tp;
    private String qdlx;
    private String zymc;
    private String qddd;
    private String bz;
    private String bfkh;
    private String qdsj;

    public List<TpBean> getTp() {
        return tp;
    }

    public String getQdlx() {
        return qdlx;
    }

    public String getZymc() {
        return zymc;
    }

    public String getQddd() {
        return qddd;
    }

    public String getBz() {
        return bz;
    }

    public String getBfkh() {
        return bfkh;
    }

    public String getQdsj() {
        return qdsj;
    }

    public static class TpBean {

        private String url;

        public String getUrl() {
            return url;
        }
    }
}
