/*
 * A Serializable pair of read-only strings, mc and url. Being Serializable lets it sit inside the
 * Serializable EnterGoods and MxxxBean graphs.
 */
package com.bm.dmsmanage.bean.base;

import java.io.Serializable;

/**
 * 附件
 */
public class FjBean implements Serializable {

    private String mc;
    private String url;

    public String getMc() {
        return mc;
    }

    public String getUrl() {
        return url;
    }
}
