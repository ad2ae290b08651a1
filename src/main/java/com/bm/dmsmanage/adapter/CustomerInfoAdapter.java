/*
 * Binds each contact (LxrxxBean) of a customer form to an editable list row and writes every edit
 * straight back into that contact. convert looks up the row's fixed fields and twenty custom-field
 * slots, and stamps every input view with the row's position as its tag. It then lets
 * setZdyzdCustom show or hide each slot from the shared zdyzdBeanList and fills the views with
 * decoded values. Text watchers and the sex and birthday click handlers are attached once per row
 * view and find their contact by reading the tag, so a recycled view always edits the contact it
 * currently shows. Picking sex, birthday or a choice-type custom value, and deleting a contact,
 * are handed to the CustomerInfoListener supplied by the caller.
 */
package com.bm.dmsmanage.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bm.dmsmanage.R;
import com.bm.dmsmanage.bean.base.NewCustomBean;
import com.bm.dmsmanage.bean.base.ZdyzdBean;
import com.bm.dmsmanage.utils.Tools;
import com.calmeto.utils.adapter.BaseAdapterHelper;
import com.calmeto.utils.adapter.normal.QuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 联系人信息的编辑展示
 */
public class CustomerInfoAdapter extends QuickAdapter<NewCustomBean.LxrxxBean> {
    /**
     * Receives delete, sex, birthday and custom-choice requests; the click handlers call it
     * without a null check, so it must be set before those views are clicked.
     */
    private CustomerInfoListener listener;
    /**
     * Custom-field definitions shared by every row: entry i controls slot i+1 of the row layout
     * (its visibility, label and input kind).
     */
    private List<ZdyzdBean> zdyzdBeanList;

    /**
     * Stores only the listener; zdyzdBeanList keeps its default null here.
     */
    public CustomerInfoAdapter(Context context, int layout, CustomerInfoListener listener) {
        super(context, layout);
        this.listener = listener;
    }

    /**
     * Stores the listener and the custom-field definitions. The list is held by reference and is
     * read again on every bind and on every click of a choice slot.
     */
    public CustomerInfoAdapter(Context context, int layout, CustomerInfoListener listener, List<ZdyzdBean> zdyzdBeanList) {
        super(context, layout);
        this.zdyzdBeanList = zdyzdBeanList;
        this.listener = listener;
    }


    /**
     * Binds one row in a fixed order: tags first, then slot layout, then listeners (first bind of
     * this view only), then values. Values must come after tags because setting a view's text
     * fires its watcher, which writes into the item at the tag's index; with a stale tag the new
     * row's values would be written into the previously shown contact.
     */
    @Override
    protected void convert(final BaseAdapterHelper helper, final NewCustomBean.LxrxxBean item, final int position) {
        // The nine fixed contact fields. tv_sex and tv_birthday are TextViews whose values are
        // picked through the listener rather than typed.
        final EditText et_name = helper.getView(R.id.et_name);
        final TextView tv_sex = helper.getView(R.id.tv_sex);
        EditText et_phone_num = helper.getView(R.id.et_phone_num);
        EditText et_work_num = helper.getView(R.id.et_work_num);
        EditText et_work_profess = helper.getView(R.id.et_work_profess);
        EditText et_work_fax = helper.getView(R.id.et_work_fax);
        EditText et_work_email = helper.getView(R.id.et_work_email);
        EditText et_work_qq = helper.getView(R.id.et_work_qq);
        final TextView tv_birthday = helper.getView(R.id.tv_birthday);
        EditText et_work_remark = helper.getView(R.id.et_work_remark);

        // Twenty custom-field slots, each made of a row layout, a header label and two value
        // views: an EditText for typed values and a TextView for picked values, of which
        // setZdyzdCustom shows one.
        TextView tvHead1 = helper.getView(R.id.tv_head1);
        TextView tvEnd1 = helper.getView(R.id.tv_end1);
        EditText etEnd1 = helper.getView(R.id.et_end1);
        RelativeLayout rlItem1 = helper.getView(R.id.rl_item1);
        TextView tvHead2 = helper.getView(R.id.tv_head2);
        TextView tvEnd2 = helper.getView(R.id.tv_end2);
        EditText etEnd2 = helper.getView(R.id.et_end2);
        RelativeLayout rlItem2 = helper.getView(R.id.rl_item2);
        TextView tvHead3 = helper.getView(R.id.tv_head3);
        TextView tvEnd3 = helper.getView(R.id.tv_end3);
        EditText etEnd3 = helper.getView(R.id.et_end3);
        RelativeLayout rlItem3 = helper.getView(R.id.rl_item3);
        TextView tvHead4 = helper.getView(R.id.tv_head4);
        TextView tvEnd4 = helper.getView(R.id.tv_end4);
        EditText etEnd4 = helper.getView(R.id.et_end4);
        RelativeLayout rlItem4 = helper.getView(R.id.rl_item4);
        TextView tvHead5 = helper.getView(R.id.tv_head5);
        TextView tvEnd5 = helper.getView(R.id.tv_end5);
        EditText etEnd5 = helper.getView(R.id.et_end5);
        RelativeLayout rlItem5 = helper.getView(R.id.rl_item5);
        TextView tvHead6 = helper.getView(R.id.tv_head6);
        TextView tvEnd6 = helper.getView(R.id.tv_end6);
        EditText etEnd6 = helper.getView(R.id.et_end6);
        RelativeLayout rlItem6 = helper.getView(R.id.rl_item6);
        TextView tvHead7 = helper.getView(R.id.tv_head7);
        TextView tvEnd7 = helper.getView(R.id.tv_end7);
        EditText etEnd7 = helper.getView(R.id.et_end7);
        RelativeLayout rlItem7 = helper.getView(R.id.rl_item7);
        TextView tvHead8 = helper.getView(R.id.tv_head8);
        TextView tvEnd8 = helper.getView(R.id.tv_end8);
        EditText etEnd8 = helper.getView(R.id.et_end8);
        RelativeLayout rlItem8 = helper.getView(R.id.rl_item8);
        TextView tvHead9 = helper.getView(R.id.tv_head9);
        TextView tvEnd9 = helper.getView(R.id.tv_end9);
        EditText etEnd9 = helper.getView(R.id.et_end9);
        RelativeLayout rlItem9 = helper.getView(R.id.rl_item9);
        TextView tvHead10 = helper.getView(R.id.tv_head10);
        TextView tvEnd10 = helper.getView(R.id.tv_end10);
        EditText etEnd10 = helper.getView(R.id.et_end10);
        RelativeLayout rlItem10 = helper.getView(R.id.rl_item10);
        TextView tvHead11 = helper.getView(R.id.tv_head11);
        TextView tvEnd11 = helper.getView(R.id.tv_end11);
        EditText etEnd11 = helper.getView(R.id.et_end11);
        RelativeLayout rlItem11 = helper.getView(R.id.rl_item11);
        TextView tvHead12 = helper.getView(R.id.tv_head12);
        TextView tvEnd12 = helper.getView(R.id.tv_end12);
        EditText etEnd12 = helper.getView(R.id.et_end12);
        RelativeLayout rlItem12 = helper.getView(R.id.rl_item12);
        TextView tvHead13 = helper.getView(R.id.tv_head13);
        TextView tvEnd13 = helper.getView(R.id.tv_end13);
        EditText etEnd13 = helper.getView(R.id.et_end13);
        RelativeLayout rlItem13 = helper.getView(R.id.rl_item13);
        TextView tvHead14 = helper.getView(R.id.tv_head14);
        TextView tvEnd14 = helper.getView(R.id.tv_end14);
        EditText etEnd14 = helper.getView(R.id.et_end14);
        RelativeLayout rlItem14 = helper.getView(R.id.rl_item14);
        TextView tvHead15 = helper.getView(R.id.tv_head15);
        TextView tvEnd15 = helper.getView(R.id.tv_end15);
        EditText etEnd15 = helper.getView(R.id.et_end15);
        RelativeLayout rlItem15 = helper.getView(R.id.rl_item15);
        TextView tvHead16 = helper.getView(R.id.tv_head16);
        TextView tvEnd16 = helper.getView(R.id.tv_end16);
        EditText etEnd16 = helper.getView(R.id.et_end16);
        RelativeLayout rlItem16 = helper.getView(R.id.rl_item16);
        TextView tvHead17 = helper.getView(R.id.tv_head17);
        TextView tvEnd17 = helper.getView(R.id.tv_end17);
        EditText etEnd17 = helper.getView(R.id.et_end17);
        RelativeLayout rlItem17 = helper.getView(R.id.rl_item17);
        TextView tvHead18 = helper.getView(R.id.tv_head18);
        TextView tvEnd18 = helper.getView(R.id.tv_end18);
        EditText etEnd18 = helper.getView(R.id.et_end18);
        RelativeLayout rlItem18 = helper.getView(R.id.rl_item18);
        TextView tvHead19 = helper.getView(R.id.tv_head19);
        TextView tvEnd19 = helper.getView(R.id.tv_end19);
        EditText etEnd19 = helper.getView(R.id.et_end19);
        RelativeLayout rlItem19 = helper.getView(R.id.rl_item19);
        TextView tvHead20 = helper.getView(R.id.tv_head20);
        TextView tvEnd20 = helper.getView(R.id.tv_end20);
        EditText etEnd20 = helper.getView(R.id.et_end20);
        RelativeLayout rlItem20 = helper.getView(R.id.rl_item20);

        // Android views start with a null tag unless one is set, so a non-null tag means this view
        // was bound before and already carries its watchers and its sex and birthday click
        // handlers. Adding them again would stack duplicate watchers on the same view. et_name's
        // tag stands for the whole row because all tags are set together below.
        boolean watchersAdded = et_name.getTag() != null;
        // Each input view carries the current position as an Integer tag, and the watchers turn it
        // back into an index with Integer.parseInt(tag.toString()). Example: a view first bound at
        // position 0 and recycled for position 3 gets tag 3 here, so typing into it afterwards
        // updates getData().get(3).
        et_name.setTag(position);
        tv_sex.setTag(position);
        et_phone_num.setTag(position);
        et_work_num.setTag(position);
        et_work_profess.setTag(position);
        et_work_fax.setTag(position);
        et_work_email.setTag(position);
        et_work_qq.setTag(position);
        tv_birthday.setTag(position);
        et_work_remark.setTag(position);
        etEnd1.setTag(position);
        etEnd2.setTag(position);
        etEnd3.setTag(position);
        etEnd4.setTag(position);
        etEnd5.setTag(position);
        etEnd6.setTag(position);
        etEnd7.setTag(position);
        etEnd8.setTag(position);
        etEnd9.setTag(position);
        etEnd10.setTag(position);
        etEnd11.setTag(position);
        etEnd12.setTag(position);
        etEnd13.setTag(position);
        etEnd14.setTag(position);
        etEnd15.setTag(position);
        etEnd16.setTag(position);
        etEnd17.setTag(position);
        etEnd18.setTag(position);
        etEnd19.setTag(position);
        etEnd20.setTag(position);

        // The TextView variants of the custom slots need the same tag because their own watchers
        // write the same fields as the EditText variants.
        tvEnd1.setTag(position);
        tvEnd2.setTag(position);
        tvEnd3.setTag(position);
        tvEnd4.setTag(position);
        tvEnd5.setTag(position);
        tvEnd6.setTag(position);
        tvEnd7.setTag(position);
        tvEnd8.setTag(position);
        tvEnd9.setTag(position);
        tvEnd10.setTag(position);
        tvEnd11.setTag(position);
        tvEnd12.setTag(position);
        tvEnd13.setTag(position);
        tvEnd14.setTag(position);
        tvEnd15.setTag(position);
        tvEnd16.setTag(position);
        tvEnd17.setTag(position);
        tvEnd18.setTag(position);
        tvEnd19.setTag(position);
        tvEnd20.setTag(position);

        // Slot k of the layout is driven by entry k-1 of zdyzdBeanList, so these calls read
        // indices 0 to 19 and expect the list to be set and to hold at least twenty entries before
        // any row is bound. Every row reads the same list, so all rows show the same set of slots.
        setZdyzdCustom(zdyzdBeanList, 0, rlItem1, tvHead1, etEnd1, tvEnd1);
        setZdyzdCustom(zdyzdBeanList, 1, rlItem2, tvHead2, etEnd2, tvEnd2);
        setZdyzdCustom(zdyzdBeanList, 2, rlItem3, tvHead3, etEnd3, tvEnd3);
        setZdyzdCustom(zdyzdBeanList, 3, rlItem4, tvHead4, etEnd4, tvEnd4);
        setZdyzdCustom(zdyzdBeanList, 4, rlItem5, tvHead5, etEnd5, tvEnd5);
        setZdyzdCustom(zdyzdBeanList, 5, rlItem6, tvHead6, etEnd6, tvEnd6);
        setZdyzdCustom(zdyzdBeanList, 6, rlItem7, tvHead7, etEnd7, tvEnd7);
        setZdyzdCustom(zdyzdBeanList, 7, rlItem8, tvHead8, etEnd8, tvEnd8);
        setZdyzdCustom(zdyzdBeanList, 8, rlItem9, tvHead9, etEnd9, tvEnd9);
        setZdyzdCustom(zdyzdBeanList, 9, rlItem10, tvHead10, etEnd10, tvEnd10);
        setZdyzdCustom(zdyzdBeanList, 10, rlItem11, tvHead11, etEnd11, tvEnd11);
        setZdyzdCustom(zdyzdBeanList, 11, rlItem12, tvHead12, etEnd12, tvEnd12);
        setZdyzdCustom(zdyzdBeanList, 12, rlItem13, tvHead13, etEnd13, tvEnd13);
        setZdyzdCustom(zdyzdBeanList, 13, rlItem14, tvHead14, etEnd14, tvEnd14);
        setZdyzdCustom(zdyzdBeanList, 14, rlItem15, tvHead15, etEnd15, tvEnd15);
        setZdyzdCustom(zdyzdBeanList, 15, rlItem16, tvHead16, etEnd16, tvEnd16);
        setZdyzdCustom(zdyzdBeanList, 16, rlItem17, tvHead17, etEnd17, tvEnd17);
        setZdyzdCustom(zdyzdBeanList, 17, rlItem18, tvHead18, etEnd18, tvEnd18);
        setZdyzdCustom(zdyzdBeanList, 18, rlItem19, tvHead19, etEnd19, tvEnd19);
        setZdyzdCustom(zdyzdBeanList, 19, rlItem20, tvHead20, etEnd20, tvEnd20);

        // Everything in this block is attached only on the first bind of a row view. The handlers
        // never capture position or item; they re-read the tag each time, which keeps them correct
        // after the view is recycled.
        if (!watchersAdded) {
        // Stores the shown text. During binding that text is Tools.decode of the stored value, so
        // after a bind the item holds the decoded form rather than what it arrived with.
        et_name.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                getData().get(Integer.parseInt(et_name.getTag().toString())).setLxrxm(s.toString());
            }
        });

        // Choosing a sex is left to the listener, which receives tv_sex so it can put the choice
        // on screen; whatever text it sets reaches the item through the watcher below.
        tv_sex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.selectSex(v, tv_sex);
            }
        });
        // Keeps lxrxb in step with the shown label. After binding a row that has an lxrid, the
        // item holds 男, 女, 未知 or an empty string rather than a numeric code.
        tv_sex.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                getData().get(Integer.parseInt(tv_sex.getTag().toString())).setLxrxb(s.toString());
            }
        });
        et_phone_num.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                getData().get(Integer.parseInt(et_phone_num.getTag().toString())).setLxrsj(s.toString());
            }
        });
        et_work_num.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                getData().get(Integer.parseInt(et_work_num.getTag().toString())).setLxrdh(s.toString());
            }
        });
        et_work_profess.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                getData().get(Integer.parseInt(et_work_profess.getTag().toString())).setLxrzw(s.toString());
            }
        });
        et_work_fax.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                getData().get(Integer.parseInt(et_work_fax.getTag().toString())).setLxrcz(s.toString());
            }
        });
        et_work_email.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                getData().get(Integer.parseInt(et_work_email.getTag().toString())).setLxremail(s.toString());
            }
        });
        et_work_qq.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                getData().get(Integer.parseInt(et_work_qq.getTag().toString())).setLxrqq(s.toString());
            }
        });
        // Same pattern as sex: the listener picks the date and can write it into tv_birthday, and
        // the watcher below copies that text into lxrsr.
        tv_birthday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.selectBirthday(v, tv_birthday);
            }
        });

        // Stores the birthday exactly as displayed; no format conversion happens in this adapter.
        tv_birthday.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                getData().get(Integer.parseInt(tv_birthday.getTag().toString())).setLxrsr(s.toString());
            }
        });
        et_work_remark.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                getData().get(Integer.parseInt(et_work_remark.getTag().toString())).setLxrbz(s.toString());
            }
        });
        // Slot N's EditText writes field zdyzdN of the tagged item, e.g. etEnd3 calls setZdyzd3.
        // The numbers must line up with the index passed to setZdyzdCustom (slot 3 uses list entry
        // 2), or typed values would land in a different field than the label shows.
        etEnd1.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                getData().get(Integer.parseInt(etEnd1.getTag().toString())).setZdyzd1(s.toString());
            }
        });
        etEnd2.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                getData().get(Integer.parseInt(etEnd2.getTag().toString())).setZdyzd2(s.toString());
            }
        });
        etEnd3.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                getData().get(Integer.parseInt(etEnd3.getTag().toString())).setZdyzd3(s.toString());
            }
        });
        etEnd4.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                getData().get(Integer.parseInt(etEnd4.getTag().toString())).setZdyzd4(s.toString());
            }
        });
        etEnd5.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                getData().get(Integer.parseInt(etEnd5.getTag().toString())).setZdyzd5(s.toString());
            }
        });
        etEnd6.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                getData().get(Integer.parseInt(etEnd6.getTag().toString())).setZdyzd6(s.toString());
            }
        });
        etEnd7.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                getData().get(Integer.parseInt(etEnd7.getTag().toString())).setZdyzd7(s.toString());
            }
        });
        etEnd8.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                getData().get(Integer.parseInt(etEnd8.getTag().toString())).setZdyzd8(s.toString());
            }
        });
        etEnd9.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                getData().get(Integer.parseInt(etEnd9.getTag().toString())).setZdyzd9(s.toString());
            }
        });
        etEnd10.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                getData().get(Integer.parseInt(etEnd10.getTag().toString())).setZdyzd10(s.toString());
            }
        });
        etEnd11.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                getData().get(Integer.parseInt(etEnd11.getTag().toString())).setZdyzd11(s.toString());
            }
        });
        etEnd12.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                getData().get(Integer.parseInt(etEnd12.getTag().toString())).setZdyzd12(s.toString());
            }
        });
        etEnd13.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                getData().get(Integer.parseInt(etEnd13.getTag().toString())).setZdyzd13(s.toString());
            }
        });
        etEnd14.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                getData().get(Integer.parseInt(etEnd14.getTag().toString())).setZdyzd14(s.toString());
            }
        });
        etEnd15.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                getData().get(Integer.parseInt(etEnd15.getTag().toString())).setZdyzd15(s.toString());
            }
        });
        etEnd16.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                getData().get(Integer.parseInt(etEnd16.getTag().toString())).setZdyzd16(s.toString());
            }
        });
        etEnd17.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                getData().get(Integer.parseInt(etEnd17.getTag().toString())).setZdyzd17(s.toString());
            }
        });
        etEnd18.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                getData().get(Integer.parseInt(etEnd18.getTag().toString())).setZdyzd18(s.toString());
            }
        });
        etEnd19.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                getData().get(Integer.parseInt(etEnd19.getTag().toString())).setZdyzd19(s.toString());
            }
        });
        etEnd20.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                getData().get(Integer.parseInt(etEnd20.getTag().toString())).setZdyzd20(s.toString());
            }
        });

        // Slot N's TextView writes the same zdyzdN field as its EditText. Both views receive text
        // during binding, but always the same value, so neither overwrites the other with
        // something different.
        tvEnd1.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                getData().get(Integer.parseInt(tvEnd1.getTag().toString())).setZdyzd1(s.toString());
            }
        });
        tvEnd2.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                getData().get(Integer.parseInt(tvEnd2.getTag().toString())).setZdyzd2(s.toString());
            }
        });
        tvEnd3.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                getData().get(Integer.parseInt(tvEnd3.getTag().toString())).setZdyzd3(s.toString());
            }
        });
        tvEnd4.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                getData().get(Integer.parseInt(tvEnd4.getTag().toString())).setZdyzd4(s.toString());
            }
        });
        tvEnd5.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                getData().get(Integer.parseInt(tvEnd5.getTag().toString())).setZdyzd5(s.toString());
            }
        });
        tvEnd6.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                getData().get(Integer.parseInt(tvEnd6.getTag().toString())).setZdyzd6(s.toString());
            }
        });
        tvEnd7.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                getData().get(Integer.parseInt(tvEnd7.getTag().toString())).setZdyzd7(s.toString());
            }
        });
        tvEnd8.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                getData().get(Integer.parseInt(tvEnd8.getTag().toString())).setZdyzd8(s.toString());
            }
        });
        tvEnd9.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                getData().get(Integer.parseInt(tvEnd9.getTag().toString())).setZdyzd9(s.toString());
            }
        });
        tvEnd10.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                getData().get(Integer.parseInt(tvEnd10.getTag().toString())).setZdyzd10(s.toString());
            }
        });
        tvEnd11.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                getData().get(Integer.parseInt(tvEnd11.getTag().toString())).setZdyzd11(s.toString());
            }
        });
        tvEnd12.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                getData().get(Integer.parseInt(tvEnd12.getTag().toString())).setZdyzd12(s.toString());
            }
        });
        tvEnd13.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                getData().get(Integer.parseInt(tvEnd13.getTag().toString())).setZdyzd13(s.toString());
            }
        });
        tvEnd14.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                getData().get(Integer.parseInt(tvEnd14.getTag().toString())).setZdyzd14(s.toString());
            }
        });
        tvEnd15.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                getData().get(Integer.parseInt(tvEnd15.getTag().toString())).setZdyzd15(s.toString());
            }
        });
        tvEnd16.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                getData().get(Integer.parseInt(tvEnd16.getTag().toString())).setZdyzd16(s.toString());
            }
        });
        tvEnd17.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                getData().get(Integer.parseInt(tvEnd17.getTag().toString())).setZdyzd17(s.toString());
            }
        });
        tvEnd18.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                getData().get(Integer.parseInt(tvEnd18.getTag().toString())).setZdyzd18(s.toString());
            }
        });
        tvEnd19.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                getData().get(Integer.parseInt(tvEnd19.getTag().toString())).setZdyzd19(s.toString());
            }
        });
        tvEnd20.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                getData().get(Integer.parseInt(tvEnd20.getTag().toString())).setZdyzd20(s.toString());
            }
        });
        }


        // Rows with an empty lxrid skip this mapping and show their stored lxrxb text as it is.
        if (!TextUtils.isEmpty(item.getLxrid())) {
            // Accepts both the numeric code and the label. With lxrxb "1" the row shows 男, the
            // watcher stores 男, and on the next bind the "男" case matches and the row still shows
            // 男. Any other value shows an empty label and, through the watcher, empties lxrxb.
            switch (Tools.decode(item.getLxrxb())) {
                case "1":
                case "男":
                    tv_sex.setText("男");
                    break;
                case "2":
                case "女":
                    tv_sex.setText("女");
                    break;
                case "3":
                case "未知":
                    tv_sex.setText("未知");
                    break;
                default:
                    tv_sex.setText("");
                    break;
            }
        } else {
            // Text set here also passes through the tv_sex watcher and is written back unchanged;
            // only a null lxrxb changes, becoming an empty string in the item.
            tv_sex.setText(TextUtils.isEmpty(item.getLxrxb()) ? "" : item.getLxrxb());
        }
        // Each fixed field shows an empty string when the stored value is null or empty and
        // Tools.decode of it otherwise. Since each setText fires that field's watcher with the tag
        // already updated, binding rewrites every field of the item with exactly the text now on
        // screen.
        helper.setText(R.id.et_name, TextUtils.isEmpty(item.getLxrxm()) ? "" : Tools.decode(item.getLxrxm()));
        helper.setText(R.id.et_phone_num, TextUtils.isEmpty(item.getLxrsj()) ? "" : Tools.decode(item.getLxrsj()));
        helper.setText(R.id.et_work_num, TextUtils.isEmpty(item.getLxrdh()) ? "" : Tools.decode(item.getLxrdh()));
        helper.setText(R.id.et_work_profess, TextUtils.isEmpty(item.getLxrzw()) ? "" : Tools.decode(item.getLxrzw()));
        helper.setText(R.id.et_work_fax, TextUtils.isEmpty(item.getLxrcz()) ? "" : Tools.decode(item.getLxrcz()));
        helper.setText(R.id.et_work_email, TextUtils.isEmpty(item.getLxremail()) ? "" : Tools.decode(item.getLxremail()));
        helper.setText(R.id.et_work_qq, TextUtils.isEmpty(item.getLxrqq()) ? "" : Tools.decode(item.getLxrqq()));
        helper.setText(R.id.tv_birthday, TextUtils.isEmpty(item.getLxrsr()) ? "" : Tools.decode(item.getLxrsr()));
        helper.setText(R.id.et_work_remark, TextUtils.isEmpty(item.getLxrbz()) ? "" : Tools.decode(item.getLxrbz()));

        // Both views of a slot get the same decoded value even though only one is visible, so
        // whichever view the slot uses already shows the stored text.
        helper.setText(R.id.tv_end1, TextUtils.isEmpty(item.getZdyzd1()) ? "" : Tools.decode(item.getZdyzd1()));
        helper.setText(R.id.et_end1, TextUtils.isEmpty(item.getZdyzd1()) ? "" : Tools.decode(item.getZdyzd1()));
        helper.setText(R.id.tv_end2, TextUtils.isEmpty(item.getZdyzd2()) ? "" : Tools.decode(item.getZdyzd2()));
        helper.setText(R.id.et_end2, TextUtils.isEmpty(item.getZdyzd2()) ? "" : Tools.decode(item.getZdyzd2()));
        helper.setText(R.id.tv_end3, TextUtils.isEmpty(item.getZdyzd3()) ? "" : Tools.decode(item.getZdyzd3()));
        helper.setText(R.id.et_end3, TextUtils.isEmpty(item.getZdyzd3()) ? "" : Tools.decode(item.getZdyzd3()));
        helper.setText(R.id.tv_end4, TextUtils.isEmpty(item.getZdyzd4()) ? "" : Tools.decode(item.getZdyzd4()));
        helper.setText(R.id.et_end4, TextUtils.isEmpty(item.getZdyzd4()) ? "" : Tools.decode(item.getZdyzd4()));
        helper.setText(R.id.tv_end5, TextUtils.isEmpty(item.getZdyzd5()) ? "" : Tools.decode(item.getZdyzd5()));
        helper.setText(R.id.et_end5, TextUtils.isEmpty(item.getZdyzd5()) ? "" : Tools.decode(item.getZdyzd5()));
        helper.setText(R.id.tv_end6, TextUtils.isEmpty(item.getZdyzd6()) ? "" : Tools.decode(item.getZdyzd6()));
        helper.setText(R.id.et_end6, TextUtils.isEmpty(item.getZdyzd6()) ? "" : Tools.decode(item.getZdyzd6()));
        helper.setText(R.id.tv_end7, TextUtils.isEmpty(item.getZdyzd7()) ? "" : Tools.decode(item.getZdyzd7()));
        helper.setText(R.id.et_end7, TextUtils.isEmpty(item.getZdyzd7()) ? "" : Tools.decode(item.getZdyzd7()));
        helper.setText(R.id.tv_end8, TextUtils.isEmpty(item.getZdyzd8()) ? "" : Tools.decode(item.getZdyzd8()));
        helper.setText(R.id.et_end8, TextUtils.isEmpty(item.getZdyzd8()) ? "" : Tools.decode(item.getZdyzd8()));
        helper.setText(R.id.tv_end9, TextUtils.isEmpty(item.getZdyzd9()) ? "" : Tools.decode(item.getZdyzd9()));
        helper.setText(R.id.et_end9, TextUtils.isEmpty(item.getZdyzd9()) ? "" : Tools.decode(item.getZdyzd9()));
        helper.setText(R.id.tv_end10, TextUtils.isEmpty(item.getZdyzd10()) ? "" : Tools.decode(item.getZdyzd10()));
        helper.setText(R.id.et_end10, TextUtils.isEmpty(item.getZdyzd10()) ? "" : Tools.decode(item.getZdyzd10()));
        helper.setText(R.id.tv_end11, TextUtils.isEmpty(item.getZdyzd11()) ? "" : Tools.decode(item.getZdyzd11()));
        helper.setText(R.id.et_end11, TextUtils.isEmpty(item.getZdyzd11()) ? "" : Tools.decode(item.getZdyzd11()));
        helper.setText(R.id.tv_end12, TextUtils.isEmpty(item.getZdyzd12()) ? "" : Tools.decode(item.getZdyzd12()));
        helper.setText(R.id.et_end12, TextUtils.isEmpty(item.getZdyzd12()) ? "" : Tools.decode(item.getZdyzd12()));
        helper.setText(R.id.tv_end13, TextUtils.isEmpty(item.getZdyzd13()) ? "" : Tools.decode(item.getZdyzd13()));
        helper.setText(R.id.et_end13, TextUtils.isEmpty(item.getZdyzd13()) ? "" : Tools.decode(item.getZdyzd13()));
        helper.setText(R.id.tv_end14, TextUtils.isEmpty(item.getZdyzd14()) ? "" : Tools.decode(item.getZdyzd14()));
        helper.setText(R.id.et_end14, TextUtils.isEmpty(item.getZdyzd14()) ? "" : Tools.decode(item.getZdyzd14()));
        helper.setText(R.id.tv_end15, TextUtils.isEmpty(item.getZdyzd15()) ? "" : Tools.decode(item.getZdyzd15()));
        helper.setText(R.id.et_end15, TextUtils.isEmpty(item.getZdyzd15()) ? "" : Tools.decode(item.getZdyzd15()));
        helper.setText(R.id.tv_end16, TextUtils.isEmpty(item.getZdyzd16()) ? "" : Tools.decode(item.getZdyzd16()));
        helper.setText(R.id.et_end16, TextUtils.isEmpty(item.getZdyzd16()) ? "" : Tools.decode(item.getZdyzd16()));
        helper.setText(R.id.tv_end17, TextUtils.isEmpty(item.getZdyzd17()) ? "" : Tools.decode(item.getZdyzd17()));
        helper.setText(R.id.et_end17, TextUtils.isEmpty(item.getZdyzd17()) ? "" : Tools.decode(item.getZdyzd17()));
        helper.setText(R.id.tv_end18, TextUtils.isEmpty(item.getZdyzd18()) ? "" : Tools.decode(item.getZdyzd18()));
        helper.setText(R.id.et_end18, TextUtils.isEmpty(item.getZdyzd18()) ? "" : Tools.decode(item.getZdyzd18()));
        helper.setText(R.id.tv_end19, TextUtils.isEmpty(item.getZdyzd19()) ? "" : Tools.decode(item.getZdyzd19()));
        helper.setText(R.id.et_end19, TextUtils.isEmpty(item.getZdyzd19()) ? "" : Tools.decode(item.getZdyzd19()));
        helper.setText(R.id.tv_end20, TextUtils.isEmpty(item.getZdyzd20()) ? "" : Tools.decode(item.getZdyzd20()));
        helper.setText(R.id.et_end20, TextUtils.isEmpty(item.getZdyzd20()) ? "" : Tools.decode(item.getZdyzd20()));
        // isShow lives on the item, so the expanded state belongs to the contact and not to the
        // recycled view. The indicator and the section visibility are set on every bind and on click.
        helper.setImageDrawable(R.id.iv_indicator2, item.isShow() ? context.getResources().getDrawable(R.mipmap.a6_4_2) : context.getResources().getDrawable(R.mipmap.a6_4_1));
        helper.setVisible(R.id.ll_other_info2, item.isShow());
        // Replaced on every bind, so it captures this bind's item and helper. Clicking flips
        // isShow and updates only this row's indicator and section, without refreshing the list.
        helper.setOnClickListener(R.id.rl_other_info2, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                item.setShow(!item.isShow());
                helper.setImageDrawable(R.id.iv_indicator2, item.isShow() ? context.getResources().getDrawable(R.mipmap.a6_4_2) : context.getResources().getDrawable(R.mipmap.a6_4_1));
                helper.setVisible(R.id.ll_other_info2, item.isShow());
            }
        });
        // Also replaced on every bind, so position is the row's current position. The adapter does
        // not remove anything itself; it only reports the position to the listener.
        helper.setOnClickListener(R.id.tv_delete, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.deleteCustom(position);
            }
        });
    }

    /**
     * Configures one custom-field slot from entry i of zdyzd. When sfxs is "1" it shows the row,
     * labels it with the decoded mc and a colon, and shows the EditText when lx is "input" or the
     * TextView with a pick handler for any other lx. Views are only ever set to VISIBLE, so slots
     * whose sfxs is not "1", and the unused value view of a shown slot, keep the visibility given
     * by the item layout.
     */
    private void setZdyzdCustom(List<ZdyzdBean> zdyzd, int i, RelativeLayout rlItem, final TextView tvHead, final EditText etEnd, final TextView tvEnd) {
        if (zdyzd.get(i).getSfxs().equals("1")) {
            rlItem.setVisibility(View.VISIBLE);
            // Example: an mc that decodes to Level gives the header "Level:".
            tvHead.setText(Tools.decode(zdyzd.get(i).getMc()).concat(":"));
            if (zdyzd.get(i).getLx().equals("input")) {
                etEnd.setVisibility(View.VISIBLE);
            } else {
                tvEnd.setVisibility(View.VISIBLE);
                // Set on each bind, replacing the previous handler. The option list is built at
                // click time from the entry's sub-list, so it reflects the list contents when
                // tapped rather than when the row was bound.
                tvEnd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each option is the decoded mc of one sub-entry, kept in list order; an
                        // empty sub-list hands the listener an empty list.
                        List<String> stringList = new ArrayList<>();
                        for (int j = 0; j < zdyzd.get(i).getList().size(); j++) {
                            stringList.add(Tools.decode(zdyzd.get(i).getList().get(j).getMc()));
                        }
                        // The listener shows the choices and can put the picked one into tvEnd;
                        // that text then reaches zdyzdN of the tagged item through tvEnd's
                        // watcher.
                        listener.setPopChoose(v, stringList, tvEnd);
                    }
                });
            }
        }
    }

    /**
     * Callbacks through which the adapter hands user actions to its host. The pick callbacks
     * receive the target TextView, and the adapter's watchers copy whatever text the host sets on
     * it into the row's contact.
     */
    public interface CustomerInfoListener {

        /**
         * 删除
         *
         * @param position
         */
        void deleteCustom(int position);

        /**
         * 选择生日
         *
         * @param view
         * @param textView
         */
        void selectBirthday(View view, TextView textView);

        /**
         * 选择性别
         *
         * @param view
         * @param textView
         */
        void selectSex(View view, TextView textView);

        /**
         * 选择自定义字段
         */
        void setPopChoose(View view, List<String> strings, TextView textView);
    }

    /**
     * Base for every watcher in convert: the before and after callbacks do nothing, so each
     * subclass only implements onTextChanged, where every field write happens.
     */
    abstract class CustomTextWatcher implements TextWatcher {


        /**
         * Nothing is needed before a change; writes use the full new text passed to onTextChanged.
         */
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        /**
         * Left empty; onTextChanged has already stored the new text by the time this runs.
         */
        @Override
        public void afterTextChanged(Editable s) {

        }
    }
}
