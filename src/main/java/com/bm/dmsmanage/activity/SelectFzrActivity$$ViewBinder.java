/*
 * Binds the three views that SelectFzrActivity marks with @Bind by looking each one up by id in
 * the given source and casting it to the field's type, then clears the same fields on unbind.
 */
package com.bm.dmsmanage.activity;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.bm.dmsmanage.R;
import com.bm.dmsmanage.views.CustomTitleBar;
import com.calmeto.views.ptr.layout.PtrAutoLoadMoreLayout;

public class SelectFzrActivity$$ViewBinder<T extends SelectFzrActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView uses the quoted field name in its error when the layout has no view with
    // this id.
    view = finder.findRequiredView(source, R.id.ctBar, "field 'ctBar'");
    target.ctBar = (CustomTitleBar) finder.castView(view, R.id.ctBar, "field 'ctBar'");
    view = finder.findRequiredView(source, R.id.bt_confirm, "field 'btConfirm'");
    target.btConfirm = (Button) finder.castView(view, R.id.bt_confirm, "field 'btConfirm'");
    view = finder.findRequiredView(source, R.id.ptrAutoLoadMoreLayout, "field 'ptrAutoLoadMoreLayout'");
    target.ptrAutoLoadMoreLayout = (PtrAutoLoadMoreLayout) finder.castView(view, R.id.ptrAutoLoadMoreLayout, "field 'ptrAutoLoadMoreLayout'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields releases the views, so the activity must not touch them after unbind.
    target.ctBar = null;
    target.btConfirm = null;
    target.ptrAutoLoadMoreLayout = null;
  }
}
