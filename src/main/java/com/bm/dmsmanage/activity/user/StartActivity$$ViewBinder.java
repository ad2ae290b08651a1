/*
 * Binds StartActivity's single ImageView field from its layout and clears it on unbind.
 */
package com.bm.dmsmanage.activity.user;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.bm.dmsmanage.R;

public class StartActivity$$ViewBinder<T extends StartActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Fails with an exception if iv_start is missing from the layout or is not an ImageView.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.iv_start, "field 'ivStart'");
    target.ivStart = (ImageView) finder.castView(view, R.id.iv_start, "field 'ivStart'");
  }

  @Override public void unbind(T target) {
    target.ivStart = null;
  }
}
