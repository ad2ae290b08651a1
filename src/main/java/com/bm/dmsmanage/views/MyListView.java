package com.bm.dmsmanage.views;

import android.content.Context;
import android.util.AttributeSet;

import com.calmeto.views.NoScrollingListView;

/**
 * A ListView that shows all its rows, for use inside a ScrollView.
 */
public class MyListView extends NoScrollingListView {

    public MyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
