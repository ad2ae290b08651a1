/*
 * Connects ApprovalProcessActivity's title bar, placeholder layout and list view fields to the
 * views with those ids in source, and unbind nulls the three fields again. A missing id makes
 * findRequiredView throw during bind.
 */
package com.bm.dmsmanage.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.bm.dmsmanage.R;

public class ApprovalProcessActivity$$ViewBinder<T extends ApprovalProcessActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ctBar, "field 'ctBar'");
    target.ctBar = finder.castView(view, R.id.ctBar, "field 'ctBar'");
    view = finder.findRequiredView(source, R.id.ll_default, "field 'll_default'");
    target.ll_default = finder.castView(view, R.id.ll_default, "field 'll_default'");
    view = finder.findRequiredView(source, R.id.pull_app_pro, "field 'pull_app_pro'");
    target.pull_app_pro = finder.castView(view, R.id.pull_app_pro, "field 'pull_app_pro'");
  }

  @Override public void unbind(T target) {
    target.ctBar = null;
    target.ll_default = null;
    target.pull_app_pro = null;
  }
}
