/*
 * Inherits every NewSalesOrder field and getter and adds a read-only ddid string.
 */
package com.bm.dmsmanage.bean.base;

/**
 * 新建/编辑销售开单页数据: 订单页数据加 ddid
 */
public class NewSalesBilling extends NewSalesOrder {

    private String ddid;

    public String getDdid() {
        return ddid;
    }
}
