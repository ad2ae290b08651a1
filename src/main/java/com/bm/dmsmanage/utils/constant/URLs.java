/*
 * Holds the server base address and controller name used to build request URLs.
 */
package com.bm.dmsmanage.utils.constant;

import java.io.Serializable;

/**
 * 所有的接口地址
 */
public class URLs implements Serializable {
    public static  String ROOT_URL = "https://dms.example:9088/oa_scm/";
    private static final long serialVersionUID = -4884584597210873945L;
    /**
     * Copied from ROOT_URL once at class load, so reassigning ROOT_URL later leaves it unchanged.
     */
    public static  String LOGIN_URL = ROOT_URL;
    public static final String APP_CONTROLLER = "AppController";

    
}
