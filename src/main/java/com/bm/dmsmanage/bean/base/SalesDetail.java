/*
 * Adds the read-only strings dddh and ddlx to all the fields inherited from BillingDetail.
 */
package com.bm.dmsmanage.bean.base;

/**
 * 销售订单详情: 开单详情的字段加订单号 dddh 和订单类型 ddlx
 */
public class SalesDetail extends BillingDetail {

    private String dddh;
    private String ddlx;

    public String getDddh() {
        return dddh;
    }

    public String getDdlx() {
        return ddlx;
    }
}
