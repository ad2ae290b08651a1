/*
 * Fills SellListActivity's two bound view fields, the title bar and the empty-state layout. bind
 * looks each one up by id in the source, casts it to the field's type and stores it on the target.
 * unbind sets both fields back to null.
 */
package com.bm.dmsmanage.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.bm.dmsmanage.R;
import com.bm.dmsmanage.views.CustomTitleBar;

public class SellListActivity$$ViewBinder<T extends  SellListActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is missing and names the quoted field in its message,
        // so binding stops at the first view the layout lacks.
        view = finder.findRequiredView(source, R.id.ctBar, "field 'ctBar'");
        target.ctBar = finder.castView(view, R.id.ctBar, "field 'ctBar'");
        view = finder.findRequiredView(source, R.id.ll_default, "field 'll_default'");
        target.ll_default = finder.castView(view, R.id.ll_default, "field 'll_default'");
    }

    @Override public void unbind(T target) {
        target.ctBar = null;
        target.ll_default = null;
    }
}
