/*
 * Connects each view field of GoodsManageActivity to a view in the layout. bind looks up each id
 * with findRequiredView, which uses the quoted field name in its failure message if the id is
 * absent, and then castView turns the view into the field's declared type. unbind sets the same
 * six fields back to null. The fields hold views only between a bind call and the matching unbind
 * call.
 */
package com.bm.dmsmanage.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bm.dmsmanage.R;
import com.bm.dmsmanage.views.CustomTitleBar;
import com.calmeto.views.ptr.layout.PtrAutoLoadMoreLayout;

public class GoodsManageActivity$$ViewBinder<T extends com.bm.dmsmanage.activity.GoodsManageActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup; each find is followed right away by the cast that
        // stores it into the target.
        View view;
        view = finder.findRequiredView(source, R.id.ctBar, "field 'ctBar'");
        target.ctBar = finder.castView(view, R.id.ctBar, "field 'ctBar'");
        view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
        target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'");
        view = finder.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty'");
        target.tvEmpty = finder.castView(view, R.id.tv_empty, "field 'tvEmpty'");
        // The description is split over two literals, but it concatenates to the same "field '…'"
        // form as the other lookups.
        view = finder.findRequiredView(source, R.id.ptrAutoLoadMoreLayout, "field " +
                "'ptrAutoLoadMoreLayout'");
        target.ptrAutoLoadMoreLayout = finder.castView(view, R.id.ptrAutoLoadMoreLayout,
                "field 'ptrAutoLoadMoreLayout'");
        view = finder.findRequiredView(source, R.id.rl_list, "field 'rlList'");
        target.rlList = finder.castView(view, R.id.rl_list, "field 'rlList'");
        view = finder.findRequiredView(source, R.id.ll_default, "field 'llDefault'");
        target.llDefault = finder.castView(view, R.id.ll_default, "field 'llDefault'");
    }

    @Override
    public void unbind(T target) {
        // unbind clears exactly the fields that bind assigned, so the target stops referencing the
        // views.
        target.ctBar = null;
        target.etSearch = null;
        target.tvEmpty = null;
        target.ptrAutoLoadMoreLayout = null;
        target.rlList = null;
        target.llDefault = null;
    }
}
