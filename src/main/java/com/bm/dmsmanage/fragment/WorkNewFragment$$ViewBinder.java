/*
 * ButterKnife binder that looks up the title text, the empty-state layout and the menu list by id
 * in the source view and assigns them to WorkNewFragment's package-visible fields; unbind sets the
 * same three fields back to null.
 */
package com.bm.dmsmanage.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bm.dmsmanage.R;
import com.bm.dmsmanage.views.MyListView;

public class WorkNewFragment$$ViewBinder<T extends WorkNewFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails at bind time when an id is absent, so a missing view surfaces here
   * rather than as a later null dereference.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_top_title, "field 'tv_top_title'");
    target.tv_top_title = finder.castView(view, R.id.tv_top_title, "field 'tv_top_title'");
    view = finder.findRequiredView(source, R.id.ll_default, "field 'll_default'");
    target.ll_default = finder.castView(view, R.id.ll_default, "field 'll_default'");
    view = finder.findRequiredView(source, R.id.pull_app_cd, "field 'pull_app_cd'");
    target.pull_app_cd = finder.castView(view, R.id.pull_app_cd, "field 'pull_app_cd'");
  }

  @Override public void unbind(T target) {
    target.tv_top_title = null;
    target.ll_default = null;
    target.pull_app_cd = null;
  }
}
