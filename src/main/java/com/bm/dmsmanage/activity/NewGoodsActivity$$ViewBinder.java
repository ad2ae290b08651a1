/*
 * Connects a NewGoodsActivity instance to the views of its inflated layout. bind looks up each
 * view by resource id from the given source, casts it to the declared type of the matching field
 * on the target, and stores it there. It also attaches click listeners that forward selected
 * views' clicks to the target's single onClick(View) method. unbind sets the same fields back to
 * null. bind must run after the layout holding these ids exists under source and before the
 * activity reads any field; after unbind the fields must not be dereferenced.
 */
package com.bm.dmsmanage.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bm.dmsmanage.R;

/**
 * Typed on T extends NewGoodsActivity, so the same binder serves that activity and any subclass of
 * it. It keeps no state of its own, so one instance can bind and unbind any number of targets in
 * turn without interference.
 */
public class NewGoodsActivity$$ViewBinder<T extends NewGoodsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of lines resolves one id and assigns one field, in a fixed order. A missing id or a
   * view of the wrong type throws from the finder and stops the walk, so fields earlier in the
   * sequence are already set while later ones stay null. The Finder chooses how lookup works on
   * source, for example findViewById on an Activity or on a View, so the same body works for
   * either kind of source.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single scratch reference is reused for every lookup. After each reassignment only the
    // matching field still holds the earlier view.
    View view;
    // The last argument is used only in the exception message when the id is absent, so it must
    // name the field being filled for a failure to point at the right place. It plays no part in
    // the lookup itself.
    view = finder.findRequiredView(source, R.id.ctBar, "field 'ctBar'");
    // castView takes its target type from the field being assigned, so changing a field's declared
    // type in the activity changes the cast here without editing this line. A layout view of an
    // incompatible class then fails at bind time rather than at first use.
    target.ctBar = finder.castView(view, R.id.ctBar, "field 'ctBar'");
    view = finder.findRequiredView(source, R.id.scView, "field 'scView'");
    target.scView = finder.castView(view, R.id.scView, "field 'scView'");
    // The description names both the field and onClick because this view serves both purposes: it
    // is stored in a field and also wired for clicks.
    view = finder.findRequiredView(source, R.id.rl_other_info, "field 'rlOtherInfo' and method 'onClick'");
    target.rlOtherInfo = finder.castView(view, R.id.rl_other_info, "field 'rlOtherInfo'");
    // Clicks pass through the library's debouncing listener, which drops further clicks until its
    // gate reopens on a later main-thread pass. A fast double tap therefore reaches onClick once
    // instead of twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view itself, so onClick must tell views apart by p0's id. Every
        // click-wired view in this binder calls this same method.
        target.onClick(p0);
      }
    });
    // From here the other-info container and its indicator are stored only; any show or hide
    // behaviour for them has to come from the activity, since this binder sets no listener on
    // them.
    view = finder.findRequiredView(source, R.id.ll_other_info, "field 'llOtherInfo'");
    target.llOtherInfo = finder.castView(view, R.id.ll_other_info, "field 'llOtherInfo'");
    view = finder.findRequiredView(source, R.id.iv_indicator, "field 'ivIndicator'");
    target.ivIndicator = finder.castView(view, R.id.iv_indicator, "field 'ivIndicator'");
    // The four signin image views each get their own listener instance, yet all four call the same
    // handler, so any per-image behaviour depends on onClick checking the id.
    view = finder.findRequiredView(source, R.id.im_signin1, "field 'imSignin1' and method 'onClick'");
    target.imSignin1 = finder.castView(view, R.id.im_signin1, "field 'imSignin1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same pattern as the first signin view. Only the id and the field change, so a new image slot
    // needs the id in the layout, a field, this pair of lines plus a listener, and a null in
    // unbind.
    view = finder.findRequiredView(source, R.id.im_signin2, "field 'imSignin2' and method 'onClick'");
    target.imSignin2 = finder.castView(view, R.id.im_signin2, "field 'imSignin2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.im_signin3, "field 'imSignin3' and method 'onClick'");
    target.imSignin3 = finder.castView(view, R.id.im_signin3, "field 'imSignin3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.im_signin4, "field 'imSignin4' and method 'onClick'");
    target.imSignin4 = finder.castView(view, R.id.im_signin4, "field 'imSignin4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The large image view is also routed to onClick, making it the sixth click-wired view in the
    // order of bind.
    view = finder.findRequiredView(source, R.id.iv_big_img, "field 'ivBigImg' and method 'onClick'");
    target.ivBigImg = finder.castView(view, R.id.iv_big_img, "field 'ivBigImg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Unlike most tv fields in this binder, which are only stored, this text view is also wired
    // for clicks.
    view = finder.findRequiredView(source, R.id.tv_isproduce, "field 'tvIsproduce' and method 'onClick'");
    target.tvIsproduce = finder.castView(view, R.id.tv_isproduce, "field 'tvIsproduce'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Although it shares the et prefix of the input fields, this view is wired to onClick, so taps
    // on it also reach the activity's handler.
    view = finder.findRequiredView(source, R.id.et_principal_unit_measure, "field 'etPrincipalUnitMeasure' and method 'onClick'");
    target.etPrincipalUnitMeasure = finder.castView(view, R.id.et_principal_unit_measure, "field 'etPrincipalUnitMeasure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here the input fields are only stored. Reading or checking their contents is left to
    // the activity.
    view = finder.findRequiredView(source, R.id.et_reference_cost_price, "field 'etReferenceCostPrice'");
    target.etReferenceCostPrice = finder.castView(view, R.id.et_reference_cost_price, "field 'etReferenceCostPrice'");
    view = finder.findRequiredView(source, R.id.et_reference_price, "field 'etReferencePrice'");
    target.etReferencePrice = finder.castView(view, R.id.et_reference_price, "field 'etReferencePrice'");
    view = finder.findRequiredView(source, R.id.et_product_name, "field 'etProductName'");
    target.etProductName = finder.castView(view, R.id.et_product_name, "field 'etProductName'");
    view = finder.findRequiredView(source, R.id.et_product_code, "field 'etProductCode'");
    target.etProductCode = finder.castView(view, R.id.et_product_code, "field 'etProductCode'");
    // These three tv fields and the et fields just before them are plain references; nothing here
    // links a label to its input, so any such pairing lives in the activity.
    view = finder.findRequiredView(source, R.id.tv_cpmc_mc, "field 'tvCpmcMc'");
    target.tvCpmcMc = finder.castView(view, R.id.tv_cpmc_mc, "field 'tvCpmcMc'");
    view = finder.findRequiredView(source, R.id.tv_cpbm_mc, "field 'tvCpbmMc'");
    target.tvCpbmMc = finder.castView(view, R.id.tv_cpbm_mc, "field 'tvCpbmMc'");
    view = finder.findRequiredView(source, R.id.tv_ggxh_mc, "field 'tvGgxhMc'");
    target.tvGgxhMc = finder.castView(view, R.id.tv_ggxh_mc, "field 'tvGgxhMc'");
    view = finder.findRequiredView(source, R.id.et_specification_model, "field 'etSpecificationModel'");
    target.etSpecificationModel = finder.castView(view, R.id.et_specification_model, "field 'etSpecificationModel'");
    // tvProductCategory is the last click-wired view. Everything bound after it gets no listener
    // from this binder.
    view = finder.findRequiredView(source, R.id.tv_product_category, "field 'tvProductCategory' and method 'onClick'");
    target.tvProductCategory = finder.castView(view, R.id.tv_product_category, "field 'tvProductCategory'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two inventory inputs are looked up separately with no relation between them enforced
    // here; any check that one bounds the other has to happen where their values are read.
    view = finder.findRequiredView(source, R.id.et_inventory_cap, "field 'etInventoryCap'");
    target.etInventoryCap = finder.castView(view, R.id.et_inventory_cap, "field 'etInventoryCap'");
    view = finder.findRequiredView(source, R.id.et_inventory_limit, "field 'etInventoryLimit'");
    target.etInventoryLimit = finder.castView(view, R.id.et_inventory_limit, "field 'etInventoryLimit'");
    view = finder.findRequiredView(source, R.id.et_remarks, "field 'etRemarks'");
    target.etRemarks = finder.castView(view, R.id.et_remarks, "field 'etRemarks'");
    // The ylzd fields come in numbered groups 1 to 9, each with tv, ll, et and tvS views. The
    // order inside a group varies: group 1 fetches ll second and group 2 fetches it first. That
    // order only affects which missing id is reported when several are absent.
    view = finder.findRequiredView(source, R.id.tv_ylzd1, "field 'tvYlzd1'");
    target.tvYlzd1 = finder.castView(view, R.id.tv_ylzd1, "field 'tvYlzd1'");
    view = finder.findRequiredView(source, R.id.ll_ylzd1, "field 'llYlzd1'");
    target.llYlzd1 = finder.castView(view, R.id.ll_ylzd1, "field 'llYlzd1'");
    view = finder.findRequiredView(source, R.id.et_ylzd1, "field 'etYlzd1'");
    target.etYlzd1 = finder.castView(view, R.id.et_ylzd1, "field 'etYlzd1'");
    view = finder.findRequiredView(source, R.id.tv_sylzd1, "field 'tvSylzd1'");
    target.tvSylzd1 = finder.castView(view, R.id.tv_sylzd1, "field 'tvSylzd1'");
    view = finder.findRequiredView(source, R.id.ll_ylzd2, "field 'llYlzd2'");
    target.llYlzd2 = finder.castView(view, R.id.ll_ylzd2, "field 'llYlzd2'");
    view = finder.findRequiredView(source, R.id.tv_ylzd2, "field 'tvYlzd2'");
    target.tvYlzd2 = finder.castView(view, R.id.tv_ylzd2, "field 'tvYlzd2'");
    view = finder.findRequiredView(source, R.id.et_ylzd2, "field 'etYlzd2'");
    target.etYlzd2 = finder.castView(view, R.id.et_ylzd2, "field 'etYlzd2'");
    view = finder.findRequiredView(source, R.id.tv_sylzd2, "field 'tvSylzd2'");
    target.tvSylzd2 = finder.castView(view, R.id.tv_sylzd2, "field 'tvSylzd2'");
    // From group 3 onward each ylzd group follows the same order: tv, et, tvS, then ll.
    view = finder.findRequiredView(source, R.id.tv_ylzd3, "field 'tvYlzd3'");
    target.tvYlzd3 = finder.castView(view, R.id.tv_ylzd3, "field 'tvYlzd3'");
    view = finder.findRequiredView(source, R.id.et_ylzd3, "field 'etYlzd3'");
    target.etYlzd3 = finder.castView(view, R.id.et_ylzd3, "field 'etYlzd3'");
    view = finder.findRequiredView(source, R.id.tv_sylzd3, "field 'tvSylzd3'");
    target.tvSylzd3 = finder.castView(view, R.id.tv_sylzd3, "field 'tvSylzd3'");
    view = finder.findRequiredView(source, R.id.ll_ylzd3, "field 'llYlzd3'");
    target.llYlzd3 = finder.castView(view, R.id.ll_ylzd3, "field 'llYlzd3'");
    view = finder.findRequiredView(source, R.id.tv_ylzd4, "field 'tvYlzd4'");
    target.tvYlzd4 = finder.castView(view, R.id.tv_ylzd4, "field 'tvYlzd4'");
    view = finder.findRequiredView(source, R.id.et_ylzd4, "field 'etYlzd4'");
    target.etYlzd4 = finder.castView(view, R.id.et_ylzd4, "field 'etYlzd4'");
    view = finder.findRequiredView(source, R.id.tv_sylzd4, "field 'tvSylzd4'");
    target.tvSylzd4 = finder.castView(view, R.id.tv_sylzd4, "field 'tvSylzd4'");
    view = finder.findRequiredView(source, R.id.ll_ylzd4, "field 'llYlzd4'");
    target.llYlzd4 = finder.castView(view, R.id.ll_ylzd4, "field 'llYlzd4'");
    view = finder.findRequiredView(source, R.id.tv_ylzd5, "field 'tvYlzd5'");
    target.tvYlzd5 = finder.castView(view, R.id.tv_ylzd5, "field 'tvYlzd5'");
    view = finder.findRequiredView(source, R.id.et_ylzd5, "field 'etYlzd5'");
    target.etYlzd5 = finder.castView(view, R.id.et_ylzd5, "field 'etYlzd5'");
    view = finder.findRequiredView(source, R.id.tv_sylzd5, "field 'tvSylzd5'");
    target.tvSylzd5 = finder.castView(view, R.id.tv_sylzd5, "field 'tvSylzd5'");
    view = finder.findRequiredView(source, R.id.ll_ylzd5, "field 'llYlzd5'");
    target.llYlzd5 = finder.castView(view, R.id.ll_ylzd5, "field 'llYlzd5'");
    view = finder.findRequiredView(source, R.id.tv_ylzd6, "field 'tvYlzd6'");
    target.tvYlzd6 = finder.castView(view, R.id.tv_ylzd6, "field 'tvYlzd6'");
    view = finder.findRequiredView(source, R.id.et_ylzd6, "field 'etYlzd6'");
    target.etYlzd6 = finder.castView(view, R.id.et_ylzd6, "field 'etYlzd6'");
    view = finder.findRequiredView(source, R.id.tv_sylzd6, "field 'tvSylzd6'");
    target.tvSylzd6 = finder.castView(view, R.id.tv_sylzd6, "field 'tvSylzd6'");
    view = finder.findRequiredView(source, R.id.ll_ylzd6, "field 'llYlzd6'");
    target.llYlzd6 = finder.castView(view, R.id.ll_ylzd6, "field 'llYlzd6'");
    view = finder.findRequiredView(source, R.id.tv_ylzd7, "field 'tvYlzd7'");
    target.tvYlzd7 = finder.castView(view, R.id.tv_ylzd7, "field 'tvYlzd7'");
    view = finder.findRequiredView(source, R.id.et_ylzd7, "field 'etYlzd7'");
    target.etYlzd7 = finder.castView(view, R.id.et_ylzd7, "field 'etYlzd7'");
    view = finder.findRequiredView(source, R.id.tv_sylzd7, "field 'tvSylzd7'");
    target.tvSylzd7 = finder.castView(view, R.id.tv_sylzd7, "field 'tvSylzd7'");
    view = finder.findRequiredView(source, R.id.ll_ylzd7, "field 'llYlzd7'");
    target.llYlzd7 = finder.castView(view, R.id.ll_ylzd7, "field 'llYlzd7'");
    view = finder.findRequiredView(source, R.id.tv_ylzd8, "field 'tvYlzd8'");
    target.tvYlzd8 = finder.castView(view, R.id.tv_ylzd8, "field 'tvYlzd8'");
    view = finder.findRequiredView(source, R.id.et_ylzd8, "field 'etYlzd8'");
    target.etYlzd8 = finder.castView(view, R.id.et_ylzd8, "field 'etYlzd8'");
    view = finder.findRequiredView(source, R.id.tv_sylzd8, "field 'tvSylzd8'");
    target.tvSylzd8 = finder.castView(view, R.id.tv_sylzd8, "field 'tvSylzd8'");
    view = finder.findRequiredView(source, R.id.ll_ylzd8, "field 'llYlzd8'");
    target.llYlzd8 = finder.castView(view, R.id.ll_ylzd8, "field 'llYlzd8'");
    view = finder.findRequiredView(source, R.id.tv_ylzd9, "field 'tvYlzd9'");
    target.tvYlzd9 = finder.castView(view, R.id.tv_ylzd9, "field 'tvYlzd9'");
    view = finder.findRequiredView(source, R.id.et_ylzd9, "field 'etYlzd9'");
    target.etYlzd9 = finder.castView(view, R.id.et_ylzd9, "field 'etYlzd9'");
    view = finder.findRequiredView(source, R.id.tv_sylzd9, "field 'tvSylzd9'");
    target.tvSylzd9 = finder.castView(view, R.id.tv_sylzd9, "field 'tvSylzd9'");
    view = finder.findRequiredView(source, R.id.ll_ylzd9, "field 'llYlzd9'");
    target.llYlzd9 = finder.castView(view, R.id.ll_ylzd9, "field 'llYlzd9'");
    // The zdyzd groups repeat the same four-view pattern for numbers 1 to 10. The layout must
    // define all forty ids even when a screen shows fewer groups, because every lookup here is
    // required and a missing one throws.
    view = finder.findRequiredView(source, R.id.tv_zdyzd1, "field 'tvZdyzd1'");
    target.tvZdyzd1 = finder.castView(view, R.id.tv_zdyzd1, "field 'tvZdyzd1'");
    view = finder.findRequiredView(source, R.id.et_zdyzd1, "field 'etZdyzd1'");
    target.etZdyzd1 = finder.castView(view, R.id.et_zdyzd1, "field 'etZdyzd1'");
    view = finder.findRequiredView(source, R.id.tv_szdyzd1, "field 'tvSzdyzd1'");
    target.tvSzdyzd1 = finder.castView(view, R.id.tv_szdyzd1, "field 'tvSzdyzd1'");
    view = finder.findRequiredView(source, R.id.ll_zdyzd1, "field 'llZdyzd1'");
    target.llZdyzd1 = finder.castView(view, R.id.ll_zdyzd1, "field 'llZdyzd1'");
    view = finder.findRequiredView(source, R.id.tv_zdyzd2, "field 'tvZdyzd2'");
    target.tvZdyzd2 = finder.castView(view, R.id.tv_zdyzd2, "field 'tvZdyzd2'");
    view = finder.findRequiredView(source, R.id.et_zdyzd2, "field 'etZdyzd2'");
    target.etZdyzd2 = finder.castView(view, R.id.et_zdyzd2, "field 'etZdyzd2'");
    view = finder.findRequiredView(source, R.id.tv_szdyzd2, "field 'tvSzdyzd2'");
    target.tvSzdyzd2 = finder.castView(view, R.id.tv_szdyzd2, "field 'tvSzdyzd2'");
    view = finder.findRequiredView(source, R.id.ll_zdyzd2, "field 'llZdyzd2'");
    target.llZdyzd2 = finder.castView(view, R.id.ll_zdyzd2, "field 'llZdyzd2'");
    view = finder.findRequiredView(source, R.id.tv_zdyzd3, "field 'tvZdyzd3'");
    target.tvZdyzd3 = finder.castView(view, R.id.tv_zdyzd3, "field 'tvZdyzd3'");
    view = finder.findRequiredView(source, R.id.et_zdyzd3, "field 'etZdyzd3'");
    target.etZdyzd3 = finder.castView(view, R.id.et_zdyzd3, "field 'etZdyzd3'");
    view = finder.findRequiredView(source, R.id.tv_szdyzd3, "field 'tvSzdyzd3'");
    target.tvSzdyzd3 = finder.castView(view, R.id.tv_szdyzd3, "field 'tvSzdyzd3'");
    view = finder.findRequiredView(source, R.id.ll_zdyzd3, "field 'llZdyzd3'");
    target.llZdyzd3 = finder.castView(view, R.id.ll_zdyzd3, "field 'llZdyzd3'");
    view = finder.findRequiredView(source, R.id.tv_zdyzd4, "field 'tvZdyzd4'");
    target.tvZdyzd4 = finder.castView(view, R.id.tv_zdyzd4, "field 'tvZdyzd4'");
    view = finder.findRequiredView(source, R.id.et_zdyzd4, "field 'etZdyzd4'");
    target.etZdyzd4 = finder.castView(view, R.id.et_zdyzd4, "field 'etZdyzd4'");
    view = finder.findRequiredView(source, R.id.tv_szdyzd4, "field 'tvSzdyzd4'");
    target.tvSzdyzd4 = finder.castView(view, R.id.tv_szdyzd4, "field 'tvSzdyzd4'");
    view = finder.findRequiredView(source, R.id.ll_zdyzd4, "field 'llZdyzd4'");
    target.llZdyzd4 = finder.castView(view, R.id.ll_zdyzd4, "field 'llZdyzd4'");
    view = finder.findRequiredView(source, R.id.tv_zdyzd5, "field 'tvZdyzd5'");
    target.tvZdyzd5 = finder.castView(view, R.id.tv_zdyzd5, "field 'tvZdyzd5'");
    view = finder.findRequiredView(source, R.id.et_zdyzd5, "field 'etZdyzd5'");
    target.etZdyzd5 = finder.castView(view, R.id.et_zdyzd5, "field 'etZdyzd5'");
    view = finder.findRequiredView(source, R.id.tv_szdyzd5, "field 'tvSzdyzd5'");
    target.tvSzdyzd5 = finder.castView(view, R.id.tv_szdyzd5, "field 'tvSzdyzd5'");
    view = finder.findRequiredView(source, R.id.ll_zdyzd5, "field 'llZdyzd5'");
    target.llZdyzd5 = finder.castView(view, R.id.ll_zdyzd5, "field 'llZdyzd5'");
    view = finder.findRequiredView(source, R.id.tv_zdyzd6, "field 'tvZdyzd6'");
    target.tvZdyzd6 = finder.castView(view, R.id.tv_zdyzd6, "field 'tvZdyzd6'");
    view = finder.findRequiredView(source, R.id.et_zdyzd6, "field 'etZdyzd6'");
    target.etZdyzd6 = finder.castView(view, R.id.et_zdyzd6, "field 'etZdyzd6'");
    view = finder.findRequiredView(source, R.id.tv_szdyzd6, "field 'tvSzdyzd6'");
    target.tvSzdyzd6 = finder.castView(view, R.id.tv_szdyzd6, "field 'tvSzdyzd6'");
    view = finder.findRequiredView(source, R.id.ll_zdyzd6, "field 'llZdyzd6'");
    target.llZdyzd6 = finder.castView(view, R.id.ll_zdyzd6, "field 'llZdyzd6'");
    view = finder.findRequiredView(source, R.id.tv_zdyzd7, "field 'tvZdyzd7'");
    target.tvZdyzd7 = finder.castView(view, R.id.tv_zdyzd7, "field 'tvZdyzd7'");
    view = finder.findRequiredView(source, R.id.et_zdyzd7, "field 'etZdyzd7'");
    target.etZdyzd7 = finder.castView(view, R.id.et_zdyzd7, "field 'etZdyzd7'");
    view = finder.findRequiredView(source, R.id.tv_szdyzd7, "field 'tvSzdyzd7'");
    target.tvSzdyzd7 = finder.castView(view, R.id.tv_szdyzd7, "field 'tvSzdyzd7'");
    view = finder.findRequiredView(source, R.id.ll_zdyzd7, "field 'llZdyzd7'");
    target.llZdyzd7 = finder.castView(view, R.id.ll_zdyzd7, "field 'llZdyzd7'");
    view = finder.findRequiredView(source, R.id.tv_zdyzd8, "field 'tvZdyzd8'");
    target.tvZdyzd8 = finder.castView(view, R.id.tv_zdyzd8, "field 'tvZdyzd8'");
    view = finder.findRequiredView(source, R.id.et_zdyzd8, "field 'etZdyzd8'");
    target.etZdyzd8 = finder.castView(view, R.id.et_zdyzd8, "field 'etZdyzd8'");
    view = finder.findRequiredView(source, R.id.tv_szdyzd8, "field 'tvSzdyzd8'");
    target.tvSzdyzd8 = finder.castView(view, R.id.tv_szdyzd8, "field 'tvSzdyzd8'");
    view = finder.findRequiredView(source, R.id.ll_zdyzd8, "field 'llZdyzd8'");
    target.llZdyzd8 = finder.castView(view, R.id.ll_zdyzd8, "field 'llZdyzd8'");
    view = finder.findRequiredView(source, R.id.tv_zdyzd9, "field 'tvZdyzd9'");
    target.tvZdyzd9 = finder.castView(view, R.id.tv_zdyzd9, "field 'tvZdyzd9'");
    view = finder.findRequiredView(source, R.id.et_zdyzd9, "field 'etZdyzd9'");
    target.etZdyzd9 = finder.castView(view, R.id.et_zdyzd9, "field 'etZdyzd9'");
    view = finder.findRequiredView(source, R.id.tv_szdyzd9, "field 'tvSzdyzd9'");
    target.tvSzdyzd9 = finder.castView(view, R.id.tv_szdyzd9, "field 'tvSzdyzd9'");
    view = finder.findRequiredView(source, R.id.ll_zdyzd9, "field 'llZdyzd9'");
    target.llZdyzd9 = finder.castView(view, R.id.ll_zdyzd9, "field 'llZdyzd9'");
    // A tenth group exists only for the zdyzd set; the ylzd set stops at 9. Adding another group
    // to either set needs layout ids, fields, a bind pair for each view and a matching null in
    // unbind.
    view = finder.findRequiredView(source, R.id.tv_zdyzd10, "field 'tvZdyzd10'");
    target.tvZdyzd10 = finder.castView(view, R.id.tv_zdyzd10, "field 'tvZdyzd10'");
    view = finder.findRequiredView(source, R.id.et_zdyzd10, "field 'etZdyzd10'");
    target.etZdyzd10 = finder.castView(view, R.id.et_zdyzd10, "field 'etZdyzd10'");
    view = finder.findRequiredView(source, R.id.tv_szdyzd10, "field 'tvSzdyzd10'");
    target.tvSzdyzd10 = finder.castView(view, R.id.tv_szdyzd10, "field 'tvSzdyzd10'");
    view = finder.findRequiredView(source, R.id.ll_zdyzd10, "field 'llZdyzd10'");
    target.llZdyzd10 = finder.castView(view, R.id.ll_zdyzd10, "field 'llZdyzd10'");
    // lvImgList and llUploadFj close the sequence as plain stored references. Adapters, children
    // or listeners for them are not set here.
    view = finder.findRequiredView(source, R.id.lv_img_list, "field 'lvImgList'");
    target.lvImgList = finder.castView(view, R.id.lv_img_list, "field 'lvImgList'");
    view = finder.findRequiredView(source, R.id.ll_upload_fj, "field 'llUploadFj'");
    target.llUploadFj = finder.castView(view, R.id.ll_upload_fj, "field 'llUploadFj'");
  }

  /**
   * Clears the fields bind set, one line for each, in nearly the same order. It neither looks up
   * views nor detaches anything, so the click listeners attached in bind stay on their views. Any
   * field added to bind needs a matching null here, or the activity keeps a reference to that view
   * after unbinding.
   */
  @Override
  public void unbind(T target) {
    // Each assignment only writes null, so running unbind on a target whose bind stopped part way
    // through does not throw here.
    target.ctBar = null;
    target.scView = null;
    target.rlOtherInfo = null;
    target.llOtherInfo = null;
    target.ivIndicator = null;
    target.imSignin1 = null;
    target.imSignin2 = null;
    target.imSignin3 = null;
    target.imSignin4 = null;
    target.ivBigImg = null;
    target.tvIsproduce = null;
    target.etPrincipalUnitMeasure = null;
    target.etReferenceCostPrice = null;
    target.etReferencePrice = null;
    target.etProductName = null;
    target.etProductCode = null;
    target.tvCpmcMc = null;
    target.tvCpbmMc = null;
    target.tvGgxhMc = null;
    target.etSpecificationModel = null;
    target.tvProductCategory = null;
    target.etInventoryCap = null;
    target.etInventoryLimit = null;
    target.etRemarks = null;
    // The ylzd clears follow the bind order group by group, including the ll-before-tv order of
    // group 2, which makes it easy to check that the two lists match.
    target.tvYlzd1 = null;
    target.llYlzd1 = null;
    target.etYlzd1 = null;
    target.tvSylzd1 = null;
    target.llYlzd2 = null;
    target.tvYlzd2 = null;
    target.etYlzd2 = null;
    target.tvSylzd2 = null;
    target.tvYlzd3 = null;
    target.etYlzd3 = null;
    target.tvSylzd3 = null;
    target.llYlzd3 = null;
    target.tvYlzd4 = null;
    target.etYlzd4 = null;
    target.tvSylzd4 = null;
    target.llYlzd4 = null;
    target.tvYlzd5 = null;
    target.etYlzd5 = null;
    target.tvSylzd5 = null;
    target.llYlzd5 = null;
    target.tvYlzd6 = null;
    target.etYlzd6 = null;
    target.tvSylzd6 = null;
    target.llYlzd6 = null;
    target.tvYlzd7 = null;
    target.etYlzd7 = null;
    target.tvSylzd7 = null;
    target.llYlzd7 = null;
    target.tvYlzd8 = null;
    target.etYlzd8 = null;
    target.tvSylzd8 = null;
    target.llYlzd8 = null;
    target.tvYlzd9 = null;
    target.etYlzd9 = null;
    target.tvSylzd9 = null;
    target.llYlzd9 = null;
    // The zdyzd clears likewise mirror bind, four per group for groups 1 to 10.
    target.tvZdyzd1 = null;
    target.etZdyzd1 = null;
    target.tvSzdyzd1 = null;
    target.llZdyzd1 = null;
    target.tvZdyzd2 = null;
    target.etZdyzd2 = null;
    target.tvSzdyzd2 = null;
    target.llZdyzd2 = null;
    target.tvZdyzd3 = null;
    target.etZdyzd3 = null;
    target.tvSzdyzd3 = null;
    target.llZdyzd3 = null;
    target.tvZdyzd4 = null;
    target.etZdyzd4 = null;
    target.tvSzdyzd4 = null;
    target.llZdyzd4 = null;
    target.tvZdyzd5 = null;
    target.etZdyzd5 = null;
    target.tvSzdyzd5 = null;
    target.llZdyzd5 = null;
    target.tvZdyzd6 = null;
    target.etZdyzd6 = null;
    target.tvSzdyzd6 = null;
    target.llZdyzd6 = null;
    target.tvZdyzd7 = null;
    target.etZdyzd7 = null;
    target.tvSzdyzd7 = null;
    target.llZdyzd7 = null;
    target.tvZdyzd8 = null;
    target.etZdyzd8 = null;
    target.tvSzdyzd8 = null;
    target.llZdyzd8 = null;
    target.tvZdyzd9 = null;
    target.etZdyzd9 = null;
    target.tvSzdyzd9 = null;
    target.llZdyzd9 = null;
    target.tvZdyzd10 = null;
    target.etZdyzd10 = null;
    target.tvSzdyzd10 = null;
    target.llZdyzd10 = null;
    target.lvImgList = null;
    // The last field set in bind is also the last one cleared, so the two methods end in step and
    // a missing entry shows as a gap between them.
    target.llUploadFj = null;
  }
}
