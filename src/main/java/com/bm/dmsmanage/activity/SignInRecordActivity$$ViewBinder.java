/*
 * Fills SignInRecordActivity's title bar and pull-to-refresh layout fields. bind looks each one up
 * by id in the source and casts it to the field's type, and unbind sets both fields back to null.
 */
package com.bm.dmsmanage.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.bm.dmsmanage.R;
import com.bm.dmsmanage.views.CustomTitleBar;
import com.calmeto.views.ptr.layout.PtrAutoLoadMoreLayout;

public class SignInRecordActivity$$ViewBinder<T extends  SignInRecordActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.ctBar, "field 'ctBar'");
        target.ctBar = finder.castView(view, R.id.ctBar, "field 'ctBar'");
        // The view under this id is cast to the field's PtrAutoLoadMoreLayout type, so a view of
        // another class under the same id fails binding here.
        view = finder.findRequiredView(source, R.id.ptrAutoLoadMoreLayout, "field 'ptrAutoLoadMoreLayout'");
        target.ptrAutoLoadMoreLayout = finder.castView(view, R.id.ptrAutoLoadMoreLayout, "field 'ptrAutoLoadMoreLayout'");
    }

    @Override public void unbind(T target) {
        target.ctBar = null;
        target.ptrAutoLoadMoreLayout = null;
    }
}
