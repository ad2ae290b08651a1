/*
 * Connects ApprovalPersonnelActivity's seven annotated view fields to views in a layout: bind
 * looks each id up in source and casts the view to the field's declared type, and unbind clears
 * the same seven fields. The quoted field descriptions appear only in ButterKnife's error
 * messages.
 */
package com.bm.dmsmanage.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.bm.dmsmanage.R;

public class ApprovalPersonnelActivity$$ViewBinder<T extends ApprovalPersonnelActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from source, so every id here must exist in
    // the layout the activity binds.
    view = finder.findRequiredView(source, R.id.ctBar, "field 'ctBar'");
    target.ctBar = finder.castView(view, R.id.ctBar, "field 'ctBar'");
    view = finder.findRequiredView(source, R.id.rl_lsb, "field 'rl_lsb'");
    target.rl_lsb = finder.castView(view, R.id.rl_lsb, "field 'rl_lsb'");
    view = finder.findRequiredView(source, R.id.rl_wcsq, "field 'rl_wcsq'");
    target.rl_wcsq = finder.castView(view, R.id.rl_wcsq, "field 'rl_wcsq'");
    view = finder.findRequiredView(source, R.id.rl_ccsq, "field 'rl_ccsq'");
    target.rl_ccsq = finder.castView(view, R.id.rl_ccsq, "field 'rl_ccsq'");
    view = finder.findRequiredView(source, R.id.rl_jbsq, "field 'rl_jbsq'");
    target.rl_jbsq = finder.castView(view, R.id.rl_jbsq, "field 'rl_jbsq'");
    view = finder.findRequiredView(source, R.id.rl_qjsq, "field 'rl_qjsq'");
    target.rl_qjsq = finder.castView(view, R.id.rl_qjsq, "field 'rl_qjsq'");
    view = finder.findRequiredView(source, R.id.rl_txsq, "field 'rl_txsq'");
    target.rl_txsq = finder.castView(view, R.id.rl_txsq, "field 'rl_txsq'");
  }

  /**
   * Nulling every field stops the activity from holding the views after they are torn down.
   */
  @Override public void unbind(T target) {
    target.ctBar = null;
    target.rl_lsb = null;
    target.rl_wcsq = null;
    target.rl_ccsq = null;
    target.rl_jbsq = null;
    target.rl_qjsq = null;
    target.rl_txsq = null;
  }
}
