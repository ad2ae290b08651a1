/*
 * Binds each ContactRecord to a row of six decoded text fields and forwards long presses on the
 * row to a PressCallBack.
 */
package com.bm.dmsmanage.adapter;

import android.content.Context;
import android.view.View;

import com.bm.dmsmanage.R;
import com.bm.dmsmanage.bean.base.ContactRecord;
import com.bm.dmsmanage.utils.Tools;
import com.calmeto.utils.adapter.BaseAdapterHelper;
import com.calmeto.utils.adapter.normal.QuickAdapter;

public class ContactRecordAdapter extends QuickAdapter<ContactRecord> {
    PressCallBack pressCallBack;

    public ContactRecordAdapter(Context context, int layoutResId, PressCallBack pressCallBack) {
        super(context, layoutResId);
        this.pressCallBack = pressCallBack;
    }

    @Override
    protected void convert(BaseAdapterHelper helper, final ContactRecord item, final int position) {
        helper.setText(R.id.tv_name, Tools.decode(item.getJwr()));
        helper.setText(R.id.tv_start_date, Tools.decode(item.getJwkssj()));
        helper.setText(R.id.tv_end_date, Tools.decode(item.getJwjssj()));
        helper.setText(R.id.tv_date, Tools.decode(item.getCjrq()));
        helper.setText(R.id.tv_contact_content, Tools.decode(item.getJwnr()));
        helper.setText(R.id.tv_profession, Tools.decode(item.getKhlxr()));

        // The listener is set again on every bind, so a reused row reports its current position;
        // returning true consumes the long press so no click follows it.
        helper.setOnLongClickListener(R.id.rl_item, new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pressCallBack.onLongPress(position, v);
                return true;
            }
        });
    }

    /**
     * Receives the adapter position and the pressed view, not the item, so the record has to be
     * fetched by position.
     */
    public interface PressCallBack {
        void onLongPress(int position, View v);
    }
}
