/*
 * Pager adapter whose pages are ready-made Views from the given list, added to and removed from
 * the pager as it asks.
 */
package com.bm.dmsmanage.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * The guide pages.
 */
public class GuideViewAdapter extends PagerAdapter {
    private List<View> list;

    public GuideViewAdapter(Context context, List<View> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page's key is its View, because instantiateItem returns the View itself.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A View can have only one parent, so destroyItem must remove it before it is added again.
        container.addView(list.get(position));
        return list.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
