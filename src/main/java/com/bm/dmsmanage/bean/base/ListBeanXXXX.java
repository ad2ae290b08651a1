/*
 * A Serializable pair of read-only strings, mc and dm. AddCustomData.SfBean declares its own
 * nested class with this name and shape.
 */
package com.bm.dmsmanage.bean.base;

import java.io.Serializable;

public class ListBeanXXXX implements Serializable {

    private String mc;
    private String dm;

    public String getMc() {
        return mc;
    }

    public String getDm() {
        return dm;
    }
}
