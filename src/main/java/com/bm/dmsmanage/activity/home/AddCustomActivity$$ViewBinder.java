/*
 * Binds the activity's title bar and customer list view to its ctBar and lvCustomerInfo fields by
 * view id, and clears both fields on unbind. findRequiredView fails when either view is absent
 * from the inflated layout.
 */
package com.bm.dmsmanage.activity.home;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.bm.dmsmanage.R;
import com.bm.dmsmanage.views.CustomTitleBar;

public class AddCustomActivity$$ViewBinder<T extends com.bm.dmsmanage.activity.home.AddCustomActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ctBar, "field 'ctBar'");
    target.ctBar = finder.castView(view, R.id.ctBar, "field 'ctBar'");
    view = finder.findRequiredView(source, R.id.lv_customer_info, "field 'lvCustomerInfo'");
    target.lvCustomerInfo = finder.castView(view, R.id.lv_customer_info, "field 'lvCustomerInfo'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields releases the target's references to views that belong to the old layout.
    target.ctBar = null;
    target.lvCustomerInfo = null;
  }
}
