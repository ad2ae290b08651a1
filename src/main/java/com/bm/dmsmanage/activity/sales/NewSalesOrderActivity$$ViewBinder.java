/*
 * Connects views from an inflated layout, looked up by R.id constants, to fields of a
 * NewSalesOrderActivity target, and routes clicks from many of those views into the target's
 * single onClick method. bind walks the ids in a fixed order: it finds each view through the
 * Finder, casts it to the type of the matching field, assigns it, and for clickable ids attaches a
 * debouncing listener that forwards the clicked view. unbind later sets the bound fields back to
 * null. bind needs a source whose layout already contains every id, and unbind is meant to run
 * after bind once the views should be released.
 */
package com.bm.dmsmanage.activity.sales;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bm.dmsmanage.R;

/**
 * ButterKnife finds this binder by the target class name plus the $$ViewBinder suffix. The bound T
 * is NewSalesOrderActivity or a subclass, so a subclass reuses these bindings. Because the binder
 * writes straight into the target's fields, each of those fields must be visible from this
 * package, which means none can be private.
 */
public class NewSalesOrderActivity$$ViewBinder<T extends NewSalesOrderActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * target is final because every anonymous listener below captures it. source is whatever the
   * Finder searches, such as an activity or a root view. Each required lookup throws if the id is
   * absent, and each cast throws if the view's type does not match the field. A failure part way
   * leaves the earlier fields already assigned and the later ones untouched.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each listener must be attached right after its own
    // lookup and before the next reassignment, or it would end up on the next view in the
    // sequence.
    View view;
    // The quoted description is used only in the exception message when the id is missing or the
    // view cannot be cast, so it names the field and, where present, the click method.
    view = finder.findRequiredView(source, R.id.ctBar, "field 'ctBar'");
    target.ctBar = finder.castView(view, R.id.ctBar, "field 'ctBar'");
    // This is the first of the views that get both a field and a click handler. Its description
    // mentions the method so that a failed lookup says the click binding is lost as well as the
    // field.
    view = finder.findRequiredView(source, R.id.tv_add_goods, "field 'tvAddGoods' and method 'onClick'");
    target.tvAddGoods = finder.castView(view, R.id.tv_add_goods, "field 'tvAddGoods'");
    // DebouncingOnClickListener is ButterKnife's listener that drops a further click arriving
    // before the main thread has handled the previous one. Its enabled flag is static, so one fast
    // tap on any of these views briefly blocks clicks on all the others.
    view.setOnClickListener(new DebouncingOnClickListener() {
      // doClick is the callback the debouncing base class calls when a click is let through. The
      // base class's onClick makes that decision, so only doClick is overridden here.
      @Override
      public void doClick(View p0) {
        // Every listener in this binder calls the same target.onClick and passes the view that was
        // clicked. The target therefore has to tell the sources apart from that view, for example
        // by its id.
        target.onClick(p0);
      }
    });
    // This and the next three row containers all follow the same pattern: a field plus a forwarded
    // click. Tapping anywhere inside the container's own click area calls onClick with the
    // container itself, not with any child view.
    view = finder.findRequiredView(source, R.id.rl_order_type, "field 'rlOrderType' and method 'onClick'");
    target.rlOrderType = finder.castView(view, R.id.rl_order_type, "field 'rlOrderType'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_invoice_type, "field 'rlInvoiceType' and method 'onClick'");
    target.rlInvoiceType = finder.castView(view, R.id.rl_invoice_type, "field 'rlInvoiceType'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The click goes to the container view bound here. The text view bound further down under a
    // related id has no listener of its own in this binder.
    view = finder.findRequiredView(source, R.id.rl_collection_term, "field 'rlCollectionTerm' and method 'onClick'");
    target.rlCollectionTerm = finder.castView(view, R.id.rl_collection_term, "field 'rlCollectionTerm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_delivery_date, "field 'rlDeliveryDate' and method 'onClick'");
    target.rlDeliveryDate = finder.castView(view, R.id.rl_delivery_date, "field 'rlDeliveryDate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view is only stored in a field. Clicks on the surrounding container are handled through
    // that container's listener, bound above.
    view = finder.findRequiredView(source, R.id.tv_delivery_date, "field 'tvDeliveryDate'");
    target.tvDeliveryDate = finder.castView(view, R.id.tv_delivery_date, "field 'tvDeliveryDate'");
    // This and the next views up to ctBar's siblings are field-only bindings. The target reads and
    // writes them, but this binder never wires any events to them.
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tv_date, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.et_remarks, "field 'etRemarks'");
    target.etRemarks = finder.castView(view, R.id.et_remarks, "field 'etRemarks'");
    // The cast target comes from the declared type of scView, because castView is generic and
    // infers its return type from the assignment. A layout view of a different class fails here,
    // at bind time, rather than later in use.
    view = finder.findRequiredView(source, R.id.scView, "field 'scView'");
    target.scView = finder.castView(view, R.id.scView, "field 'scView'");
    // This view is bound as a field and also forwards clicks. The other views inside this section,
    // bound next, receive no listener from this binder.
    view = finder.findRequiredView(source, R.id.tv_more_order_detail, "field 'tvMoreOrderDetail' and method 'onClick'");
    target.tvMoreOrderDetail = finder.castView(view, R.id.tv_more_order_detail, "field 'tvMoreOrderDetail'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The three select text views that follow are field-only. They sit beside the clickable
    // containers bound earlier, which keeps display and click handling on separate views.
    view = finder.findRequiredView(source, R.id.ll_order_information, "field 'llOrderInformation'");
    target.llOrderInformation = finder.castView(view, R.id.ll_order_information, "field 'llOrderInformation'");
    view = finder.findRequiredView(source, R.id.tv_order_type_select, "field 'tvOrderTypeSelect'");
    target.tvOrderTypeSelect = finder.castView(view, R.id.tv_order_type_select, "field 'tvOrderTypeSelect'");
    view = finder.findRequiredView(source, R.id.tv_invoice_type_select, "field 'tvInvoiceTypeSelect'");
    target.tvInvoiceTypeSelect = finder.castView(view, R.id.tv_invoice_type_select, "field 'tvInvoiceTypeSelect'");
    view = finder.findRequiredView(source, R.id.tv_collection_term_select, "field 'tvCollectionTermSelect'");
    target.tvCollectionTermSelect = finder.castView(view, R.id.tv_collection_term_select, "field 'tvCollectionTermSelect'");
    // The warehouse and customer-name text views are clickable and both route to the shared
    // onClick. The target must compare the passed view to tell them apart.
    view = finder.findRequiredView(source, R.id.tv_choose_warehouse, "field 'tvChooseWareHouse' and method 'onClick'");
    target.tvChooseWareHouse = finder.castView(view, R.id.tv_choose_warehouse, "field 'tvChooseWareHouse'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_customer_name, "field 'tvCustomerName' and method 'onClick'");
    target.tvCustomerName = finder.castView(view, R.id.tv_customer_name, "field 'tvCustomerName'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The next three edit fields are plain field bindings with no listeners. Their names are kept
    // exactly as the activity declares them.
    view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
    target.etName = finder.castView(view, R.id.et_name, "field 'etName'");
    view = finder.findRequiredView(source, R.id.et_sj, "field 'etSj'");
    target.etSj = finder.castView(view, R.id.et_sj, "field 'etSj'");
    view = finder.findRequiredView(source, R.id.et_dh, "field 'etDh'");
    target.etDh = finder.castView(view, R.id.et_dh, "field 'etDh'");
    // The four photo image views each get their own listener instance, but all four call the same
    // target method. To find out which image was tapped, the target compares the passed view with
    // ivPhoto1 to ivPhoto4.
    view = finder.findRequiredView(source, R.id.iv_photo1, "field 'ivPhoto1' and method 'onClick'");
    target.ivPhoto1 = finder.castView(view, R.id.iv_photo1, "field 'ivPhoto1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_photo2, "field 'ivPhoto2' and method 'onClick'");
    target.ivPhoto2 = finder.castView(view, R.id.iv_photo2, "field 'ivPhoto2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_photo3, "field 'ivPhoto3' and method 'onClick'");
    target.ivPhoto3 = finder.castView(view, R.id.iv_photo3, "field 'ivPhoto3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This is the last of the photo views. Any additional image slot would need an id in the
    // layout, a field on the target, a lookup here and a matching null in unbind.
    view = finder.findRequiredView(source, R.id.iv_photo4, "field 'ivPhoto4' and method 'onClick'");
    target.ivPhoto4 = finder.castView(view, R.id.iv_photo4, "field 'ivPhoto4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The next four edit fields are bound only as fields. Any text-change handling for them has to
    // be set up by the target itself, because this binder attaches nothing to them.
    view = finder.findRequiredView(source, R.id.et_je, "field 'etJe'");
    target.etJe = finder.castView(view, R.id.et_je, "field 'etJe'");
    view = finder.findRequiredView(source, R.id.et_zdzk, "field 'etZdzk'");
    target.etZdzk = finder.castView(view, R.id.et_zdzk, "field 'etZdzk'");
    view = finder.findRequiredView(source, R.id.et_zkhje, "field 'etZkhje'");
    target.etZkhje = finder.castView(view, R.id.et_zkhje, "field 'etZkhje'");
    view = finder.findRequiredView(source, R.id.et_hth, "field 'etHth'");
    target.etHth = finder.castView(view, R.id.et_hth, "field 'etHth'");
    // tvDwtt and tvYwy, below, are text views that still take clicks through the shared onClick.
    // Only the separate edit field bound between them has no listener.
    view = finder.findRequiredView(source, R.id.tv_dwtt, "field 'tvDwtt' and method 'onClick'");
    target.tvDwtt = finder.castView(view, R.id.tv_dwtt, "field 'tvDwtt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_shdz, "field 'etShdz'");
    target.etShdz = finder.castView(view, R.id.et_shdz, "field 'etShdz'");
    view = finder.findRequiredView(source, R.id.tv_ywy, "field 'tvYwy' and method 'onClick'");
    target.tvYwy = finder.castView(view, R.id.tv_ywy, "field 'tvYwy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvCjrq is bound as a field only, so taps on it never reach onClick through this binder.
    view = finder.findRequiredView(source, R.id.tv_cjrq, "field 'tvCjrq'");
    target.tvCjrq = finder.castView(view, R.id.tv_cjrq, "field 'tvCjrq'");
    // The two radio buttons get ordinary click listeners, not checked-change listeners. onClick
    // therefore fires on every tap, including a tap on a button that is already checked.
    view = finder.findRequiredView(source, R.id.rb_hans, "field 'rbHans' and method 'onClick'");
    target.rbHans = finder.castView(view, R.id.rb_hans, "field 'rbHans'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This second radio button shares the target method with the first. Which one was tapped can
    // be read from the view argument.
    view = finder.findRequiredView(source, R.id.rb_weis, "field 'rbWeis' and method 'onClick'");
    target.rbWeis = finder.castView(view, R.id.rb_weis, "field 'rbWeis'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // lvGoodsList is bound as a field only. Any adapter or item listeners for it must be set by
    // the target after bind has run.
    view = finder.findRequiredView(source, R.id.lv_goods_list, "field 'lvGoodsList'");
    target.lvGoodsList = finder.castView(view, R.id.lv_goods_list, "field 'lvGoodsList'");
    // This starts twenty repeated groups, numbered 1 to 20. Each group binds four views in the
    // same order: a head text view, an end text view, an end edit field and the row container
    // holding them. All eighty views are required, so the layout must define every numbered id
    // even if the target later hides some rows.
    view = finder.findRequiredView(source, R.id.tv_head1, "field 'tvHead1'");
    target.tvHead1 = finder.castView(view, R.id.tv_head1, "field 'tvHead1'");
    view = finder.findRequiredView(source, R.id.tv_end1, "field 'tvEnd1'");
    target.tvEnd1 = finder.castView(view, R.id.tv_end1, "field 'tvEnd1'");
    view = finder.findRequiredView(source, R.id.et_end1, "field 'etEnd1'");
    target.etEnd1 = finder.castView(view, R.id.et_end1, "field 'etEnd1'");
    // The row container for group 1 closes the four-view pattern. It is bound as a field only, so
    // any show or hide logic per row lives in the target.
    view = finder.findRequiredView(source, R.id.rl_item1, "field 'rlItem1'");
    target.rlItem1 = finder.castView(view, R.id.rl_item1, "field 'rlItem1'");
    view = finder.findRequiredView(source, R.id.tv_head2, "field 'tvHead2'");
    target.tvHead2 = finder.castView(view, R.id.tv_head2, "field 'tvHead2'");
    view = finder.findRequiredView(source, R.id.tv_end2, "field 'tvEnd2'");
    target.tvEnd2 = finder.castView(view, R.id.tv_end2, "field 'tvEnd2'");
    view = finder.findRequiredView(source, R.id.et_end2, "field 'etEnd2'");
    target.etEnd2 = finder.castView(view, R.id.et_end2, "field 'etEnd2'");
    view = finder.findRequiredView(source, R.id.rl_item2, "field 'rlItem2'");
    target.rlItem2 = finder.castView(view, R.id.rl_item2, "field 'rlItem2'");
    view = finder.findRequiredView(source, R.id.tv_head3, "field 'tvHead3'");
    target.tvHead3 = finder.castView(view, R.id.tv_head3, "field 'tvHead3'");
    view = finder.findRequiredView(source, R.id.tv_end3, "field 'tvEnd3'");
    target.tvEnd3 = finder.castView(view, R.id.tv_end3, "field 'tvEnd3'");
    view = finder.findRequiredView(source, R.id.et_end3, "field 'etEnd3'");
    target.etEnd3 = finder.castView(view, R.id.et_end3, "field 'etEnd3'");
    view = finder.findRequiredView(source, R.id.rl_item3, "field 'rlItem3'");
    target.rlItem3 = finder.castView(view, R.id.rl_item3, "field 'rlItem3'");
    view = finder.findRequiredView(source, R.id.tv_head4, "field 'tvHead4'");
    target.tvHead4 = finder.castView(view, R.id.tv_head4, "field 'tvHead4'");
    view = finder.findRequiredView(source, R.id.tv_end4, "field 'tvEnd4'");
    target.tvEnd4 = finder.castView(view, R.id.tv_end4, "field 'tvEnd4'");
    view = finder.findRequiredView(source, R.id.et_end4, "field 'etEnd4'");
    target.etEnd4 = finder.castView(view, R.id.et_end4, "field 'etEnd4'");
    view = finder.findRequiredView(source, R.id.rl_item4, "field 'rlItem4'");
    target.rlItem4 = finder.castView(view, R.id.rl_item4, "field 'rlItem4'");
    view = finder.findRequiredView(source, R.id.tv_head5, "field 'tvHead5'");
    target.tvHead5 = finder.castView(view, R.id.tv_head5, "field 'tvHead5'");
    view = finder.findRequiredView(source, R.id.tv_end5, "field 'tvEnd5'");
    target.tvEnd5 = finder.castView(view, R.id.tv_end5, "field 'tvEnd5'");
    view = finder.findRequiredView(source, R.id.et_end5, "field 'etEnd5'");
    target.etEnd5 = finder.castView(view, R.id.et_end5, "field 'etEnd5'");
    view = finder.findRequiredView(source, R.id.rl_item5, "field 'rlItem5'");
    target.rlItem5 = finder.castView(view, R.id.rl_item5, "field 'rlItem5'");
    view = finder.findRequiredView(source, R.id.tv_head6, "field 'tvHead6'");
    target.tvHead6 = finder.castView(view, R.id.tv_head6, "field 'tvHead6'");
    view = finder.findRequiredView(source, R.id.tv_end6, "field 'tvEnd6'");
    target.tvEnd6 = finder.castView(view, R.id.tv_end6, "field 'tvEnd6'");
    view = finder.findRequiredView(source, R.id.et_end6, "field 'etEnd6'");
    target.etEnd6 = finder.castView(view, R.id.et_end6, "field 'etEnd6'");
    view = finder.findRequiredView(source, R.id.rl_item6, "field 'rlItem6'");
    target.rlItem6 = finder.castView(view, R.id.rl_item6, "field 'rlItem6'");
    view = finder.findRequiredView(source, R.id.tv_head7, "field 'tvHead7'");
    target.tvHead7 = finder.castView(view, R.id.tv_head7, "field 'tvHead7'");
    view = finder.findRequiredView(source, R.id.tv_end7, "field 'tvEnd7'");
    target.tvEnd7 = finder.castView(view, R.id.tv_end7, "field 'tvEnd7'");
    view = finder.findRequiredView(source, R.id.et_end7, "field 'etEnd7'");
    target.etEnd7 = finder.castView(view, R.id.et_end7, "field 'etEnd7'");
    view = finder.findRequiredView(source, R.id.rl_item7, "field 'rlItem7'");
    target.rlItem7 = finder.castView(view, R.id.rl_item7, "field 'rlItem7'");
    view = finder.findRequiredView(source, R.id.tv_head8, "field 'tvHead8'");
    target.tvHead8 = finder.castView(view, R.id.tv_head8, "field 'tvHead8'");
    view = finder.findRequiredView(source, R.id.tv_end8, "field 'tvEnd8'");
    target.tvEnd8 = finder.castView(view, R.id.tv_end8, "field 'tvEnd8'");
    view = finder.findRequiredView(source, R.id.et_end8, "field 'etEnd8'");
    target.etEnd8 = finder.castView(view, R.id.et_end8, "field 'etEnd8'");
    view = finder.findRequiredView(source, R.id.rl_item8, "field 'rlItem8'");
    target.rlItem8 = finder.castView(view, R.id.rl_item8, "field 'rlItem8'");
    // Group 9 follows the same head, end, edit, container order. Keeping that order is not needed
    // for correctness, but it makes a missing id easy to spot against the field list in unbind.
    view = finder.findRequiredView(source, R.id.tv_head9, "field 'tvHead9'");
    target.tvHead9 = finder.castView(view, R.id.tv_head9, "field 'tvHead9'");
    view = finder.findRequiredView(source, R.id.tv_end9, "field 'tvEnd9'");
    target.tvEnd9 = finder.castView(view, R.id.tv_end9, "field 'tvEnd9'");
    view = finder.findRequiredView(source, R.id.et_end9, "field 'etEnd9'");
    target.etEnd9 = finder.castView(view, R.id.et_end9, "field 'etEnd9'");
    view = finder.findRequiredView(source, R.id.rl_item9, "field 'rlItem9'");
    target.rlItem9 = finder.castView(view, R.id.rl_item9, "field 'rlItem9'");
    view = finder.findRequiredView(source, R.id.tv_head10, "field 'tvHead10'");
    target.tvHead10 = finder.castView(view, R.id.tv_head10, "field 'tvHead10'");
    view = finder.findRequiredView(source, R.id.tv_end10, "field 'tvEnd10'");
    target.tvEnd10 = finder.castView(view, R.id.tv_end10, "field 'tvEnd10'");
    view = finder.findRequiredView(source, R.id.et_end10, "field 'etEnd10'");
    target.etEnd10 = finder.castView(view, R.id.et_end10, "field 'etEnd10'");
    view = finder.findRequiredView(source, R.id.rl_item10, "field 'rlItem10'");
    target.rlItem10 = finder.castView(view, R.id.rl_item10, "field 'rlItem10'");
    view = finder.findRequiredView(source, R.id.tv_head11, "field 'tvHead11'");
    target.tvHead11 = finder.castView(view, R.id.tv_head11, "field 'tvHead11'");
    view = finder.findRequiredView(source, R.id.tv_end11, "field 'tvEnd11'");
    target.tvEnd11 = finder.castView(view, R.id.tv_end11, "field 'tvEnd11'");
    view = finder.findRequiredView(source, R.id.et_end11, "field 'etEnd11'");
    target.etEnd11 = finder.castView(view, R.id.et_end11, "field 'etEnd11'");
    view = finder.findRequiredView(source, R.id.rl_item11, "field 'rlItem11'");
    target.rlItem11 = finder.castView(view, R.id.rl_item11, "field 'rlItem11'");
    view = finder.findRequiredView(source, R.id.tv_head12, "field 'tvHead12'");
    target.tvHead12 = finder.castView(view, R.id.tv_head12, "field 'tvHead12'");
    view = finder.findRequiredView(source, R.id.tv_end12, "field 'tvEnd12'");
    target.tvEnd12 = finder.castView(view, R.id.tv_end12, "field 'tvEnd12'");
    view = finder.findRequiredView(source, R.id.et_end12, "field 'etEnd12'");
    target.etEnd12 = finder.castView(view, R.id.et_end12, "field 'etEnd12'");
    view = finder.findRequiredView(source, R.id.rl_item12, "field 'rlItem12'");
    target.rlItem12 = finder.castView(view, R.id.rl_item12, "field 'rlItem12'");
    view = finder.findRequiredView(source, R.id.tv_head13, "field 'tvHead13'");
    target.tvHead13 = finder.castView(view, R.id.tv_head13, "field 'tvHead13'");
    view = finder.findRequiredView(source, R.id.tv_end13, "field 'tvEnd13'");
    target.tvEnd13 = finder.castView(view, R.id.tv_end13, "field 'tvEnd13'");
    view = finder.findRequiredView(source, R.id.et_end13, "field 'etEnd13'");
    target.etEnd13 = finder.castView(view, R.id.et_end13, "field 'etEnd13'");
    view = finder.findRequiredView(source, R.id.rl_item13, "field 'rlItem13'");
    target.rlItem13 = finder.castView(view, R.id.rl_item13, "field 'rlItem13'");
    view = finder.findRequiredView(source, R.id.tv_head14, "field 'tvHead14'");
    target.tvHead14 = finder.castView(view, R.id.tv_head14, "field 'tvHead14'");
    view = finder.findRequiredView(source, R.id.tv_end14, "field 'tvEnd14'");
    target.tvEnd14 = finder.castView(view, R.id.tv_end14, "field 'tvEnd14'");
    view = finder.findRequiredView(source, R.id.et_end14, "field 'etEnd14'");
    target.etEnd14 = finder.castView(view, R.id.et_end14, "field 'etEnd14'");
    view = finder.findRequiredView(source, R.id.rl_item14, "field 'rlItem14'");
    target.rlItem14 = finder.castView(view, R.id.rl_item14, "field 'rlItem14'");
    view = finder.findRequiredView(source, R.id.tv_head15, "field 'tvHead15'");
    target.tvHead15 = finder.castView(view, R.id.tv_head15, "field 'tvHead15'");
    view = finder.findRequiredView(source, R.id.tv_end15, "field 'tvEnd15'");
    target.tvEnd15 = finder.castView(view, R.id.tv_end15, "field 'tvEnd15'");
    view = finder.findRequiredView(source, R.id.et_end15, "field 'etEnd15'");
    target.etEnd15 = finder.castView(view, R.id.et_end15, "field 'etEnd15'");
    view = finder.findRequiredView(source, R.id.rl_item15, "field 'rlItem15'");
    target.rlItem15 = finder.castView(view, R.id.rl_item15, "field 'rlItem15'");
    view = finder.findRequiredView(source, R.id.tv_head16, "field 'tvHead16'");
    target.tvHead16 = finder.castView(view, R.id.tv_head16, "field 'tvHead16'");
    view = finder.findRequiredView(source, R.id.tv_end16, "field 'tvEnd16'");
    target.tvEnd16 = finder.castView(view, R.id.tv_end16, "field 'tvEnd16'");
    view = finder.findRequiredView(source, R.id.et_end16, "field 'etEnd16'");
    target.etEnd16 = finder.castView(view, R.id.et_end16, "field 'etEnd16'");
    view = finder.findRequiredView(source, R.id.rl_item16, "field 'rlItem16'");
    target.rlItem16 = finder.castView(view, R.id.rl_item16, "field 'rlItem16'");
    view = finder.findRequiredView(source, R.id.tv_head17, "field 'tvHead17'");
    target.tvHead17 = finder.castView(view, R.id.tv_head17, "field 'tvHead17'");
    view = finder.findRequiredView(source, R.id.tv_end17, "field 'tvEnd17'");
    target.tvEnd17 = finder.castView(view, R.id.tv_end17, "field 'tvEnd17'");
    view = finder.findRequiredView(source, R.id.et_end17, "field 'etEnd17'");
    target.etEnd17 = finder.castView(view, R.id.et_end17, "field 'etEnd17'");
    view = finder.findRequiredView(source, R.id.rl_item17, "field 'rlItem17'");
    target.rlItem17 = finder.castView(view, R.id.rl_item17, "field 'rlItem17'");
    view = finder.findRequiredView(source, R.id.tv_head18, "field 'tvHead18'");
    target.tvHead18 = finder.castView(view, R.id.tv_head18, "field 'tvHead18'");
    view = finder.findRequiredView(source, R.id.tv_end18, "field 'tvEnd18'");
    target.tvEnd18 = finder.castView(view, R.id.tv_end18, "field 'tvEnd18'");
    view = finder.findRequiredView(source, R.id.et_end18, "field 'etEnd18'");
    target.etEnd18 = finder.castView(view, R.id.et_end18, "field 'etEnd18'");
    view = finder.findRequiredView(source, R.id.rl_item18, "field 'rlItem18'");
    target.rlItem18 = finder.castView(view, R.id.rl_item18, "field 'rlItem18'");
    view = finder.findRequiredView(source, R.id.tv_head19, "field 'tvHead19'");
    target.tvHead19 = finder.castView(view, R.id.tv_head19, "field 'tvHead19'");
    view = finder.findRequiredView(source, R.id.tv_end19, "field 'tvEnd19'");
    target.tvEnd19 = finder.castView(view, R.id.tv_end19, "field 'tvEnd19'");
    view = finder.findRequiredView(source, R.id.et_end19, "field 'etEnd19'");
    target.etEnd19 = finder.castView(view, R.id.et_end19, "field 'etEnd19'");
    view = finder.findRequiredView(source, R.id.rl_item19, "field 'rlItem19'");
    target.rlItem19 = finder.castView(view, R.id.rl_item19, "field 'rlItem19'");
    view = finder.findRequiredView(source, R.id.tv_head20, "field 'tvHead20'");
    target.tvHead20 = finder.castView(view, R.id.tv_head20, "field 'tvHead20'");
    view = finder.findRequiredView(source, R.id.tv_end20, "field 'tvEnd20'");
    target.tvEnd20 = finder.castView(view, R.id.tv_end20, "field 'tvEnd20'");
    view = finder.findRequiredView(source, R.id.et_end20, "field 'etEnd20'");
    target.etEnd20 = finder.castView(view, R.id.et_end20, "field 'etEnd20'");
    view = finder.findRequiredView(source, R.id.rl_item20, "field 'rlItem20'");
    target.rlItem20 = finder.castView(view, R.id.rl_item20, "field 'rlItem20'");
    // The last three field-only views follow the twentieth group. Like every lookup here they are
    // required, so their absence aborts binding after groups 1 to 20 have already been assigned.
    view = finder.findRequiredView(source, R.id.ll_choose_ck, "field 'llChooseCk'");
    target.llChooseCk = finder.castView(view, R.id.ll_choose_ck, "field 'llChooseCk'");
    view = finder.findRequiredView(source, R.id.ll_upload_fj, "field 'llUploadFj'");
    target.llUploadFj = finder.castView(view, R.id.ll_upload_fj, "field 'llUploadFj'");
    // lvImgList is the final view stored in a field. The two bindings after it attach listeners
    // without any field.
    view = finder.findRequiredView(source, R.id.lv_img_list, "field 'lvImgList'");
    target.lvImgList = finder.castView(view, R.id.lv_img_list, "field 'lvImgList'");
    // tv_save gets no field, only a listener, so the target never holds a reference to this view.
    // For the same reason unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_submit also binds only a click handler. Its click goes to the same onClick as every other
    // listener, so the target must separate save and submit by the view passed in.
    view = finder.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * unbind sets back to null exactly the fields that bind assigned, in the same order. It does not
   * remove listeners from the views, and it has nothing to clear for tv_save or tv_submit because
   * those have no fields.
   */
  @Override public void unbind(T target) {
    // After unbind, any code in the target that reads these fields gets null. Such code must
    // therefore either run before unbind or check for null first.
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
    target.tvDwtt = null;
    target.etShdz = null;
    target.tvYwy = null;
    target.tvCjrq = null;
    target.rbHans = null;
    target.rbWeis = null;
    target.lvGoodsList = null;
    // The twenty four-view groups are cleared here in the same numbering and order as bind
    // assigned them. A group added to bind needs matching lines in this section.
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
    // The three trailing containers and the image list are the last fields to be released.
    // Dropping these references lets the target stop holding on to the view tree.
    target.llChooseCk = null;
    target.llUploadFj = null;
    // This is the final assignment. Once it runs, none of the target fields that bind set still
    // refers to a view.
    target.lvImgList = null;
  }
}
