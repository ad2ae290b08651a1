/*
 * Binds the guide pager, its point container and the entry text into GuideActivity fields. bind
 * looks up each as a required id and casts it to its field type, and unbind nulls all three.
 */
package com.bm.dmsmanage.activity.user;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bm.dmsmanage.R;

public class GuideActivity$$ViewBinder<T extends GuideActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.viewpage, "field 'viewpage'");
    target.viewpage = finder.castView(view, R.id.viewpage, "field 'viewpage'");
    view = finder.findRequiredView(source, R.id.llpoint, "field 'llPoint'");
    target.llPoint = finder.castView(view, R.id.llpoint, "field 'llPoint'");
    view = finder.findRequiredView(source, R.id.guidetv, "field 'guidetv'");
    target.guidetv = finder.castView(view, R.id.guidetv, "field 'guidetv'");
  }

  @Override
  public void unbind(T target) {
    // Clearing these fields releases the views held by the guide activity.
    target.viewpage = null;
    target.llPoint = null;
    target.guidetv = null;
  }
}
