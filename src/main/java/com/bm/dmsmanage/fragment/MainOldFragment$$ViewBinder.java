/*
 * Connects a MainOldFragment's view fields to the views in its inflated layout and releases them
 * again, as the ButterKnife ViewBinder for that fragment. bind looks up each of the fifteen ids in
 * the source through the Finder and stores the cast view in the matching field of the target.
 * unbind sets the same fields back to null. The fields must stay non-private for this class to
 * assign them, and bind must run before the fragment reads any of them.
 */
package com.bm.dmsmanage.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bm.dmsmanage.R;
import com.calmeto.views.NoScrollingGridView;

public class MainOldFragment$$ViewBinder<T extends MainOldFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id is fetched with findRequiredView, so a layout lacking any one of them stops binding
   * with an exception whose message names the field from the quoted description. castView then
   * casts to the field's declared type, so an id pointing at a view of another class fails the
   * same way. The order of the lookups carries no meaning.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.im_slidingMenu, "field 'im_slidingMenu'");
    target.im_slidingMenu = finder.castView(view, R.id.im_slidingMenu, "field 'im_slidingMenu'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, R.id.tv_status, "field 'tvStatus'");
    view = finder.findRequiredView(source, R.id.tv_count, "field 'tvCount'");
    target.tvCount = finder.castView(view, R.id.tv_count, "field 'tvCount'");
    view = finder.findRequiredView(source, R.id.gv_home_menu, "field 'gvHomeMenu'");
    target.gvHomeMenu = finder.castView(view, R.id.gv_home_menu, "field 'gvHomeMenu'");
    view = finder.findRequiredView(source, R.id.rl_sign, "field 'rlSign'");
    target.rlSign = finder.castView(view, R.id.rl_sign, "field 'rlSign'");
    view = finder.findRequiredView(source, R.id.tv_menu0, "field 'tvMenu0'");
    target.tvMenu0 = finder.castView(view, R.id.tv_menu0, "field 'tvMenu0'");
    view = finder.findRequiredView(source, R.id.tv_menu1, "field 'tvMenu1'");
    target.tvMenu1 = finder.castView(view, R.id.tv_menu1, "field 'tvMenu1'");
    view = finder.findRequiredView(source, R.id.tv_menu2, "field 'tvMenu2'");
    target.tvMenu2 = finder.castView(view, R.id.tv_menu2, "field 'tvMenu2'");
    view = finder.findRequiredView(source, R.id.tv_menu3, "field 'tvMenu3'");
    target.tvMenu3 = finder.castView(view, R.id.tv_menu3, "field 'tvMenu3'");
    view = finder.findRequiredView(source, R.id.tv_menu4, "field 'tvMenu4'");
    target.tvMenu4 = finder.castView(view, R.id.tv_menu4, "field 'tvMenu4'");
    view = finder.findRequiredView(source, R.id.tv_menu5, "field 'tvMenu5'");
    target.tvMenu5 = finder.castView(view, R.id.tv_menu5, "field 'tvMenu5'");
    view = finder.findRequiredView(source, R.id.tv_menu6, "field 'tvMenu6'");
    target.tvMenu6 = finder.castView(view, R.id.tv_menu6, "field 'tvMenu6'");
    view = finder.findRequiredView(source, R.id.tv_menu7, "field 'tvMenu7'");
    target.tvMenu7 = finder.castView(view, R.id.tv_menu7, "field 'tvMenu7'");
    view = finder.findRequiredView(source, R.id.tv_sign_context, "field 'tvSignContext'");
    target.tvSignContext = finder.castView(view, R.id.tv_sign_context, "field 'tvSignContext'");
    view = finder.findRequiredView(source, R.id.iv_sign_succ, "field 'ivSignSucc'");
    target.ivSignSucc = finder.castView(view, R.id.iv_sign_succ, "field 'ivSignSucc'");
  }

  /**
   * Drops every reference that bind set, so the fragment no longer holds its old view tree; any of
   * these fields read after this is null until bind runs again.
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
