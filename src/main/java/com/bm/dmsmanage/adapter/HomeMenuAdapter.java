/*
 * Renders MenuBean items in QuickAdapter rows: a menu title, a numeric count, and an icon loaded
 * with Picasso from the item's icon id.
 */
package com.bm.dmsmanage.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bm.dmsmanage.R;
import com.bm.dmsmanage.bean.MenuBean;
import com.bm.dmsmanage.picasso.PicassoFactory;
import com.calmeto.utils.adapter.BaseAdapterHelper;
import com.calmeto.utils.adapter.normal.QuickAdapter;

public class HomeMenuAdapter extends QuickAdapter<MenuBean> {

    public HomeMenuAdapter(Context context, int layoutResId) {
        super(context, layoutResId);
    }

    @Override
    protected void convert(BaseAdapterHelper helper, MenuBean item, int position) {
        ImageView ivIcon = helper.getView(R.id.iv_icon);
        helper.setText(R.id.tv_menu, item.getMenu());
        // Appending an empty string turns the count into its text form; for example, a count of 3
        // is shown as "3".
        helper.setText(R.id.tv_count, item.getCount() + "");
        PicassoFactory.createPicasso(context).load(item.getIconId()).into(ivIcon);

    }

}
