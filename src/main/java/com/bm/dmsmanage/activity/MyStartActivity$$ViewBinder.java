/*
 * Binds the activity's title bar and empty-state layout from the view hierarchy into its fields,
 * and clears both fields again on unbind.
 */
package com.bm.dmsmanage.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.bm.dmsmanage.R;
import com.bm.dmsmanage.views.CustomTitleBar;

public class MyStartActivity$$ViewBinder<T extends MyStartActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent and castView checks the widget type; the quoted
    // text names the field in those errors.
    view = (View) finder.findRequiredView(source, R.id.ctBar, "field 'ctBar'");
    target.ctBar = (CustomTitleBar) finder.castView(view, R.id.ctBar, "field 'ctBar'");
    view = (View) finder.findRequiredView(source, R.id.ll_default, "field 'll_default'");
    target.ll_default = (LinearLayout) finder.castView(view, R.id.ll_default, "field 'll_default'");
  }

  @Override
  public void unbind(T target) {
    target.ctBar = null;
    target.ll_default = null;
  }
}
