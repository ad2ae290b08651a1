/*
 * Holds the header values of a sales order being saved, with its detail lines (MxxxBean) and
 * attachments (FjBean), as a mutable JavaBean exposing one getter and one setter per field. With
 * no declared constructor, a new instance starts with every field null. The accessors only store
 * and return values, without any check or conversion. It shares most field names with
 * SaveSalesBilling but adds ddlx and ddid, and it has none of the billing-only detail and
 * pick-up-document fields. Every scalar value, including the dates and the discount, is kept as a
 * String.
 */
package com.bm.dmsmanage.bean.base;

import java.util.List;

/**
 * 销售订单保存
 */
public class SaveSalesOrder {

    /**
     * As in the billing bean, each field here starts null, so code reading an unset field gets
     * null rather than an empty string.
     */
    private String khid;//客户id
    private String skqx;//收款期限
    private String lxr;//联系人
    private String lxrsj;//联系人手机
    private String lxrdh;//联系人电话
    /**
     * ddlx is present only on this class; like every other field it accepts any String, including
     * null, with no check against a fixed set of values.
     */
    private String ddlx;//订单类型
    private String fplx;//发票类型
    private String jhrq;//交货日期
    private String ck;//仓库
    /**
     * The discount is stored as text, so it is neither parsed nor bounded here.
     */
    private String zdzk;//整单折扣
    private String dwtt;//抬头
    private String shdz;//送货地址
    private String ywy;//业务员
    private String cjr;//创建人
    /**
     * cjrq and jhrq are plain Strings, so no date format is checked or normalised by this class.
     */
    private String cjrq;//创建日期
    private String bz;//备注
    private String pricelx;//价格类型
    /**
     * zdyzd1 to zdyzd20 are twenty independent String slots handled the same way; none is derived
     * from or checked against another.
     */
    private String zdyzd1;//自定义字段
    private String zdyzd2;//自定义字段
    private String zdyzd3;//自定义字段
    private String zdyzd4;//自定义字段
    private String zdyzd5;//自定义字段
    private String zdyzd6;//自定义字段
    private String zdyzd7;//自定义字段
    private String zdyzd8;//自定义字段
    private String zdyzd9;//自定义字段
    private String zdyzd10;//自定义字段
    private String zdyzd11;//自定义字段
    private String zdyzd12;//自定义字段
    private String zdyzd13;//自定义字段
    private String zdyzd14;//自定义字段
    private String zdyzd15;//自定义字段
    private String zdyzd16;//自定义字段
    private String zdyzd17;//自定义字段
    private String zdyzd18;//自定义字段
    private String zdyzd19;//自定义字段
    private String zdyzd20;//自定义字段
    /**
     * setMxxx keeps the caller's list reference rather than copying it, so adding or removing
     * lines through the original list or through getMxxx() changes what this bean holds.
     */
    private List<MxxxBean> mxxx;//明细信息
    /**
     * flag is stored and returned unchanged; this class assigns it no meaning of its own.
     */
    private String flag;
    private String hth;//合同号
    /**
     * ddid, like the other id fields here, is a String rather than a number, so no numeric format
     * is enforced.
     */
    private String ddid;//订单id
    /**
     * The same reference rule as for mxxx applies: the bean and the caller share the attachment
     * list object, and a null list is stored as is.
     */
    private List<FjBean> fj;//附件

    public String getKhid() {
        return khid;
    }

    public void setKhid(String khid) {
        this.khid = khid;
    }

    public String getSkqx() {
        return skqx;
    }

    public void setSkqx(String skqx) {
        this.skqx = skqx;
    }

    public String getLxr() {
        return lxr;
    }

    public void setLxr(String lxr) {
        this.lxr = lxr;
    }

    public String getLxrsj() {
        return lxrsj;
    }

    public void setLxrsj(String lxrsj) {
        this.lxrsj = lxrsj;
    }

    public String getLxrdh() {
        return lxrdh;
    }

    public void setLxrdh(String lxrdh) {
        this.lxrdh = lxrdh;
    }

    public String getDdlx() {
        return ddlx;
    }

    public void setDdlx(String ddlx) {
        this.ddlx = ddlx;
    }

    public String getFplx() {
        return fplx;
    }

    public void setFplx(String fplx) {
        this.fplx = fplx;
    }

    public String getJhrq() {
        return jhrq;
    }

    public void setJhrq(String jhrq) {
        this.jhrq = jhrq;
    }

    public String getCk() {
        return ck;
    }

    public void setCk(String ck) {
        this.ck = ck;
    }

    public String getZdzk() {
        return zdzk;
    }

    public void setZdzk(String zdzk) {
        this.zdzk = zdzk;
    }

    public String getDwtt() {
        return dwtt;
    }

    public void setDwtt(String dwtt) {
        this.dwtt = dwtt;
    }

    public String getShdz() {
        return shdz;
    }

    public void setShdz(String shdz) {
        this.shdz = shdz;
    }

    public String getYwy() {
        return ywy;
    }

    public void setYwy(String ywy) {
        this.ywy = ywy;
    }

    public String getCjr() {
        return cjr;
    }

    public void setCjr(String cjr) {
        this.cjr = cjr;
    }

    public String getCjrq() {
        return cjrq;
    }

    public void setCjrq(String cjrq) {
        this.cjrq = cjrq;
    }

    public String getBz() {
        return bz;
    }

    public void setBz(String bz) {
        this.bz = bz;
    }

    public String getPricelx() {
        return pricelx;
    }

    public void setPricelx(String pricelx) {
        this.pricelx = pricelx;
    }

    public String getZdyzd1() {
        return zdyzd1;
    }

    public void setZdyzd1(String zdyzd1) {
        this.zdyzd1 = zdyzd1;
    }

    public String getZdyzd2() {
        return zdyzd2;
    }

    public void setZdyzd2(String zdyzd2) {
        this.zdyzd2 = zdyzd2;
    }

    public String getZdyzd3() {
        return zdyzd3;
    }

    public void setZdyzd3(String zdyzd3) {
        this.zdyzd3 = zdyzd3;
    }

    public String getZdyzd4() {
        return zdyzd4;
    }

    public void setZdyzd4(String zdyzd4) {
        this.zdyzd4 = zdyzd4;
    }

    public String getZdyzd5() {
        return zdyzd5;
    }

    public void setZdyzd5(String zdyzd5) {
        this.zdyzd5 = zdyzd5;
    }

    public String getZdyzd6() {
        return zdyzd6;
    }

    public void setZdyzd6(String zdyzd6) {
        this.zdyzd6 = zdyzd6;
    }

    public String getZdyzd7() {
        return zdyzd7;
    }

    public void setZdyzd7(String zdyzd7) {
        this.zdyzd7 = zdyzd7;
    }

    public String getZdyzd8() {
        return zdyzd8;
    }

    public void setZdyzd8(String zdyzd8) {
        this.zdyzd8 = zdyzd8;
    }

    public String getZdyzd9() {
        return zdyzd9;
    }

    public void setZdyzd9(String zdyzd9) {
        this.zdyzd9 = zdyzd9;
    }

    public String getZdyzd10() {
        return zdyzd10;
    }

    public void setZdyzd10(String zdyzd10) {
        this.zdyzd10 = zdyzd10;
    }

    public String getZdyzd11() {
        return zdyzd11;
    }

    public void setZdyzd11(String zdyzd11) {
        this.zdyzd11 = zdyzd11;
    }

    public String getZdyzd12() {
        return zdyzd12;
    }

    public void setZdyzd12(String zdyzd12) {
        this.zdyzd12 = zdyzd12;
    }

    public String getZdyzd13() {
        return zdyzd13;
    }

    public void setZdyzd13(String zdyzd13) {
        this.zdyzd13 = zdyzd13;
    }

    public String getZdyzd14() {
        return zdyzd14;
    }

    public void setZdyzd14(String zdyzd14) {
        this.zdyzd14 = zdyzd14;
    }

    public String getZdyzd15() {
        return zdyzd15;
    }

    public void setZdyzd15(String zdyzd15) {
        this.zdyzd15 = zdyzd15;
    }

    public String getZdyzd16() {
        return zdyzd16;
    }

    public void setZdyzd16(String zdyzd16) {
        this.zdyzd16 = zdyzd16;
    }

    public String getZdyzd17() {
        return zdyzd17;
    }

    public void setZdyzd17(String zdyzd17) {
        this.zdyzd17 = zdyzd17;
    }

    public String getZdyzd18() {
        return zdyzd18;
    }

    public void setZdyzd18(String zdyzd18) {
        this.zdyzd18 = zdyzd18;
    }

    public String getZdyzd19() {
        return zdyzd19;
    }

    public void setZdyzd19(String zdyzd19) {
        this.zdyzd19 = zdyzd19;
    }

    public String getZdyzd20() {
        return zdyzd20;
    }

    public void setZdyzd20(String zdyzd20) {
        this.zdyzd20 = zdyzd20;
    }

    /**
     * Returns the stored list directly, so it returns null when setMxxx was never called, and
     * callers should guard before iterating.
     */
    public List<MxxxBean> getMxxx() {
        return mxxx;
    }

    public void setMxxx(List<MxxxBean> mxxx) {
        this.mxxx = mxxx;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getDdid() {
        return ddid;
    }

    public void setDdid(String ddid) {
        this.ddid = ddid;
    }

    public String getHth() {
        return hth;
    }

    public void setHth(String hth) {
        this.hth = hth;
    }

    /**
     * Likewise returns the shared attachment list, or null if setFj was never called.
     */
    public List<FjBean> getFj() {
        return fj;
    }

    public void setFj(List<FjBean> fj) {
        this.fj = fj;
    }
}
