/*
 * Butter Knife binder for ChartViewActivity: bind finds the required ctBar view by id and stores
 * it in the activity's field, and unbind clears that field.
 */
package com.bm.dmsmanage.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.bm.dmsmanage.R;

public class ChartViewActivity$$ViewBinder<T extends ChartViewActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.ctBar, "field 'ctBar'");
        target.ctBar = finder.castView(view, R.id.ctBar, "field 'ctBar'");
    }

    @Override public void unbind(T target) {
        target.ctBar = null;
    }
}
