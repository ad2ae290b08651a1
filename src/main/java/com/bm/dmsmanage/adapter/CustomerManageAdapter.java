/*
 * Binds customer rows to title, contact, mobile, phone and amount fields, and forwards taps and
 * long presses on the row container to the PressCallBack given at construction. The adapter keeps
 * no selection state of its own; the callback receives the row position and its CustomInfo and
 * decides what happens.
 */
package com.bm.dmsmanage.adapter;

import android.content.Context;
import android.view.View;

import com.bm.dmsmanage.R;
import com.bm.dmsmanage.bean.base.CustomInfo;
import com.bm.dmsmanage.utils.Tools;
import com.calmeto.utils.adapter.BaseAdapterHelper;
import com.calmeto.utils.adapter.normal.QuickAdapter;

public class CustomerManageAdapter extends QuickAdapter<CustomInfo> {

    PressCallBack pressCallBack;

    public CustomerManageAdapter(Context context, int layoutResId, PressCallBack pressCallBack) {
        super(context, layoutResId);
        this.pressCallBack = pressCallBack;
    }

    @Override
    protected void convert(BaseAdapterHelper helper, final CustomInfo item, final int position) {
        helper.setText(R.id.tv_title, Tools.decode(item.getKhmc()));
        helper.setText(R.id.tv_name, Tools.decode(item.getLxrmc()));
        helper.setText(R.id.tv_mobile, Tools.decode(item.getKhsj()));
        // Unlike the neighbouring fields, the phone value is shown as returned, without
        // Tools.decode.
        helper.setText(R.id.tv_phone, item.getKhdh());
        // String concatenation puts the RMB string resource before the raw getKhqk value; a null
        // value would be appended as the text "null".
        helper.setText(R.id.tv_money, context.getString(R.string.RMB) + item.getKhqk());

        helper.setOnLongClickListener(R.id.ll_item, new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pressCallBack.onLongPress(position, v, item);
                // Returning true consumes the long press, so the click listener on the same
                // ll_item does not also fire for that gesture.
                return true;
            }
        });

        helper.setOnClickListener(R.id.ll_item, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                pressCallBack.onItemPress(position,item);
            }
        });

    }

    /**
     * Implemented by the owner of the list, which receives both tap kinds together with the
     * position and the bound item.
     */
    public interface PressCallBack {

        void onLongPress(final int position, View v, final CustomInfo item);
        void onItemPress(int pos,CustomInfo item);
    }
}
