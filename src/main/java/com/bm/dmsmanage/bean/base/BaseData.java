package com.bm.dmsmanage.bean.base;

/**
 * 接口返回: status 状态, msg 提示信息, data 数据
 */
public class BaseData<T> {
    public int status;
    public String msg;
    public T data;
}
