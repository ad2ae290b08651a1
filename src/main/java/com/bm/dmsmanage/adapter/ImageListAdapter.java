/*
 * Shows attachment (FjBean) names with a download control. A tap first asks for confirmation in a
 * dialog, and only on confirm builds the full address and starts an ACTION_VIEW intent so another
 * app on the device handles the file.
 */
package com.bm.dmsmanage.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.bm.dmsmanage.R;
import com.bm.dmsmanage.bean.base.FjBean;
import com.bm.dmsmanage.utils.FastDialogUtils;
import com.bm.dmsmanage.utils.Tools;
import com.bm.dmsmanage.utils.constant.URLs;
import com.calmeto.utils.adapter.BaseAdapterHelper;
import com.calmeto.utils.adapter.normal.QuickAdapter;

public class ImageListAdapter extends QuickAdapter<FjBean> {

    public ImageListAdapter(Context context, int layoutResId) {
        super(context, layoutResId);
    }


    @Override
    protected void convert(BaseAdapterHelper helper, final FjBean item, int position) {
        helper.setText(R.id.tv_img_name, item.getMc());
        helper.setOnClickListener(R.id.tv_img_down, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FastDialogUtils.getInstance().createCustomDialog(context, "是否下载当前文件？", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The item's url is decoded with Tools.decode and appended to
                        // URLs.ROOT_URL, so it must be a path relative to that root; item is final
                        // so this delayed callback can use it.
                        Uri uri = Uri.parse(URLs.ROOT_URL.concat(Tools.decode(item.getUrl())));
                        Intent downloadIntent = new Intent(Intent.ACTION_VIEW, uri);
                        context.startActivity(downloadIntent);
                    }
                });

            }
        });
    }


}
