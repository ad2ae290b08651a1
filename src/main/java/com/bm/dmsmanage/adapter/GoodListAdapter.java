/*
 * Binds each MxxxBean row of a sales billing or sales order screen to an editable list item and
 * writes the user's edits back into the adapter's own data list. The constructor used decides the
 * mode. The adapter keeps either a NewSalesBilling or a NewSalesOrder and branches everywhere on
 * whether newSalesOrder is null. convert fills the fixed fields, shows or hides the ph, xlh and ck
 * rows from flags in that object, attaches text watchers and picker click handlers, then calls
 * setYlzd nine times for the nine configurable ylzd slots. Handlers find their row through the
 * position stored as the view's tag at bind time, and all pickers share the window field.
 */
package com.bm.dmsmanage.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bm.dmsmanage.R;
import com.bm.dmsmanage.activity.sales.NewSalesBillingActivity;
import com.bm.dmsmanage.activity.sales.NewSalesOrderActivity;
import com.bm.dmsmanage.bean.base.MxxxBean;
import com.bm.dmsmanage.bean.base.NewSalesBilling;
import com.bm.dmsmanage.bean.base.NewSalesOrder;
import com.bm.dmsmanage.bean.base.YlzdBean;
import com.bm.dmsmanage.pickerview.CharacterPickerWindow;
import com.bm.dmsmanage.pickerview.OptionsWindowHelper;
import com.bm.dmsmanage.utils.Tools;
import com.calmeto.utils.PreferencesHelper;
import com.calmeto.utils.ToastMgr;
import com.calmeto.utils.adapter.BaseAdapterHelper;
import com.calmeto.utils.adapter.normal.QuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows are MxxxBean items in the list returned by getData(). The watchers below change those
 * objects in place, so after editing the same objects hold the typed and picked values.
 */
public class GoodListAdapter extends QuickAdapter<MxxxBean> {


    /**
     * Set only by the billing constructor, otherwise null. Together with activity it supplies the
     * host for OptionsWindowHelper.CreateOther through activity == null ? activitys : activity.
     */
    private NewSalesBillingActivity activitys;
    /**
     * Set only by the order constructor, otherwise null.
     */
    private NewSalesOrderActivity activity;
    /**
     * Billing-mode configuration. It supplies the ph, xlh and ck display flags, the ck choice
     * list, the mxxx list that cpid is copied from, and the nine ylzd slot definitions. It is read
     * only while newSalesOrder is null.
     */
    private NewSalesBilling newSalesBilling;
    /**
     * Its null check is the mode switch in convert and setYlzd. A non-null value means order mode.
     */
    private NewSalesOrder newSalesOrder;
    /**
     * Shared radio button, read at bind time and again on each price edit. When checked, et_price
     * shows and writes hsdj; when unchecked, it uses wsdj.
     */
    private RadioButton rbHans;
    /**
     * Last picker window created by any row's click handler. Each click that has choices reassigns
     * it, and it is used only to show itself.
     */
    private CharacterPickerWindow window;

    /**
     * Billing mode. newSalesBilling must be non-null, because convert and setYlzd dereference it
     * whenever newSalesOrder is null, which is always true for this constructor.
     */
    public GoodListAdapter(Context context, int layoutResId, NewSalesBillingActivity activitys, NewSalesBilling newSalesBilling, RadioButton rbHans) {
        super(context, layoutResId);
        this.activitys = activitys;
        this.newSalesBilling = newSalesBilling;
        this.rbHans = rbHans;
    }

    /**
     * Order mode. A non-null newSalesOrder sends convert and setYlzd down the order branches.
     * newSalesBilling stays null and those branches never read it.
     */
    public GoodListAdapter(Context context, int layoutResId, NewSalesOrderActivity activity, NewSalesOrder newSalesOrder, RadioButton rbHans) {
        super(context, layoutResId);
        this.activity = activity;
        this.newSalesOrder = newSalesOrder;
        this.rbHans = rbHans;
    }

    @Override
    protected void convert(BaseAdapterHelper helper, final MxxxBean item, final int position) {
        // The title is the decoded cpmc, cpbm and ggxh joined by single spaces. For example,
        // values A, B and C give A B C.
        helper.setText(R.id.tv_product_name, Tools.decode(item.getCpmc()) + " " + Tools.decode(item.getCpbm()) + " " + Tools.decode(item.getGgxh()));
        // Fixed editable fields are count, ck label, price, slv and zy, with ph and xlh further
        // down. Each is stamped with the row position below.
        final EditText etCount = helper.getView(R.id.et_count);
        final TextView tvCk = helper.getView(R.id.tv_ck);
        final EditText etPrice = helper.getView(R.id.et_price);
        final EditText etCrash = helper.getView(R.id.et_crash);
        final EditText etZy = helper.getView(R.id.et_zy);
        // Price and slv get the same Tools.setCrashInput setup before their text is filled further
        // down.
        Tools.setCrashInput(etPrice);
        Tools.setCrashInput(etCrash);
        RelativeLayout llCk = helper.getView(R.id.ll_ck);
        final EditText etPh = helper.getView(R.id.et_ph);
        final EditText etXlh = helper.getView(R.id.et_xlh);
        // Nine slot containers. For slot k, rl_item, tv_head, tv_end and et_end share suffix k and
        // are configured together by setYlzd with pos k - 1.
        RelativeLayout rlItem1 = helper.getView(R.id.rl_item1);
        RelativeLayout rlItem2 = helper.getView(R.id.rl_item2);
        RelativeLayout rlItem3 = helper.getView(R.id.rl_item3);
        RelativeLayout rlItem4 = helper.getView(R.id.rl_item4);
        RelativeLayout rlItem5 = helper.getView(R.id.rl_item5);
        RelativeLayout rlItem6 = helper.getView(R.id.rl_item6);
        RelativeLayout rlItem7 = helper.getView(R.id.rl_item7);
        RelativeLayout rlItem8 = helper.getView(R.id.rl_item8);
        RelativeLayout rlItem9 = helper.getView(R.id.rl_item9);
        final TextView tvHead1 = helper.getView(R.id.tv_head1);
        final TextView tvHead2 = helper.getView(R.id.tv_head2);
        final TextView tvHead3 = helper.getView(R.id.tv_head3);
        final TextView tvHead4 = helper.getView(R.id.tv_head4);
        final TextView tvHead5 = helper.getView(R.id.tv_head5);
        final TextView tvHead6 = helper.getView(R.id.tv_head6);
        final TextView tvHead7 = helper.getView(R.id.tv_head7);
        final TextView tvHead8 = helper.getView(R.id.tv_head8);
        final TextView tvHead9 = helper.getView(R.id.tv_head9);
        final TextView tvEnd1 = helper.getView(R.id.tv_end1);
        final TextView tvEnd2 = helper.getView(R.id.tv_end2);
        final TextView tvEnd3 = helper.getView(R.id.tv_end3);
        final TextView tvEnd4 = helper.getView(R.id.tv_end4);
        final TextView tvEnd5 = helper.getView(R.id.tv_end5);
        final TextView tvEnd6 = helper.getView(R.id.tv_end6);
        final TextView tvEnd7 = helper.getView(R.id.tv_end7);
        final TextView tvEnd8 = helper.getView(R.id.tv_end8);
        final TextView tvEnd9 = helper.getView(R.id.tv_end9);
        final EditText etEnd1 = helper.getView(R.id.et_end1);
        final EditText etEnd2 = helper.getView(R.id.et_end2);
        final EditText etEnd3 = helper.getView(R.id.et_end3);
        final EditText etEnd4 = helper.getView(R.id.et_end4);
        final EditText etEnd5 = helper.getView(R.id.et_end5);
        final EditText etEnd6 = helper.getView(R.id.et_end6);
        final EditText etEnd7 = helper.getView(R.id.et_end7);
        final EditText etEnd8 = helper.getView(R.id.et_end8);
        final EditText etEnd9 = helper.getView(R.id.et_end9);
        // Handlers read getTag() when they fire instead of capturing position. If a view is bound
        // again for another position, the tag is overwritten and later edits go to the row the tag
        // now names. The tag is an Integer, which handlers turn back into an index with
        // Integer.parseInt(getTag().toString()).
        etCount.setTag(position);
        tvCk.setTag(position);
        llCk.setTag(position);
        etZy.setTag(position);
        etPh.setTag(position);
        etXlh.setTag(position);
        etPrice.setTag(position);
        etCrash.setTag(position);
        rlItem1.setTag(position);
        rlItem2.setTag(position);
        rlItem3.setTag(position);
        rlItem4.setTag(position);
        rlItem5.setTag(position);
        rlItem6.setTag(position);
        rlItem7.setTag(position);
        rlItem8.setTag(position);
        rlItem9.setTag(position);
        tvHead1.setTag(position);
        tvHead2.setTag(position);
        tvHead3.setTag(position);
        tvHead4.setTag(position);
        tvHead5.setTag(position);
        tvHead6.setTag(position);
        tvHead7.setTag(position);
        tvHead8.setTag(position);
        tvHead9.setTag(position);
        tvEnd1.setTag(position);
        tvEnd2.setTag(position);
        tvEnd3.setTag(position);
        tvEnd4.setTag(position);
        tvEnd5.setTag(position);
        tvEnd6.setTag(position);
        tvEnd7.setTag(position);
        tvEnd8.setTag(position);
        tvEnd9.setTag(position);
        etEnd1.setTag(position);
        etEnd2.setTag(position);
        etEnd3.setTag(position);
        etEnd4.setTag(position);
        etEnd5.setTag(position);
        etEnd6.setTag(position);
        etEnd7.setTag(position);
        etEnd8.setTag(position);
        etEnd9.setTag(position);
        // Quantity is shown from sl, and the count watcher writes it back with setSl.
        etCount.setText(Tools.decode(item.getSl()));
        // At bind time a checked rbHans shows hsdj and an unchecked one shows wsdj. The price
        // watcher checks rbHans again on every change. If the button changes between bind and
        // edit, the field written can differ from the one displayed.
        if (rbHans.isChecked()) {
            helper.setText(R.id.et_price, Tools.decode(item.getHsdj()));
        } else {
            helper.setText(R.id.et_price, Tools.decode(item.getWsdj()));
        }
        // slv, zy, ph and cpxlh are shown decoded. Their watchers write back the raw text as
        // typed.
        etCrash.setText(Tools.decode(item.getSlv()));
        etZy.setText(Tools.decode(item.getZy()));
        etPh.setText(Tools.decode(item.getPh()));
        etXlh.setText(Tools.decode(item.getCpxlh()));
        getData().get(position).setDdmxid(item.getDdmxid());
        // Remarks field. Each change replaces zy of the tagged row with the whole current text.
        etZy.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                getData().get(Integer.parseInt(etZy.getTag().toString())).setZy(charSequence.toString());
            }
        });
        // Billing branch. phsfxs and xlhsfxs equal to "1" show rl_ph and rl_xlh; any other value
        // passes false to setVisible. Both flags must be non-null for equals to be called.
        if (newSalesOrder == null) {
            helper.setVisible(R.id.rl_ph, newSalesBilling.getPhsfxs().equals("1"));
            helper.setVisible(R.id.rl_xlh, newSalesBilling.getXlhsfxs().equals("1"));
            // Copies cpid by index from newSalesBilling.getMxxx(). That list must line up with
            // getData() by index and hold at least position + 1 entries.
            getData().get(position).setCpid(newSalesBilling.getMxxx().get(position).getCpid());
            // For ck.sfxs, "1" hides the whole ck row and "0" shows it and wires the picker. Any
            // other value changes neither visibility nor the click listener, so the view keeps its
            // earlier state.
            if (newSalesBilling.getCk().getSfxs().equals("1")) {
                llCk.setVisibility(View.GONE);
            } else if (newSalesBilling.getCk().getSfxs().equals("0")) {
                llCk.setVisibility(View.VISIBLE);
                // If the row has a saved ck, its decoded mc is shown and its bm is stored as mxck.
                // Otherwise the label is cleared and mxck keeps its earlier value.
                if (item.getCk() != null) {
                    tvCk.setText(Tools.decode(item.getCk().getMc()));
                    // bm is stored exactly as getBm() returns it. The order branch passes the same
                    // value through Tools.decode first.
                    getData().get(position).setMxck(item.getCk().getBm());
                } else {
                    tvCk.setText("");
                }
                // The picker builds its display list from the ck choices on every click, so later
                // changes to that list are picked up without binding again.
                tvCk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        final List<String> stringList = new ArrayList<>();
                        for (int i = 0; i < newSalesBilling.getCk().getList().size(); i++) {
                            stringList.add(Tools.decode(newSalesBilling.getCk().getList().get(i).getCkmc()));
                        }
                        // An empty choice list only shows a toast. No window is created, and
                        // window keeps its previous value.
                        if (stringList.size() == 0) {
                            ToastMgr.show("当前选择项为空");
                        } else {
                            // The host activity is whichever constructor argument was set. The
                            // callback sets the label, then maps the chosen text back to an index
                            // in the ck list.
                            window = OptionsWindowHelper.CreateOther(view, activity == null ? activitys : activity, stringList, new OptionsWindowHelper.OnOtherSelectListener() {
                                @Override
                                public void onOtherSelect(String otherStr) {
                                    tvCk.setText(otherStr);
                                    // stringList was built in the same order as getCk().getList(),
                                    // so index j matches in both. The first equal name wins: with
                                    // names X, Y, Y, choosing Y stores the ckbm at index 1. This
                                    // handler writes to the captured position, not the tag.
                                    for (int j = 0; j < newSalesBilling.getCk().getList().size(); j++) {
                                        if (otherStr.equals(stringList.get(j))) {
                                            String mxckbm = newSalesBilling.getCk().getList().get(j).getCkbm();
                                            getData().get(position).setMxck(mxckbm);
                                            break;
                                        }
                                    }
                                }
                            });
                            // Shown with bottom gravity and zero x and y offsets, using the
                            // clicked view as parent.
                            window.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                        }
                    }
                });
            }
        } else {
            // The order branch mirrors the billing branch against newSalesOrder. The same rules
            // apply: index alignment with getMxxx() and non-null flags.
            helper.setVisible(R.id.rl_ph, newSalesOrder.getPhsfxs().equals("1"));
            helper.setVisible(R.id.rl_xlh, newSalesOrder.getXlhsfxs().equals("1"));
            getData().get(position).setCpid(newSalesOrder.getMxxx().get(position).getCpid());
            if (newSalesOrder.getCk().getSfxs().equals("1")) {
                llCk.setVisibility(View.GONE);
            } else if (newSalesOrder.getCk().getSfxs().equals("0")) {
                llCk.setVisibility(View.VISIBLE);
                if (item.getCk() != null) {
                    tvCk.setText(Tools.decode(item.getCk().getMc()));
                    getData().get(position).setMxck(Tools.decode(item.getCk().getBm()));
                } else {
                    tvCk.setText("");
                }
                tvCk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        final List<String> stringList = new ArrayList<>();
                        for (int i = 0; i < newSalesOrder.getCk().getList().size(); i++) {
                            stringList.add(Tools.decode(newSalesOrder.getCk().getList().get(i).getCkmc()));
                        }
                        if (stringList.size() == 0) {
                            ToastMgr.show("当前选择项为空");
                        } else {
                            window = OptionsWindowHelper.CreateOther(view, activity == null ? activitys : activity, stringList, new OptionsWindowHelper.OnOtherSelectListener() {
                                @Override
                                public void onOtherSelect(String otherStr) {
                                    tvCk.setText(otherStr);
                                    // Same first-match lookup as the billing picker. The chosen
                                    // ckbm is stored without decoding, while the bind-time path
                                    // above decodes bm.
                                    for (int j = 0; j < newSalesOrder.getCk().getList().size(); j++) {
                                        if (otherStr.equals(stringList.get(j))) {
                                            getData().get(position).setMxck(newSalesOrder.getCk().getList().get(j).getCkbm());
                                            break;
                                        }
                                    }
                                }
                            });
                            window.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                        }
                    }
                });
            }
        }
        // Quantity watcher. It stores the raw text, including an empty string when the field is
        // cleared.
        etCount.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                getData().get(Integer.parseInt(etCount.getTag().toString())).setSl(charSequence.toString());
            }
        });
        // The price watcher picks its target from rbHans at the moment of the change. For example,
        // typing 12.5 with rbHans checked sets hsdj to 12.5 and leaves wsdj untouched.
        etPrice.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (rbHans.isChecked()) {
                    getData().get(Integer.parseInt(etPrice.getTag().toString())).setHsdj(charSequence.toString());
                } else {
                    getData().get(Integer.parseInt(etPrice.getTag().toString())).setWsdj(charSequence.toString());
                }
            }
        });
        // slv watcher. It uses the same tag lookup and stores the raw text.
        etCrash.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                getData().get(Integer.parseInt(etCrash.getTag().toString())).setSlv(charSequence.toString());
            }
        });
        // The ph and cpxlh watchers are attached whatever phsfxs and xlhsfxs say, so they write
        // back even when their rows are hidden.
        etPh.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                getData().get(Integer.parseInt(etPh.getTag().toString())).setPh(charSequence.toString());
            }
        });
        etXlh.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                getData().get(Integer.parseInt(etXlh.getTag().toString())).setCpxlh(charSequence.toString());
            }
        });
        // Nine fixed slots. getYlzd() must hold at least nine entries, or get(8) throws
        // IndexOutOfBoundsException. Slot pos k reads and writes ylzd(k+1) on the bean, for
        // example pos 0 uses ylzd1 and pos 8 uses ylzd9.
        if (newSalesOrder == null) {
            setYlzd(rlItem1, tvHead1, etEnd1, tvEnd1, newSalesBilling.getYlzd().get(0).getSfxs(), newSalesBilling.getYlzd().get(0).getMc(), 0, item);
            setYlzd(rlItem2, tvHead2, etEnd2, tvEnd2, newSalesBilling.getYlzd().get(1).getSfxs(), newSalesBilling.getYlzd().get(1).getMc(), 1, item);
            setYlzd(rlItem3, tvHead3, etEnd3, tvEnd3, newSalesBilling.getYlzd().get(2).getSfxs(), newSalesBilling.getYlzd().get(2).getMc(), 2, item);
            setYlzd(rlItem4, tvHead4, etEnd4, tvEnd4, newSalesBilling.getYlzd().get(3).getSfxs(), newSalesBilling.getYlzd().get(3).getMc(), 3, item);
            setYlzd(rlItem5, tvHead5, etEnd5, tvEnd5, newSalesBilling.getYlzd().get(4).getSfxs(), newSalesBilling.getYlzd().get(4).getMc(), 4, item);
            setYlzd(rlItem6, tvHead6, etEnd6, tvEnd6, newSalesBilling.getYlzd().get(5).getSfxs(), newSalesBilling.getYlzd().get(5).getMc(), 5, item);
            setYlzd(rlItem7, tvHead7, etEnd7, tvEnd7, newSalesBilling.getYlzd().get(6).getSfxs(), newSalesBilling.getYlzd().get(6).getMc(), 6, item);
            setYlzd(rlItem8, tvHead8, etEnd8, tvEnd8, newSalesBilling.getYlzd().get(7).getSfxs(), newSalesBilling.getYlzd().get(7).getMc(), 7, item);
            setYlzd(rlItem9, tvHead9, etEnd9, tvEnd9, newSalesBilling.getYlzd().get(8).getSfxs(), newSalesBilling.getYlzd().get(8).getMc(), 8, item);
        } else {
            // Same nine-slot mapping, read from newSalesOrder.
            setYlzd(rlItem1, tvHead1, etEnd1, tvEnd1, newSalesOrder.getYlzd().get(0).getSfxs(), newSalesOrder.getYlzd().get(0).getMc(), 0, item);
            setYlzd(rlItem2, tvHead2, etEnd2, tvEnd2, newSalesOrder.getYlzd().get(1).getSfxs(), newSalesOrder.getYlzd().get(1).getMc(), 1, item);
            setYlzd(rlItem3, tvHead3, etEnd3, tvEnd3, newSalesOrder.getYlzd().get(2).getSfxs(), newSalesOrder.getYlzd().get(2).getMc(), 2, item);
            setYlzd(rlItem4, tvHead4, etEnd4, tvEnd4, newSalesOrder.getYlzd().get(3).getSfxs(), newSalesOrder.getYlzd().get(3).getMc(), 3, item);
            setYlzd(rlItem5, tvHead5, etEnd5, tvEnd5, newSalesOrder.getYlzd().get(4).getSfxs(), newSalesOrder.getYlzd().get(4).getMc(), 4, item);
            setYlzd(rlItem6, tvHead6, etEnd6, tvEnd6, newSalesOrder.getYlzd().get(5).getSfxs(), newSalesOrder.getYlzd().get(5).getMc(), 5, item);
            setYlzd(rlItem7, tvHead7, etEnd7, tvEnd7, newSalesOrder.getYlzd().get(6).getSfxs(), newSalesOrder.getYlzd().get(6).getMc(), 6, item);
            setYlzd(rlItem8, tvHead8, etEnd8, tvEnd8, newSalesOrder.getYlzd().get(7).getSfxs(), newSalesOrder.getYlzd().get(7).getMc(), 7, item);
            setYlzd(rlItem9, tvHead9, etEnd9, tvEnd9, newSalesOrder.getYlzd().get(8).getSfxs(), newSalesOrder.getYlzd().get(8).getMc(), 8, item);
        }
    }

    /**
     * Configures one slot for the row item mxxxBean. sfxs "1" shows the slot with the decoded mc
     * as its heading; any other value hides it and skips all wiring. lx "input" uses the free-text
     * EditText and stores what is typed. Any other lx uses the TextView as a picker and stores the
     * dm code of the chosen entry. pos selects both the definition in getYlzd() and which ylzd
     * field is used. Values outside 0 to 8 match no case.
     */
    private void setYlzd(RelativeLayout rl, TextView tvHead, final EditText etEnd, final TextView tvEnd, String sfxs, String mc, final int pos, MxxxBean mxxxBean) {
        // sfxs must be non-null.
        if (sfxs.equals("1")) {
            rl.setVisibility(View.VISIBLE);
            tvHead.setText(Tools.decode(mc));
            if (newSalesOrder == null) {
                // lx must be non-null. The comparison is exact and case-sensitive, so only "input"
                // selects the text field.
                if (newSalesBilling.getYlzd().get(pos).getLx().equals("input")) {
                    etEnd.setVisibility(View.VISIBLE);
                    // Fills the editor from the matching ylzd field before its watcher is
                    // attached, then hides the picker label so only one control shows.
                    switch (pos) {
                        case 0:
                            etEnd.setText(Tools.decode(mxxxBean.getYlzd1()));
                            break;
                        case 1:
                            etEnd.setText(Tools.decode(mxxxBean.getYlzd2()));
                            break;
                        case 2:
                            etEnd.setText(Tools.decode(mxxxBean.getYlzd3()));
                            break;
                        case 3:
                            etEnd.setText(Tools.decode(mxxxBean.getYlzd4()));
                            break;
                        case 4:
                            etEnd.setText(Tools.decode(mxxxBean.getYlzd5()));
                            break;
                        case 5:
                            etEnd.setText(Tools.decode(mxxxBean.getYlzd6()));
                            break;
                        case 6:
                            etEnd.setText(Tools.decode(mxxxBean.getYlzd7()));
                            break;
                        case 7:
                            etEnd.setText(Tools.decode(mxxxBean.getYlzd8()));
                            break;
                        case 8:
                            etEnd.setText(Tools.decode(mxxxBean.getYlzd9()));
                            break;
                    }
                    tvEnd.setVisibility(View.GONE);
                    // On every change, stores the raw text into ylzd(pos+1) of the tagged row.
                    etEnd.addTextChangedListener(new CustomTextWatcher() {
                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                            switch (pos) {
                                case 0:
                                    getData().get(Integer.parseInt(etEnd.getTag().toString())).setYlzd1(charSequence.toString());
                                    break;
                                case 1:
                                    getData().get(Integer.parseInt(etEnd.getTag().toString())).setYlzd2(charSequence.toString());
                                    break;
                                case 2:
                                    getData().get(Integer.parseInt(etEnd.getTag().toString())).setYlzd3(charSequence.toString());
                                    break;
                                case 3:
                                    getData().get(Integer.parseInt(etEnd.getTag().toString())).setYlzd4(charSequence.toString());
                                    break;
                                case 4:
                                    getData().get(Integer.parseInt(etEnd.getTag().toString())).setYlzd5(charSequence.toString());
                                    break;
                                case 5:
                                    getData().get(Integer.parseInt(etEnd.getTag().toString())).setYlzd6(charSequence.toString());
                                    break;
                                case 6:
                                    getData().get(Integer.parseInt(etEnd.getTag().toString())).setYlzd7(charSequence.toString());
                                    break;
                                case 7:
                                    getData().get(Integer.parseInt(etEnd.getTag().toString())).setYlzd8(charSequence.toString());
                                    break;
                                case 8:
                                    getData().get(Integer.parseInt(etEnd.getTag().toString())).setYlzd9(charSequence.toString());
                                    break;
                            }
                        }
                    });
                } else {
                    // Picker mode shows the stored ylzd value decoded as it sits on the bean, then
                    // hides the editor.
                    tvEnd.setVisibility(View.VISIBLE);
                    switch (pos) {
                        case 0:
                            tvEnd.setText(Tools.decode(mxxxBean.getYlzd1()));
                            break;
                        case 1:
                            tvEnd.setText(Tools.decode(mxxxBean.getYlzd2()));
                            break;
                        case 2:
                            tvEnd.setText(Tools.decode(mxxxBean.getYlzd3()));
                            break;
                        case 3:
                            tvEnd.setText(Tools.decode(mxxxBean.getYlzd4()));
                            break;
                        case 4:
                            tvEnd.setText(Tools.decode(mxxxBean.getYlzd5()));
                            break;
                        case 5:
                            tvEnd.setText(Tools.decode(mxxxBean.getYlzd6()));
                            break;
                        case 6:
                            tvEnd.setText(Tools.decode(mxxxBean.getYlzd7()));
                            break;
                        case 7:
                            tvEnd.setText(Tools.decode(mxxxBean.getYlzd8()));
                            break;
                        case 8:
                            tvEnd.setText(Tools.decode(mxxxBean.getYlzd9()));
                            break;
                    }
                    etEnd.setVisibility(View.GONE);
                    // Builds the choice names from this slot's list on every click. An empty list
                    // only shows a toast.
                    tvEnd.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            final List<String> strings = new ArrayList<>();
                            for (int i = 0; i < newSalesBilling.getYlzd().get(pos).getList().size(); i++) {
                                strings.add(Tools.decode(newSalesBilling.getYlzd().get(pos).getList().get(i).getMc()));
                            }
                            if (strings.size() == 0) {
                                ToastMgr.show("当前选择项为空");
                            } else {
                                // A selection only sets the label text. The watcher attached below
                                // turns that text into the stored code.
                                window = OptionsWindowHelper.CreateOther(view, activity == null ? activitys : activity, strings, new OptionsWindowHelper.OnOtherSelectListener() {
                                    @Override
                                    public void onOtherSelect(String otherStr) {
                                        tvEnd.setText(otherStr);
                                    }
                                });
                                window.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                            }
                        }
                    });
                    // Maps the shown text back to a code: each entry whose decoded mc equals the
                    // text writes its dm into ylzd(pos+1). The loop has no break, so with
                    // duplicate names the last match wins, and text that matches no entry writes
                    // nothing. Example: slot pos 2 with entries (mc A, dm 01) and (mc B, dm 02);
                    // picking B stores 02 in ylzd3.
                    tvEnd.addTextChangedListener(new CustomTextWatcher() {
                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                            for (int j = 0; j < newSalesBilling.getYlzd().get(pos).getList().size(); j++) {
                                if (charSequence.toString().equals(Tools.decode(newSalesBilling.getYlzd().get(pos).getList().get(j).getMc()))) {
                                    switch (pos) {
                                        case 0:
                                            getData().get(Integer.parseInt(tvEnd.getTag().toString())).setYlzd1(newSalesBilling.getYlzd().get(pos).getList().get(j).getDm());
                                            break;
                                        case 1:
                                            getData().get(Integer.parseInt(tvEnd.getTag().toString())).setYlzd2(newSalesBilling.getYlzd().get(pos).getList().get(j).getDm());
                                            break;
                                        case 2:
                                            getData().get(Integer.parseInt(tvEnd.getTag().toString())).setYlzd3(newSalesBilling.getYlzd().get(pos).getList().get(j).getDm());
                                            break;
                                        case 3:
                                            getData().get(Integer.parseInt(tvEnd.getTag().toString())).setYlzd4(newSalesBilling.getYlzd().get(pos).getList().get(j).getDm());
                                            break;
                                        case 4:
                                            getData().get(Integer.parseInt(tvEnd.getTag().toString())).setYlzd5(newSalesBilling.getYlzd().get(pos).getList().get(j).getDm());
                                            break;
                                        case 5:
                                            getData().get(Integer.parseInt(tvEnd.getTag().toString())).setYlzd6(newSalesBilling.getYlzd().get(pos).getList().get(j).getDm());
                                            break;
                                        case 6:
                                            getData().get(Integer.parseInt(tvEnd.getTag().toString())).setYlzd7(newSalesBilling.getYlzd().get(pos).getList().get(j).getDm());
                                            break;
                                        case 7:
                                            getData().get(Integer.parseInt(tvEnd.getTag().toString())).setYlzd8(newSalesBilling.getYlzd().get(pos).getList().get(j).getDm());
                                            break;
                                        case 8:
                                            getData().get(Integer.parseInt(tvEnd.getTag().toString())).setYlzd9(newSalesBilling.getYlzd().get(pos).getList().get(j).getDm());
                                            break;
                                    }

                                }
                            }
                        }
                    });
                }
            } else {
                // Order-mode copy of the same slot logic. Definitions and choice lists come from
                // newSalesOrder.
                if (newSalesOrder.getYlzd().get(pos).getLx().equals("input")) {
                    etEnd.setVisibility(View.VISIBLE);
                    switch (pos) {
                        case 0:
                            etEnd.setText(Tools.decode(mxxxBean.getYlzd1()));
                            break;
                        case 1:
                            etEnd.setText(Tools.decode(mxxxBean.getYlzd2()));
                            break;
                        case 2:
                            etEnd.setText(Tools.decode(mxxxBean.getYlzd3()));
                            break;
                        case 3:
                            etEnd.setText(Tools.decode(mxxxBean.getYlzd4()));
                            break;
                        case 4:
                            etEnd.setText(Tools.decode(mxxxBean.getYlzd5()));
                            break;
                        case 5:
                            etEnd.setText(Tools.decode(mxxxBean.getYlzd6()));
                            break;
                        case 6:
                            etEnd.setText(Tools.decode(mxxxBean.getYlzd7()));
                            break;
                        case 7:
                            etEnd.setText(Tools.decode(mxxxBean.getYlzd8()));
                            break;
                        case 8:
                            etEnd.setText(Tools.decode(mxxxBean.getYlzd9()));
                            break;
                    }
                    tvEnd.setVisibility(View.GONE);
                    etEnd.addTextChangedListener(new CustomTextWatcher() {
                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                            switch (pos) {
                                case 0:
                                    getData().get(Integer.parseInt(etEnd.getTag().toString())).setYlzd1(charSequence.toString());
                                    break;
                                case 1:
                                    getData().get(Integer.parseInt(etEnd.getTag().toString())).setYlzd2(charSequence.toString());
                                    break;
                                case 2:
                                    getData().get(Integer.parseInt(etEnd.getTag().toString())).setYlzd3(charSequence.toString());
                                    break;
                                case 3:
                                    getData().get(Integer.parseInt(etEnd.getTag().toString())).setYlzd4(charSequence.toString());
                                    break;
                                case 4:
                                    getData().get(Integer.parseInt(etEnd.getTag().toString())).setYlzd5(charSequence.toString());
                                    break;
                                case 5:
                                    getData().get(Integer.parseInt(etEnd.getTag().toString())).setYlzd6(charSequence.toString());
                                    break;
                                case 6:
                                    getData().get(Integer.parseInt(etEnd.getTag().toString())).setYlzd7(charSequence.toString());
                                    break;
                                case 7:
                                    getData().get(Integer.parseInt(etEnd.getTag().toString())).setYlzd8(charSequence.toString());
                                    break;
                                case 8:
                                    getData().get(Integer.parseInt(etEnd.getTag().toString())).setYlzd9(charSequence.toString());
                                    break;
                            }
                        }
                    });
                } else {
                    tvEnd.setVisibility(View.VISIBLE);
                    switch (pos) {
                        case 0:
                            tvEnd.setText(Tools.decode(mxxxBean.getYlzd1()));
                            break;
                        case 1:
                            tvEnd.setText(Tools.decode(mxxxBean.getYlzd2()));
                            break;
                        case 2:
                            tvEnd.setText(Tools.decode(mxxxBean.getYlzd3()));
                            break;
                        case 3:
                            tvEnd.setText(Tools.decode(mxxxBean.getYlzd4()));
                            break;
                        case 4:
                            tvEnd.setText(Tools.decode(mxxxBean.getYlzd5()));
                            break;
                        case 5:
                            tvEnd.setText(Tools.decode(mxxxBean.getYlzd6()));
                            break;
                        case 6:
                            tvEnd.setText(Tools.decode(mxxxBean.getYlzd7()));
                            break;
                        case 7:
                            tvEnd.setText(Tools.decode(mxxxBean.getYlzd8()));
                            break;
                        case 8:
                            tvEnd.setText(Tools.decode(mxxxBean.getYlzd9()));
                            break;
                    }
                    etEnd.setVisibility(View.GONE);
                    tvEnd.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            final List<String> strings = new ArrayList<>();
                            for (int i = 0; i < newSalesOrder.getYlzd().get(pos).getList().size(); i++) {
                                strings.add(Tools.decode(newSalesOrder.getYlzd().get(pos).getList().get(i).getMc()));
                            }
                            if (strings.size() == 0) {
                                ToastMgr.show("当前选择项为空");
                            } else {
                                window = OptionsWindowHelper.CreateOther(view, activity == null ? activitys : activity, strings, new OptionsWindowHelper.OnOtherSelectListener() {
                                    @Override
                                    public void onOtherSelect(String otherStr) {
                                        tvEnd.setText(otherStr);
                                    }
                                });
                                window.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                            }
                        }
                    });
                    // Same reverse lookup as billing mode. The last matching name wins, and
                    // unmatched text leaves the field as it was.
                    tvEnd.addTextChangedListener(new CustomTextWatcher() {
                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                            for (int j = 0; j < newSalesOrder.getYlzd().get(pos).getList().size(); j++) {
                                if (charSequence.toString().equals(Tools.decode(newSalesOrder.getYlzd().get(pos).getList().get(j).getMc()))) {
                                    switch (pos) {
                                        case 0:
                                            getData().get(Integer.parseInt(tvEnd.getTag().toString())).setYlzd1(newSalesOrder.getYlzd().get(pos).getList().get(j).getDm());
                                            break;
                                        case 1:
                                            getData().get(Integer.parseInt(tvEnd.getTag().toString())).setYlzd2(newSalesOrder.getYlzd().get(pos).getList().get(j).getDm());
                                            break;
                                        case 2:
                                            getData().get(Integer.parseInt(tvEnd.getTag().toString())).setYlzd3(newSalesOrder.getYlzd().get(pos).getList().get(j).getDm());
                                            break;
                                        case 3:
                                            getData().get(Integer.parseInt(tvEnd.getTag().toString())).setYlzd4(newSalesOrder.getYlzd().get(pos).getList().get(j).getDm());
                                            break;
                                        case 4:
                                            getData().get(Integer.parseInt(tvEnd.getTag().toString())).setYlzd5(newSalesOrder.getYlzd().get(pos).getList().get(j).getDm());
                                            break;
                                        case 5:
                                            getData().get(Integer.parseInt(tvEnd.getTag().toString())).setYlzd6(newSalesOrder.getYlzd().get(pos).getList().get(j).getDm());
                                            break;
                                        case 6:
                                            getData().get(Integer.parseInt(tvEnd.getTag().toString())).setYlzd7(newSalesOrder.getYlzd().get(pos).getList().get(j).getDm());
                                            break;
                                        case 7:
                                            getData().get(Integer.parseInt(tvEnd.getTag().toString())).setYlzd8(newSalesOrder.getYlzd().get(pos).getList().get(j).getDm());
                                            break;
                                        case 8:
                                            getData().get(Integer.parseInt(tvEnd.getTag().toString())).setYlzd9(newSalesOrder.getYlzd().get(pos).getList().get(j).getDm());
                                            break;
                                    }
                                }
                            }
                        }
                    });
                }
            }
        } else {
            // A hidden slot gets no listeners, and its ylzd value on the bean is left as it is.
            rl.setVisibility(View.GONE);
        }
    }

    /**
     * Base for the watchers above. beforeTextChanged and afterTextChanged do nothing, so each
     * anonymous subclass supplies only onTextChanged, which receives the field's whole current
     * text.
     */
    abstract class CustomTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    }

    /**
     * Reads the IS_FIRST_CRASH preference as a flag. A null or empty value counts as true;
     * otherwise Boolean.valueOf applies, so true in any letter case gives true, and any other
     * text, such as false or 1, gives false.
     */
    private boolean isFirst() {
        String isFirst = PreferencesHelper.getData("IS_FIRST_CRASH");
        return TextUtils.isEmpty(isFirst) || Boolean.valueOf(isFirst);
    }

}
