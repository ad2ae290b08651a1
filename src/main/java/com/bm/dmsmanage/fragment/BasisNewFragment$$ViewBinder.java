/*
 * Binds the four views of the BasisNewFragment layout to the fragment's fields and clears them
 * again. bind looks up each view by resource id through the ButterKnife finder and casts it to the
 * field's type. The text string names the field in any error the finder reports. unbind nulls the
 * same four fields, so the fragment keeps no view references after its views are released.
 */
package com.bm.dmsmanage.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bm.dmsmanage.R;
import com.bm.dmsmanage.views.MyListView;

public class BasisNewFragment$$ViewBinder<T extends com.bm.dmsmanage.fragment.BasisNewFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView treats a missing id as an error rather than leaving the field null, so the
    // layout must contain all four ids.
    view = (View) finder.findRequiredView(source, R.id.tv_top_title, "field 'tv_top_title'");
    target.tv_top_title = (TextView) finder.castView(view, R.id.tv_top_title, "field 'tv_top_title'");
    view = (View) finder.findRequiredView(source, R.id.ll_default, "field 'll_default'");
    target.ll_default = (LinearLayout) finder.castView(view, R.id.ll_default, "field 'll_default'");
    view = (View) finder.findRequiredView(source, R.id.pull_app_cd, "field 'pull_app_cd'");
    target.pull_app_cd = (MyListView) finder.castView(view, R.id.pull_app_cd, "field 'pull_app_cd'");
    view = (View) finder.findRequiredView(source, R.id.basis_code, "field 'basis_code'");
    target.basis_code = (RelativeLayout) finder.castView(view, R.id.basis_code, "field 'basis_code'");
  }

  @Override
  public void unbind(T target) {
    // The fields nulled here must match the ones set in bind, one for one.
    target.tv_top_title = null;
    target.ll_default = null;
    target.pull_app_cd = null;
    target.basis_code = null;
  }
}
