/*
 * Butter Knife binder for ContactRecordActivity: bind looks up five views by id and casts each
 * into the matching activity field, and unbind nulls the same five fields.
 */
package com.bm.dmsmanage.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.bm.dmsmanage.R;

public class ContactRecordActivity$$ViewBinder<T extends ContactRecordActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView throws if an id is missing from the layout, and the message names the
     * field, so every id here must exist in the activity's layout.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.ctBar, "field 'ctBar'");
        target.ctBar = finder.castView(view, R.id.ctBar, "field 'ctBar'");
        view = finder.findRequiredView(source, R.id.tv_custom_name, "field 'tvCustomName'");
        target.tvCustomName = finder.castView(view, R.id.tv_custom_name, "field 'tvCustomName'");
        view = finder.findRequiredView(source, R.id.ptrAutoLoadMoreLayout, "field 'ptrAutoLoadMoreLayout'");
        target.ptrAutoLoadMoreLayout = finder.castView(view, R.id.ptrAutoLoadMoreLayout, "field 'ptrAutoLoadMoreLayout'");
        view = finder.findRequiredView(source, R.id.ll_default, "field 'llDefault'");
        target.llDefault = finder.castView(view, R.id.ll_default, "field 'llDefault'");
        view = finder.findRequiredView(source, R.id.rl_list, "field 'rlList'");
        target.rlList = finder.castView(view, R.id.rl_list, "field 'rlList'");
    }

    /**
     * Any field added to bind must also be cleared here, so no view reference outlives the view.
     */
    @Override public void unbind(T target) {
        target.ctBar = null;
        target.tvCustomName = null;
        target.ptrAutoLoadMoreLayout = null;
        target.llDefault = null;
        target.rlList = null;
    }
}
