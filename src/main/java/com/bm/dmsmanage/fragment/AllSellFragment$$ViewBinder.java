/*
 * Connects AllSellFragment's twelve view fields to the views of an inflated layout, and later
 * clears them. bind finds each view by id in source, casts it to the field's declared type and
 * assigns it to the target. unbind sets the same twelve fields back to null so the fragment no
 * longer holds its views.
 */
package com.bm.dmsmanage.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bm.dmsmanage.R;

import lecho.lib.hellocharts.view.ColumnChartView;
import lecho.lib.hellocharts.view.LineChartView;

/**
 * The type parameter lets this binder serve AllSellFragment or any subclass, since it only touches
 * fields declared on AllSellFragment.
 */
public class AllSellFragment$$ViewBinder<T extends AllSellFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each id and field pair here must match the @Bind annotations on the fragment; the column
    // chart field is bound to the id green. findRequiredView fails, citing the quoted field text,
    // when source has no view with that id.
    view = finder.findRequiredView(source, R.id.green, "field 'leafSquareChart'");
    // castView converts the found view to the type of the field it is assigned to.
    target.leafSquareChart = finder.castView(view, R.id.green, "field 'leafSquareChart'");
    view = finder.findRequiredView(source, R.id.leaf_chart, "field 'leafLineChart'");
    target.leafLineChart = finder.castView(view, R.id.leaf_chart, "field 'leafLineChart'");
    view = finder.findRequiredView(source, R.id.tv_green, "field 'tv_green'");
    target.tv_green = finder.castView(view, R.id.tv_green, "field 'tv_green'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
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
    view = finder.findRequiredView(source, R.id.li_all, "field 'li_all'");
    target.li_all = finder.castView(view, R.id.li_all, "field 'li_all'");
    view = finder.findRequiredView(source, R.id.li_start_time, "field 'li_start_time'");
    target.li_start_time = finder.castView(view, R.id.li_start_time, "field 'li_start_time'");
    view = finder.findRequiredView(source, R.id.li_end_time, "field 'li_end_time'");
    target.li_end_time = finder.castView(view, R.id.li_end_time, "field 'li_end_time'");
  }

  /**
   * Called when the fragment's views go away.
   */
  @Override
  public void unbind(T target) {
    // Every field assigned in bind is cleared here, so a field added to bind needs a matching line
    // here.
    target.leafSquareChart = null;
    target.leafLineChart = null;
    target.tv_green = null;
    target.tv_name = null;
    target.im_start_time = null;
    target.im_end_time = null;
    target.start_time = null;
    target.end_time = null;
    target.bg_search = null;
    target.li_all = null;
    target.li_start_time = null;
    target.li_end_time = null;
  }
}
