/*
 * Binds WorkNewsActivity's title bar and empty-state layout from the layout source. unbind clears
 * both fields again. Neither view gets a click listener here.
 */
package com.bm.dmsmanage.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.bm.dmsmanage.R;

public class WorkNewsActivity$$ViewBinder<T extends com.bm.dmsmanage.activity.WorkNewsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails at bind time if either id is missing from the layout.
    view = finder.findRequiredView(source, R.id.ctBar, "field 'ctBar'");
    target.ctBar = finder.castView(view, R.id.ctBar, "field 'ctBar'");
    view = finder.findRequiredView(source, R.id.ll_default, "field 'll_default'");
    target.ll_default = finder.castView(view, R.id.ll_default, "field 'll_default'");
  }

  @Override
  public void unbind(T target) {
    target.ctBar = null;
    target.ll_default = null;
  }
}
