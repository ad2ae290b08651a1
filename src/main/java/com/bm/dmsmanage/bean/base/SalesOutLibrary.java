package com.bm.dmsmanage.bean.base;

/**
 * 销售出库列表项, 与开单列表项同形
 */
public class SalesOutLibrary extends SalesBilling {
}
