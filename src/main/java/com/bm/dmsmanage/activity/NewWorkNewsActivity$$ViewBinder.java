/*
 * Connects the three @Bind fields of NewWorkNewsActivity to their views for ButterKnife. bind
 * finds each required view by id in the source, casts it to the field's type and stores it on the
 * target, and unbind sets the same three fields back to null.
 */
package com.bm.dmsmanage.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.bm.dmsmanage.R;
import com.bm.dmsmanage.views.CustomTitleBar;

public class NewWorkNewsActivity$$ViewBinder<T extends NewWorkNewsActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // If the layout has no view with this id, lookup fails and the error names the quoted
        // field.
        view = (View) finder.findRequiredView(source, R.id.ctBar, "field 'ctBar'");
        target.ctBar = (CustomTitleBar) finder.castView(view, R.id.ctBar, "field 'ctBar'");
        view = (View) finder.findRequiredView(source, R.id.ed_nr, "field 'ed_nr'");
        target.ed_nr = (EditText) finder.castView(view, R.id.ed_nr, "field 'ed_nr'");
        view = (View) finder.findRequiredView(source, R.id.ed_goodname, "field 'ed_goodname'");
        target.ed_goodname = (EditText) finder.castView(view, R.id.ed_goodname, "field 'ed_goodname'");
    }

    @Override
    public void unbind(T target) {
        target.ctBar = null;
        target.ed_nr = null;
        target.ed_goodname = null;
    }
}
