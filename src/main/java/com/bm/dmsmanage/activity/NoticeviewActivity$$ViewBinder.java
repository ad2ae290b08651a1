/*
 * Connects NoticeviewActivity's title bar and web view fields for ButterKnife. bind finds each
 * required view by id in the source, casts it and stores it on the target, and unbind sets both
 * fields back to null.
 */
package com.bm.dmsmanage.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.bm.dmsmanage.R;
import com.bm.dmsmanage.views.CustomTitleBar;

public class NoticeviewActivity$$ViewBinder<T extends NoticeviewActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.ctBar, "field 'ctBar'");
        target.ctBar = (CustomTitleBar) finder.castView(view, R.id.ctBar, "field 'ctBar'");
        view = (View) finder.findRequiredView(source, R.id.web, "field 'web'");
        // The view is cast to android.webkit.WebView, the type of the target field.
        target.web = (WebView) finder.castView(view, R.id.web, "field 'web'");
    }

    @Override
    public void unbind(T target) {
        target.ctBar = null;
        target.web = null;
    }
}
