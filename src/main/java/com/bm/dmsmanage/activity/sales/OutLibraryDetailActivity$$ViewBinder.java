/*
 * Copies the activity's layout views into its fields and clears them again. bind walks a fixed
 * list of resource IDs. It finds each view under the given source, casts it to the field's
 * declared type and stores it in the matching field on the target activity. unbind sets those same
 * fields back to null. The activity reads these fields only after bind has run, and after unbind
 * any access gives null. Both methods cover the same set of fields, so a field added to one must
 * also be added to the other.
 */
package com.bm.dmsmanage.activity.sales;

import android.view.View;

import com.bm.dmsmanage.R;

/**
 * The type parameter lets this binder serve the activity or any subclass of it. Every assignment
 * goes through target, so the fields only need to be reachable from this package, and the activity
 * declares them without an access modifier.
 */
public class OutLibraryDetailActivity$$ViewBinder<T extends com.bm.dmsmanage.activity.sales.OutLibraryDetailActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * The finder decides how each lookup is done, and source is the root it searches. This method
   * only supplies the IDs, the field names and the order of assignment.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each found view goes straight into castView, so the
    // variable never carries a value from one pair to the next.
    View view;
    // findRequiredView fails at once when the ID is absent from the layout, and the quoted text
    // names the field in the error. Dropping a view from the activity's layout therefore stops
    // binding here, rather than leaving a null field to fail later.
    view = finder.findRequiredView(source, R.id.ctBar, "field 'ctBar'");
    // castView converts the view to the field's declared type, CustomTitleBar here. A view of
    // another class under this ID makes the cast fail instead of storing a wrong type.
    target.ctBar = finder.castView(view, R.id.ctBar, "field 'ctBar'");
    view = finder.findRequiredView(source, R.id.tv_more_order_detail, "field 'tvMoreOrderDetail'");
    target.tvMoreOrderDetail = finder.castView(view, R.id.tv_more_order_detail, "field 'tvMoreOrderDetail'");
    view = finder.findRequiredView(source, R.id.tv_one, "field 'tvOne'");
    target.tvOne = finder.castView(view, R.id.tv_one, "field 'tvOne'");
    view = finder.findRequiredView(source, R.id.tv_two, "field 'tvTwo'");
    target.tvTwo = finder.castView(view, R.id.tv_two, "field 'tvTwo'");
    view = finder.findRequiredView(source, R.id.tv_three, "field 'tvThree'");
    target.tvThree = finder.castView(view, R.id.tv_three, "field 'tvThree'");
    view = finder.findRequiredView(source, R.id.tv_four, "field 'tvFour'");
    target.tvFour = finder.castView(view, R.id.tv_four, "field 'tvFour'");
    view = finder.findRequiredView(source, R.id.tv_five, "field 'tvFive'");
    target.tvFive = finder.castView(view, R.id.tv_five, "field 'tvFive'");
    view = finder.findRequiredView(source, R.id.tv_six, "field 'tvSix'");
    target.tvSix = finder.castView(view, R.id.tv_six, "field 'tvSix'");
    view = finder.findRequiredView(source, R.id.tv_seven, "field 'tvSeven'");
    target.tvSeven = finder.castView(view, R.id.tv_seven, "field 'tvSeven'");
    view = finder.findRequiredView(source, R.id.tv_eight, "field 'tvEight'");
    target.tvEight = finder.castView(view, R.id.tv_eight, "field 'tvEight'");
    // The field type here is the activity's NoScrollingListView, bound with the same
    // find-then-cast pattern as the text views.
    view = finder.findRequiredView(source, R.id.lv_goods_details, "field 'lvGoodsDetails'");
    target.lvGoodsDetails = finder.castView(view, R.id.lv_goods_details, "field 'lvGoodsDetails'");
    view = finder.findRequiredView(source, R.id.ll_edit, "field 'llEdit'");
    target.llEdit = finder.castView(view, R.id.ll_edit, "field 'llEdit'");
    view = finder.findRequiredView(source, R.id.tv_skqx, "field 'tvSkqx'");
    target.tvSkqx = finder.castView(view, R.id.tv_skqx, "field 'tvSkqx'");
    view = finder.findRequiredView(source, R.id.tv_jhrq, "field 'tvJhrq'");
    target.tvJhrq = finder.castView(view, R.id.tv_jhrq, "field 'tvJhrq'");
    view = finder.findRequiredView(source, R.id.tv_bz, "field 'tvBz'");
    target.tvBz = finder.castView(view, R.id.tv_bz, "field 'tvBz'");
    // The activity's initUi touches this field first of all, when it hides the order-information
    // section, so binding must already have happened by then.
    view = finder.findRequiredView(source, R.id.ll_order_information, "field 'llOrderInformation'");
    target.llOrderInformation = finder.castView(view, R.id.ll_order_information, "field 'llOrderInformation'");
    view = finder.findRequiredView(source, R.id.tv_order_money, "field 'tvOrderMoney'");
    target.tvOrderMoney = finder.castView(view, R.id.tv_order_money, "field 'tvOrderMoney'");
    view = finder.findRequiredView(source, R.id.ll_order_money, "field 'llOrderMoney'");
    target.llOrderMoney = finder.castView(view, R.id.ll_order_money, "field 'llOrderMoney'");
    view = finder.findRequiredView(source, R.id.tv_hth, "field 'tvHth'");
    target.tvHth = finder.castView(view, R.id.tv_hth, "field 'tvHth'");
    view = finder.findRequiredView(source, R.id.tv_dwtt, "field 'tvDwtt'");
    target.tvDwtt = finder.castView(view, R.id.tv_dwtt, "field 'tvDwtt'");
    view = finder.findRequiredView(source, R.id.tv_shdz, "field 'tvShdz'");
    target.tvShdz = finder.castView(view, R.id.tv_shdz, "field 'tvShdz'");
    view = finder.findRequiredView(source, R.id.tv_ywy, "field 'tvYwy'");
    target.tvYwy = finder.castView(view, R.id.tv_ywy, "field 'tvYwy'");
    view = finder.findRequiredView(source, R.id.tv_cjr, "field 'tvCjr'");
    target.tvCjr = finder.castView(view, R.id.tv_cjr, "field 'tvCjr'");
    view = finder.findRequiredView(source, R.id.tv_cjrq, "field 'tvCjrq'");
    target.tvCjrq = finder.castView(view, R.id.tv_cjrq, "field 'tvCjrq'");
    view = finder.findRequiredView(source, R.id.lv_zdyzd, "field 'lvZdyzd'");
    target.lvZdyzd = finder.castView(view, R.id.lv_zdyzd, "field 'lvZdyzd'");
    view = finder.findRequiredView(source, R.id.tv_fj, "field 'tvFj'");
    target.tvFj = finder.castView(view, R.id.tv_fj, "field 'tvFj'");
    view = finder.findRequiredView(source, R.id.rl_fj, "field 'rlFj'");
    target.rlFj = finder.castView(view, R.id.rl_fj, "field 'rlFj'");
    view = finder.findRequiredView(source, R.id.tv_splc, "field 'tvSplc'");
    target.tvSplc = finder.castView(view, R.id.tv_splc, "field 'tvSplc'");
    view = finder.findRequiredView(source, R.id.ll_splc, "field 'llSplc'");
    target.llSplc = finder.castView(view, R.id.ll_splc, "field 'llSplc'");
    view = finder.findRequiredView(source, R.id.tv_ck, "field 'tvCk'");
    target.tvCk = finder.castView(view, R.id.tv_ck, "field 'tvCk'");
    view = finder.findRequiredView(source, R.id.ll_ck, "field 'llCk'");
    target.llCk = finder.castView(view, R.id.ll_ck, "field 'llCk'");
  }

  /**
   * Drops every reference that bind stored, so the target no longer holds the views. It changes
   * only the fields and never touches a view itself.
   */
  @Override public void unbind(T target) {
    target.ctBar = null;
    target.tvMoreOrderDetail = null;
    target.tvOne = null;
    target.tvTwo = null;
    target.tvThree = null;
    target.tvFour = null;
    target.tvFive = null;
    target.tvSix = null;
    target.tvSeven = null;
    target.tvEight = null;
    target.lvGoodsDetails = null;
    target.llEdit = null;
    target.tvSkqx = null;
    target.tvJhrq = null;
    target.tvBz = null;
    target.llOrderInformation = null;
    target.tvOrderMoney = null;
    target.llOrderMoney = null;
    target.tvHth = null;
    target.tvDwtt = null;
    target.tvShdz = null;
    target.tvYwy = null;
    target.tvCjr = null;
    target.tvCjrq = null;
    target.lvZdyzd = null;
    target.tvFj = null;
    target.rlFj = null;
    target.tvSplc = null;
    target.llSplc = null;
    target.tvCk = null;
    target.llCk = null;
  }
}
