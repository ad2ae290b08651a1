/*
 * Connects ProductCategoryActivity's four @Bind fields for ButterKnife. bind finds the title bar,
 * list, confirm button and next-step text by id in the source, casts each one to its field type
 * and assigns it, and unbind sets all four back to null.
 */
package com.bm.dmsmanage.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bm.dmsmanage.R;
import com.bm.dmsmanage.views.CustomTitleBar;

public class ProductCategoryActivity$$ViewBinder<T extends ProductCategoryActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.ctBar, "field 'ctBar'");
        target.ctBar = (CustomTitleBar) finder.castView(view, R.id.ctBar, "field 'ctBar'");
        // The description strings use the Java field names such as lvItem, not resource ids such
        // as lv_item, so a lookup error points at the field.
        view = (View) finder.findRequiredView(source, R.id.lv_item, "field 'lvItem'");
        target.lvItem = (ListView) finder.castView(view, R.id.lv_item, "field 'lvItem'");
        view = (View) finder.findRequiredView(source, R.id.bt_confirm, "field 'btConfirm'");
        target.btConfirm = (Button) finder.castView(view, R.id.bt_confirm, "field 'btConfirm'");
        view = (View) finder.findRequiredView(source, R.id.tv_next_step, "field 'tvNextStep'");
        target.tvNextStep = (TextView) finder.castView(view, R.id.tv_next_step, "field 'tvNextStep'");
    }

    @Override
    public void unbind(T target) {
        target.ctBar = null;
        target.lvItem = null;
        target.btConfirm = null;
        target.tvNextStep = null;
    }
}
