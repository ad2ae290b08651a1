/*
 * Looks up the title bar, the empty-state layout and the list view by id when WorkcdListActivity
 * is bound, assigning each to its field; findRequiredView fails if any id is absent. unbind nulls
 * all three.
 */
package com.bm.dmsmanage.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.bm.dmsmanage.R;
import com.bm.dmsmanage.views.CustomTitleBar;
import com.bm.dmsmanage.views.MyListView;

public class WorkcdListActivity$$ViewBinder<T extends WorkcdListActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ctBar, "field 'ctBar'");
    target.ctBar = finder.castView(view, R.id.ctBar, "field 'ctBar'");
    view = finder.findRequiredView(source, R.id.ll_default, "field 'll_default'");
    target.ll_default = finder.castView(view, R.id.ll_default, "field 'll_default'");
    view = finder.findRequiredView(source, R.id.pull_app_cd, "field 'pull_app_cd'");
    target.pull_app_cd = finder.castView(view, R.id.pull_app_cd, "field 'pull_app_cd'");
  }

  @Override
  public void unbind(T target) {
    target.ctBar = null;
    target.ll_default = null;
    target.pull_app_cd = null;
  }

}
