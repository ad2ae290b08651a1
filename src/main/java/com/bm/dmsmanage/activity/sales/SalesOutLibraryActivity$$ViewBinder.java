/*
 * Binds six views of the sales out-library screen onto the activity's fields through ButterKnife,
 * and releases them again. bind looks up each view by its resource id in the given source, fails
 * when one is missing, and casts it to the field's type. unbind nulls the same six fields.
 */
package com.bm.dmsmanage.activity.sales;

import android.view.View;

import butterknife.ButterKnife;

import com.bm.dmsmanage.R;

public class SalesOutLibraryActivity$$ViewBinder<T extends SalesOutLibraryActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The string names the field in the error raised if this id is missing from the layout or its
    // view has the wrong type.
    view = finder.findRequiredView(source, R.id.ctBar, "field 'ctBar'");
    target.ctBar = finder.castView(view, R.id.ctBar, "field 'ctBar'");
    view = finder.findRequiredView(source, R.id.et_search_custom, "field 'etSearch'");
    target.etSearch = finder.castView(view, R.id.et_search_custom, "field 'etSearch'");
    view = finder.findRequiredView(source, R.id.iv_slide_menu, "field 'ivSlideMenu'");
    target.ivSlideMenu = finder.castView(view, R.id.iv_slide_menu, "field 'ivSlideMenu'");
    view = finder.findRequiredView(source, R.id.ptrAutoLoadMoreLayout, "field 'ptrAutoLoadMoreLayout'");
    target.ptrAutoLoadMoreLayout = finder.castView(view, R.id.ptrAutoLoadMoreLayout, "field 'ptrAutoLoadMoreLayout'");
    view = finder.findRequiredView(source, R.id.rl_list, "field 'rlList'");
    target.rlList = finder.castView(view, R.id.rl_list, "field 'rlList'");
    view = finder.findRequiredView(source, R.id.ll_default, "field 'llDefault'");
    target.llDefault = finder.castView(view, R.id.ll_default, "field 'llDefault'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the activity's references to its views, so every field bound above
    // is cleared here.
    target.ctBar = null;
    target.etSearch = null;
    target.ivSlideMenu = null;
    target.ptrAutoLoadMoreLayout = null;
    target.rlList = null;
    target.llDefault = null;
  }
}
