/*
 * Wires six views of a SalesOrderActivity layout into that activity's fields. bind looks up each
 * view by resource id through the Finder and casts it to the field's type. unbind nulls the same
 * six fields, so bind must run before any of them is used.
 */
package com.bm.dmsmanage.activity.sales;

import android.view.View;

import butterknife.ButterKnife;

import com.bm.dmsmanage.R;

public class SalesOrderActivity$$ViewBinder<T extends com.bm.dmsmanage.activity.sales.SalesOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair first finds a view that must be present, then casts it to the field's type. The
    // quoted text names the field in the error raised when the view is missing or of the wrong
    // type.
    view = finder.findRequiredView(source, R.id.ctBar, "field 'ctBar'");
    target.ctBar = finder.castView(view, R.id.ctBar, "field 'ctBar'");
    view = finder.findRequiredView(source, R.id.iv_slide_menu, "field 'ivSlideMenu'");
    target.ivSlideMenu = finder.castView(view, R.id.iv_slide_menu, "field 'ivSlideMenu'");
    view = finder.findRequiredView(source, R.id.ptrAutoLoadMoreLayout, "field 'ptrAutoLoadMoreLayout'");
    target.ptrAutoLoadMoreLayout = finder.castView(view, R.id.ptrAutoLoadMoreLayout, "field 'ptrAutoLoadMoreLayout'");
    view = finder.findRequiredView(source, R.id.et_search_custom, "field 'etSearchCustom'");
    target.etSearchCustom = finder.castView(view, R.id.et_search_custom, "field 'etSearchCustom'");
    view = finder.findRequiredView(source, R.id.rl_list, "field 'rlList'");
    target.rlList = finder.castView(view, R.id.rl_list, "field 'rlList'");
    view = finder.findRequiredView(source, R.id.ll_default, "field 'llDefault'");
    target.llDefault = finder.castView(view, R.id.ll_default, "field 'llDefault'");
  }

  @Override
  public void unbind(T target) {
    // Clears every field that bind set, so the activity stops holding its views.
    target.ctBar = null;
    target.ivSlideMenu = null;
    target.ptrAutoLoadMoreLayout = null;
    target.etSearchCustom = null;
    target.rlList = null;
    target.llDefault = null;
  }
}
