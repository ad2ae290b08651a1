/*
 * Binds and releases the views of a BmSellFragment. bind looks up each required view by its
 * resource id in the given source and stores it, cast to the field's type, in the matching field
 * of the target. unbind sets the same twenty-two fields back to null. The two methods cover the
 * same fields in the same order, so a field added to one must also be added to the other. The
 * quoted field descriptions are passed to the finder alongside each id.
 */
package com.bm.dmsmanage.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.bm.dmsmanage.R;

public class BmSellFragment$$ViewBinder<T extends BmSellFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView is the required variant of the lookup, so a layout lacking any of these ids
   * makes binding fail rather than leaving a field null. castView then converts each found view to
   * the declared type of its field, so the view in the layout must match the field's type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The column chart field is bound from the id green rather than an id that matches its name,
    // while the text view tv_green uses its own separate id.
    view = finder.findRequiredView(source, R.id.green, "field 'leafSquareChart'");
    target.leafSquareChart = finder.castView(view, R.id.green, "field 'leafSquareChart'");
    view = finder.findRequiredView(source, R.id.leaf_chart, "field 'leafLineChart'");
    target.leafLineChart = finder.castView(view, R.id.leaf_chart, "field 'leafLineChart'");
    view = finder.findRequiredView(source, R.id.tv_green, "field 'tv_green'");
    target.tv_green = finder.castView(view, R.id.tv_green, "field 'tv_green'");
    view = finder.findRequiredView(source, R.id.tv_name1, "field 'tv_name1'");
    target.tv_name1 = finder.castView(view, R.id.tv_name1, "field 'tv_name1'");
    view = finder.findRequiredView(source, R.id.tv_name2, "field 'tv_name2'");
    target.tv_name2 = finder.castView(view, R.id.tv_name2, "field 'tv_name2'");
    view = finder.findRequiredView(source, R.id.tv_name3, "field 'tv_name3'");
    target.tv_name3 = finder.castView(view, R.id.tv_name3, "field 'tv_name3'");
    view = finder.findRequiredView(source, R.id.im_start_time, "field 'im_start_time'");
    target.im_start_time = finder.castView(view, R.id.im_start_time, "field 'im_start_time'");
    view = finder.findRequiredView(source, R.id.im_end_time, "field 'im_end_time'");
    target.im_end_time = finder.castView(view, R.id.im_end_time, "field 'im_end_time'");
    view = finder.findRequiredView(source, R.id.start_time, "field 'start_time'");
    target.start_time = finder.castView(view, R.id.start_time, "field 'start_time'");
    view = finder.findRequiredView(source, R.id.end_time, "field 'end_time'");
    target.end_time = finder.castView(view, R.id.end_time, "field 'end_time'");
    view = finder.findRequiredView(source, R.id.bg_search, "field 'bg_search'");
    target.bg_search = finder.castView(view, R.id.bg_search, "field 'bg_search'");
    view = finder.findRequiredView(source, R.id.li_bm, "field 'li_bm'");
    target.li_bm = finder.castView(view, R.id.li_bm, "field 'li_bm'");
    view = finder.findRequiredView(source, R.id.rl_line, "field 'rl_line'");
    target.rl_line = finder.castView(view, R.id.rl_line, "field 'rl_line'");
    view = finder.findRequiredView(source, R.id.bm_view1, "field 'bm_view1'");
    target.bm_view1 = finder.castView(view, R.id.bm_view1, "field 'bm_view1'");
    view = finder.findRequiredView(source, R.id.bm_view2, "field 'bm_view2'");
    target.bm_view2 = finder.castView(view, R.id.bm_view2, "field 'bm_view2'");
    view = finder.findRequiredView(source, R.id.bm_view3, "field 'bm_view3'");
    target.bm_view3 = finder.castView(view, R.id.bm_view3, "field 'bm_view3'");
    view = finder.findRequiredView(source, R.id.tv_bmname1, "field 'tv_bmname1'");
    target.tv_bmname1 = finder.castView(view, R.id.tv_bmname1, "field 'tv_bmname1'");
    view = finder.findRequiredView(source, R.id.tv_bmname2, "field 'tv_bmname2'");
    target.tv_bmname2 = finder.castView(view, R.id.tv_bmname2, "field 'tv_bmname2'");
    view = finder.findRequiredView(source, R.id.tv_bmname3, "field 'tv_bmname3'");
    target.tv_bmname3 = finder.castView(view, R.id.tv_bmname3, "field 'tv_bmname3'");
    view = finder.findRequiredView(source, R.id.li_start_time, "field 'li_start_time'");
    target.li_start_time = finder.castView(view, R.id.li_start_time, "field 'li_start_time'");
    view = finder.findRequiredView(source, R.id.li_end_time, "field 'li_end_time'");
    target.li_end_time = finder.castView(view, R.id.li_end_time, "field 'li_end_time'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
  }

  /**
   * Clears every reference that bind set, so the target stops holding the views. After this the
   * fields read null until bind runs again, and any code touching them in between would fail.
   */
  @Override public void unbind(T target) {
    target.leafSquareChart = null;
    target.leafLineChart = null;
    target.tv_green = null;
    target.tv_name1 = null;
    target.tv_name2 = null;
    target.tv_name3 = null;
    target.im_start_time = null;
    target.im_end_time = null;
    target.start_time = null;
    target.end_time = null;
    target.bg_search = null;
    target.li_bm = null;
    target.rl_line = null;
    target.bm_view1 = null;
    target.bm_view2 = null;
    target.bm_view3 = null;
    target.tv_bmname1 = null;
    target.tv_bmname2 = null;
    target.tv_bmname3 = null;
    target.li_start_time = null;
    target.li_end_time = null;
    target.scrollView = null;
  }
}
