/*
 * Connects RulesviewActivity's title bar and WebView fields to the views with those ids when bind
 * runs. unbind sets both fields back to null so the activity no longer holds the views.
 */
package com.bm.dmsmanage.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.bm.dmsmanage.R;

public class RulesviewActivity$$ViewBinder<T extends RulesviewActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.ctBar, "field 'ctBar'");
        target.ctBar = finder.castView(view, R.id.ctBar, "field 'ctBar'");
        view = finder.findRequiredView(source, R.id.web, "field 'web'");
        target.web = finder.castView(view, R.id.web, "field 'web'");
    }

    @Override public void unbind(T target) {
      target.ctBar = null;
      target.web = null;
    }
}
