/*
 * Connects the attachment screen's title bar and list view to the activity's fields. bind looks up
 * each required view by id and casts it into its field, and unbind sets both fields back to null.
 */
package com.bm.dmsmanage.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.bm.dmsmanage.R;
import com.bm.dmsmanage.views.CustomTitleBar;

public class FjListActivity$$ViewBinder<T extends FjListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.ctBar, "field 'ctBar'");
    target.ctBar = (CustomTitleBar) finder.castView(view, R.id.ctBar, "field 'ctBar'");

    view = (View) finder.findRequiredView(source, R.id.lv_fj, "field 'lvFj'");
    target.lvFj = (ListView) finder.castView(view, R.id.lv_fj, "field 'lvFj'");
  }

  @Override
  public void unbind(T target) {
    target.ctBar = null;
    target.lvFj = null;
  }
}
