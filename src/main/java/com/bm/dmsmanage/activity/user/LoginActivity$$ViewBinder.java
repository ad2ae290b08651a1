/*
 * Copies each view that LoginActivity needs from the inflated layout into the activity's matching
 * field, and clears those fields again on unbind. bind runs once per layout source and fills all
 * sixteen fields, one find-and-cast pair per view, in the same order as the field declarations.
 * unbind sets every one of those fields back to null. Between the two calls, the activity can use
 * its view fields directly. After unbind, any access to a view field gives null.
 */
package com.bm.dmsmanage.activity.user;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bm.dmsmanage.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The finder looks up each id in the source, which is the activity or view that ButterKnife was
   * handed. The fields are then assigned one by one, so they are only all set once this method
   * returns.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an exception if the id is absent from the layout, so a missing
    // view stops binding at once. The quoted text names the field in that error message.
    view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    // castView checks the found view against the field's type. A layout element of the wrong
    // widget class fails here rather than at a later cast in the activity.
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = (View) finder.findRequiredView(source, R.id.cb_is_see_password, "field 'cbIsSeePassword'");
    target.cbIsSeePassword = (CheckBox) finder.castView(view, R.id.cb_is_see_password, "field 'cbIsSeePassword'");
    view = (View) finder.findRequiredView(source, R.id.rb_password_login, "field 'rbPasswordLogin'");
    target.rbPasswordLogin = (RadioButton) finder.castView(view, R.id.rb_password_login, "field 'rbPasswordLogin'");
    view = (View) finder.findRequiredView(source, R.id.rb_identify_login, "field 'rbIdentifyLogin'");
    target.rbIdentifyLogin = (RadioButton) finder.castView(view, R.id.rb_identify_login, "field 'rbIdentifyLogin'");
    view = (View) finder.findRequiredView(source, R.id.rl_identify, "field 'rlIdentify'");
    target.rlIdentify = (RelativeLayout) finder.castView(view, R.id.rl_identify, "field 'rlIdentify'");
    view = (View) finder.findRequiredView(source, R.id.rl_password, "field 'rlPassword'");
    target.rlPassword = (RelativeLayout) finder.castView(view, R.id.rl_password, "field 'rlPassword'");
    view = (View) finder.findRequiredView(source, R.id.iv_password, "field 'ivPassword'");
    target.ivPassword = (ImageView) finder.castView(view, R.id.iv_password, "field 'ivPassword'");
    view = (View) finder.findRequiredView(source, R.id.iv_identify, "field 'ivIdentify'");
    target.ivIdentify = (ImageView) finder.castView(view, R.id.iv_identify, "field 'ivIdentify'");
    view = (View) finder.findRequiredView(source, R.id.cb_remember_password, "field 'cbRememberPassword'");
    target.cbRememberPassword = (CheckBox) finder.castView(view, R.id.cb_remember_password, "field 'cbRememberPassword'");
    view = (View) finder.findRequiredView(source, R.id.tv_configure, "field 'tvConfigure'");
    target.tvConfigure = (TextView) finder.castView(view, R.id.tv_configure, "field 'tvConfigure'");
    // The three EditText fields bound here and below (phone, password and identify code) are the
    // inputs that the activity reads when sending a code or logging in.
    view = (View) finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    target.etPhone = (EditText) finder.castView(view, R.id.et_phone, "field 'etPhone'");
    view = (View) finder.findRequiredView(source, R.id.et_password, "field 'etPassword'");
    target.etPassword = (EditText) finder.castView(view, R.id.et_password, "field 'etPassword'");
    view = (View) finder.findRequiredView(source, R.id.et_identify, "field 'etIdentify'");
    target.etIdentify = (EditText) finder.castView(view, R.id.et_identify, "field 'etIdentify'");
    // The button and the clickable text views are only bound here. Their click listeners are
    // attached later, by the activity's own setup code.
    view = (View) finder.findRequiredView(source, R.id.bt_login, "field 'btLogin'");
    target.btLogin = (Button) finder.castView(view, R.id.bt_login, "field 'btLogin'");
    view = (View) finder.findRequiredView(source, R.id.tv_send_identify, "field 'tvSendIdentify'");
    target.tvSendIdentify = (TextView) finder.castView(view, R.id.tv_send_identify, "field 'tvSendIdentify'");
    view = (View) finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.ivBack = (ImageView) finder.castView(view, R.id.iv_back, "field 'ivBack'");
  }

  /**
   * Nulls exactly the fields that bind set, so the target stops holding references to its views.
   * Any field added to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.cbIsSeePassword = null;
    target.rbPasswordLogin = null;
    target.rbIdentifyLogin = null;
    target.rlIdentify = null;
    target.rlPassword = null;
    target.ivPassword = null;
    target.ivIdentify = null;
    target.cbRememberPassword = null;
    target.tvConfigure = null;
    target.etPhone = null;
    target.etPassword = null;
    target.etIdentify = null;
    target.btLogin = null;
    target.tvSendIdentify = null;
    target.ivBack = null;
  }
}
