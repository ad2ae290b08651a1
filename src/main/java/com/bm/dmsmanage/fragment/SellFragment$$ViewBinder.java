/*
 * Looks up the 24 views that SellFragment keeps in fields, by resource id inside the given source,
 * casts each one to its field's widget type and stores it on the target. unbind later clears the
 * same 24 fields. bind has to run before the fragment touches any of these fields, because the
 * fragment's click wiring and its permission-based hiding dereference all of them. The quoted
 * field names are only used in the error messages from ButterKnife's finder, so that a failure
 * names the field that could not be bound.
 */
package com.bm.dmsmanage.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.bm.dmsmanage.R;

/**
 * The type bound T lets this binder fill a SellFragment or any subclass of it, since it only
 * assigns the fields declared on SellFragment.
 */
public class SellFragment$$ViewBinder<T extends SellFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView throws instead of returning null when an id is absent from source, and
     * castView throws when the found view is not the declared widget type. A layout that lacks any
     * of these ids, or uses another widget for one, therefore fails here rather than later in
     * addListener.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View rlMenu1View = (View) finder.findRequiredView(source,R.id.rl_menu1,"field 'rlMenu1'");
        target.rlMenu1 = (RelativeLayout) finder.castView(rlMenu1View,R.id.rl_menu1,"field 'rlMenu1'");
        View rlMenu2View = (View) finder.findRequiredView(source,R.id.rl_menu2,"field 'rlMenu2'");
        target.rlMenu2 = (RelativeLayout) finder.castView(rlMenu2View,R.id.rl_menu2,"field 'rlMenu2'");
        View rlMenu3View = (View) finder.findRequiredView(source,R.id.rl_menu3,"field 'rlMenu3'");
        target.rlMenu3 = (RelativeLayout) finder.castView(rlMenu3View,R.id.rl_menu3,"field 'rlMenu3'");
        // The _1 ids are separate views from rl_menu1 to rl_menu3, so both sets are bound; the
        // fragment treats them as distinct items that start different activities.
        View rlMenu1_1View = (View) finder.findRequiredView(source,R.id.rl_menu1_1,"field 'rlMenu1_1'");
        target.rlMenu1_1 = (RelativeLayout) finder.castView(rlMenu1_1View,R.id.rl_menu1_1,"field 'rlMenu1_1'");
        View rlMenu2_1View = (View) finder.findRequiredView(source,R.id.rl_menu2_1,"field 'rlMenu2_1'");
        target.rlMenu2_1 = (RelativeLayout) finder.castView(rlMenu2_1View,R.id.rl_menu2_1,"field 'rlMenu2_1'");
        View rlMenu3_1View = (View) finder.findRequiredView(source,R.id.rl_menu3_1,"field 'rlMenu3_1'");
        target.rlMenu3_1 = (RelativeLayout) finder.castView(rlMenu3_1View,R.id.rl_menu3_1,"field 'rlMenu3_1'");
        View rlMenu4View = (View) finder.findRequiredView(source,R.id.rl_menu4,"field 'rlMenu4'");
        target.rlMenu4 = (RelativeLayout) finder.castView(rlMenu4View,R.id.rl_menu4,"field 'rlMenu4'");
        View rlMenu5View = (View) finder.findRequiredView(source,R.id.rl_menu5,"field 'rlMenu5'");
        target.rlMenu5 = (RelativeLayout) finder.castView(rlMenu5View,R.id.rl_menu5,"field 'rlMenu5'");
        View rlMenu6View = (View) finder.findRequiredView(source,R.id.rl_menu6,"field 'rlMenu6'");
        target.rlMenu6 = (RelativeLayout) finder.castView(rlMenu6View,R.id.rl_menu6,"field 'rlMenu6'");
        View rlMenu7View = (View) finder.findRequiredView(source,R.id.rl_menu7,"field 'rlMenu7'");
        target.rlMenu7 = (RelativeLayout) finder.castView(rlMenu7View,R.id.rl_menu7,"field 'rlMenu7'");
        View rlMenu8View = (View) finder.findRequiredView(source,R.id.rl_menu8,"field 'rlMenu8'");
        target.rlMenu8 = (RelativeLayout) finder.castView(rlMenu8View,R.id.rl_menu8,"field 'rlMenu8'");
        View rlMenu9View = (View) finder.findRequiredView(source,R.id.rl_menu9,"field 'rlMenu9'");
        target.rlMenu9 = (RelativeLayout) finder.castView(rlMenu9View,R.id.rl_menu9,"field 'rlMenu9'");
        View rlMenu10View = (View) finder.findRequiredView(source,R.id.rl_menu10,"field 'rlMenu10'");
        target.rlMenu10 = (RelativeLayout) finder.castView(rlMenu10View,R.id.rl_menu10,"field 'rlMenu10'");
        View rlMenu11View = (View) finder.findRequiredView(source,R.id.rl_menu11,"field 'rlMenu11'");
        target.rlMenu11 = (RelativeLayout) finder.castView(rlMenu11View,R.id.rl_menu11,"field 'rlMenu11'");
        View rlMenu12View = (View) finder.findRequiredView(source,R.id.rl_menu12,"field 'rlMenu12'");
        target.rlMenu12 = (RelativeLayout) finder.castView(rlMenu12View,R.id.rl_menu12,"field 'rlMenu12'");
        View rlMenu13View = (View) finder.findRequiredView(source,R.id.rl_menu13,"field 'rlMenu13'");
        target.rlMenu13 = (RelativeLayout) finder.castView(rlMenu13View,R.id.rl_menu13,"field 'rlMenu13'");
        View rlMenu14View = (View) finder.findRequiredView(source,R.id.rl_menu14,"field 'rlMenu14'");
        target.rlMenu14 = (RelativeLayout) finder.castView(rlMenu14View,R.id.rl_menu14,"field 'rlMenu14'");
        View rlMenu15View = (View) finder.findRequiredView(source,R.id.rl_menu15,"field 'rlMenu15'");
        target.rlMenu15 = (RelativeLayout) finder.castView(rlMenu15View,R.id.rl_menu15,"field 'rlMenu15'");
        View rlMenu16View = (View) finder.findRequiredView(source,R.id.rl_menu16,"field 'rlMenu16'");
        target.rlMenu16 = (RelativeLayout) finder.castView(rlMenu16View,R.id.rl_menu16,"field 'rlMenu16'");
        View rlMenu17View = (View) finder.findRequiredView(source,R.id.rl_menu17,"field 'rlMenu17'");
        target.rlMenu17 = (RelativeLayout) finder.castView(rlMenu17View,R.id.rl_menu17,"field 'rlMenu17'");
        View rlMenu18View = (View) finder.findRequiredView(source,R.id.rl_menu18,"field 'rlMenu18'");
        target.rlMenu18 = (RelativeLayout) finder.castView(rlMenu18View,R.id.rl_menu18,"field 'rlMenu18'");
        View rlMenu19View = (View) finder.findRequiredView(source,R.id.rl_menu19,"field 'rlMenu19'");
        target.rlMenu19 = (RelativeLayout) finder.castView(rlMenu19View,R.id.rl_menu19,"field 'rlMenu19'");
        View rlMenu20View = (View) finder.findRequiredView(source,R.id.rl_menu20,"field 'rlMenu20'");
        target.rlMenu20 = (RelativeLayout) finder.castView(rlMenu20View,R.id.rl_menu20,"field 'rlMenu20'");
        // The layout id is iv_backs while the field is ivBack; the message string names the field,
        // so an error here reports 'ivBack' even though the lookup used iv_backs.
        View ivBackView = (View) finder.findRequiredView(source,R.id.iv_backs,"field 'ivBack'");
        target.ivBack = (ImageView) finder.castView(ivBackView,R.id.iv_backs,"field 'ivBack'");
    }
    /**
     * Drops the view references so the target no longer holds them; any later call to the
     * fragment's addListener or initUi would then dereference null fields.
     */
    @Override
    public void unbind(T target) {
        // Clears the fields in the same order bind assigned them; a field added to bind needs a
        // matching line here, or it keeps its view after unbinding.
        target.rlMenu1 = null;
        target.rlMenu2 = null;
        target.rlMenu3 = null;
        target.rlMenu1_1 = null;
        target.rlMenu2_1 = null;
        target.rlMenu3_1 = null;
        target.rlMenu4 = null;
        target.rlMenu5 = null;
        target.rlMenu6 = null;
        target.rlMenu7 = null;
        target.rlMenu8 = null;
        target.rlMenu9 = null;
        target.rlMenu10 = null;
        target.rlMenu11 = null;
        target.rlMenu12 = null;
        target.rlMenu13 = null;
        target.rlMenu14 = null;
        target.rlMenu15 = null;
        target.rlMenu16 = null;
        target.rlMenu17 = null;
        target.rlMenu18 = null;
        target.rlMenu19 = null;
        target.rlMenu20 = null;
        target.ivBack = null;
    }
}
