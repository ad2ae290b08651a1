package com.bm.dmsmanage.picasso;

import android.content.Context;

import com.squareup.picasso.Picasso;

/**
 * The one place where screens get their Picasso instance.
 */
public class PicassoFactory {

    public static Picasso createPicasso(Context context) {
        return Picasso.with(context);
    }
}
