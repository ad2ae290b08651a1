/*
 * Wires the two @Bind fields of CustomerDetailActivity to their views: bind finds each id in the
 * source tree through findRequiredView, which fails if the view is absent, casts it to the field's
 * type and assigns it; unbind sets both fields back to null.
 */
package com.bm.dmsmanage.activity.home;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.bm.dmsmanage.R;
import com.bm.dmsmanage.views.CustomTitleBar;

public class CustomerDetailActivity$$ViewBinder<T extends com.bm.dmsmanage.activity.home.CustomerDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.ctBar, "field 'ctBar'");
    target.ctBar = (CustomTitleBar) finder.castView(view, R.id.ctBar, "field 'ctBar'");
    view = (View) finder.findRequiredView(source, R.id.lv_contact, "field 'lvContact'");
    target.lvContact = (ListView) finder.castView(view, R.id.lv_contact, "field 'lvContact'");
  }

  @Override public void unbind(T target) {
    target.ctBar = null;
    target.lvContact = null;
  }
}
