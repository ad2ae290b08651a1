package com.bm.dmsmanage.bean.base;

import java.util.List;

/**
 * 接口返回, data 为列表
 */
public class ListBaseData<T> extends BaseData<List<T>> {
}
