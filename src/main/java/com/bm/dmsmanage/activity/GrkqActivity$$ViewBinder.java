/*
 * Connects GrkqActivity's title bar and WebView fields to the layout views with ids ctBar and web.
 * bind looks up each view and casts it to the field's type, and unbind sets both fields back to
 * null.
 */
package com.bm.dmsmanage.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.bm.dmsmanage.R;
import com.bm.dmsmanage.views.CustomTitleBar;

public class GrkqActivity$$ViewBinder<T extends com.bm.dmsmanage.activity.GrkqActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.ctBar, "field 'ctBar'");
        target.ctBar = finder.castView(view, R.id.ctBar, "field 'ctBar'");
        view = finder.findRequiredView(source, R.id.web, "field 'web'");
        // The field is android.webkit.WebView, not the presenter-view interface of the same simple
        // name.
        target.web = finder.castView(view, R.id.web, "field 'web'");
    }

    @Override
    public void unbind(T target) {
        target.ctBar = null;
        target.web = null;
    }
}
