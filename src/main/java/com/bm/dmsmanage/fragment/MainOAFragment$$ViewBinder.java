/*
 * Connects MainOAFragment's thirteen view fields to its layout through ButterKnife. bind looks up
 * each view by id in the given source, casts it to the field's type and stores it on the target,
 * and unbind sets the same fields back to null. Because the fields are written directly, they must
 * stay non-private and in this package.
 */
package com.bm.dmsmanage.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bm.dmsmanage.R;
import com.calmeto.views.NoScrollingGridView;

public class MainOAFragment$$ViewBinder<T extends MainOAFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each pair of calls reuses this variable. findRequiredView fails with the quoted field
    // description when the id is absent from source. castView then converts the found view to the
    // target field's type and fails with the same description if the view has another class.
    View view;
    view = finder.findRequiredView(source, R.id.im_slidingMenu_oa, "field 'im_slidingMenu'");
    target.im_slidingMenu = finder.castView(view, R.id.im_slidingMenu_oa, "field 'im_slidingMenu'");
    view = finder.findRequiredView(source, R.id.tv_status_oa, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, R.id.tv_status_oa, "field 'tvStatus'");
    view = finder.findRequiredView(source, R.id.tv_count_oa, "field 'tvCount'");
    target.tvCount = finder.castView(view, R.id.tv_count_oa, "field 'tvCount'");
    view = finder.findRequiredView(source, R.id.gv_home_menu_oa, "field 'gvHomeMenu'");
    target.gvHomeMenu = finder.castView(view, R.id.gv_home_menu_oa, "field 'gvHomeMenu'");
    view = finder.findRequiredView(source, R.id.rl_sign_oa, "field 'rlSign'");
    target.rlSign = finder.castView(view, R.id.rl_sign_oa, "field 'rlSign'");
    view = finder.findRequiredView(source, R.id.tv_menu0_oa, "field 'tvMenu0'");
    target.tvMenu0 = finder.castView(view, R.id.tv_menu0_oa, "field 'tvMenu0'");
    view = finder.findRequiredView(source, R.id.tv_menu1_oa, "field 'tvMenu1'");
    target.tvMenu1 = finder.castView(view, R.id.tv_menu1_oa, "field 'tvMenu1'");
    view = finder.findRequiredView(source, R.id.tv_menu2_oa, "field 'tvMenu2'");
    target.tvMenu2 = finder.castView(view, R.id.tv_menu2_oa, "field 'tvMenu2'");
    view = finder.findRequiredView(source, R.id.tv_menu4_oa, "field 'tvMenu4'");
    target.tvMenu4 = finder.castView(view, R.id.tv_menu4_oa, "field 'tvMenu4'");
    view = finder.findRequiredView(source, R.id.tv_menu5_oa, "field 'tvMenu5'");
    target.tvMenu5 = finder.castView(view, R.id.tv_menu5_oa, "field 'tvMenu5'");
    view = finder.findRequiredView(source, R.id.tv_menu6_oa, "field 'tvMenu6'");
    target.tvMenu6 = finder.castView(view, R.id.tv_menu6_oa, "field 'tvMenu6'");
    view = finder.findRequiredView(source, R.id.tv_sign_context_oa, "field 'tvSignContext'");
    target.tvSignContext = finder.castView(view, R.id.tv_sign_context_oa, "field 'tvSignContext'");
    view = finder.findRequiredView(source, R.id.iv_sign_succ_oa, "field 'ivSignSucc'");
    target.ivSignSucc = finder.castView(view, R.id.iv_sign_succ_oa, "field 'ivSignSucc'");
  }

  @Override
  public void unbind(T target) {
    // Dropping every reference lets the fragment outlive its view hierarchy without holding on to
    // those views. After unbind, code that reads these fields sees null until bind runs again.
    target.im_slidingMenu = null;
    target.tvStatus = null;
    target.tvCount = null;
    target.gvHomeMenu = null;
    target.rlSign = null;
    target.tvMenu0 = null;
    target.tvMenu1 = null;
    target.tvMenu2 = null;
    target.tvMenu4 = null;
    target.tvMenu5 = null;
    target.tvMenu6 = null;
    target.tvSignContext = null;
    target.ivSignSucc = null;
  }
}
