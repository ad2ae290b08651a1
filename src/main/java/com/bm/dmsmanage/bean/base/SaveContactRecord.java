/*
 * A write-only body for saving a contact record. It holds seven strings, each with a setter and no
 * getter.
 */
package com.bm.dmsmanage.bean.base;

/**
 * 往来记录保存
 */
public class SaveContactRecord {

    private String jwjlid;
    private String khlxr;
    private String khid;
    private String jwr;
    /**
     * jwkssj and jwjssj are stored exactly as given, and no start-before-end order is checked
     * here.
     */
    private String jwkssj;
    private String jwjssj;
    private String jwnr;

    /**
     * jwjlid is set separately from khid, so the same object can carry both.
     */
    public void setJwjlid(String jwjlid) {
        this.jwjlid = jwjlid;
    }

    public void setKhlxr(String khlxr) {
        this.khlxr = khlxr;
    }

    public void setKhid(String khid) {
        this.khid = khid;
    }

    public void setJwr(String jwr) {
        this.jwr = jwr;
    }

    public void setJwkssj(String jwkssj) {
        this.jwkssj = jwkssj;
    }

    public void setJwjssj(String jwjssj) {
        this.jwjssj = jwjssj;
    }

    public void setJwnr(String jwnr) {
        this.jwnr = jwnr;
    }
}
