/*
 * Paginated contact record contract: it renders record batches with a first-page flag, shows an
 * empty state, and learns of successful deletes.
 */
package com.bm.dmsmanage.presenter.view;

import com.bm.dmsmanage.bean.base.ContactRecord;
import com.calmeto.base.BasePaginationView;

import java.util.List;

/**
 * 联系记录
 */
public interface ContactRecordView extends BasePaginationView {
    void deleteSuccess();

    void renderRecordList(List<ContactRecord> data, boolean isFirstPage);

    void renderEmpty();
}
