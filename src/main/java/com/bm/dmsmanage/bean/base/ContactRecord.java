/*
 * Plain mutable record of nine String fields with matching getters and setters. Nothing is parsed,
 * validated or derived, so every field reads null until set, and time-like values stay exactly as
 * the text they were given.
 */
package com.bm.dmsmanage.bean.base;

public class ContactRecord {
    /**
     * cjrq : 2018-05-29 18:53:46
     * jwjlid :
     * jwjssj : 2018-05-31 18:53:46
     * jwkssj :
     * jwnr :
     * jwr :
     */

    private String cjrq;
    private String jwjlid;
    private String jwjssj;
    private String jwkssj;
    private String jwnr;
    private String jwr;
    /**
     * khlxr, bj and sc are not listed in the sample above, but they behave like the sampled
     * fields: plain text that defaults to null.
     */
    private String khlxr;
    private String bj;
    private String sc;

    public String getBj() {
        return bj;
    }

    public void setBj(String bj) {
        this.bj = bj;
    }

    public String getCjrq() {
        return cjrq;
    }

    public void setCjrq(String cjrq) {
        this.cjrq = cjrq;
    }

    public String getJwjlid() {
        return jwjlid;
    }

    public void setJwjlid(String jwjlid) {
        this.jwjlid = jwjlid;
    }

    public String getJwjssj() {
        return jwjssj;
    }

    public void setJwjssj(String jwjssj) {
        this.jwjssj = jwjssj;
    }

    public String getJwkssj() {
        return jwkssj;
    }

    public void setJwkssj(String jwkssj) {
        this.jwkssj = jwkssj;
    }

    public String getJwnr() {
        return jwnr;
    }

    public void setJwnr(String jwnr) {
        this.jwnr = jwnr;
    }

    public String getJwr() {
        return jwr;
    }

    public void setJwr(String jwr) {
        this.jwr = jwr;
    }

    public String getKhlxr() {
        return khlxr;
    }

    public void setKhlxr(String khlxr) {
        this.khlxr = khlxr;
    }

    public String getSc() {
        return sc;
    }

    public void setSc(String sc) {
        this.sc = sc;
    }
}
