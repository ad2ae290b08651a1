/*
 * Holds eight String values with getters only; the class assigns none of its fields, so each stays
 * null unless set by reflection.
 */
package com.bm.dmsmanage.bean;

/**
 * 往来记录编辑页数据
 */
public class ContactEntry {

    /**
     * All eight fields are Strings; the class parses or checks none of them.
     */
    private String khid;
    private String khlxr;
    private String jwjlid;
    private String khmc;
    private String khlxrmc;
    private String jwkssj;
    private String jwjssj;
    private String jwnr;

    public String getKhid() {
        return khid;
    }

    public String getKhlxr() {
        return khlxr;
    }

    public String getJwjlid() {
        return jwjlid;
    }

    public String getKhmc() {
        return khmc;
    }

    public String getKhlxrmc() {
        return khlxrmc;
    }

    public String getJwkssj() {
        return jwkssj;
    }

    public String getJwjssj() {
        return jwjssj;
    }

    public String getJwnr() {
        return jwnr;
    }
}
