/*
 * Binds MapActivity's title bar: bind finds the required view with id ctBar in the source, casts
 * it to CustomTitleBar and stores it on the target, and unbind sets that field back to null.
 */
package com.bm.dmsmanage.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.bm.dmsmanage.R;
import com.bm.dmsmanage.views.CustomTitleBar;

public class MapActivity$$ViewBinder<T extends MapActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.ctBar, "field 'ctBar'");
        target.ctBar = (CustomTitleBar) finder.castView(view, R.id.ctBar, "field 'ctBar'");
    }

    @Override
    public void unbind(T target) {
        target.ctBar = null;
    }
}
