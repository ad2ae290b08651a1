/*
 * Binds each YlzdBean to a QuickAdapter row, showing tv_ylzd only when the bean's sfxs value is
 * "1" and filling it with the decoded mc value.
 */
package com.bm.dmsmanage.adapter;

import android.content.Context;

import com.bm.dmsmanage.R;
import com.bm.dmsmanage.bean.base.YlzdBean;
import com.bm.dmsmanage.utils.Tools;
import com.calmeto.utils.adapter.BaseAdapterHelper;
import com.calmeto.utils.adapter.normal.QuickAdapter;

public class YlzdAdapter extends QuickAdapter<YlzdBean> {
    public YlzdAdapter(Context context, int layoutResId) {
        super(context, layoutResId);
    }

    @Override
    protected void convert(BaseAdapterHelper helper, YlzdBean item, int position) {
        // Any value other than "1" hides the view, and sfxs must be non-null because equals is
        // called on it.
        helper.setVisible(R.id.tv_ylzd,item.getSfxs().equals("1"));
        helper.setText(R.id.tv_ylzd, Tools.decode(item.getMc()));
    }
}
