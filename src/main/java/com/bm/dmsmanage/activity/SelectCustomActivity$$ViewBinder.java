/*
 * Binds SelectCustomActivity's title bar, search box and pull-to-refresh list layout to their
 * views, along with the two containers that alternate between list content and empty state, and
 * releases them again. Every lookup is required, so a layout lacking any of the five ids fails in
 * bind with the quoted field name, rather than later with a null field.
 */
package com.bm.dmsmanage.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.bm.dmsmanage.R;
import com.bm.dmsmanage.views.CustomTitleBar;
import com.calmeto.views.ptr.layout.PtrAutoLoadMoreLayout;

public class SelectCustomActivity$$ViewBinder<T extends SelectCustomActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ctBar, "field 'ctBar'");
    target.ctBar = (CustomTitleBar) finder.castView(view, R.id.ctBar, "field 'ctBar'");
    view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
    target.etSearch = (EditText) finder.castView(view, R.id.et_search, "field 'etSearch'");
    view = finder.findRequiredView(source, R.id.ptrAutoLoadMoreLayout, "field 'ptrAutoLoadMoreLayout'");
    target.ptrAutoLoadMoreLayout = (PtrAutoLoadMoreLayout) finder.castView(view, R.id.ptrAutoLoadMoreLayout, "field 'ptrAutoLoadMoreLayout'");
    view = finder.findRequiredView(source, R.id.ll_default, "field 'llDefault'");
    target.llDefault = (LinearLayout) finder.castView(view, R.id.ll_default, "field 'llDefault'");
    view = finder.findRequiredView(source, R.id.rl_default, "field 'rlDefault'");
    target.rlDefault = (RelativeLayout) finder.castView(view, R.id.rl_default, "field 'rlDefault'");
  }

  /**
   * Clears all five references so the activity no longer keeps its view tree reachable after
   * unbinding; using them afterwards yields null.
   */
  @Override public void unbind(T target) {
    target.ctBar = null;
    target.etSearch = null;
    target.ptrAutoLoadMoreLayout = null;
    target.llDefault = null;
    target.rlDefault = null;
  }
}
