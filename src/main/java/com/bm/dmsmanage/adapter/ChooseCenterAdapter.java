/*
 * Shows each ShqxBean.LcjdBean as a row holding its decoded getMc text; rows get no click handling
 * here, and the adapter adds no fields of its own.
 */
package com.bm.dmsmanage.adapter;

import android.content.Context;

import com.bm.dmsmanage.R;
import com.bm.dmsmanage.bean.base.ShqxBean;
import com.bm.dmsmanage.utils.Tools;
import com.calmeto.utils.adapter.BaseAdapterHelper;
import com.calmeto.utils.adapter.normal.QuickAdapter;

public class ChooseCenterAdapter extends QuickAdapter<ShqxBean.LcjdBean> {


    public ChooseCenterAdapter(Context context, int layoutResId) {
        super(context, layoutResId);
    }

    @Override
    protected void convert(BaseAdapterHelper helper, ShqxBean.LcjdBean item, int position) {
        helper.setText(R.id.tv_item, Tools.decode(item.getMc()));
    }


}
