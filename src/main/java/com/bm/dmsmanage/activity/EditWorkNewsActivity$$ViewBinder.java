/*
 * Connects the edit screen's title bar and web view to the activity's fields. bind looks up each
 * required view by id and casts it into its field, and unbind sets both fields back to null.
 */
package com.bm.dmsmanage.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.bm.dmsmanage.R;
import com.bm.dmsmanage.views.CustomTitleBar;

public class EditWorkNewsActivity$$ViewBinder<T extends EditWorkNewsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when the id is missing from the layout, and
    // the quoted field name identifies the failing binding.
    view = (View) finder.findRequiredView(source, R.id.ctBar, "field 'ctBar'");
    target.ctBar = (CustomTitleBar) finder.castView(view, R.id.ctBar, "field 'ctBar'");

    view = (View) finder.findRequiredView(source, R.id.web, "field 'web'");
    target.web = (WebView) finder.castView(view, R.id.web, "field 'web'");
  }

  @Override
  public void unbind(T target) {
    target.ctBar = null;
    target.web = null;
  }
}
