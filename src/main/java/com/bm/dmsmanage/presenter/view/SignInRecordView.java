/*
 * Paginated sign-in record contract: each SingRecordListBean list arrives with a clear flag.
 */
package com.bm.dmsmanage.presenter.view;

import com.bm.dmsmanage.bean.SingRecordListBean;
import com.calmeto.base.BasePaginationView;

import java.util.List;

/**
 * 签到记录
 */

public interface SignInRecordView extends BasePaginationView {
    void setSingRecordList(List<SingRecordListBean> list,boolean clear);
}
