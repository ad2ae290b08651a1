/*
 * Binds each MxxxBean row of a list to a row layout, and writes whatever the user types or picks
 * back into the adapter's own data list, so that list holds the edited values. convert fills the
 * fixed texts, the ph and xlh fields driven by the two settings beans, the count field, and up to
 * nine ylzd fields whose mode comes from the SalesOutLibraryDetail's ylzd list. setInputText and
 * setChoose handle the editable ylzd cases. Each editable view carries its row position as its
 * plain tag, and each watcher or picker callback reads that tag when it fires, so a recycled view
 * writes to the row it currently shows. detachWatcher and attachWatcher wrap each setText so that
 * filling a field neither runs a watcher from an earlier bind nor stacks watchers.
 */
package com.bm.dmsmanage.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bm.dmsmanage.R;
import com.bm.dmsmanage.activity.sales.OutLibraryDetailActivity;
import com.bm.dmsmanage.bean.base.MxxxBean;
import com.bm.dmsmanage.bean.base.SalesOutLibraryDetail;
import com.bm.dmsmanage.bean.base.YlzdBean;
import com.bm.dmsmanage.pickerview.CharacterPickerWindow;
import com.bm.dmsmanage.pickerview.OptionsWindowHelper;
import com.bm.dmsmanage.utils.Tools;
import com.calmeto.utils.ToastMgr;
import com.calmeto.utils.adapter.BaseAdapterHelper;
import com.calmeto.utils.adapter.normal.QuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter whose rows edit MxxxBean items in place; convert looks up many fixed view ids, so
 * the layout given to the constructor has to provide them.
 */
public class OutGoodsDetailAdapter extends QuickAdapter<MxxxBean> {

    /**
     * Holds the ylzd settings list that convert and setChoose read on every bind; entries 0 to 8
     * of that list drive the ylzd1 to ylzd9 fields and views.
     */
    private SalesOutLibraryDetail salesOutLibraryDetail;
    /**
     * Used only as the parent handed to the picker window in setChoose.
     */
    private OutLibraryDetailActivity activity;
    private List<YlzdBean> ylzdBean;
    /**
     * Its sfxs value decides whether the ph field is shown, and its sfbt value whether an empty ph
     * gets the input hint.
     */
    private SalesOutLibraryDetail.CpphBean cpphBean;
    /**
     * Its sfxs value decides whether the xlh field is shown, and its sfbt value whether an empty
     * cpxlh gets the input hint.
     */
    private SalesOutLibraryDetail.CpxlhBean cpxlhBean;

    /**
     * getYlzd is called on salesOutLibraryDetail here, so that argument must not be null.
     */
    public OutGoodsDetailAdapter(Context context, int layout, SalesOutLibraryDetail salesOutLibraryDetail, OutLibraryDetailActivity activity,SalesOutLibraryDetail.CpphBean cpphBean,SalesOutLibraryDetail.CpxlhBean cpxlhBean) {
        super(context, layout);
        this.salesOutLibraryDetail = salesOutLibraryDetail;
        this.activity = activity;
        this.ylzdBean = salesOutLibraryDetail.getYlzd();
        this.cpphBean=cpphBean;
        this.cpxlhBean=cpxlhBean;
    }

    @Override
    protected void convert(BaseAdapterHelper helper, MxxxBean item, final int position) {
        // The three decoded parts are joined with single spaces, e.g. parts decoding to A, B and C
        // show as "A B C".
        helper.setText(R.id.tv_product_name, Tools.decode(item.getCpmc()) + " " + Tools.decode(item.getCpbm()) + " " + Tools.decode(item.getGgxh()));
        helper.setText(R.id.tv_zy, Tools.decode(item.getZy()));
        EditText etCount = helper.getView(R.id.et_count);

        EditText et_ylzd1 = helper.getView(R.id.et_ylzd1);
        EditText et_ylzd2 = helper.getView(R.id.et_ylzd2);
        EditText et_ylzd3 = helper.getView(R.id.et_ylzd3);
        EditText et_ylzd4 = helper.getView(R.id.et_ylzd4);
        EditText et_ylzd5 = helper.getView(R.id.et_ylzd5);
        EditText et_ylzd6 = helper.getView(R.id.et_ylzd6);
        EditText et_ylzd7 = helper.getView(R.id.et_ylzd7);
        EditText et_ylzd8 = helper.getView(R.id.et_ylzd8);
        EditText et_ylzd9 = helper.getView(R.id.et_ylzd9);

        TextView tvYlzd1 = helper.getView(R.id.tv_ylzd1);
        TextView tvYlzd2 = helper.getView(R.id.tv_ylzd2);
        TextView tvYlzd3 = helper.getView(R.id.tv_ylzd3);
        TextView tvYlzd4 = helper.getView(R.id.tv_ylzd4);
        TextView tvYlzd5 = helper.getView(R.id.tv_ylzd5);
        TextView tvYlzd6 = helper.getView(R.id.tv_ylzd6);
        TextView tvYlzd7 = helper.getView(R.id.tv_ylzd7);
        TextView tvYlzd8 = helper.getView(R.id.tv_ylzd8);
        TextView tvYlzd9 = helper.getView(R.id.tv_ylzd9);
        // Writes the row's zy value back into the data list entry at this position.
        getData().get(position).setZy(item.getZy());

        // Only the exact string "1" shows the ph field; any other value hides its container and
        // clears the stored ph.
        if (cpphBean.getSfxs().equals("1")) {
            EditText etPh = helper.getView(R.id.et_ph);
            // The tag is read again inside onTextChanged, so the watcher writes to the row this
            // view currently shows, not the row it was made for.
            etPh.setTag(position);
            //判断是否必填
            if (cpphBean.getSfbt().equals("1")) {
                // The hint is set only when ph is required and still empty.
                if (TextUtils.isEmpty(item.getPh())) {
                    etPh.setHint("请输入");
                }
            }
            // Without this the previous bind's watcher would stay attached: setText would run it,
            // and each bind would add one more watcher to the same view.
            detachWatcher(etPh);
            etPh.setText(Tools.decode(item.getPh()));
            // Attached after setText, so the bind itself never writes the decoded text back into
            // the data list.
            attachWatcher(etPh, new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Each change replaces ph with the full current text; clearing the field
                    // stores an empty string.
                    getData().get(Integer.parseInt(etPh.getTag().toString())).setPh(s.toString());
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        } else {
            helper.setVisible(R.id.ll_ph, false);
            // After a bind with the field hidden, the row's data holds an empty ph rather than an
            // earlier value.
            getData().get(position).setPh("");
        }

        // Same scheme as ph, driven by cpxlhBean and writing cpxlh.
        if (cpxlhBean.getSfxs().equals("1")) {
            EditText etXlh = helper.getView(R.id.et_xlh);
            etXlh.setTag(position);
            if (cpxlhBean.getSfbt().equals("1")) {
                if (TextUtils.isEmpty(item.getCpxlh())) {
                    etXlh.setHint("请输入");
                }
            }
            detachWatcher(etXlh);
            etXlh.setText(Tools.decode(item.getCpxlh()));
            attachWatcher(etXlh, new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    getData().get(Integer.parseInt(etXlh.getTag().toString())).setCpxlh(s.toString());
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        } else {
            helper.setVisible(R.id.ll_xlh, false);
            getData().get(position).setCpxlh("");
        }


        // Plain tags hold the row index while the watcher lives under a separate keyed tag, so the
        // two never overwrite each other.
        et_ylzd1.setTag(position);
        et_ylzd2.setTag(position);
        et_ylzd3.setTag(position);
        et_ylzd4.setTag(position);
        et_ylzd5.setTag(position);
        et_ylzd6.setTag(position);
        et_ylzd7.setTag(position);
        et_ylzd8.setTag(position);
        et_ylzd9.setTag(position);

        // The text views need the index too, because a picker selection in setChoose writes
        // through their tag.
        tvYlzd1.setTag(position);
        tvYlzd2.setTag(position);
        tvYlzd3.setTag(position);
        tvYlzd4.setTag(position);
        tvYlzd5.setTag(position);
        tvYlzd6.setTag(position);
        tvYlzd7.setTag(position);
        tvYlzd8.setTag(position);
        tvYlzd9.setTag(position);

        etCount.setTag(position);
        // Same detach, fill, attach order as the ph field, so the initial fill is not recorded and
        // watchers do not pile up.
        detachWatcher(etCount);
        etCount.setText(Tools.decode(item.getSl()));
        getData().get(position).setKdmxid(item.getKdmxid());
        attachWatcher(etCount, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Stores the text as typed without parsing, so empty or non-numeric input reaches
                // the data list unchanged.
                getData().get(Integer.parseInt(etCount.getTag().toString())).setSl(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Each ylzd entry sets its field's mode: skipped if sfxs is not "1", editable if sfkxg is
        // "1" (typed when lx is "input", otherwise picked from a list), read-only text otherwise.
        // Entries past index 8 match no case and are ignored.
        for (int i = 0; i < salesOutLibraryDetail.getYlzd().size(); i++) {
            if (salesOutLibraryDetail.getYlzd().get(i).getSfxs().equals("1")) {
                if (salesOutLibraryDetail.getYlzd().get(i).getSfkxg().equals("1")) {//可修改
                    // Any lx other than "input" goes to the picker.
                    if (salesOutLibraryDetail.getYlzd().get(i).getLx().equals("input")) {
                        switch (i) {
                            case 0:
                                setInputText(et_ylzd1, tvYlzd1, item, i);
                                break;
                            case 1:
                                setInputText(et_ylzd2, tvYlzd2, item, i);
                                break;
                            case 2:
                                setInputText(et_ylzd3, tvYlzd3, item, i);
                                break;
                            case 3:
                                setInputText(et_ylzd4, tvYlzd4, item, i);
                                break;
                            case 4:
                                setInputText(et_ylzd5, tvYlzd5, item, i);
                                break;
                            case 5:
                                setInputText(et_ylzd6, tvYlzd6, item, i);
                                break;
                            case 6:
                                setInputText(et_ylzd7, tvYlzd7, item, i);
                                break;
                            case 7:
                                setInputText(et_ylzd8, tvYlzd8, item, i);
                                break;
                            case 8:
                                setInputText(et_ylzd9, tvYlzd9, item, i);
                                break;
                        }
                    } else {
                        switch (i) {
                            case 0:
                                setChoose(et_ylzd1, tvYlzd1, item, i);
                                break;
                            case 1:
                                setChoose(et_ylzd2, tvYlzd2, item, i);
                                break;
                            case 2:
                                setChoose(et_ylzd3, tvYlzd3, item, i);
                                break;
                            case 3:
                                setChoose(et_ylzd4, tvYlzd4, item, i);
                                break;
                            case 4:
                                setChoose(et_ylzd5, tvYlzd5, item, i);
                                break;
                            case 5:
                                setChoose(et_ylzd6, tvYlzd6, item, i);
                                break;
                            case 6:
                                setChoose(et_ylzd7, tvYlzd7, item, i);
                                break;
                            case 7:
                                setChoose(et_ylzd8, tvYlzd8, item, i);
                                break;
                            case 8:
                                setChoose(et_ylzd9, tvYlzd9, item, i);
                                break;
                        }
                    }
                } else {
                    // Read-only entries only show the decoded value in the text view; no watcher
                    // or listener is set, so nothing is written back.
                    switch (i) {
                        case 0:
                            tvYlzd1.setText(Tools.decode(item.getYlzd1()));
                            tvYlzd1.setVisibility(View.VISIBLE);
                            break;

                        case 1:
                            tvYlzd2.setText(Tools.decode(item.getYlzd2()));
                            tvYlzd2.setVisibility(View.VISIBLE);
                            break;

                        case 2:
                            tvYlzd3.setText(Tools.decode(item.getYlzd3()));
                            tvYlzd3.setVisibility(View.VISIBLE);
                            break;
                        case 3:
                            tvYlzd4.setText(Tools.decode(item.getYlzd4()));
                            tvYlzd4.setVisibility(View.VISIBLE);
                            break;
                        case 4:
                            tvYlzd5.setText(Tools.decode(item.getYlzd5()));
                            tvYlzd5.setVisibility(View.VISIBLE);
                            break;
                        case 5:
                            tvYlzd6.setText(Tools.decode(item.getYlzd6()));
                            tvYlzd6.setVisibility(View.VISIBLE);
                            break;
                        case 6:
                            tvYlzd7.setText(Tools.decode(item.getYlzd7()));
                            tvYlzd7.setVisibility(View.VISIBLE);
                            break;
                        case 7:
                            tvYlzd8.setText(Tools.decode(item.getYlzd8()));
                            tvYlzd8.setVisibility(View.VISIBLE);
                            break;
                        case 8:
                            tvYlzd9.setVisibility(View.VISIBLE);
                            tvYlzd9.setText(Tools.decode(item.getYlzd9()));
                            break;
                    }
                }
            }
        }

        // Only the string "1" shows the ck row with its decoded value.
        if (item.getMxcksfxs().equals("1")) {
            helper.setVisible(R.id.ll_ck, true);
            helper.setText(R.id.tv_ck, Tools.decode(item.getMxck()));

        } else {
            helper.setVisible(R.id.ll_ck, false);

        }

        // These fixed indexes 0 to 8 need the ylzd list to hold at least nine entries; a shorter
        // list makes get throw IndexOutOfBoundsException.
        helper.setVisible(R.id.ll_ylzd1, salesOutLibraryDetail.getYlzd().get(0).getSfxs().equals("1"));
        helper.setVisible(R.id.ll_ylzd2, salesOutLibraryDetail.getYlzd().get(1).getSfxs().equals("1"));
        helper.setVisible(R.id.ll_ylzd3, salesOutLibraryDetail.getYlzd().get(2).getSfxs().equals("1"));
        helper.setVisible(R.id.ll_ylzd4, salesOutLibraryDetail.getYlzd().get(3).getSfxs().equals("1"));
        helper.setVisible(R.id.ll_ylzd5, salesOutLibraryDetail.getYlzd().get(4).getSfxs().equals("1"));
        helper.setVisible(R.id.ll_ylzd6, salesOutLibraryDetail.getYlzd().get(5).getSfxs().equals("1"));
        helper.setVisible(R.id.ll_ylzd7, salesOutLibraryDetail.getYlzd().get(6).getSfxs().equals("1"));
        helper.setVisible(R.id.ll_ylzd8, salesOutLibraryDetail.getYlzd().get(7).getSfxs().equals("1"));
        helper.setVisible(R.id.ll_ylzd9, salesOutLibraryDetail.getYlzd().get(8).getSfxs().equals("1"));

        // Each header is the decoded mc followed by a full-width colon, e.g. an mc decoding to
        // "Color" shows "Color：".
        helper.setText(R.id.tv_head1, Tools.decode(salesOutLibraryDetail.getYlzd().get(0).getMc()).concat("："));
        helper.setText(R.id.tv_head2, Tools.decode(salesOutLibraryDetail.getYlzd().get(1).getMc()).concat("："));
        helper.setText(R.id.tv_head3, Tools.decode(salesOutLibraryDetail.getYlzd().get(2).getMc()).concat("："));
        helper.setText(R.id.tv_head4, Tools.decode(salesOutLibraryDetail.getYlzd().get(3).getMc()).concat("："));
        helper.setText(R.id.tv_head5, Tools.decode(salesOutLibraryDetail.getYlzd().get(4).getMc()).concat("："));
        helper.setText(R.id.tv_head6, Tools.decode(salesOutLibraryDetail.getYlzd().get(5).getMc()).concat("："));
        helper.setText(R.id.tv_head7, Tools.decode(salesOutLibraryDetail.getYlzd().get(6).getMc()).concat("："));
        helper.setText(R.id.tv_head8, Tools.decode(salesOutLibraryDetail.getYlzd().get(7).getMc()).concat("："));
        helper.setText(R.id.tv_head9, Tools.decode(salesOutLibraryDetail.getYlzd().get(8).getMc()).concat("："));
    }

    /**
     * Turns ylzd field pos into a picker field: the edit text is hidden, and the text view shows
     * the stored value and opens a picker of decoded option names when tapped. The chosen name is
     * shown, but the data list receives the matching option's dm code.
     */
    private void setChoose(EditText et_ylzd, final TextView tvYlzd, final MxxxBean item, final int pos) {
        et_ylzd.setVisibility(View.GONE);
        tvYlzd.setVisibility(View.VISIBLE);
        // The names are collected at bind time, so the picker offers the options as they were when
        // the row was bound.
        final List<String> strings = new ArrayList<>();
        for (int j = 0; j < salesOutLibraryDetail.getYlzd().get(pos).getList().size(); j++) {
            strings.add(Tools.decode(salesOutLibraryDetail.getYlzd().get(pos).getList().get(j).getMc()));
        }
        // Shows the item's stored value decoded; after a selection that stored value is the dm
        // code, not the option name.
        switch (pos) {//设置显示
            case 0:
                tvYlzd.setText(Tools.decode(item.getYlzd1()));
                break;
            case 1:
                tvYlzd.setText(Tools.decode(item.getYlzd2()));
                break;
            case 2:
                tvYlzd.setText(Tools.decode(item.getYlzd3()));
                break;
            case 3:
                tvYlzd.setText(Tools.decode(item.getYlzd4()));
                break;
            case 4:
                tvYlzd.setText(Tools.decode(item.getYlzd5()));
                break;
            case 5:
                tvYlzd.setText(Tools.decode(item.getYlzd6()));
                break;
            case 6:
                tvYlzd.setText(Tools.decode(item.getYlzd7()));
                break;
            case 7:
                tvYlzd.setText(Tools.decode(item.getYlzd8()));
                break;
            case 8:
                tvYlzd.setText(Tools.decode(item.getYlzd9()));
                break;
        }
        // setOnClickListener replaces any listener from an earlier bind, so recycled text views
        // need no detach step here.
        tvYlzd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // An ylzd entry with an empty option list shows a toast instead of opening a
                // picker.
                if (strings.size() == 0) {
                    ToastMgr.show("当前选择项为空");
                } else {
                    CharacterPickerWindow window = OptionsWindowHelper.CreateOther(v, activity, strings, new OptionsWindowHelper.OnOtherSelectListener() {
                        @Override
                        public void onOtherSelect(String otherStr) {
                            tvYlzd.setText(Tools.decode(otherStr));
                            // Stays null if no decoded option name equals the chosen string, and
                            // null is then stored.
                            String ylzdBm = null;
                            // The loop does not stop at a match, so with duplicate names the last
                            // match wins; e.g. two options named "A" with dm 1 and 2 store 2.
                            for (int i = 0; i < salesOutLibraryDetail.getYlzd().get(pos).getList().size(); i++) {
                                if (Tools.decode(salesOutLibraryDetail.getYlzd().get(pos).getList().get(i).getMc()).equals(otherStr)) {
                                    ylzdBm = salesOutLibraryDetail.getYlzd().get(pos).getList().get(i).getDm();
                                }
                            }
                            switch (pos) {
                                case 0:
                                    // Writes to the row read from the tag at selection time, not
                                    // to the item captured at bind time.
                                    getData().get(Integer.parseInt(tvYlzd.getTag().toString())).setYlzd1(ylzdBm);
                                    break;
                                case 1:
                                    getData().get(Integer.parseInt(tvYlzd.getTag().toString())).setYlzd2(ylzdBm);
                                    break;
                                case 2:
                                    getData().get(Integer.parseInt(tvYlzd.getTag().toString())).setYlzd3(ylzdBm);
                                    break;
                                case 3:
                                    getData().get(Integer.parseInt(tvYlzd.getTag().toString())).setYlzd4(ylzdBm);
                                    break;
                                case 4:
                                    getData().get(Integer.parseInt(tvYlzd.getTag().toString())).setYlzd5(ylzdBm);
                                    break;
                                case 5:
                                    getData().get(Integer.parseInt(tvYlzd.getTag().toString())).setYlzd6(ylzdBm);
                                    break;
                                case 6:
                                    getData().get(Integer.parseInt(tvYlzd.getTag().toString())).setYlzd7(ylzdBm);
                                    break;
                                case 7:
                                    getData().get(Integer.parseInt(tvYlzd.getTag().toString())).setYlzd8(ylzdBm);
                                    break;
                                case 8:
                                    getData().get(Integer.parseInt(tvYlzd.getTag().toString())).setYlzd9(ylzdBm);
                                    break;
                            }
                        }
                    });
                    window.setCyclic(false);
                    window.showAtLocation(v, Gravity.BOTTOM, 0, 0);
                }
            }
        });

    }

    /**
     * Makes ylzd field i a typed field: shows the edit text, hides the text view, fills the edit
     * text with the decoded stored value, then attaches a watcher that writes each change to field
     * i of the row named by the view's tag.
     */
    private void setInputText(EditText et_ylzd, TextView tvYlzd, MxxxBean item, final int i) {
        et_ylzd.setVisibility(View.VISIBLE);
        tvYlzd.setVisibility(View.GONE);
        // Removes the watcher from the previous bind so setText below neither runs it nor leaves
        // two watchers on the view.
        detachWatcher(et_ylzd);
        switch (i) {
            case 0:
                et_ylzd.setText(Tools.decode(item.getYlzd1()));
                break;
            case 1:
                et_ylzd.setText(Tools.decode(item.getYlzd2()));
                break;
            case 2:
                et_ylzd.setText(Tools.decode(item.getYlzd3()));
                break;
            case 3:
                et_ylzd.setText(Tools.decode(item.getYlzd4()));
                break;
            case 4:
                et_ylzd.setText(Tools.decode(item.getYlzd5()));
                break;
            case 5:
                et_ylzd.setText(Tools.decode(item.getYlzd6()));
                break;
            case 6:
                et_ylzd.setText(Tools.decode(item.getYlzd7()));
                break;
            case 7:
                et_ylzd.setText(Tools.decode(item.getYlzd8()));
                break;
            case 8:
                et_ylzd.setText(Tools.decode(item.getYlzd9()));
                break;
        }
        // Attached only after the fill, so binding does not store the decoded text back into the
        // item.
        attachWatcher(et_ylzd, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Index 0 to 8 maps onto ylzd1 to ylzd9; any other index writes nothing.
                switch (i) {

                    case 0:
                        getData().get(Integer.parseInt(et_ylzd.getTag().toString())).setYlzd1(s.toString());
                        break;
                    case 1:
                        getData().get(Integer.parseInt(et_ylzd.getTag().toString())).setYlzd2(s.toString());
                        break;
                    case 2:
                        getData().get(Integer.parseInt(et_ylzd.getTag().toString())).setYlzd3(s.toString());
                        break;
                    case 3:
                        getData().get(Integer.parseInt(et_ylzd.getTag().toString())).setYlzd4(s.toString());
                        break;
                    case 4:
                        getData().get(Integer.parseInt(et_ylzd.getTag().toString())).setYlzd5(s.toString());
                        break;
                    case 5:
                        getData().get(Integer.parseInt(et_ylzd.getTag().toString())).setYlzd6(s.toString());
                        break;
                    case 6:
                        getData().get(Integer.parseInt(et_ylzd.getTag().toString())).setYlzd7(s.toString());
                        break;
                    case 7:
                        getData().get(Integer.parseInt(et_ylzd.getTag().toString())).setYlzd8(s.toString());
                        break;
                    case 8:
                        getData().get(Integer.parseInt(et_ylzd.getTag().toString())).setYlzd9(s.toString());
                        break;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * A recycled row keeps its views, so the watcher added by the previous bind is stored on the
     * field under the et_count id and removed before the field is filled again.
     */
    private void detachWatcher(EditText et) {
        // R.id.et_count serves only as a key for every edit text this adapter watches; this keyed
        // tag is separate from the plain position tag.
        Object old = et.getTag(R.id.et_count);
        // On a view's first bind no watcher is stored yet, so nothing is removed.
        if (old instanceof TextWatcher) {
            et.removeTextChangedListener((TextWatcher) old);
        }
    }

    /**
     * Storing the watcher is what lets the next detachWatcher call on this view find and remove
     * it; callers attach after setText so the initial fill is not recorded.
     */
    private void attachWatcher(EditText et, TextWatcher watcher) {
        et.addTextChangedListener(watcher);
        et.setTag(R.id.et_count, watcher);
    }
}
