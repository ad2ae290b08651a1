/*
 * Binds the billing details screen's views to the activity's fields and wires its submit button,
 * then clears those fields again. bind receives a finder and a source to search. It fills each of
 * the 35 view fields on the target by looking up the field's layout id and casting the view to the
 * field's declared type. The tv_sh view is not stored; it only gets a click listener that forwards
 * to the target's no-argument onClick. unbind resets the same 35 fields to null, so bind must have
 * run before any of them is read.
 */
package com.bm.dmsmanage.activity.sales;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bm.dmsmanage.R;
import com.bm.dmsmanage.views.CustomTitleBar;
import com.calmeto.views.NoScrollingListView;

/**
 * 开单详情Bind文件
 */
public class BillingDetailsActivity$$ViewBinder<T extends BillingDetailsActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Looks up each view through the finder, which searches the given source, and assigns it to
     * the matching package-visible field of the target. The quoted descriptions only label the
     * field or method in the error raised when a required view is absent or of the wrong type.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One scratch variable is reused for every lookup, since each view is written into its
        // field immediately after it is found.
        View view;
        // findRequiredView fails at once if the id is missing from the inflated layout, so every
        // id listed here must exist in the activity's layout or the screen cannot open.
        view = finder.findRequiredView(source, R.id.ctBar, "field 'ctBar'");
        // castView converts the found View to the field's type, inferred from the assignment. Here
        // that is the custom title bar; for lvGoodsDetails below it is a NoScrollingListView.
        target.ctBar = finder.castView(view, R.id.ctBar, "field 'ctBar'");
        view = finder.findRequiredView(source, R.id.tv_more_order_detail, "field 'tvMoreOrderDetail'");
        target.tvMoreOrderDetail = finder.castView(view, R.id.tv_more_order_detail, "field 'tvMoreOrderDetail'");
        view = finder.findRequiredView(source, R.id.lv_goods_details, "field 'lvGoodsDetails'");
        target.lvGoodsDetails = finder.castView(view, R.id.lv_goods_details, "field 'lvGoodsDetails'");
        view = finder.findRequiredView(source, R.id.tv_one, "field 'tvOne'");
        target.tvOne = finder.castView(view, R.id.tv_one, "field 'tvOne'");
        view = finder.findRequiredView(source, R.id.tv_two, "field 'tvTwo'");
        target.tvTwo = finder.castView(view, R.id.tv_two, "field 'tvTwo'");
        view = finder.findRequiredView(source, R.id.tv_six, "field 'tvSix'");
        target.tvSix = finder.castView(view, R.id.tv_six, "field 'tvSix'");
        view = finder.findRequiredView(source, R.id.tv_seven, "field 'tvSeven'");
        target.tvSeven = finder.castView(view, R.id.tv_seven, "field 'tvSeven'");
        view = finder.findRequiredView(source, R.id.tv_bz, "field 'tvBz'");
        target.tvBz = finder.castView(view, R.id.tv_bz, "field 'tvBz'");
        view = finder.findRequiredView(source, R.id.tv_skqx, "field 'tvSkqx'");
        target.tvSkqx = finder.castView(view, R.id.tv_skqx, "field 'tvSkqx'");
        view = finder.findRequiredView(source, R.id.tv_jhrq, "field 'tvJhrq'");
        target.tvJhrq = finder.castView(view, R.id.tv_jhrq, "field 'tvJhrq'");
        view = finder.findRequiredView(source, R.id.tv_crash, "field 'tvCrash'");
        target.tvCrash = finder.castView(view, R.id.tv_crash, "field 'tvCrash'");
        view = finder.findRequiredView(source, R.id.tv_whole_discount, "field 'tvWholeDiscount'");
        target.tvWholeDiscount = finder.castView(view, R.id.tv_whole_discount, "field 'tvWholeDiscount'");
        view = finder.findRequiredView(source, R.id.tv_discount_amount, "field 'tvDiscountAmount'");
        target.tvDiscountAmount = finder.castView(view, R.id.tv_discount_amount, "field 'tvDiscountAmount'");
        view = finder.findRequiredView(source, R.id.tv_dk, "field 'tvDk'");
        target.tvDk = finder.castView(view, R.id.tv_dk, "field 'tvDk'");
        view = finder.findRequiredView(source, R.id.tv_four, "field 'tvFour'");
        target.tvFour = finder.castView(view, R.id.tv_four, "field 'tvFour'");
        view = finder.findRequiredView(source, R.id.tv_five, "field 'tvFive'");
        target.tvFive = finder.castView(view, R.id.tv_five, "field 'tvFive'");
        view = finder.findRequiredView(source, R.id.tv_sj, "field 'tvSj'");
        target.tvSj = finder.castView(view, R.id.tv_sj, "field 'tvSj'");
        // This is the container whose visibility the activity toggles to show or hide the extra
        // order information.
        view = finder.findRequiredView(source, R.id.ll_order_information, "field 'llOrderInformation'");
        target.llOrderInformation = finder.castView(view, R.id.ll_order_information, "field 'llOrderInformation'");
        view = finder.findRequiredView(source, R.id.tv_hth, "field 'tvHth'");
        target.tvHth = finder.castView(view, R.id.tv_hth, "field 'tvHth'");
        view = finder.findRequiredView(source, R.id.tv_dwtt, "field 'tvDwtt'");
        target.tvDwtt = finder.castView(view, R.id.tv_dwtt, "field 'tvDwtt'");
        view = finder.findRequiredView(source, R.id.tv_shdz, "field 'tvShdz'");
        target.tvShdz = finder.castView(view, R.id.tv_shdz, "field 'tvShdz'");
        view = finder.findRequiredView(source, R.id.tv_ywy, "field 'tvYwy'");
        target.tvYwy = finder.castView(view, R.id.tv_ywy, "field 'tvYwy'");
        view = finder.findRequiredView(source, R.id.tv_cjr, "field 'tvCjr'");
        target.tvCjr = finder.castView(view, R.id.tv_cjr, "field 'tvCjr'");
        view = finder.findRequiredView(source, R.id.tv_cjrq, "field 'tvCjrq'");
        target.tvCjrq = finder.castView(view, R.id.tv_cjrq, "field 'tvCjrq'");
        view = finder.findRequiredView(source, R.id.lv_ylzd, "field 'lvYlzd'");
        target.lvYlzd = finder.castView(view, R.id.lv_ylzd, "field 'lvYlzd'");
        view = finder.findRequiredView(source, R.id.lv_zdyzd, "field 'lvZdyzd'");
        target.lvZdyzd = finder.castView(view, R.id.lv_zdyzd, "field 'lvZdyzd'");
        view = finder.findRequiredView(source, R.id.tv_look_fj, "field 'tvLookFj'");
        target.tvLookFj = finder.castView(view, R.id.tv_look_fj, "field 'tvLookFj'");
        view = finder.findRequiredView(source, R.id.tv_splc_title, "field 'tvSplcTitle'");
        target.tvSplcTitle = finder.castView(view, R.id.tv_splc_title, "field 'tvSplcTitle'");
        view = finder.findRequiredView(source, R.id.lv_splz, "field 'lvSplz'");
        target.lvSplz = finder.castView(view, R.id.lv_splz, "field 'lvSplz'");
        // This is the only editable view bound; its text is read when the tv_sh button is pressed.
        view = finder.findRequiredView(source, R.id.et_spyj, "field 'etSpyj'");
        target.etSpyj = finder.castView(view, R.id.et_spyj, "field 'etSpyj'");
        view = finder.findRequiredView(source, R.id.tv_ck, "field 'tvCk'");
        target.tvCk = finder.castView(view, R.id.tv_ck, "field 'tvCk'");
        view = finder.findRequiredView(source, R.id.tv_splc, "field 'tvSplc'");
        target.tvSplc = finder.castView(view, R.id.tv_splc, "field 'tvSplc'");
        view = finder.findRequiredView(source, R.id.ll_splc, "field 'llSplc'");
        target.llSplc = finder.castView(view, R.id.ll_splc, "field 'llSplc'");
        view = finder.findRequiredView(source, R.id.tv_eight, "field 'tvEight'");
        target.tvEight = finder.castView(view, R.id.tv_eight, "field 'tvEight'");
        view = finder.findRequiredView(source, R.id.ll_ck, "field 'llCk'");
        target.llCk = finder.castView(view, R.id.ll_ck, "field 'llCk'");
        // tv_sh is looked up only to attach a listener, so no field holds it and unbind has
        // nothing to clear for it.
        view = finder.findRequiredView(source, R.id.tv_sh, "method 'onClick'");
        // DebouncingOnClickListener drops clicks that arrive right after one it has just handled,
        // so a quick double tap does not submit the review twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Calls the no-argument onClick, not the activity's onClick(View), which serves
                // the other clickable views.
                target.onClick();
            }
        });
    }

    /**
     * Clears every field set in bind, in the same order, so a field added to bind must also be
     * nulled here. The click listener on tv_sh is left on the view.
     */
    @Override
    public void unbind(T target) {
        target.ctBar = null;
        target.tvMoreOrderDetail = null;
        target.lvGoodsDetails = null;
        target.tvOne = null;
        target.tvTwo = null;
        target.tvSix = null;
        target.tvSeven = null;
        target.tvBz = null;
        target.tvSkqx = null;
        target.tvJhrq = null;
        target.tvCrash = null;
        target.tvWholeDiscount = null;
        target.tvDiscountAmount = null;
        target.tvDk = null;
        target.tvFour = null;
        target.tvFive = null;
        target.tvSj = null;
        target.llOrderInformation = null;
        target.tvHth = null;
        target.tvDwtt = null;
        target.tvShdz = null;
        target.tvYwy = null;
        target.tvCjr = null;
        target.tvCjrq = null;
        target.lvYlzd = null;
        target.lvZdyzd = null;
        target.tvLookFj = null;
        target.tvSplcTitle = null;
        target.lvSplz = null;
        target.etSpyj = null;
        target.tvCk = null;
        target.tvSplc = null;
        target.llSplc = null;
        target.tvEight = null;
        target.llCk = null;
    }
}
