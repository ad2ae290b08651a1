/*
 * Serializable wrapper around a single list of FjBean, stored and returned by reference and null
 * until set.
 */
package com.bm.dmsmanage.bean.base;

import java.io.Serializable;
import java.util.List;

public class FjListBean implements Serializable{
    private List<FjBean> fj;

    public List<FjBean> getFj() {
        return fj;
    }

    public void setFj(List<FjBean> fj) {
        this.fj = fj;
    }
}
