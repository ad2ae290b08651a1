/*
 * Lists attachments like the read-only attachment list but adds editing: each FjBean row offers
 * download and delete, both behind a confirmation dialog. Download opens the decoded,
 * root-relative url through an ACTION_VIEW intent. Delete only reports the row's position to the
 * ModifyImgListListener given at construction, which must remove the item and refresh the list
 * itself.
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

/**
 * Activity/Fragment附件列表展示
 */

public class ModifyImgListAdapter extends QuickAdapter<FjBean> {

    /**
     * Must be non-null, because the delete confirmation calls it without a check.
     */
    private ModifyImgListListener listListener;

    public ModifyImgListAdapter(Context context, int layoutResId, ModifyImgListListener listListener) {
        super(context, layoutResId);
        this.listListener = listListener;

    }

    @Override
    protected void convert(BaseAdapterHelper helper, final FjBean item, final int position) {
        helper.setText(R.id.tv_img_name, item.getMc());
        helper.setOnClickListener(R.id.tv_img_down, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FastDialogUtils.getInstance().createCustomDialog(context, "是否下载当前文件？", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Uri uri = Uri.parse(URLs.ROOT_URL.concat(Tools.decode(item.getUrl())));
                        Intent downloadIntent = new Intent(Intent.ACTION_VIEW, uri);
                        context.startActivity(downloadIntent);
                    }
                });

            }
        });
        helper.setOnClickListener(R.id.tv_delete, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FastDialogUtils.getInstance().createCustomDialog(context, "确定要删除该附件？", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // position is the one bound when this row was last converted, kept final
                        // so the dialog callback can use it; the adapter itself removes nothing.
                        listListener.delete(position);
                    }
                });

            }
        });
    }

    /**
     * Implemented by the adapter's owner; delete receives the list index of the row whose deletion
     * was confirmed.
     */
    public interface ModifyImgListListener {

        void delete(int position);
    }


}
