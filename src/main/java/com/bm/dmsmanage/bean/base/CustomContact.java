/*
 * Wraps a list of LxrBean entries, each a read-only mc and id pair. getLxr returns the list field
 * itself, which is null when unset.
 */
package com.bm.dmsmanage.bean.base;

import java.util.List;

/**
 * 客户联系人
 */
public class CustomContact {

    private List<LxrBean> lxr;

    public List<LxrBean> getLxr() {
        return lxr;
    }

    public static class LxrBean {

        private String mc;
        private String id;

        public String getMc() {
            return mc;
        }

        public String getId() {
            return id;
        }
    }
}
