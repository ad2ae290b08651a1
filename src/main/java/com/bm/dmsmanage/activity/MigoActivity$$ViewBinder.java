package com.bm.dmsmanage.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bm.dmsmanage.R;

public class MigoActivity$$ViewBinder<T extends com.bm.dmsmanage.activity.MigoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ctBar, "field 'ctBar'");
    target.ctBar = finder.castView(view, R.id.ctBar, "field 'ctBar'");
    view = finder.findRequiredView(source, R.id.web, "field 'web'");
    target.web = finder.castView(view, R.id.web, "field 'web'");
    view = finder.findRequiredView(source, R.id.tv_sm, "field 'Tvsm' and method 'onClick'");
    target.Tvsm = finder.castView(view, R.id.tv_sm, "field 'Tvsm'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_select, "field 'Tvselect' and method 'onClick'");
    target.Tvselect = finder.castView(view, R.id.tv_select, "field 'Tvselect'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.ctBar = null;
    target.web = null;
    target.Tvsm = null;
    target.Tvselect = null;
  }
}
