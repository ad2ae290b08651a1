package com.bm.dmsmanage.adapter;

import android.content.Context;

/**
 * Attachment list; the same as ImageListAdapter.
 */
public class FjListAdapter extends ImageListAdapter {

    public FjListAdapter(Context context, int layoutResId) {
        super(context, layoutResId);
    }
}
