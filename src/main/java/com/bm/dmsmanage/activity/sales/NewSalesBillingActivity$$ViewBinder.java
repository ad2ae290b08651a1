/*
 * Binds the views of a sales-billing layout onto fields of a NewSalesBillingActivity, or a
 * subclass of it, and routes their clicks to its single onClick(View) method. bind looks up each
 * id in the source through the ButterKnife Finder, types each view to its field, and gives
 * clickable views a DebouncingOnClickListener that passes the clicked View to target.onClick.
 * unbind sets the same 120 fields back to null. bind needs a layout that already holds every id
 * listed. It fills fields in the order written, so a failure part way leaves the earlier fields
 * set and the later ones untouched.
 */
package com.bm.dmsmanage.activity.sales;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bm.dmsmanage.R;

/**
 * ButterKnife.ViewBinder for the target type. T is bounded by NewSalesBillingActivity, so every
 * field written and the onClick method called through target must be declared there and must not
 * be private. The class holds no state of its own; all results land in target's fields.
 */
public class NewSalesBillingActivity$$ViewBinder<T extends NewSalesBillingActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup goes through finder against source, so the same code serves any kind of source
   * the Finder can search. Every view here is required, and none is optional, so the first missing
   * id throws and stops bind before the remaining fields are set. target is final because the
   * anonymous listeners below capture it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View ctBar;
    // findRequiredView throws if source has no view with this id. The third argument is only the
    // text for that error, naming what the id was meant to fill, so keep it in step with the field
    // name when renaming.
    ctBar = (View) finder.findRequiredView(source, R.id.ctBar, "field 'ctBar'");
    // castView hands back the found view typed as whatever ctBar is declared as in the target. If
    // the layout puts a view of another type under this id, this step fails instead of storing it.
    target.ctBar = finder.castView(ctBar, R.id.ctBar, "field 'ctBar'");
    View tvAddGoods;
    // The description names both the field and onClick because this one id feeds both, so a lookup
    // failure here reports both uses.
    tvAddGoods = (View) finder.findRequiredView(source, R.id.tv_add_goods, "field 'tvAddGoods' and method 'onClick'");
    target.tvAddGoods = finder.castView(tvAddGoods, R.id.tv_add_goods, "field 'tvAddGoods'");
    // The listener is set only after the field assignment succeeds, so a failed cast above leaves
    // this view without a handler. DebouncingOnClickListener keeps one enabled flag shared by all
    // its instances. A click clears the flag, posts a reset to the view, then calls doClick. A
    // second tap on any debounced view here before the main thread runs that reset is therefore
    // dropped.
    tvAddGoods.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        // Every clickable view forwards to this same target.onClick, passing the view that was
        // clicked. That View, for example its id, is the only thing onClick has to tell a tap on
        // tvAddGoods from one on tvSave.
        target.onClick(p0);
      }
    });
    View rlOrderType;
    // rlOrderType, like each listener-bearing view here, gets its own anonymous listener object.
    // These objects differ only in the view they are attached to, so changing what a click does
    // means changing target.onClick, not these classes.
    rlOrderType = (View) finder.findRequiredView(source, R.id.rl_order_type, "field 'rlOrderType' and method 'onClick'");
    target.rlOrderType = finder.castView(rlOrderType, R.id.rl_order_type, "field 'rlOrderType'");
    rlOrderType.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    View rlInvoiceType;
    rlInvoiceType = (View) finder.findRequiredView(source, R.id.rl_invoice_type, "field 'rlInvoiceType' and method 'onClick'");
    target.rlInvoiceType = finder.castView(rlInvoiceType, R.id.rl_invoice_type, "field 'rlInvoiceType'");
    rlInvoiceType.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    View rlCollectionTerm;
    // Same lookup, cast and listener sequence as the blocks above. The order of blocks only
    // decides which error surfaces first when several ids are missing, since the first failing
    // lookup ends bind.
    rlCollectionTerm = (View) finder.findRequiredView(source, R.id.rl_collection_term, "field 'rlCollectionTerm' and method 'onClick'");
    target.rlCollectionTerm = finder.castView(rlCollectionTerm, R.id.rl_collection_term, "field 'rlCollectionTerm'");
    rlCollectionTerm.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    View rlDeliveryDate;
    // rlDeliveryDate gets a listener, while tvDeliveryDate next is bound as a field only. A view's
    // clicks reach onClick only if its block here calls setOnClickListener.
    rlDeliveryDate = (View) finder.findRequiredView(source, R.id.rl_delivery_date, "field 'rlDeliveryDate' and method 'onClick'");
    target.rlDeliveryDate = finder.castView(rlDeliveryDate, R.id.rl_delivery_date, "field 'rlDeliveryDate'");
    rlDeliveryDate.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    View tvDeliveryDate;
    // Field-only binding: the description names no method and nothing here attaches a listener.
    // Any listener tvDeliveryDate needs must be set somewhere other than this binder.
    tvDeliveryDate = (View) finder.findRequiredView(source, R.id.tv_delivery_date, "field 'tvDeliveryDate'");
    target.tvDeliveryDate = finder.castView(tvDeliveryDate, R.id.tv_delivery_date, "field 'tvDeliveryDate'");
    View tvDate;
    tvDate = (View) finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.tvDate = finder.castView(tvDate, R.id.tv_date, "field 'tvDate'");
    View etRemarks;
    etRemarks = (View) finder.findRequiredView(source, R.id.et_remarks, "field 'etRemarks'");
    target.etRemarks = finder.castView(etRemarks, R.id.et_remarks, "field 'etRemarks'");
    View scView;
    // scView is bound like the rest; its declared type in the target decides what castView must
    // accept, so the layout view under R.id.scView has to match it.
    scView = (View) finder.findRequiredView(source, R.id.scView, "field 'scView'");
    target.scView = finder.castView(scView, R.id.scView, "field 'scView'");
    View tvMoreOrderDetail;
    tvMoreOrderDetail = (View) finder.findRequiredView(source, R.id.tv_more_order_detail, "field 'tvMoreOrderDetail' and method 'onClick'");
    target.tvMoreOrderDetail = finder.castView(tvMoreOrderDetail, R.id.tv_more_order_detail, "field 'tvMoreOrderDetail'");
    tvMoreOrderDetail.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    View llOrderInformation;
    llOrderInformation = (View) finder.findRequiredView(source, R.id.ll_order_information, "field 'llOrderInformation'");
    target.llOrderInformation = finder.castView(llOrderInformation, R.id.ll_order_information, "field 'llOrderInformation'");
    View tvOrderTypeSelect;
    tvOrderTypeSelect = (View) finder.findRequiredView(source, R.id.tv_order_type_select, "field 'tvOrderTypeSelect'");
    target.tvOrderTypeSelect = finder.castView(tvOrderTypeSelect, R.id.tv_order_type_select, "field 'tvOrderTypeSelect'");
    View tvInvoiceTypeSelect;
    tvInvoiceTypeSelect = (View) finder.findRequiredView(source, R.id.tv_invoice_type_select, "field 'tvInvoiceTypeSelect'");
    target.tvInvoiceTypeSelect = finder.castView(tvInvoiceTypeSelect, R.id.tv_invoice_type_select, "field 'tvInvoiceTypeSelect'");
    View tvCollectionTermSelect;
    tvCollectionTermSelect = (View) finder.findRequiredView(source, R.id.tv_collection_term_select, "field 'tvCollectionTermSelect'");
    target.tvCollectionTermSelect = finder.castView(tvCollectionTermSelect, R.id.tv_collection_term_select, "field 'tvCollectionTermSelect'");
    View tvChooseWareHouse;
    // The id tv_choose_warehouse and the field tvChooseWareHouse differ in spelling and case. The
    // link between them is written only here, so renaming the field means updating this block and
    // its line in unbind, or this class no longer compiles.
    tvChooseWareHouse = (View) finder.findRequiredView(source, R.id.tv_choose_warehouse, "field 'tvChooseWareHouse' and method 'onClick'");
    target.tvChooseWareHouse = finder.castView(tvChooseWareHouse, R.id.tv_choose_warehouse, "field 'tvChooseWareHouse'");
    tvChooseWareHouse.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    View tvCustomerName;
    // tvCustomerName is both kept as a field and made clickable. Its clicks go to the same onClick
    // as every other view here.
    tvCustomerName = (View) finder.findRequiredView(source, R.id.tv_customer_name, "field 'tvCustomerName' and method 'onClick'");
    target.tvCustomerName = finder.castView(tvCustomerName, R.id.tv_customer_name, "field 'tvCustomerName'");
    tvCustomerName.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    View etName;
    etName = (View) finder.findRequiredView(source, R.id.et_name, "field 'etName'");
    target.etName = finder.castView(etName, R.id.et_name, "field 'etName'");
    View etSj;
    // etSj and etDh, like etName above, are bound as fields only; whatever reads or fills them
    // does so through the target's fields after bind has run.
    etSj = (View) finder.findRequiredView(source, R.id.et_sj, "field 'etSj'");
    target.etSj = finder.castView(etSj, R.id.et_sj, "field 'etSj'");
    View etDh;
    etDh = (View) finder.findRequiredView(source, R.id.et_dh, "field 'etDh'");
    target.etDh = finder.castView(etDh, R.id.et_dh, "field 'etDh'");
    View ivPhoto1;
    // ivPhoto1 to ivPhoto4 each get their own listener but share one handler. onClick has to tell
    // the four apart from the View it receives.
    ivPhoto1 = (View) finder.findRequiredView(source, R.id.iv_photo1, "field 'ivPhoto1' and method 'onClick'");
    target.ivPhoto1 = finder.castView(ivPhoto1, R.id.iv_photo1, "field 'ivPhoto1'");
    ivPhoto1.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    View ivPhoto2;
    ivPhoto2 = (View) finder.findRequiredView(source, R.id.iv_photo2, "field 'ivPhoto2' and method 'onClick'");
    target.ivPhoto2 = finder.castView(ivPhoto2, R.id.iv_photo2, "field 'ivPhoto2'");
    ivPhoto2.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    View ivPhoto3;
    ivPhoto3 = (View) finder.findRequiredView(source, R.id.iv_photo3, "field 'ivPhoto3' and method 'onClick'");
    target.ivPhoto3 = finder.castView(ivPhoto3, R.id.iv_photo3, "field 'ivPhoto3'");
    ivPhoto3.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    View ivPhoto4;
    ivPhoto4 = (View) finder.findRequiredView(source, R.id.iv_photo4, "field 'ivPhoto4' and method 'onClick'");
    target.ivPhoto4 = finder.castView(ivPhoto4, R.id.iv_photo4, "field 'ivPhoto4'");
    ivPhoto4.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    View etJe;
    // etJe, etZdzk and etZkhje are field-only. Nothing here links their contents; any arithmetic
    // between them lives in the target.
    etJe = (View) finder.findRequiredView(source, R.id.et_je, "field 'etJe'");
    target.etJe = finder.castView(etJe, R.id.et_je, "field 'etJe'");
    View etZdzk;
    etZdzk = (View) finder.findRequiredView(source, R.id.et_zdzk, "field 'etZdzk'");
    target.etZdzk = finder.castView(etZdzk, R.id.et_zdzk, "field 'etZdzk'");
    View etZkhje;
    etZkhje = (View) finder.findRequiredView(source, R.id.et_zkhje, "field 'etZkhje'");
    target.etZkhje = finder.castView(etZkhje, R.id.et_zkhje, "field 'etZkhje'");
    View etHth;
    etHth = (View) finder.findRequiredView(source, R.id.et_hth, "field 'etHth'");
    target.etHth = finder.castView(etHth, R.id.et_hth, "field 'etHth'");
    View llHth;
    // llHth is bound separately from etHth above, under its own id, so the layout must hold both
    // even if only one is used.
    llHth = (View) finder.findRequiredView(source, R.id.ll_hth, "field 'llHth'");
    target.llHth = finder.castView(llHth, R.id.ll_hth, "field 'llHth'");
    View tvDwtt;
    // tvDwtt, like tvYwy below, is clickable and is also kept as a field, so the target can both
    // react to taps and change the view afterwards.
    tvDwtt = (View) finder.findRequiredView(source, R.id.tv_dwtt, "field 'tvDwtt' and method 'onClick'");
    target.tvDwtt = finder.castView(tvDwtt, R.id.tv_dwtt, "field 'tvDwtt'");
    tvDwtt.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    View etShdz;
    etShdz = (View) finder.findRequiredView(source, R.id.et_shdz, "field 'etShdz'");
    target.etShdz = finder.castView(etShdz, R.id.et_shdz, "field 'etShdz'");
    View tvYwy;
    tvYwy = (View) finder.findRequiredView(source, R.id.tv_ywy, "field 'tvYwy' and method 'onClick'");
    target.tvYwy = finder.castView(tvYwy, R.id.tv_ywy, "field 'tvYwy'");
    tvYwy.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    View tvCjrq;
    // tvCjrq is field-only and gets no listener, unlike tvYwy just above.
    tvCjrq = (View) finder.findRequiredView(source, R.id.tv_cjrq, "field 'tvCjrq'");
    target.tvCjrq = finder.castView(tvCjrq, R.id.tv_cjrq, "field 'tvCjrq'");
    View rbHans;
    // rbHans and rbWeis each get a debounced listener. Because the debounce flag is shared,
    // tapping one and then the other before the main thread runs the posted reset delivers only
    // the first tap to onClick.
    rbHans = (View) finder.findRequiredView(source, R.id.rb_hans, "field 'rbHans' and method 'onClick'");
    target.rbHans = finder.castView(rbHans, R.id.rb_hans, "field 'rbHans'");
    rbHans.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    View rbWeis;
    rbWeis = (View) finder.findRequiredView(source, R.id.rb_weis, "field 'rbWeis' and method 'onClick'");
    target.rbWeis = finder.castView(rbWeis, R.id.rb_weis, "field 'rbWeis'");
    rbWeis.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    View lvGoodsList;
    // lvGoodsList is bound as a field with no listener set here; its declared type in the target
    // decides what castView must accept.
    lvGoodsList = (View) finder.findRequiredView(source, R.id.lv_goods_list, "field 'lvGoodsList'");
    target.lvGoodsList = finder.castView(lvGoodsList, R.id.lv_goods_list, "field 'lvGoodsList'");
    // Rows 1 to 20 follow. Each row n binds tv_headn, tv_endn, et_endn and rl_itemn into tvHeadN,
    // tvEndN, etEndN and rlItemN with no listeners, which gives 80 fields. For example, row 7
    // reads R.id.tv_head7, R.id.tv_end7, R.id.et_end7 and R.id.rl_item7. All 20 rows must exist in
    // the layout, since every lookup is required. Adding a row 21 needs four ids, four fields,
    // four blocks here and four nulls in unbind.
    View tvHead1;
    tvHead1 = (View) finder.findRequiredView(source, R.id.tv_head1, "field 'tvHead1'");
    target.tvHead1 = finder.castView(tvHead1, R.id.tv_head1, "field 'tvHead1'");
    View tvEnd1;
    tvEnd1 = (View) finder.findRequiredView(source, R.id.tv_end1, "field 'tvEnd1'");
    target.tvEnd1 = finder.castView(tvEnd1, R.id.tv_end1, "field 'tvEnd1'");
    View etEnd1;
    etEnd1 = (View) finder.findRequiredView(source, R.id.et_end1, "field 'etEnd1'");
    target.etEnd1 = finder.castView(etEnd1, R.id.et_end1, "field 'etEnd1'");
    View rlItem1;
    rlItem1 = (View) finder.findRequiredView(source, R.id.rl_item1, "field 'rlItem1'");
    target.rlItem1 = finder.castView(rlItem1, R.id.rl_item1, "field 'rlItem1'");
    View tvHead2;
    tvHead2 = (View) finder.findRequiredView(source, R.id.tv_head2, "field 'tvHead2'");
    target.tvHead2 = finder.castView(tvHead2, R.id.tv_head2, "field 'tvHead2'");
    View tvEnd2;
    tvEnd2 = (View) finder.findRequiredView(source, R.id.tv_end2, "field 'tvEnd2'");
    target.tvEnd2 = finder.castView(tvEnd2, R.id.tv_end2, "field 'tvEnd2'");
    View etEnd2;
    etEnd2 = (View) finder.findRequiredView(source, R.id.et_end2, "field 'etEnd2'");
    target.etEnd2 = finder.castView(etEnd2, R.id.et_end2, "field 'etEnd2'");
    View rlItem2;
    rlItem2 = (View) finder.findRequiredView(source, R.id.rl_item2, "field 'rlItem2'");
    target.rlItem2 = finder.castView(rlItem2, R.id.rl_item2, "field 'rlItem2'");
    View tvHead3;
    tvHead3 = (View) finder.findRequiredView(source, R.id.tv_head3, "field 'tvHead3'");
    target.tvHead3 = finder.castView(tvHead3, R.id.tv_head3, "field 'tvHead3'");
    View tvEnd3;
    tvEnd3 = (View) finder.findRequiredView(source, R.id.tv_end3, "field 'tvEnd3'");
    target.tvEnd3 = finder.castView(tvEnd3, R.id.tv_end3, "field 'tvEnd3'");
    View etEnd3;
    etEnd3 = (View) finder.findRequiredView(source, R.id.et_end3, "field 'etEnd3'");
    target.etEnd3 = finder.castView(etEnd3, R.id.et_end3, "field 'etEnd3'");
    View rlItem3;
    rlItem3 = (View) finder.findRequiredView(source, R.id.rl_item3, "field 'rlItem3'");
    target.rlItem3 = finder.castView(rlItem3, R.id.rl_item3, "field 'rlItem3'");
    View tvHead4;
    tvHead4 = (View) finder.findRequiredView(source, R.id.tv_head4, "field 'tvHead4'");
    target.tvHead4 = finder.castView(tvHead4, R.id.tv_head4, "field 'tvHead4'");
    View tvEnd4;
    tvEnd4 = (View) finder.findRequiredView(source, R.id.tv_end4, "field 'tvEnd4'");
    target.tvEnd4 = finder.castView(tvEnd4, R.id.tv_end4, "field 'tvEnd4'");
    View etEnd4;
    etEnd4 = (View) finder.findRequiredView(source, R.id.et_end4, "field 'etEnd4'");
    target.etEnd4 = finder.castView(etEnd4, R.id.et_end4, "field 'etEnd4'");
    View rlItem4;
    rlItem4 = (View) finder.findRequiredView(source, R.id.rl_item4, "field 'rlItem4'");
    target.rlItem4 = finder.castView(rlItem4, R.id.rl_item4, "field 'rlItem4'");
    // Row 5. Each block is independent, so nothing checks that a row's four ids belong together;
    // they match only by the shared number in their names.
    View tvHead5;
    tvHead5 = (View) finder.findRequiredView(source, R.id.tv_head5, "field 'tvHead5'");
    target.tvHead5 = finder.castView(tvHead5, R.id.tv_head5, "field 'tvHead5'");
    View tvEnd5;
    tvEnd5 = (View) finder.findRequiredView(source, R.id.tv_end5, "field 'tvEnd5'");
    target.tvEnd5 = finder.castView(tvEnd5, R.id.tv_end5, "field 'tvEnd5'");
    View etEnd5;
    etEnd5 = (View) finder.findRequiredView(source, R.id.et_end5, "field 'etEnd5'");
    target.etEnd5 = finder.castView(etEnd5, R.id.et_end5, "field 'etEnd5'");
    View rlItem5;
    rlItem5 = (View) finder.findRequiredView(source, R.id.rl_item5, "field 'rlItem5'");
    target.rlItem5 = finder.castView(rlItem5, R.id.rl_item5, "field 'rlItem5'");
    View tvHead6;
    tvHead6 = (View) finder.findRequiredView(source, R.id.tv_head6, "field 'tvHead6'");
    target.tvHead6 = finder.castView(tvHead6, R.id.tv_head6, "field 'tvHead6'");
    View tvEnd6;
    tvEnd6 = (View) finder.findRequiredView(source, R.id.tv_end6, "field 'tvEnd6'");
    target.tvEnd6 = finder.castView(tvEnd6, R.id.tv_end6, "field 'tvEnd6'");
    View etEnd6;
    etEnd6 = (View) finder.findRequiredView(source, R.id.et_end6, "field 'etEnd6'");
    target.etEnd6 = finder.castView(etEnd6, R.id.et_end6, "field 'etEnd6'");
    View rlItem6;
    rlItem6 = (View) finder.findRequiredView(source, R.id.rl_item6, "field 'rlItem6'");
    target.rlItem6 = finder.castView(rlItem6, R.id.rl_item6, "field 'rlItem6'");
    View tvHead7;
    tvHead7 = (View) finder.findRequiredView(source, R.id.tv_head7, "field 'tvHead7'");
    target.tvHead7 = finder.castView(tvHead7, R.id.tv_head7, "field 'tvHead7'");
    View tvEnd7;
    tvEnd7 = (View) finder.findRequiredView(source, R.id.tv_end7, "field 'tvEnd7'");
    target.tvEnd7 = finder.castView(tvEnd7, R.id.tv_end7, "field 'tvEnd7'");
    View etEnd7;
    etEnd7 = (View) finder.findRequiredView(source, R.id.et_end7, "field 'etEnd7'");
    target.etEnd7 = finder.castView(etEnd7, R.id.et_end7, "field 'etEnd7'");
    View rlItem7;
    rlItem7 = (View) finder.findRequiredView(source, R.id.rl_item7, "field 'rlItem7'");
    target.rlItem7 = finder.castView(rlItem7, R.id.rl_item7, "field 'rlItem7'");
    View tvHead8;
    tvHead8 = (View) finder.findRequiredView(source, R.id.tv_head8, "field 'tvHead8'");
    target.tvHead8 = finder.castView(tvHead8, R.id.tv_head8, "field 'tvHead8'");
    View tvEnd8;
    tvEnd8 = (View) finder.findRequiredView(source, R.id.tv_end8, "field 'tvEnd8'");
    target.tvEnd8 = finder.castView(tvEnd8, R.id.tv_end8, "field 'tvEnd8'");
    View etEnd8;
    etEnd8 = (View) finder.findRequiredView(source, R.id.et_end8, "field 'etEnd8'");
    target.etEnd8 = finder.castView(etEnd8, R.id.et_end8, "field 'etEnd8'");
    View rlItem8;
    rlItem8 = (View) finder.findRequiredView(source, R.id.rl_item8, "field 'rlItem8'");
    target.rlItem8 = finder.castView(rlItem8, R.id.rl_item8, "field 'rlItem8'");
    View tvHead9;
    tvHead9 = (View) finder.findRequiredView(source, R.id.tv_head9, "field 'tvHead9'");
    target.tvHead9 = finder.castView(tvHead9, R.id.tv_head9, "field 'tvHead9'");
    View tvEnd9;
    tvEnd9 = (View) finder.findRequiredView(source, R.id.tv_end9, "field 'tvEnd9'");
    target.tvEnd9 = finder.castView(tvEnd9, R.id.tv_end9, "field 'tvEnd9'");
    View etEnd9;
    etEnd9 = (View) finder.findRequiredView(source, R.id.et_end9, "field 'etEnd9'");
    target.etEnd9 = finder.castView(etEnd9, R.id.et_end9, "field 'etEnd9'");
    View rlItem9;
    rlItem9 = (View) finder.findRequiredView(source, R.id.rl_item9, "field 'rlItem9'");
    target.rlItem9 = finder.castView(rlItem9, R.id.rl_item9, "field 'rlItem9'");
    // Row 10. Numbers in ids and fields are matched by hand. Pairing R.id.tv_end10 with tvEnd11,
    // for example, would compile as long as both exist and would quietly swap views between rows.
    View tvHead10;
    tvHead10 = (View) finder.findRequiredView(source, R.id.tv_head10, "field 'tvHead10'");
    target.tvHead10 = finder.castView(tvHead10, R.id.tv_head10, "field 'tvHead10'");
    View tvEnd10;
    tvEnd10 = (View) finder.findRequiredView(source, R.id.tv_end10, "field 'tvEnd10'");
    target.tvEnd10 = finder.castView(tvEnd10, R.id.tv_end10, "field 'tvEnd10'");
    View etEnd10;
    etEnd10 = (View) finder.findRequiredView(source, R.id.et_end10, "field 'etEnd10'");
    target.etEnd10 = finder.castView(etEnd10, R.id.et_end10, "field 'etEnd10'");
    View rlItem10;
    rlItem10 = (View) finder.findRequiredView(source, R.id.rl_item10, "field 'rlItem10'");
    target.rlItem10 = finder.castView(rlItem10, R.id.rl_item10, "field 'rlItem10'");
    View tvHead11;
    tvHead11 = (View) finder.findRequiredView(source, R.id.tv_head11, "field 'tvHead11'");
    target.tvHead11 = finder.castView(tvHead11, R.id.tv_head11, "field 'tvHead11'");
    View tvEnd11;
    tvEnd11 = (View) finder.findRequiredView(source, R.id.tv_end11, "field 'tvEnd11'");
    target.tvEnd11 = finder.castView(tvEnd11, R.id.tv_end11, "field 'tvEnd11'");
    View etEnd11;
    etEnd11 = (View) finder.findRequiredView(source, R.id.et_end11, "field 'etEnd11'");
    target.etEnd11 = finder.castView(etEnd11, R.id.et_end11, "field 'etEnd11'");
    View rlItem11;
    rlItem11 = (View) finder.findRequiredView(source, R.id.rl_item11, "field 'rlItem11'");
    target.rlItem11 = finder.castView(rlItem11, R.id.rl_item11, "field 'rlItem11'");
    View tvHead12;
    tvHead12 = (View) finder.findRequiredView(source, R.id.tv_head12, "field 'tvHead12'");
    target.tvHead12 = finder.castView(tvHead12, R.id.tv_head12, "field 'tvHead12'");
    View tvEnd12;
    tvEnd12 = (View) finder.findRequiredView(source, R.id.tv_end12, "field 'tvEnd12'");
    target.tvEnd12 = finder.castView(tvEnd12, R.id.tv_end12, "field 'tvEnd12'");
    View etEnd12;
    etEnd12 = (View) finder.findRequiredView(source, R.id.et_end12, "field 'etEnd12'");
    target.etEnd12 = finder.castView(etEnd12, R.id.et_end12, "field 'etEnd12'");
    View rlItem12;
    rlItem12 = (View) finder.findRequiredView(source, R.id.rl_item12, "field 'rlItem12'");
    target.rlItem12 = finder.castView(rlItem12, R.id.rl_item12, "field 'rlItem12'");
    View tvHead13;
    tvHead13 = (View) finder.findRequiredView(source, R.id.tv_head13, "field 'tvHead13'");
    target.tvHead13 = finder.castView(tvHead13, R.id.tv_head13, "field 'tvHead13'");
    View tvEnd13;
    tvEnd13 = (View) finder.findRequiredView(source, R.id.tv_end13, "field 'tvEnd13'");
    target.tvEnd13 = finder.castView(tvEnd13, R.id.tv_end13, "field 'tvEnd13'");
    View etEnd13;
    etEnd13 = (View) finder.findRequiredView(source, R.id.et_end13, "field 'etEnd13'");
    target.etEnd13 = finder.castView(etEnd13, R.id.et_end13, "field 'etEnd13'");
    View rlItem13;
    rlItem13 = (View) finder.findRequiredView(source, R.id.rl_item13, "field 'rlItem13'");
    target.rlItem13 = finder.castView(rlItem13, R.id.rl_item13, "field 'rlItem13'");
    View tvHead14;
    tvHead14 = (View) finder.findRequiredView(source, R.id.tv_head14, "field 'tvHead14'");
    target.tvHead14 = finder.castView(tvHead14, R.id.tv_head14, "field 'tvHead14'");
    View tvEnd14;
    tvEnd14 = (View) finder.findRequiredView(source, R.id.tv_end14, "field 'tvEnd14'");
    target.tvEnd14 = finder.castView(tvEnd14, R.id.tv_end14, "field 'tvEnd14'");
    View etEnd14;
    etEnd14 = (View) finder.findRequiredView(source, R.id.et_end14, "field 'etEnd14'");
    target.etEnd14 = finder.castView(etEnd14, R.id.et_end14, "field 'etEnd14'");
    View rlItem14;
    rlItem14 = (View) finder.findRequiredView(source, R.id.rl_item14, "field 'rlItem14'");
    target.rlItem14 = finder.castView(rlItem14, R.id.rl_item14, "field 'rlItem14'");
    // Row 15; same four-view pattern, still without listeners, so taps on these row views never
    // reach onClick through this binder.
    View tvHead15;
    tvHead15 = (View) finder.findRequiredView(source, R.id.tv_head15, "field 'tvHead15'");
    target.tvHead15 = finder.castView(tvHead15, R.id.tv_head15, "field 'tvHead15'");
    View tvEnd15;
    tvEnd15 = (View) finder.findRequiredView(source, R.id.tv_end15, "field 'tvEnd15'");
    target.tvEnd15 = finder.castView(tvEnd15, R.id.tv_end15, "field 'tvEnd15'");
    View etEnd15;
    etEnd15 = (View) finder.findRequiredView(source, R.id.et_end15, "field 'etEnd15'");
    target.etEnd15 = finder.castView(etEnd15, R.id.et_end15, "field 'etEnd15'");
    View rlItem15;
    rlItem15 = (View) finder.findRequiredView(source, R.id.rl_item15, "field 'rlItem15'");
    target.rlItem15 = finder.castView(rlItem15, R.id.rl_item15, "field 'rlItem15'");
    View tvHead16;
    tvHead16 = (View) finder.findRequiredView(source, R.id.tv_head16, "field 'tvHead16'");
    target.tvHead16 = finder.castView(tvHead16, R.id.tv_head16, "field 'tvHead16'");
    View tvEnd16;
    tvEnd16 = (View) finder.findRequiredView(source, R.id.tv_end16, "field 'tvEnd16'");
    target.tvEnd16 = finder.castView(tvEnd16, R.id.tv_end16, "field 'tvEnd16'");
    View etEnd16;
    etEnd16 = (View) finder.findRequiredView(source, R.id.et_end16, "field 'etEnd16'");
    target.etEnd16 = finder.castView(etEnd16, R.id.et_end16, "field 'etEnd16'");
    View rlItem16;
    rlItem16 = (View) finder.findRequiredView(source, R.id.rl_item16, "field 'rlItem16'");
    target.rlItem16 = finder.castView(rlItem16, R.id.rl_item16, "field 'rlItem16'");
    View tvHead17;
    tvHead17 = (View) finder.findRequiredView(source, R.id.tv_head17, "field 'tvHead17'");
    target.tvHead17 = finder.castView(tvHead17, R.id.tv_head17, "field 'tvHead17'");
    View tvEnd17;
    tvEnd17 = (View) finder.findRequiredView(source, R.id.tv_end17, "field 'tvEnd17'");
    target.tvEnd17 = finder.castView(tvEnd17, R.id.tv_end17, "field 'tvEnd17'");
    View etEnd17;
    etEnd17 = (View) finder.findRequiredView(source, R.id.et_end17, "field 'etEnd17'");
    target.etEnd17 = finder.castView(etEnd17, R.id.et_end17, "field 'etEnd17'");
    View rlItem17;
    rlItem17 = (View) finder.findRequiredView(source, R.id.rl_item17, "field 'rlItem17'");
    target.rlItem17 = finder.castView(rlItem17, R.id.rl_item17, "field 'rlItem17'");
    View tvHead18;
    tvHead18 = (View) finder.findRequiredView(source, R.id.tv_head18, "field 'tvHead18'");
    target.tvHead18 = finder.castView(tvHead18, R.id.tv_head18, "field 'tvHead18'");
    View tvEnd18;
    tvEnd18 = (View) finder.findRequiredView(source, R.id.tv_end18, "field 'tvEnd18'");
    target.tvEnd18 = finder.castView(tvEnd18, R.id.tv_end18, "field 'tvEnd18'");
    View etEnd18;
    etEnd18 = (View) finder.findRequiredView(source, R.id.et_end18, "field 'etEnd18'");
    target.etEnd18 = finder.castView(etEnd18, R.id.et_end18, "field 'etEnd18'");
    View rlItem18;
    rlItem18 = (View) finder.findRequiredView(source, R.id.rl_item18, "field 'rlItem18'");
    target.rlItem18 = finder.castView(rlItem18, R.id.rl_item18, "field 'rlItem18'");
    View tvHead19;
    tvHead19 = (View) finder.findRequiredView(source, R.id.tv_head19, "field 'tvHead19'");
    target.tvHead19 = finder.castView(tvHead19, R.id.tv_head19, "field 'tvHead19'");
    View tvEnd19;
    tvEnd19 = (View) finder.findRequiredView(source, R.id.tv_end19, "field 'tvEnd19'");
    target.tvEnd19 = finder.castView(tvEnd19, R.id.tv_end19, "field 'tvEnd19'");
    View etEnd19;
    etEnd19 = (View) finder.findRequiredView(source, R.id.et_end19, "field 'etEnd19'");
    target.etEnd19 = finder.castView(etEnd19, R.id.et_end19, "field 'etEnd19'");
    View rlItem19;
    rlItem19 = (View) finder.findRequiredView(source, R.id.rl_item19, "field 'rlItem19'");
    target.rlItem19 = finder.castView(rlItem19, R.id.rl_item19, "field 'rlItem19'");
    // Row 20 closes the run. Nothing here loops, so the row count exists only as the number of
    // blocks here and the matching nulls in unbind.
    View tvHead20;
    tvHead20 = (View) finder.findRequiredView(source, R.id.tv_head20, "field 'tvHead20'");
    target.tvHead20 = finder.castView(tvHead20, R.id.tv_head20, "field 'tvHead20'");
    View tvEnd20;
    tvEnd20 = (View) finder.findRequiredView(source, R.id.tv_end20, "field 'tvEnd20'");
    target.tvEnd20 = finder.castView(tvEnd20, R.id.tv_end20, "field 'tvEnd20'");
    View etEnd20;
    etEnd20 = (View) finder.findRequiredView(source, R.id.et_end20, "field 'etEnd20'");
    target.etEnd20 = finder.castView(etEnd20, R.id.et_end20, "field 'etEnd20'");
    View rlItem20;
    rlItem20 = (View) finder.findRequiredView(source, R.id.rl_item20, "field 'rlItem20'");
    target.rlItem20 = finder.castView(rlItem20, R.id.rl_item20, "field 'rlItem20'");
    View llChooseCk;
    // llChooseCk and llUploadFj are bound as fields only, with no listener attached here.
    llChooseCk = (View) finder.findRequiredView(source, R.id.ll_choose_ck, "field 'llChooseCk'");
    target.llChooseCk = finder.castView(llChooseCk, R.id.ll_choose_ck, "field 'llChooseCk'");
    View llUploadFj;
    llUploadFj = (View) finder.findRequiredView(source, R.id.ll_upload_fj, "field 'llUploadFj'");
    target.llUploadFj = finder.castView(llUploadFj, R.id.ll_upload_fj, "field 'llUploadFj'");
    View lvImgList;
    // lvImgList is bound as a field with no listener; like lvGoodsList, its declared type in the
    // target decides what castView must accept.
    lvImgList = (View) finder.findRequiredView(source, R.id.lv_img_list, "field 'lvImgList'");
    target.lvImgList = finder.castView(lvImgList, R.id.lv_img_list, "field 'lvImgList'");
    View tvOrderType;
    // tvOrderType reads R.id.tv_order_type, a different id from tvOrderTypeSelect bound earlier.
    // The two fields hold distinct views.
    tvOrderType = (View) finder.findRequiredView(source, R.id.tv_order_type, "field 'tvOrderType'");
    target.tvOrderType = finder.castView(tvOrderType, R.id.tv_order_type, "field 'tvOrderType'");
    View tvSubmit;
    // tv_submit is looked up only to attach a listener. The description names the method alone and
    // no field is assigned, so the target keeps no reference to this view and unbind has nothing
    // to clear for it. The lookup is still required, so a layout without tv_submit makes bind
    // throw.
    tvSubmit = (View) finder.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    tvSubmit.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    View tvSave;
    tvSave = (View) finder.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    // tvSave is handled the same way as tvSubmit. As the last step, its listener is set only if
    // every earlier lookup and cast has already passed.
    tvSave.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Sets back to null exactly the 120 fields bind assigned, in the same order, so the target no
   * longer holds these views. Listeners set by bind, and the views bound only for clicks, are left
   * as they are, and source is never touched. Calling it again only writes null again.
   */
  @Override public void unbind(T target) {
    // The order here mirrors bind but carries no meaning, since each line is a separate
    // assignment.
    target.ctBar = null;
    target.tvAddGoods = null;
    target.rlOrderType = null;
    target.rlInvoiceType = null;
    target.rlCollectionTerm = null;
    target.rlDeliveryDate = null;
    target.tvDeliveryDate = null;
    target.tvDate = null;
    target.etRemarks = null;
    target.scView = null;
    target.tvMoreOrderDetail = null;
    target.llOrderInformation = null;
    target.tvOrderTypeSelect = null;
    target.tvInvoiceTypeSelect = null;
    target.tvCollectionTermSelect = null;
    target.tvChooseWareHouse = null;
    target.tvCustomerName = null;
    target.etName = null;
    target.etSj = null;
    target.etDh = null;
    target.ivPhoto1 = null;
    target.ivPhoto2 = null;
    target.ivPhoto3 = null;
    target.ivPhoto4 = null;
    target.etJe = null;
    target.etZdzk = null;
    target.etZkhje = null;
    target.etHth = null;
    target.llHth = null;
    target.tvDwtt = null;
    target.etShdz = null;
    target.tvYwy = null;
    target.tvCjrq = null;
    target.rbHans = null;
    target.rbWeis = null;
    target.lvGoodsList = null;
    // Row fields are cleared in the same four-per-row pattern. Keep these lines in step with bind
    // when rows change, since a field left out here keeps pointing at its view after unbind.
    target.tvHead1 = null;
    target.tvEnd1 = null;
    target.etEnd1 = null;
    target.rlItem1 = null;
    target.tvHead2 = null;
    target.tvEnd2 = null;
    target.etEnd2 = null;
    target.rlItem2 = null;
    target.tvHead3 = null;
    target.tvEnd3 = null;
    target.etEnd3 = null;
    target.rlItem3 = null;
    target.tvHead4 = null;
    target.tvEnd4 = null;
    target.etEnd4 = null;
    target.rlItem4 = null;
    target.tvHead5 = null;
    target.tvEnd5 = null;
    target.etEnd5 = null;
    target.rlItem5 = null;
    target.tvHead6 = null;
    target.tvEnd6 = null;
    target.etEnd6 = null;
    target.rlItem6 = null;
    target.tvHead7 = null;
    target.tvEnd7 = null;
    target.etEnd7 = null;
    target.rlItem7 = null;
    target.tvHead8 = null;
    target.tvEnd8 = null;
    target.etEnd8 = null;
    target.rlItem8 = null;
    target.tvHead9 = null;
    target.tvEnd9 = null;
    target.etEnd9 = null;
    target.rlItem9 = null;
    target.tvHead10 = null;
    target.tvEnd10 = null;
    target.etEnd10 = null;
    target.rlItem10 = null;
    target.tvHead11 = null;
    target.tvEnd11 = null;
    target.etEnd11 = null;
    target.rlItem11 = null;
    target.tvHead12 = null;
    target.tvEnd12 = null;
    target.etEnd12 = null;
    target.rlItem12 = null;
    target.tvHead13 = null;
    target.tvEnd13 = null;
    target.etEnd13 = null;
    target.rlItem13 = null;
    target.tvHead14 = null;
    target.tvEnd14 = null;
    target.etEnd14 = null;
    target.rlItem14 = null;
    target.tvHead15 = null;
    target.tvEnd15 = null;
    target.etEnd15 = null;
    target.rlItem15 = null;
    target.tvHead16 = null;
    target.tvEnd16 = null;
    target.etEnd16 = null;
    target.rlItem16 = null;
    target.tvHead17 = null;
    target.tvEnd17 = null;
    target.etEnd17 = null;
    target.rlItem17 = null;
    target.tvHead18 = null;
    target.tvEnd18 = null;
    target.etEnd18 = null;
    target.rlItem18 = null;
    target.tvHead19 = null;
    target.tvEnd19 = null;
    target.etEnd19 = null;
    target.rlItem19 = null;
    target.tvHead20 = null;
    target.tvEnd20 = null;
    target.etEnd20 = null;
    target.rlItem20 = null;
    target.llChooseCk = null;
    target.llUploadFj = null;
    target.lvImgList = null;
    // Last field cleared. tvSubmit and tvSave have no line here because bind gave them no field.
    target.tvOrderType = null;
  }
}
