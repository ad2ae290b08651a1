/*
 * Binds the views of SalesProductDetailActivity through ButterKnife: bind looks up each view id
 * under the source, casts it to the declared field type and stores it in the matching activity
 * field, and unbind sets those same fields back to null. The two methods must stay in step field
 * for field, so that every reference bind sets is cleared again by unbind. Most fields fall into
 * rows made of one or two TextViews plus a LinearLayout whose visibility the activity controls, so
 * the activity can hide a whole row with a single call.
 */
package com.bm.dmsmanage.views;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bm.dmsmanage.R;

/**
 * The type parameter lets this binder serve SalesProductDetailActivity or any subclass, because it
 * touches only fields declared on that activity. Those fields are package-private, so this class
 * has to stay in the same package to assign them.
 */
public class SalesProductDetailActivity$$ViewBinder<T extends SalesProductDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, so each id must exist under source. If one is missing,
   * ButterKnife throws with a message built from the quoted description, and castView fails the
   * same way if a view does not fit the field's type. The lookups run in a fixed order and stop at
   * the first failure, which leaves earlier fields assigned and later ones untouched.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single reused reference: each view is found, then cast and assigned at once, before the
    // next lookup overwrites it.
    View view;
    // The third argument is only message text used when a lookup or cast fails. It names the Java
    // field, such as 'ctBar' or 'tvSl', not the resource id, so it must be updated whenever a
    // field is renamed.
    view = finder.findRequiredView(source, R.id.ctBar, "field 'ctBar'");
    target.ctBar = finder.castView(view, R.id.ctBar, "field 'ctBar'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'");
    target.tv_title_name = finder.castView(view, R.id.tv_title_name, "field 'tv_title_name'");
    view = finder.findRequiredView(source, R.id.tv_sl, "field 'tvSl'");
    target.tvSl = finder.castView(view, R.id.tv_sl, "field 'tvSl'");
    view = finder.findRequiredView(source, R.id.ll_sl, "field 'llSl'");
    target.llSl = finder.castView(view, R.id.ll_sl, "field 'llSl'");
    view = finder.findRequiredView(source, R.id.tv_slv, "field 'tvSlv'");
    target.tvSlv = finder.castView(view, R.id.tv_slv, "field 'tvSlv'");
    view = finder.findRequiredView(source, R.id.ll_slv, "field 'llSlv'");
    target.llSlv = finder.castView(view, R.id.ll_slv, "field 'llSlv'");
    view = finder.findRequiredView(source, R.id.tv_dj, "field 'tvDj'");
    target.tvDj = finder.castView(view, R.id.tv_dj, "field 'tvDj'");
    view = finder.findRequiredView(source, R.id.ll_dj, "field 'llDj'");
    target.llDj = finder.castView(view, R.id.ll_dj, "field 'llDj'");
    view = finder.findRequiredView(source, R.id.tv_je, "field 'tvJe'");
    target.tvJe = finder.castView(view, R.id.tv_je, "field 'tvJe'");
    view = finder.findRequiredView(source, R.id.ll_je, "field 'llJe'");
    target.llJe = finder.castView(view, R.id.ll_je, "field 'llJe'");
    // Nine numbered groups follow, for indexes 1 to 9. Each binds a header TextView, a value
    // TextView and their LinearLayout row, and the activity fills group n from list position n-1.
    view = finder.findRequiredView(source, R.id.tv_head1, "field 'tvHead1'");
    target.tvHead1 = finder.castView(view, R.id.tv_head1, "field 'tvHead1'");
    view = finder.findRequiredView(source, R.id.tv_ylzd1, "field 'tvYlzd1'");
    target.tvYlzd1 = finder.castView(view, R.id.tv_ylzd1, "field 'tvYlzd1'");
    view = finder.findRequiredView(source, R.id.ll_ylzd1, "field 'llYlzd1'");
    target.llYlzd1 = finder.castView(view, R.id.ll_ylzd1, "field 'llYlzd1'");
    view = finder.findRequiredView(source, R.id.tv_head2, "field 'tvHead2'");
    target.tvHead2 = finder.castView(view, R.id.tv_head2, "field 'tvHead2'");
    view = finder.findRequiredView(source, R.id.tv_ylzd2, "field 'tvYlzd2'");
    target.tvYlzd2 = finder.castView(view, R.id.tv_ylzd2, "field 'tvYlzd2'");
    view = finder.findRequiredView(source, R.id.ll_ylzd2, "field 'llYlzd2'");
    target.llYlzd2 = finder.castView(view, R.id.ll_ylzd2, "field 'llYlzd2'");
    view = finder.findRequiredView(source, R.id.tv_head3, "field 'tvHead3'");
    target.tvHead3 = finder.castView(view, R.id.tv_head3, "field 'tvHead3'");
    view = finder.findRequiredView(source, R.id.tv_ylzd3, "field 'tvYlzd3'");
    target.tvYlzd3 = finder.castView(view, R.id.tv_ylzd3, "field 'tvYlzd3'");
    view = finder.findRequiredView(source, R.id.ll_ylzd3, "field 'llYlzd3'");
    target.llYlzd3 = finder.castView(view, R.id.ll_ylzd3, "field 'llYlzd3'");
    view = finder.findRequiredView(source, R.id.tv_head4, "field 'tvHead4'");
    target.tvHead4 = finder.castView(view, R.id.tv_head4, "field 'tvHead4'");
    view = finder.findRequiredView(source, R.id.tv_ylzd4, "field 'tvYlzd4'");
    target.tvYlzd4 = finder.castView(view, R.id.tv_ylzd4, "field 'tvYlzd4'");
    view = finder.findRequiredView(source, R.id.ll_ylzd4, "field 'llYlzd4'");
    target.llYlzd4 = finder.castView(view, R.id.ll_ylzd4, "field 'llYlzd4'");
    view = finder.findRequiredView(source, R.id.tv_head5, "field 'tvHead5'");
    target.tvHead5 = finder.castView(view, R.id.tv_head5, "field 'tvHead5'");
    view = finder.findRequiredView(source, R.id.tv_ylzd5, "field 'tvYlzd5'");
    target.tvYlzd5 = finder.castView(view, R.id.tv_ylzd5, "field 'tvYlzd5'");
    view = finder.findRequiredView(source, R.id.ll_ylzd5, "field 'llYlzd5'");
    target.llYlzd5 = finder.castView(view, R.id.ll_ylzd5, "field 'llYlzd5'");
    view = finder.findRequiredView(source, R.id.tv_head6, "field 'tvHead6'");
    target.tvHead6 = finder.castView(view, R.id.tv_head6, "field 'tvHead6'");
    view = finder.findRequiredView(source, R.id.tv_ylzd6, "field 'tvYlzd6'");
    target.tvYlzd6 = finder.castView(view, R.id.tv_ylzd6, "field 'tvYlzd6'");
    view = finder.findRequiredView(source, R.id.ll_ylzd6, "field 'llYlzd6'");
    target.llYlzd6 = finder.castView(view, R.id.ll_ylzd6, "field 'llYlzd6'");
    view = finder.findRequiredView(source, R.id.tv_head7, "field 'tvHead7'");
    target.tvHead7 = finder.castView(view, R.id.tv_head7, "field 'tvHead7'");
    view = finder.findRequiredView(source, R.id.tv_ylzd7, "field 'tvYlzd7'");
    target.tvYlzd7 = finder.castView(view, R.id.tv_ylzd7, "field 'tvYlzd7'");
    view = finder.findRequiredView(source, R.id.ll_ylzd7, "field 'llYlzd7'");
    target.llYlzd7 = finder.castView(view, R.id.ll_ylzd7, "field 'llYlzd7'");
    view = finder.findRequiredView(source, R.id.tv_head8, "field 'tvHead8'");
    target.tvHead8 = finder.castView(view, R.id.tv_head8, "field 'tvHead8'");
    view = finder.findRequiredView(source, R.id.tv_ylzd8, "field 'tvYlzd8'");
    target.tvYlzd8 = finder.castView(view, R.id.tv_ylzd8, "field 'tvYlzd8'");
    view = finder.findRequiredView(source, R.id.ll_ylzd8, "field 'llYlzd8'");
    target.llYlzd8 = finder.castView(view, R.id.ll_ylzd8, "field 'llYlzd8'");
    view = finder.findRequiredView(source, R.id.tv_head9, "field 'tvHead9'");
    target.tvHead9 = finder.castView(view, R.id.tv_head9, "field 'tvHead9'");
    view = finder.findRequiredView(source, R.id.tv_ylzd9, "field 'tvYlzd9'");
    target.tvYlzd9 = finder.castView(view, R.id.tv_ylzd9, "field 'tvYlzd9'");
    view = finder.findRequiredView(source, R.id.ll_ylzd9, "field 'llYlzd9'");
    target.llYlzd9 = finder.castView(view, R.id.ll_ylzd9, "field 'llYlzd9'");
    // tvZy is bound without a LinearLayout partner, so the activity can set its text but has no
    // row here to hide for it.
    view = finder.findRequiredView(source, R.id.tv_zy, "field 'tvZy'");
    target.tvZy = finder.castView(view, R.id.tv_zy, "field 'tvZy'");
    view = finder.findRequiredView(source, R.id.tv_ck, "field 'tvCk'");
    target.tvCk = finder.castView(view, R.id.tv_ck, "field 'tvCk'");
    view = finder.findRequiredView(source, R.id.ll_ck, "field 'llCk'");
    target.llCk = finder.castView(view, R.id.ll_ck, "field 'llCk'");
    // The Ph and Xlh groups each bind a label TextView, a separate value TextView and a row. Ck,
    // by contrast, has one TextView plus its row.
    view = finder.findRequiredView(source, R.id.tv_ph, "field 'tvPh'");
    target.tvPh = finder.castView(view, R.id.tv_ph, "field 'tvPh'");
    view = finder.findRequiredView(source, R.id.tv_ph_value, "field 'tvPhValue'");
    target.tvPhValue = finder.castView(view, R.id.tv_ph_value, "field 'tvPhValue'");
    view = finder.findRequiredView(source, R.id.ll_ph, "field 'llPh'");
    target.llPh = finder.castView(view, R.id.ll_ph, "field 'llPh'");
    view = finder.findRequiredView(source, R.id.tv_xlh, "field 'tvXlh'");
    target.tvXlh = finder.castView(view, R.id.tv_xlh, "field 'tvXlh'");
    view = finder.findRequiredView(source, R.id.tv_xlh_value, "field 'tvXlhValue'");
    target.tvXlhValue = finder.castView(view, R.id.tv_xlh_value, "field 'tvXlhValue'");
    view = finder.findRequiredView(source, R.id.ll_xlh, "field 'llXlh'");
    target.llXlh = finder.castView(view, R.id.ll_xlh, "field 'llXlh'");
  }

  /**
   * Clears each of the 46 fields that bind assigns, so the activity stops holding the views. It
   * only writes null and never reads the fields, so it still runs if bind stopped part way.
   */
  @Override
  public void unbind(T target) {
    target.ctBar = null;
    target.tv_title_name = null;
    target.tvSl = null;
    target.llSl = null;
    target.tvSlv = null;
    target.llSlv = null;
    target.tvDj = null;
    target.llDj = null;
    target.tvJe = null;
    target.llJe = null;
    target.tvHead1 = null;
    target.tvYlzd1 = null;
    target.llYlzd1 = null;
    target.tvHead2 = null;
    target.tvYlzd2 = null;
    target.llYlzd2 = null;
    target.tvHead3 = null;
    target.tvYlzd3 = null;
    target.llYlzd3 = null;
    target.tvHead4 = null;
    target.tvYlzd4 = null;
    target.llYlzd4 = null;
    target.tvHead5 = null;
    target.tvYlzd5 = null;
    target.llYlzd5 = null;
    target.tvHead6 = null;
    target.tvYlzd6 = null;
    target.llYlzd6 = null;
    target.tvHead7 = null;
    target.tvYlzd7 = null;
    target.llYlzd7 = null;
    target.tvHead8 = null;
    target.tvYlzd8 = null;
    target.llYlzd8 = null;
    target.tvHead9 = null;
    target.tvYlzd9 = null;
    target.llYlzd9 = null;
    target.tvZy = null;
    target.tvCk = null;
    target.llCk = null;
    target.tvPh = null;
    target.tvPhValue = null;
    target.llPh = null;
    target.tvXlh = null;
    target.tvXlhValue = null;
    target.llXlh = null;
  }
}
