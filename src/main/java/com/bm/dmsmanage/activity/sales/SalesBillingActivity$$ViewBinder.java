/*
 * Binds the six view fields of the sales billing screen to their layout views, and releases them
 * again. bind looks up each required view by id through the finder and casts it to the field's
 * type. The quoted field name is passed with each lookup so that an error about a missing or
 * wrongly typed view can name the field. unbind sets the same six fields back to null so the
 * screen no longer holds its views.
 */
package com.bm.dmsmanage.activity.sales;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.bm.dmsmanage.R;
import com.bm.dmsmanage.views.CustomTitleBar;
import com.calmeto.views.ptr.layout.PtrAutoLoadMoreLayout;

public class SalesBillingActivity$$ViewBinder<T extends SalesBillingActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The view is looked up first and then cast into the field in a separate step, and the
        // same pattern repeats for each field. bind must run before any of these fields is read.
        view = (View) finder.findRequiredView(source, R.id.ctBar, "field 'ctBar'");
        target.ctBar = (CustomTitleBar) finder.castView(view, R.id.ctBar, "field 'ctBar'");
        view = (View) finder.findRequiredView(source, R.id.et_search_custom, "field 'etSearch'");
        target.etSearch = (EditText) finder.castView(view, R.id.et_search_custom, "field 'etSearch'");
        view = (View) finder.findRequiredView(source, R.id.ptrAutoLoadMoreLayout, "field 'ptrAutoLoadMoreLayout'");
        target.ptrAutoLoadMoreLayout = (PtrAutoLoadMoreLayout) finder.castView(view, R.id.ptrAutoLoadMoreLayout, "field 'ptrAutoLoadMoreLayout'");
        view = (View) finder.findRequiredView(source, R.id.iv_slide_menu, "field 'ivSlideMenu'");
        target.ivSlideMenu = (ImageView) finder.castView(view, R.id.iv_slide_menu, "field 'ivSlideMenu'");
        view = (View) finder.findRequiredView(source, R.id.rl_list, "field 'rlList'");
        target.rlList = (RelativeLayout) finder.castView(view, R.id.rl_list, "field 'rlList'");
        view = (View) finder.findRequiredView(source, R.id.ll_default, "field 'llDefault'");
        target.llDefault = (LinearLayout) finder.castView(view, R.id.ll_default, "field 'llDefault'");
    }

    @Override
    public void unbind(T target) {
        // After unbind every bound field is null, so no code may touch these views once the screen
        // has been unbound.
        target.ctBar = null;
        target.etSearch = null;
        target.ptrAutoLoadMoreLayout = null;
        target.ivSlideMenu = null;
        target.rlList = null;
        target.llDefault = null;
    }
}
