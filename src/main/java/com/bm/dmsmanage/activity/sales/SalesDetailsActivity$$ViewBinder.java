/*
 * Binds each view of the sales details layout to the matching field of SalesDetailsActivity and
 * wires the submit view to the activity's no-argument onClick. bind must run on a source that
 * already holds the inflated layout, because every lookup searches it by id. bind fills the fields
 * in one pass and attaches the click listener last. unbind clears the same fields, so the activity
 * must not touch them again until bind runs. Each id and field name here must match the @Bind and
 * @OnClick annotations in SalesDetailsActivity, because this class assigns the fields directly.
 */
package com.bm.dmsmanage.activity.sales;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bm.dmsmanage.R;
import com.bm.dmsmanage.views.CustomTitleBar;
import com.calmeto.views.NoScrollingListView;

/**
 * The type bound lets the same bindings apply to any subclass of SalesDetailsActivity. The fields
 * it writes have no access modifier in the activity, which is why this class must stay in the same
 * package.
 */
public class SalesDetailsActivity$$ViewBinder<T extends SalesDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup. Its value only matters between a
    // findRequiredView call and the castView or setOnClickListener call that follows it.
    View view;
    // Every pair of calls follows the same pattern. findRequiredView fails with the quoted
    // description if the id is missing from the source, and castView fails if the view is not of
    // the field's type. A layout change that drops or retypes a view therefore shows up here, not
    // later as a null dereference.
    view = finder.findRequiredView(source, R.id.ctBar, "field 'ctBar'");
    target.ctBar = (CustomTitleBar) finder.castView(view, R.id.ctBar, "field 'ctBar'");
    view = finder.findRequiredView(source, R.id.tv_more_order_detail, "field 'tvMoreOrderDetail'");
    target.tvMoreOrderDetail = (TextView) finder.castView(view, R.id.tv_more_order_detail, "field 'tvMoreOrderDetail'");
    view = finder.findRequiredView(source, R.id.ll_order_information, "field 'llOrderInformation'");
    target.llOrderInformation = (LinearLayout) finder.castView(view, R.id.ll_order_information, "field 'llOrderInformation'");
    // Three more lists below use the same NoScrollingListView type. A plain ListView declared in
    // the layout would fail this cast.
    view = finder.findRequiredView(source, R.id.lv_goods_details, "field 'lvGoodsDetails'");
    target.lvGoodsDetails = (NoScrollingListView) finder.castView(view, R.id.lv_goods_details, "field 'lvGoodsDetails'");
    view = finder.findRequiredView(source, R.id.scView, "field 'scView'");
    target.scView = (ScrollView) finder.castView(view, R.id.scView, "field 'scView'");
    view = finder.findRequiredView(source, R.id.tv_one, "field 'tvOne'");
    target.tvOne = (TextView) finder.castView(view, R.id.tv_one, "field 'tvOne'");
    view = finder.findRequiredView(source, R.id.tv_two, "field 'tvTwo'");
    target.tvTwo = (TextView) finder.castView(view, R.id.tv_two, "field 'tvTwo'");
    view = finder.findRequiredView(source, R.id.tv_four, "field 'tvFour'");
    target.tvFour = (TextView) finder.castView(view, R.id.tv_four, "field 'tvFour'");
    view = finder.findRequiredView(source, R.id.tv_five, "field 'tvFive'");
    target.tvFive = (TextView) finder.castView(view, R.id.tv_five, "field 'tvFive'");
    view = finder.findRequiredView(source, R.id.tv_six, "field 'tvSix'");
    target.tvSix = (TextView) finder.castView(view, R.id.tv_six, "field 'tvSix'");
    view = finder.findRequiredView(source, R.id.tv_seven, "field 'tvSeven'");
    target.tvSeven = (TextView) finder.castView(view, R.id.tv_seven, "field 'tvSeven'");
    view = finder.findRequiredView(source, R.id.tv_bz, "field 'tvBz'");
    target.tvBz = (TextView) finder.castView(view, R.id.tv_bz, "field 'tvBz'");
    view = finder.findRequiredView(source, R.id.tv_skqx, "field 'tvSkqx'");
    target.tvSkqx = (TextView) finder.castView(view, R.id.tv_skqx, "field 'tvSkqx'");
    view = finder.findRequiredView(source, R.id.tv_jhrq, "field 'tvJhrq'");
    target.tvJhrq = (TextView) finder.castView(view, R.id.tv_jhrq, "field 'tvJhrq'");
    view = finder.findRequiredView(source, R.id.tv_crash, "field 'tvCrash'");
    target.tvCrash = (TextView) finder.castView(view, R.id.tv_crash, "field 'tvCrash'");
    view = finder.findRequiredView(source, R.id.tv_whole_discount, "field 'tvWholeDiscount'");
    target.tvWholeDiscount = (TextView) finder.castView(view, R.id.tv_whole_discount, "field 'tvWholeDiscount'");
    view = finder.findRequiredView(source, R.id.tv_discount_amount, "field 'tvDiscountAmount'");
    target.tvDiscountAmount = (TextView) finder.castView(view, R.id.tv_discount_amount, "field 'tvDiscountAmount'");
    view = finder.findRequiredView(source, R.id.tv_dk, "field 'tvDk'");
    target.tvDk = (TextView) finder.castView(view, R.id.tv_dk, "field 'tvDk'");
    view = finder.findRequiredView(source, R.id.tv_sj, "field 'tvSj'");
    target.tvSj = (TextView) finder.castView(view, R.id.tv_sj, "field 'tvSj'");
    view = finder.findRequiredView(source, R.id.tv_ck, "field 'tvCk'");
    target.tvCk = (TextView) finder.castView(view, R.id.tv_ck, "field 'tvCk'");
    view = finder.findRequiredView(source, R.id.tv_hth, "field 'tvHth'");
    target.tvHth = (TextView) finder.castView(view, R.id.tv_hth, "field 'tvHth'");
    view = finder.findRequiredView(source, R.id.tv_dwtt, "field 'tvDwtt'");
    target.tvDwtt = (TextView) finder.castView(view, R.id.tv_dwtt, "field 'tvDwtt'");
    view = finder.findRequiredView(source, R.id.tv_shdz, "field 'tvShdz'");
    target.tvShdz = (TextView) finder.castView(view, R.id.tv_shdz, "field 'tvShdz'");
    view = finder.findRequiredView(source, R.id.tv_ywy, "field 'tvYwy'");
    target.tvYwy = (TextView) finder.castView(view, R.id.tv_ywy, "field 'tvYwy'");
    view = finder.findRequiredView(source, R.id.tv_cjr, "field 'tvCjr'");
    target.tvCjr = (TextView) finder.castView(view, R.id.tv_cjr, "field 'tvCjr'");
    view = finder.findRequiredView(source, R.id.tv_cjrq, "field 'tvCjrq'");
    target.tvCjrq = (TextView) finder.castView(view, R.id.tv_cjrq, "field 'tvCjrq'");
    view = finder.findRequiredView(source, R.id.lv_ylzd, "field 'lvYlzd'");
    target.lvYlzd = (NoScrollingListView) finder.castView(view, R.id.lv_ylzd, "field 'lvYlzd'");
    view = finder.findRequiredView(source, R.id.lv_zdyzd, "field 'lvZdyzd'");
    target.lvZdyzd = (NoScrollingListView) finder.castView(view, R.id.lv_zdyzd, "field 'lvZdyzd'");
    view = finder.findRequiredView(source, R.id.tv_look_fj, "field 'tvLookFj'");
    target.tvLookFj = (TextView) finder.castView(view, R.id.tv_look_fj, "field 'tvLookFj'");
    view = finder.findRequiredView(source, R.id.tv_splc_title, "field 'tvSplcTitle'");
    target.tvSplcTitle = (TextView) finder.castView(view, R.id.tv_splc_title, "field 'tvSplcTitle'");
    view = finder.findRequiredView(source, R.id.lv_splz, "field 'lvSplz'");
    target.lvSplz = (NoScrollingListView) finder.castView(view, R.id.lv_splz, "field 'lvSplz'");
    view = finder.findRequiredView(source, R.id.tv_splc, "field 'tvSplc'");
    target.tvSplc = (TextView) finder.castView(view, R.id.tv_splc, "field 'tvSplc'");
    view = finder.findRequiredView(source, R.id.ll_splc, "field 'llSplc'");
    target.llSplc = (LinearLayout) finder.castView(view, R.id.ll_splc, "field 'llSplc'");
    // This is the only editable field. The activity reads the approval comment from it both to
    // validate and to submit.
    view = finder.findRequiredView(source, R.id.et_spyj, "field 'etSpyj'");
    target.etSpyj = (EditText) finder.castView(view, R.id.et_spyj, "field 'etSpyj'");
    // llCk is the container the activity hides or shows from a flag in the loaded detail, while
    // tvCk, bound earlier, receives the text.
    view = finder.findRequiredView(source, R.id.ll_ck, "field 'llCk'");
    target.llCk = (LinearLayout) finder.castView(view, R.id.ll_ck, "field 'llCk'");
    view = finder.findRequiredView(source, R.id.tv_eight, "field 'tvEight'");
    target.tvEight = (TextView) finder.castView(view, R.id.tv_eight, "field 'tvEight'");
    // tv_sh has no field. It is looked up only to attach a listener, so its description names the
    // method rather than a field.
    view = finder.findRequiredView(source, R.id.tv_sh, "method 'onClick'");
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a quick double tap on the submit view does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This calls the no-argument onClick overload, not onClick(View). That overload checks
        // that a step is chosen and a comment entered before it submits.
        target.onClick();
      }
    });
  }

  /**
   * Reverses bind by nulling every field bind assigned, in the same order, so the activity keeps
   * no references to the views afterwards. Any dereference of these fields after this point throws
   * NullPointerException.
   */
  @Override
  public void unbind(T target) {
    target.ctBar = null;
    target.tvMoreOrderDetail = null;
    target.llOrderInformation = null;
    target.lvGoodsDetails = null;
    target.scView = null;
    target.tvOne = null;
    target.tvTwo = null;
    target.tvFour = null;
    target.tvFive = null;
    target.tvSix = null;
    target.tvSeven = null;
    target.tvBz = null;
    target.tvSkqx = null;
    target.tvJhrq = null;
    target.tvCrash = null;
    target.tvWholeDiscount = null;
    target.tvDiscountAmount = null;
    target.tvDk = null;
    target.tvSj = null;
    target.tvCk = null;
    target.tvHth = null;
    target.tvDwtt = null;
    target.tvShdz = null;
    target.tvYwy = null;
    target.tvCjr = null;
    target.tvCjrq = null;
    target.lvYlzd = null;
    target.lvZdyzd = null;
    target.tvLookFj = null;
    target.tvSplcTitle = null;
    target.lvSplz = null;
    target.tvSplc = null;
    target.llSplc = null;
    target.etSpyj = null;
    target.llCk = null;
    target.tvEight = null;
  }
}
