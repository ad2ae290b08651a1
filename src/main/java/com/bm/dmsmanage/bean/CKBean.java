/*
 * Serializable holder of three public string fields, bm, mc and sfxs, that are read and written
 * directly.
 */
package com.bm.dmsmanage.bean;

import java.io.Serializable;

public class CKBean implements Serializable{
    public String bm;
    public String mc;
    public String sfxs;
}
