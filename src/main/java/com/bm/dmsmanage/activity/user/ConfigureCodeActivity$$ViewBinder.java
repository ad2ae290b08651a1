/*
 * Binds the six views of the data-source setup screen, including the agreement checkbox, into
 * ConfigureCodeActivity fields and releases them again. bind looks up each id as required in the
 * source and casts it to the field type. unbind sets all six fields back to null.
 */
package com.bm.dmsmanage.activity.user;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bm.dmsmanage.R;
import com.bm.dmsmanage.views.CustomTitleBar;

public class ConfigureCodeActivity$$ViewBinder<T extends ConfigureCodeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_configure_code, "field 'etConfigureCode'");
    target.etConfigureCode = finder.castView(view, R.id.et_configure_code, "field 'etConfigureCode'");
    view = finder.findRequiredView(source, R.id.bt_commit, "field 'btCommit'");
    target.btCommit = finder.castView(view, R.id.bt_commit, "field 'btCommit'");
    view = finder.findRequiredView(source, R.id.ctBar, "field 'ctBar'");
    target.ctBar = finder.castView(view, R.id.ctBar, "field 'ctBar'");
    view = finder.findRequiredView(source, R.id.tv_xieyi, "field 'tvXieyi'");
    target.tvXieyi = finder.castView(view, R.id.tv_xieyi, "field 'tvXieyi'");
    view = finder.findRequiredView(source, R.id.tv_yinsi, "field 'tvYinsi'");
    target.tvYinsi = finder.castView(view, R.id.tv_yinsi, "field 'tvYinsi'");
    // The id cb_remember_xieyi is bound to the field named checkBox, which onClick reads to
    // require agreement before a submit.
    view = finder.findRequiredView(source, R.id.cb_remember_xieyi, "field 'checkBox'");
    target.checkBox = finder.castView(view, R.id.cb_remember_xieyi, "field 'checkBox'");
  }

  @Override
  public void unbind(T target) {
    // Nulling these fields drops the activity's references to its views once unbinding takes
    // place.
    target.etConfigureCode = null;
    target.btCommit = null;
    target.ctBar = null;
    target.tvXieyi = null;
    target.tvYinsi = null;
    target.checkBox = null;
  }
}
