/*
 * Lists ShqxBean options in a popup, each row showing its decoded getMc text. A row whose getQx is
 * "0" is greyed and does nothing on tap. Any other row is black and, on tap, reports the item to
 * the ChooseListener and then dismisses the popup passed to the constructor.
 */
package com.bm.dmsmanage.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.PopupWindow;

import com.bm.dmsmanage.R;
import com.bm.dmsmanage.bean.base.ShqxBean;
import com.bm.dmsmanage.utils.Tools;
import com.calmeto.utils.adapter.BaseAdapterHelper;
import com.calmeto.utils.adapter.normal.QuickAdapter;

public class ChooseAdapter extends QuickAdapter<ShqxBean> {
    private ChooseListener listener;
    private String ddid;
    /**
     * The popup holding this list; it is dismissed after every enabled row is tapped.
     */
    private PopupWindow mHeadPopupWindow;

    public ChooseAdapter(Context context, int layoutResId, String ddid, PopupWindow mHeadPopupWindow, ChooseListener listener) {
        super(context, layoutResId);
        this.ddid = ddid;
        this.listener = listener;
        this.mHeadPopupWindow = mHeadPopupWindow;
    }

    public interface ChooseListener {
        void choose(ShqxBean item, View v);
    }

    @Override
    protected void convert(BaseAdapterHelper helper, final ShqxBean item, int position) {
        helper.setText(R.id.tv_item, Tools.decode(item.getMc()));
        // Only the exact string "0" disables a row, and getQx must be non-null.
        if (item.getQx().equals("0")) {
            helper.setTextColor(R.id.tv_item, ContextCompat.getColor(context, R.color.color_hint_line));
            // A listener that does nothing replaces any listener left on a reused row view. Setting
            // it makes the view clickable, so taps on that row are absorbed.
            helper.setOnClickListener(R.id.tv_item, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });

        } else {
            helper.setTextColor(R.id.tv_item, ContextCompat.getColor(context, R.color.black));
            helper.setOnClickListener(R.id.tv_item, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener runs before dismiss, so it is called while the popup is still
                    // showing.
                    listener.choose(item, v);
                    mHeadPopupWindow.dismiss();
                }
            });

        }
    }

}
