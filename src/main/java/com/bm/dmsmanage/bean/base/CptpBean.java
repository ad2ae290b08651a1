/*
 * Serializable holder for one read-only url string. EnterGoods keeps a list of these.
 */
package com.bm.dmsmanage.bean.base;

import java.io.Serializable;

/**
 * 商品图片
 */
public class CptpBean implements Serializable {

    private String url;

    public String getUrl() {
        return url;
    }
}
