/*
 * Wires the activity's views when it is bound. Each of the four fields is looked up by its layout
 * id and cast to the field's type. The scan and select-product views also get a debounced click
 * listener that forwards to the activity's single onClick. unbind clears the same four fields so
 * the activity stops holding the views.
 */
package com.bm.dmsmanage.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bm.dmsmanage.R;
import com.bm.dmsmanage.views.CustomTitleBar;

public class SalesOrderH5Activity$$ViewBinder<T extends SalesOrderH5Activity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // A required lookup: if the layout lacks this id, binding fails instead of leaving the
        // field null, and the last string names the field in that error.
        view = finder.findRequiredView(source, R.id.ctBar, "field 'ctBar'");
        target.ctBar = finder.castView(view, R.id.ctBar, "field 'ctBar'");
        view = finder.findRequiredView(source, R.id.web, "field 'web'");
        target.web = finder.castView(view, R.id.web, "field 'web'");
        view = finder.findRequiredView(source, R.id.tv_sm, "field 'Tvsm' and method 'onClick'");
        target.Tvsm = finder.castView(view, R.id.tv_sm, "field 'Tvsm'");
        // Rapid repeated clicks collapse into one call, so a double tap does not start the scanner
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_select, "field 'Tvselect' and method 'onClick'");
        target.Tvselect = finder.castView(view, R.id.tv_select, "field 'Tvselect'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.ctBar = null;
        target.web = null;
        target.Tvsm = null;
        target.Tvselect = null;
    }
}
