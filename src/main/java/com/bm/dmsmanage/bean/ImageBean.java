/*
 * Serializable holder of an int id and a path string; the one-argument constructor leaves id at 0.
 */
package com.bm.dmsmanage.bean;

import java.io.Serializable;

public class ImageBean implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized instances readable for as long as the field layout
     * stays compatible.
     */
    private static final long serialVersionUID = 1L;
    public int id;
    public String path;

    public ImageBean(int id, String path) {
        this.id = id;
        this.path = path;
    }

    public ImageBean(String path) {
        this.path = path;
    }
}
