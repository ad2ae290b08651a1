package com.bm.dmsmanage.adapter;

import android.content.Context;

/**
 * 附件列表，与 ImageListAdapter 相同（item_image_list，点击下载）。
 */
public class FjListAdapter extends ImageListAdapter {

    public FjListAdapter(Context context, int layoutResId) {
        super(context, layoutResId);
    }
}
