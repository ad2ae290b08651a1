/*
 * Wires each of the activity's 40 annotated view fields to its view by resource id, and later
 * clears them. bind looks up every view through the ButterKnife finder, casts it to the field's
 * declared type and stores it straight into the target's field. unbind sets the same fields back
 * to null. bind can only succeed once the layout holding these ids exists. The fields have to stay
 * non-private and in this package, because they are assigned directly rather than through setters.
 */
package com.bm.dmsmanage.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bm.dmsmanage.R;
import com.bm.dmsmanage.views.CustomTitleBar;
import com.calmeto.views.NoScrollingListView;

/**
 * The type bound lets this one binder serve ProductDetailActivity and any subclass. ButterKnife
 * locates this class by the activity's class name plus $$ViewBinder, so renaming one without the
 * other stops binding.
 */
public class ProductDetailActivity$$ViewBinder<T extends ProductDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is whatever the finder searches, either the activity or a root view. Each required
   * lookup throws when the id is absent from source, using the quoted field text in its message.
   * castView throws likewise when the view found has a different type. A layout change that drops
   * or retypes one of these ids therefore stops bind at that field, and the fields before it stay
   * assigned.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    // One local is reused for every lookup; each value is consumed by the castView that follows
    // before it is overwritten.
    View view;
    view = finder.findRequiredView(source, R.id.ctBar, "field 'ctBar'");
    target.ctBar = (CustomTitleBar) finder.castView(view, R.id.ctBar, "field 'ctBar'");
    view = finder.findRequiredView(source, R.id.ll_other_info, "field 'llOtherInfo'");
    target.llOtherInfo = (LinearLayout) finder.castView(view, R.id.ll_other_info, "field 'llOtherInfo'");
    view = finder.findRequiredView(source, R.id.rl_other_info, "field 'rlOtherInfo'");
    target.rlOtherInfo = (RelativeLayout) finder.castView(view, R.id.rl_other_info, "field 'rlOtherInfo'");
    view = finder.findRequiredView(source, R.id.iv_indicator, "field 'ivIndicator'");
    target.ivIndicator = (ImageView) finder.castView(view, R.id.iv_indicator, "field 'ivIndicator'");
    view = finder.findRequiredView(source, R.id.iv_product_img, "field 'ivProductImg'");
    target.ivProductImg = (ImageView) finder.castView(view, R.id.iv_product_img, "field 'ivProductImg'");
    view = finder.findRequiredView(source, R.id.scView, "field 'scView'");
    target.scView = (ScrollView) finder.castView(view, R.id.scView, "field 'scView'");
    view = finder.findRequiredView(source, R.id.lv_img_list, "field 'lvImgList'");
    // The field is typed NoScrollingListView, so the view with this id in the layout must be of
    // that class or a subclass, not a plain ListView.
    target.lvImgList = (NoScrollingListView) finder.castView(view, R.id.lv_img_list, "field 'lvImgList'");
    // The tvYlzd lookups run over id suffixes 1 to 9 and the tvZdyzd ones below over 1 to 10.
    // Adding one needs a layout id, an annotated field in the activity, and matching lines in both
    // bind and unbind.
    view = finder.findRequiredView(source, R.id.tv_ylzd1, "field 'tvYlzd1'");
    target.tvYlzd1 = (TextView) finder.castView(view, R.id.tv_ylzd1, "field 'tvYlzd1'");
    view = finder.findRequiredView(source, R.id.tv_ylzd2, "field 'tvYlzd2'");
    target.tvYlzd2 = (TextView) finder.castView(view, R.id.tv_ylzd2, "field 'tvYlzd2'");
    view = finder.findRequiredView(source, R.id.tv_ylzd3, "field 'tvYlzd3'");
    target.tvYlzd3 = (TextView) finder.castView(view, R.id.tv_ylzd3, "field 'tvYlzd3'");
    view = finder.findRequiredView(source, R.id.tv_ylzd4, "field 'tvYlzd4'");
    target.tvYlzd4 = (TextView) finder.castView(view, R.id.tv_ylzd4, "field 'tvYlzd4'");
    view = finder.findRequiredView(source, R.id.tv_ylzd5, "field 'tvYlzd5'");
    target.tvYlzd5 = (TextView) finder.castView(view, R.id.tv_ylzd5, "field 'tvYlzd5'");
    view = finder.findRequiredView(source, R.id.tv_ylzd6, "field 'tvYlzd6'");
    target.tvYlzd6 = (TextView) finder.castView(view, R.id.tv_ylzd6, "field 'tvYlzd6'");
    view = finder.findRequiredView(source, R.id.tv_ylzd7, "field 'tvYlzd7'");
    target.tvYlzd7 = (TextView) finder.castView(view, R.id.tv_ylzd7, "field 'tvYlzd7'");
    view = finder.findRequiredView(source, R.id.tv_ylzd8, "field 'tvYlzd8'");
    target.tvYlzd8 = (TextView) finder.castView(view, R.id.tv_ylzd8, "field 'tvYlzd8'");
    view = finder.findRequiredView(source, R.id.tv_ylzd9, "field 'tvYlzd9'");
    target.tvYlzd9 = (TextView) finder.castView(view, R.id.tv_ylzd9, "field 'tvYlzd9'");
    // Label and value views come in pairs here, such as tv_cpmc with tvCpmcValue. The quoted text
    // keeps each field's own spelling, so any error message names the real field.
    view = finder.findRequiredView(source, R.id.tv_cpmc, "field 'tv_cpmc'");
    target.tv_cpmc = (TextView) finder.castView(view, R.id.tv_cpmc, "field 'tv_cpmc'");
    view = finder.findRequiredView(source, R.id.tv_cpmc_value, "field 'tvCpmcValue'");
    target.tvCpmcValue = (TextView) finder.castView(view, R.id.tv_cpmc_value, "field 'tvCpmcValue'");
    view = finder.findRequiredView(source, R.id.tv_cpbm, "field 'tv_cpbm'");
    target.tv_cpbm = (TextView) finder.castView(view, R.id.tv_cpbm, "field 'tv_cpbm'");
    view = finder.findRequiredView(source, R.id.tv_cpbm_value, "field 'tvCpbmValue'");
    target.tvCpbmValue = (TextView) finder.castView(view, R.id.tv_cpbm_value, "field 'tvCpbmValue'");
    view = finder.findRequiredView(source, R.id.tv_ggxh, "field 'tv_ggxh'");
    target.tv_ggxh = (TextView) finder.castView(view, R.id.tv_ggxh, "field 'tv_ggxh'");
    view = finder.findRequiredView(source, R.id.tv_ggxh_value, "field 'tvGgxhValue'");
    target.tvGgxhValue = (TextView) finder.castView(view, R.id.tv_ggxh_value, "field 'tvGgxhValue'");
    view = finder.findRequiredView(source, R.id.tv_cplb, "field 'tv_cplb'");
    target.tv_cplb = (TextView) finder.castView(view, R.id.tv_cplb, "field 'tv_cplb'");
    view = finder.findRequiredView(source, R.id.tv_jldw, "field 'tv_jldw'");
    target.tv_jldw = (TextView) finder.castView(view, R.id.tv_jldw, "field 'tv_jldw'");
    view = finder.findRequiredView(source, R.id.tv_ckcbj, "field 'tv_ckcbj'");
    target.tv_ckcbj = (TextView) finder.castView(view, R.id.tv_ckcbj, "field 'tv_ckcbj'");
    view = finder.findRequiredView(source, R.id.tv_ckcsj, "field 'tv_ckcsj'");
    target.tv_ckcsj = (TextView) finder.castView(view, R.id.tv_ckcsj, "field 'tv_ckcsj'");
    view = finder.findRequiredView(source, R.id.tv_kcsx, "field 'tv_kcsx'");
    target.tv_kcsx = (TextView) finder.castView(view, R.id.tv_kcsx, "field 'tv_kcsx'");
    view = finder.findRequiredView(source, R.id.tv_kcxx, "field 'tv_kcxx'");
    target.tv_kcxx = (TextView) finder.castView(view, R.id.tv_kcxx, "field 'tv_kcxx'");
    view = finder.findRequiredView(source, R.id.tv_zzcx, "field 'tv_zzcx'");
    target.tv_zzcx = (TextView) finder.castView(view, R.id.tv_zzcx, "field 'tv_zzcx'");
    view = finder.findRequiredView(source, R.id.tv_bz, "field 'tv_bz'");
    target.tv_bz = (TextView) finder.castView(view, R.id.tv_bz, "field 'tv_bz'");
    view = finder.findRequiredView(source, R.id.tv_zdyzd1, "field 'tvZdyzd1'");
    target.tvZdyzd1 = (TextView) finder.castView(view, R.id.tv_zdyzd1, "field 'tvZdyzd1'");
    view = finder.findRequiredView(source, R.id.tv_zdyzd2, "field 'tvZdyzd2'");
    target.tvZdyzd2 = (TextView) finder.castView(view, R.id.tv_zdyzd2, "field 'tvZdyzd2'");
    view = finder.findRequiredView(source, R.id.tv_zdyzd3, "field 'tvZdyzd3'");
    target.tvZdyzd3 = (TextView) finder.castView(view, R.id.tv_zdyzd3, "field 'tvZdyzd3'");
    view = finder.findRequiredView(source, R.id.tv_zdyzd4, "field 'tvZdyzd4'");
    target.tvZdyzd4 = (TextView) finder.castView(view, R.id.tv_zdyzd4, "field 'tvZdyzd4'");
    view = finder.findRequiredView(source, R.id.tv_zdyzd5, "field 'tvZdyzd5'");
    target.tvZdyzd5 = (TextView) finder.castView(view, R.id.tv_zdyzd5, "field 'tvZdyzd5'");
    view = finder.findRequiredView(source, R.id.tv_zdyzd6, "field 'tvZdyzd6'");
    target.tvZdyzd6 = (TextView) finder.castView(view, R.id.tv_zdyzd6, "field 'tvZdyzd6'");
    view = finder.findRequiredView(source, R.id.tv_zdyzd7, "field 'tvZdyzd7'");
    target.tvZdyzd7 = (TextView) finder.castView(view, R.id.tv_zdyzd7, "field 'tvZdyzd7'");
    view = finder.findRequiredView(source, R.id.tv_zdyzd8, "field 'tvZdyzd8'");
    target.tvZdyzd8 = (TextView) finder.castView(view, R.id.tv_zdyzd8, "field 'tvZdyzd8'");
    view = finder.findRequiredView(source, R.id.tv_zdyzd9, "field 'tvZdyzd9'");
    target.tvZdyzd9 = (TextView) finder.castView(view, R.id.tv_zdyzd9, "field 'tvZdyzd9'");
    view = finder.findRequiredView(source, R.id.tv_zdyzd10, "field 'tvZdyzd10'");
    target.tvZdyzd10 = (TextView) finder.castView(view, R.id.tv_zdyzd10, "field 'tvZdyzd10'");
  }

  /**
   * Drops every reference that bind set, covering the same 40 fields in the same order, so the
   * activity no longer holds the views. Until bind runs again, any code reading these fields sees
   * null.
   */
  @Override public void unbind(T target) {
    target.ctBar = null;
    target.llOtherInfo = null;
    target.rlOtherInfo = null;
    target.ivIndicator = null;
    target.ivProductImg = null;
    target.scView = null;
    target.lvImgList = null;
    target.tvYlzd1 = null;
    target.tvYlzd2 = null;
    target.tvYlzd3 = null;
    target.tvYlzd4 = null;
    target.tvYlzd5 = null;
    target.tvYlzd6 = null;
    target.tvYlzd7 = null;
    target.tvYlzd8 = null;
    target.tvYlzd9 = null;
    target.tv_cpmc = null;
    target.tvCpmcValue = null;
    target.tv_cpbm = null;
    target.tvCpbmValue = null;
    target.tv_ggxh = null;
    target.tvGgxhValue = null;
    target.tv_cplb = null;
    target.tv_jldw = null;
    target.tv_ckcbj = null;
    target.tv_ckcsj = null;
    target.tv_kcsx = null;
    target.tv_kcxx = null;
    target.tv_zzcx = null;
    target.tv_bz = null;
    target.tvZdyzd1 = null;
    target.tvZdyzd2 = null;
    target.tvZdyzd3 = null;
    target.tvZdyzd4 = null;
    target.tvZdyzd5 = null;
    target.tvZdyzd6 = null;
    target.tvZdyzd7 = null;
    target.tvZdyzd8 = null;
    target.tvZdyzd9 = null;
    target.tvZdyzd10 = null;
  }
}
