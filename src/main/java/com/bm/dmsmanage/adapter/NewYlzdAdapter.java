/*
 * Renders the Ylzd rows of the new sales order form. Each YlzdBean row is shown only when its Sfxs
 * is "1", and its heading is the decoded Mc. Its Lx chooses between an editable input and a
 * tappable text field.
 */
package com.bm.dmsmanage.adapter;

import android.content.Context;
import android.view.View;

import com.bm.dmsmanage.R;
import com.bm.dmsmanage.activity.sales.NewSalesOrderActivity;
import com.bm.dmsmanage.bean.base.YlzdBean;
import com.bm.dmsmanage.utils.Tools;
import com.calmeto.utils.ToastMgr;
import com.calmeto.utils.adapter.BaseAdapterHelper;
import com.calmeto.utils.adapter.normal.QuickAdapter;

/**
 * 新建销售订单 ‘预留字段’适配器
 */

public class NewYlzdAdapter extends QuickAdapter<YlzdBean> {

    public NewYlzdAdapter(Context context, int layoutResId, NewSalesOrderActivity newSalesOrderActivity) {
        super(context, layoutResId);
    }

    @Override
    protected void convert(final BaseAdapterHelper helper, final YlzdBean item, int position) {
        // Sfxs and Lx are compared by calling equals on the bean values, so both must be non-null;
        // any Sfxs other than "1" hides the row.
        helper.setVisible(R.id.rl_item, item.getSfxs().equals("1"));
        helper.setText(R.id.tv_head, Tools.decode(item.getMc()));
        // Only Lx "input" shows the EditText; every other Lx shows tv_end, and tapping it just
        // shows the Lx value in a toast.
        if (item.getLx().equals("input")) {
            helper.setVisible(R.id.et_end, true);
            helper.setVisible(R.id.tv_end, false);
        } else {
            helper.setVisible(R.id.tv_end, true);
            helper.setVisible(R.id.et_end, false);
            helper.setOnClickListener(R.id.tv_end, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ToastMgr.show(item.getLx());
                }
            });
        }
    }


}
