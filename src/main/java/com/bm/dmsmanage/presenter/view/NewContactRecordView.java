/*
 * Add or edit contact record contract: it receives a CustomContact paired with a View, a
 * ContactEntry to edit, and a save-success signal.
 */
package com.bm.dmsmanage.presenter.view;

import android.view.View;

import com.bm.dmsmanage.bean.ContactEntry;
import com.bm.dmsmanage.bean.base.CustomContact;
import com.calmeto.base.BaseView;

/**
 * 添加或编辑联系记录
 */

public interface NewContactRecordView extends BaseView {
    void renderKhlxrList(View view, CustomContact customContact);

    void saveSuccess();

    void renderEditData(ContactEntry data);
}
