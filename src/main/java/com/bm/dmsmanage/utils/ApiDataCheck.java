/*
 * Validates server responses in layers: a status of 0 means success, then the payload must be
 * non-null, then its list must be non-empty. Each check calls the one before it, so any earlier
 * failure returns false.
 */
package com.bm.dmsmanage.utils;

import com.bm.dmsmanage.bean.base.BaseData;
import com.bm.dmsmanage.bean.base.ListBaseData;
import com.bm.dmsmanage.bean.base.ListData;

/**
 * 数据校验
 */
public class ApiDataCheck {
    /**
     * 检查主体状态是否正常
     *
     */
    public static boolean checkStatus(BaseData data) {
        if (data == null) {
            return false;
        }
        // Any nonzero status counts as failure, even when data is present.
        if(data.status!=0)
            return  false;
        return true;
    }

    /**
     * 检查主体是否有数据
     *
     *
     */
    public static boolean checkData(BaseData data) {
        if (!checkStatus(data)) {
            return false;
        }
        if (data.data == null) {
            return false;
        }
        return true;
    }


    /**
     * 检查列表是否有数据
     *
     *
     */
    public static <T> boolean checkListData(BaseData<ListData<T>> data) {
        if (!checkData(data)) {
            return false;
        }
        if (data.data.list == null || data.data.list.size() <= 0) {
            return false;
        }
        return true;
    }
    /**
     * Expects a non-null wrapper, and returns false when its data list is null or empty.
     */
    public static <T> boolean checkListBaseData(ListBaseData<T> data) {
        if (data.data==null||data.data.size() <= 0) {
            return false;
        }
        return true;
    }
}
