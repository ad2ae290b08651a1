/*
 * Connects MainNewFragment's fifteen @Bind fields to the views in a layout through ButterKnife.
 * bind looks up each id in source with the Finder, casts the result to the field's declared type
 * and assigns it directly on the target. unbind sets the same fields back to null. Both methods
 * must list the same fields, and every field must stay non-private in MainNewFragment because it
 * is assigned here by name.
 */
package com.bm.dmsmanage.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bm.dmsmanage.R;
import com.calmeto.views.NoScrollingGridView;

/**
 * T is bounded by MainNewFragment so that bind can write the fragment's fields without further
 * casts. Instances of subclasses of the fragment are accepted as targets as well.
 */
public class MainNewFragment$$ViewBinder<T extends com.bm.dmsmanage.fragment.MainNewFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the root the Finder searches. Every lookup uses findRequiredView, so the bound
   * layout must contain all fifteen ids. The quoted field text is only the description ButterKnife
   * puts in its error when a view is missing or has a different type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The single view variable is reused for every lookup. Each pair of lines first finds the view
    // by id and then casts it, so a missing id and a wrong widget type are reported separately.
    view = (View) finder.findRequiredView(source, R.id.im_slidingMenu, "field 'im_slidingMenu'");
    target.im_slidingMenu = (ImageView) finder.castView(view, R.id.im_slidingMenu, "field 'im_slidingMenu'");
    view = (View) finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
    target.tvStatus = (TextView) finder.castView(view, R.id.tv_status, "field 'tvStatus'");
    view = (View) finder.findRequiredView(source, R.id.tv_count, "field 'tvCount'");
    target.tvCount = (TextView) finder.castView(view, R.id.tv_count, "field 'tvCount'");
    view = (View) finder.findRequiredView(source, R.id.gv_home_menu, "field 'gvHomeMenu'");
    // gv_home_menu must be a NoScrollingGridView in the layout and not a plain GridView, or
    // castView fails during bind.
    target.gvHomeMenu = (NoScrollingGridView) finder.castView(view, R.id.gv_home_menu, "field 'gvHomeMenu'");
    view = (View) finder.findRequiredView(source, R.id.rl_sign, "field 'rlSign'");
    target.rlSign = (RelativeLayout) finder.castView(view, R.id.rl_sign, "field 'rlSign'");
    view = (View) finder.findRequiredView(source, R.id.tv_menu0, "field 'tvMenu0'");
    target.tvMenu0 = (TextView) finder.castView(view, R.id.tv_menu0, "field 'tvMenu0'");
    view = (View) finder.findRequiredView(source, R.id.tv_menu1, "field 'tvMenu1'");
    target.tvMenu1 = (TextView) finder.castView(view, R.id.tv_menu1, "field 'tvMenu1'");
    view = (View) finder.findRequiredView(source, R.id.tv_menu2, "field 'tvMenu2'");
    target.tvMenu2 = (TextView) finder.castView(view, R.id.tv_menu2, "field 'tvMenu2'");
    view = (View) finder.findRequiredView(source, R.id.tv_menu3, "field 'tvMenu3'");
    target.tvMenu3 = (TextView) finder.castView(view, R.id.tv_menu3, "field 'tvMenu3'");
    view = (View) finder.findRequiredView(source, R.id.tv_menu4, "field 'tvMenu4'");
    target.tvMenu4 = (TextView) finder.castView(view, R.id.tv_menu4, "field 'tvMenu4'");
    view = (View) finder.findRequiredView(source, R.id.tv_menu5, "field 'tvMenu5'");
    target.tvMenu5 = (TextView) finder.castView(view, R.id.tv_menu5, "field 'tvMenu5'");
    view = (View) finder.findRequiredView(source, R.id.tv_menu6, "field 'tvMenu6'");
    target.tvMenu6 = (TextView) finder.castView(view, R.id.tv_menu6, "field 'tvMenu6'");
    view = (View) finder.findRequiredView(source, R.id.tv_menu7, "field 'tvMenu7'");
    target.tvMenu7 = (TextView) finder.castView(view, R.id.tv_menu7, "field 'tvMenu7'");
    view = (View) finder.findRequiredView(source, R.id.tv_sign_context, "field 'tvSignContext'");
    target.tvSignContext = (TextView) finder.castView(view, R.id.tv_sign_context, "field 'tvSignContext'");
    view = (View) finder.findRequiredView(source, R.id.iv_sign_succ, "field 'ivSignSucc'");
    target.ivSignSucc = (ImageView) finder.castView(view, R.id.iv_sign_succ, "field 'ivSignSucc'");
  }

  /**
   * Dropping the references lets the views be collected once the fragment's view is gone. Any code
   * that reads these fields after unbind sees null.
   */
  @Override public void unbind(T target) {
    target.im_slidingMenu = null;
    target.tvStatus = null;
    target.tvCount = null;
    target.gvHomeMenu = null;
    target.rlSign = null;
    target.tvMenu0 = null;
    target.tvMenu1 = null;
    target.tvMenu2 = null;
    target.tvMenu3 = null;
    target.tvMenu4 = null;
    target.tvMenu5 = null;
    target.tvMenu6 = null;
    target.tvMenu7 = null;
    target.tvSignContext = null;
    target.ivSignSucc = null;
  }
}
