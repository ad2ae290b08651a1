/*
 * Carries one page of type-T items along with public paging counters that default to zero.
 */
package com.bm.dmsmanage.bean.base;

import java.util.List;

public class ListData<T> {
    public List<T> list;
    public int total;
    public int pageNo;
    public int totalPage;
    public int pageSize;
}
