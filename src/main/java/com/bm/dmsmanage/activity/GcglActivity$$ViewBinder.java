/*
 * Connects GcglActivity's views to its fields once its layout is in place: bind looks up each
 * required view by id, casts it into the matching field, and gives the two text buttons a click
 * listener that forwards to the activity's onClick. unbind nulls the same four fields, so the
 * activity no longer holds the views.
 */
package com.bm.dmsmanage.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bm.dmsmanage.R;
import com.bm.dmsmanage.views.CustomTitleBar;

public class GcglActivity$$ViewBinder<T extends GcglActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ctBar, "field 'ctBar'");
    target.ctBar = finder.castView(view, R.id.ctBar, "field 'ctBar'");
    view = finder.findRequiredView(source, R.id.web, "field 'web'");
    target.web = finder.castView(view, R.id.web, "field 'web'");
    view = finder.findRequiredView(source, R.id.tv_sm, "field 'Tvsm' and method 'onClick'");
    target.Tvsm = finder.castView(view, R.id.tv_sm, "field 'Tvsm'");
    // The debouncing listener collapses quick repeated taps before they reach target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_select, "field 'Tvselect' and method 'onClick'");
    target.Tvselect = finder.castView(view, R.id.tv_select, "field 'Tvselect'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  /**
   * Clears only the fields; the click listeners stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.ctBar = null;
    target.web = null;
    target.Tvsm = null;
    target.Tvselect = null;
  }
}
