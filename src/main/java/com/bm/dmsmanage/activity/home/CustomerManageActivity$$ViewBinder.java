/*
 * Wires the six @Bind fields of CustomerManageActivity to views in the source tree. For each
 * field, bind finds the view by id through findRequiredView, which fails with the quoted field
 * name if the id is absent. castView then converts the view to the field's declared type, and the
 * result is stored on the target. unbind sets the same six fields back to null, so the activity no
 * longer holds its views once the binding is released.
 */
package com.bm.dmsmanage.activity.home;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bm.dmsmanage.R;
import com.bm.dmsmanage.views.CustomTitleBar;
import com.calmeto.views.ptr.layout.PtrAutoLoadMoreLayout;

public class CustomerManageActivity$$ViewBinder<T extends com.bm.dmsmanage.activity.home.CustomerManageActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.ctBar, "field 'ctBar'");
    // ptrAutoLoadMoreLayout is declared with a type argument in the activity, but the cast here is
    // to the raw type, which Java accepts as an unchecked assignment.
    target.ctBar = (CustomTitleBar) finder.castView(view, R.id.ctBar, "field 'ctBar'");
    view = (View) finder.findRequiredView(source, R.id.ptrAutoLoadMoreLayout, "field 'ptrAutoLoadMoreLayout'");
    target.ptrAutoLoadMoreLayout = (PtrAutoLoadMoreLayout) finder.castView(view, R.id.ptrAutoLoadMoreLayout, "field 'ptrAutoLoadMoreLayout'");
    view = (View) finder.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty'");
    target.tvEmpty = (TextView) finder.castView(view, R.id.tv_empty, "field 'tvEmpty'");
    view = (View) finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
    target.etSearch = (EditText) finder.castView(view, R.id.et_search, "field 'etSearch'");
    view = (View) finder.findRequiredView(source, R.id.ll_default, "field 'llDefault'");
    target.llDefault = (LinearLayout) finder.castView(view, R.id.ll_default, "field 'llDefault'");
    view = (View) finder.findRequiredView(source, R.id.rl_list, "field 'rlList'");
    target.rlList = (RelativeLayout) finder.castView(view, R.id.rl_list, "field 'rlList'");
  }

  @Override public void unbind(T target) {
    target.ctBar = null;
    target.ptrAutoLoadMoreLayout = null;
    target.tvEmpty = null;
    target.etSearch = null;
    target.llDefault = null;
    target.rlList = null;
  }
}
