/*
 * Binds the three sales menu rows and the back icon from the inflated layout into the old sales
 * fragment, and clears them on unbind.
 */
package com.bm.dmsmanage.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.bm.dmsmanage.R;

public class SellOldFragment$$ViewBinder<T extends com.bm.dmsmanage.fragment.SellOldFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_menu1, "field 'rlMenu1'");
    target.rlMenu1 = finder.castView(view, R.id.rl_menu1, "field 'rlMenu1'");
    view = finder.findRequiredView(source, R.id.rl_menu2, "field 'rlMenu2'");
    target.rlMenu2 = finder.castView(view, R.id.rl_menu2, "field 'rlMenu2'");
    view = finder.findRequiredView(source, R.id.rl_menu3, "field 'rlMenu3'");
    target.rlMenu3 = finder.castView(view, R.id.rl_menu3, "field 'rlMenu3'");
    // The field is named ivBack but is bound from the view id iv_backs, so a rename has to keep
    // both sides in step.
    view = finder.findRequiredView(source, R.id.iv_backs, "field 'ivBack'");
    target.ivBack = finder.castView(view, R.id.iv_backs, "field 'ivBack'");
  }

  @Override
  public void unbind(T target) {
    // All four fields are nulled so the fragment no longer holds views from a torn-down layout.
    target.rlMenu1 = null;
    target.rlMenu2 = null;
    target.rlMenu3 = null;
    target.ivBack = null;
  }
}
