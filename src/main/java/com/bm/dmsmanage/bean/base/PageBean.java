/*
 * Holds the settings for one screen: pagemc and pageurl, five button values plus two custom
 * buttons that each have a paired name field (zdy1btnmc, zdy2btnmc), and twenty generic slots from
 * par1 to par20. Every field is a String that starts null, and each has a plain getter and setter.
 * Button values are stored as text rather than booleans, so callers decide how to interpret them.
 * The accessors are grouped by kind rather than by field, but their order has no effect.
 */
package com.bm.dmsmanage.bean.base;

//页面基础信息
public class PageBean {
    /**
     * pagemc and pageurl have no initializer and are returned unchanged by their getters.
     */
    private  String pagemc;
    private String pageurl;
    private String savebtn;//保存按钮
    private String sfaddbtn;//新增按钮
    private String smbtn;//扫描按钮
    private  String selectbtn;//查询按钮
    private String submitbtn;//提交按钮
    private String zdy1btn;//自定义按钮1
    private String zdy2btn;//自定义按钮2
    /**
     * Stored separately from zdy1btn and zdy2btn. Setting a button value does not set its name, so
     * either one may be null while the other is set.
     */
    private String zdy1btnmc;
    private String zdy2btnmc;

    /**
     * Twenty untyped String slots with nothing in this class giving them meaning. Each stays null
     * until its own setter is called.
     */
    private String par1;
    private String par2;
    private String par3;
    private String par4;
    private String par5;
    private String par6;
    private String par7;
    private String par8;
    private String par9;
    private String par10;
    private String par11;
    private String par12;
    private String par13;
    private String par14;
    private String par15;
    private String par16;
    private String par17;
    private String par18;
    private String par19;
    private String par20;

    public String getPagemc() {
        return pagemc;
    }

    public void setPagemc(String pagemc) {
        this.pagemc = pagemc;
    }

    public String getPageurl() {
        return pageurl;
    }

    public void setPageurl(String pageurl) {
        this.pageurl = pageurl;
    }

    /**
     * All twenty par getters come first, followed by all twenty setters. Each pair reads and
     * writes only its own field.
     */
    public String getPar1() {
        return par1;
    }

    public String getPar2() {
        return par2;
    }

    public String getPar3() {
        return par3;
    }

    public String getPar4() {
        return par4;
    }

    public String getPar5() {
        return par5;
    }

    public String getPar6() {
        return par6;
    }

    public String getPar7() {
        return par7;
    }

    public String getPar8() {
        return par8;
    }

    public String getPar9() {
        return par9;
    }

    public String getPar10() {
        return par10;
    }

    public String getPar11() {
        return par11;
    }

    public String getPar12() {
        return par12;
    }

    public String getPar13() {
        return par13;
    }

    public String getPar14() {
        return par14;
    }

    public String getPar15() {
        return par15;
    }

    public String getPar16() {
        return par16;
    }

    public String getPar17() {
        return par17;
    }

    public String getPar18() {
        return par18;
    }

    public String getPar19() {
        return par19;
    }

    public String getPar20() {
        return par20;
    }

    /**
     * Replaces par1 only. Nothing here checks or trims the value.
     */
    public void setPar1(String par1) {
        this.par1 = par1;
    }

    public void setPar2(String par2) {
        this.par2 = par2;
    }

    public void setPar3(String par3) {
        this.par3 = par3;
    }

    public void setPar4(String par4) {
        this.par4 = par4;
    }

    public void setPar5(String par5) {
        this.par5 = par5;
    }

    public void setPar6(String par6) {
        this.par6 = par6;
    }

    public void setPar7(String par7) {
        this.par7 = par7;
    }

    public void setPar8(String par8) {
        this.par8 = par8;
    }

    public void setPar9(String par9) {
        this.par9 = par9;
    }

    public void setPar10(String par10) {
        this.par10 = par10;
    }

    public void setPar11(String par11) {
        this.par11 = par11;
    }

    public void setPar12(String par12) {
        this.par12 = par12;
    }

    public void setPar13(String par13) {
        this.par13 = par13;
    }

    public void setPar14(String par14) {
        this.par14 = par14;
    }

    public void setPar15(String par15) {
        this.par15 = par15;
    }

    public void setPar16(String par16) {
        this.par16 = par16;
    }

    public void setPar17(String par17) {
        this.par17 = par17;
    }

    public void setPar18(String par18) {
        this.par18 = par18;
    }

    public void setPar19(String par19) {
        this.par19 = par19;
    }

    public void setPar20(String par20) {
        this.par20 = par20;
    }

    /**
     * 保存按钮
     * @return
     */
    public String getSavebtn() {
        // Returns the raw text that was set, or null. Nothing here turns it into a yes/no flag, so
        // callers must compare the text themselves.
        return savebtn;
    }


    /**
     * 新增按钮
     * @return
     */
    public String getSfaddbtn() {
        // Returns sfaddbtn as stored, or null before setSfaddbtn runs.
        return sfaddbtn;
    }


    /**
     * 查询按钮
     * @return
     */

    public String getSelectbtn() {
        // Returns selectbtn as stored. Its setter appears among the getters, which has no effect.
        return selectbtn;
    }


    /**
     * 扫码按钮
     * @return
     */
    public String getSmbtn() {
        // Returns smbtn unchanged, or null before setSmbtn runs.
        return smbtn;
    }


    /**
     * 提交按钮
     * @return
     */
    public String getSubmitbtn() {
        // Returns submitbtn unchanged, or null if it was never set.
        return submitbtn;
    }

    public void setSelectbtn(String selectbtn) {
        this.selectbtn = selectbtn;
    }


    /**
     * 自定义按钮1
     * @return
     */
    public String getZdy1btn() {
        // Returns zdy1btn without looking at zdy1btnmc. The two are set and read independently.
        return zdy1btn;
    }

    /**
     * 自定义按钮2
     * @return
     */

    public String getZdy2btn() {
        // Returns zdy2btn without looking at zdy2btnmc.
        return zdy2btn;
    }

    public String getZdy1btnmc() {
        return zdy1btnmc;
    }

    public String getZdy2btnmc() {
        return zdy2btnmc;
    }

    /**
     * The button setters below store their argument as given, with no format check.
     */
    public void setSavebtn(String savebtn) {
        this.savebtn = savebtn;
    }

    public void setSfaddbtn(String sfaddbtn) {
        this.sfaddbtn = sfaddbtn;
    }

    public void setSmbtn(String smbtn) {
        this.smbtn = smbtn;
    }

    public void setSubmitbtn(String submitbtn) {
        this.submitbtn = submitbtn;
    }

    public void setZdy1btn(String zdy1btn) {
        this.zdy1btn = zdy1btn;
    }

    /**
     * Stores only the name for the first custom button. zdy1btn is left as it was.
     */
    public void setZdy1btnmc(String zdy1btnmc) {
        this.zdy1btnmc = zdy1btnmc;
    }

    public void setZdy2btn(String zdy2btn) {
        this.zdy2btn = zdy2btn;
    }

    /**
     * Stores only the name for the second custom button. zdy2btn is left as it was.
     */
    public void setZdy2btnmc(String zdy2btnmc) {
        this.zdy2btnmc = zdy2btnmc;
    }

}
