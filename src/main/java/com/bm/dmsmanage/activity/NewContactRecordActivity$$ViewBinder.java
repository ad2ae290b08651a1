/*
 * Binds the activity's layout views to its fields and sends clicks on four views to the activity's
 * single onClick handler. bind looks up each required view by id in source and casts it into the
 * matching field. For tv_one, tv_two, iv_choose_date and bt_save it attaches a listener that
 * passes the clicked view to target.onClick, and bt_save gets no field. unbind is the counterpart
 * of bind and nulls the seven fields bind set.
 */
package com.bm.dmsmanage.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.bm.dmsmanage.R;

public class NewContactRecordActivity$$ViewBinder<T extends com.bm.dmsmanage.activity.NewContactRecordActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // The description string names the field or method in the error raised when the id is absent
    // from source; a required view is never left null.
    view = finder.findRequiredView(source, R.id.ctBar, "field 'ctBar'");
    target.ctBar = finder.castView(view, R.id.ctBar, "field 'ctBar'");
    view = finder.findRequiredView(source, R.id.tv_one, "field 'tvOne' and method 'onClick'");
    target.tvOne = finder.castView(view, R.id.tv_one, "field 'tvOne'");
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a quick double tap reaches onClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_two, "field 'tvTwo' and method 'onClick'");
    target.tvTwo = finder.castView(view, R.id.tv_two, "field 'tvTwo'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_choose_date, "field 'ivChooseDate' and method 'onClick'");
    target.ivChooseDate = finder.castView(view, R.id.iv_choose_date, "field 'ivChooseDate'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_start_date, "field 'tvStartDate'");
    target.tvStartDate = finder.castView(view, R.id.tv_start_date, "field 'tvStartDate'");
    view = finder.findRequiredView(source, R.id.tv_end_date, "field 'tvEndDate'");
    target.tvEndDate = finder.castView(view, R.id.tv_end_date, "field 'tvEndDate'");
    view = finder.findRequiredView(source, R.id.et_content, "field 'etContent'");
    target.etContent = finder.castView(view, R.id.et_content, "field 'etContent'");
    // bt_save is bound only for its click, which is why unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.bt_save, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the click listeners stay attached to the views themselves.
    target.ctBar = null;
    target.tvOne = null;
    target.tvTwo = null;
    target.ivChooseDate = null;
    target.tvStartDate = null;
    target.tvEndDate = null;
    target.etContent = null;
  }
}
