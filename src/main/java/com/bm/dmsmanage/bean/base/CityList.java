/*
 * Two read-only strings, mc and dm, null until the private fields are filled.
 */
package com.bm.dmsmanage.bean.base;

public class CityList {

    private String mc;
    private String dm;

    public String getMc() {
        return mc;
    }

    public String getDm() {
        return dm;
    }
}
