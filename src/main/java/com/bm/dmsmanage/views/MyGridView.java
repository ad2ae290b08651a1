package com.bm.dmsmanage.views;

import android.content.Context;
import android.util.AttributeSet;

import com.calmeto.views.NoScrollingGridView;

/**
 * A GridView that shows all its cells, for use inside a list row or a ScrollView.
 */
public class MyGridView extends NoScrollingGridView {

    public MyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
