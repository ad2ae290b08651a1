/*
 * Binds one contact record per list row: fixed contact fields, up to twenty configurable extra
 * fields, a collapsible section and two tappable phone numbers. The definitions of the extra
 * fields come from the ZdyzdBean list given to the constructor and are shared by every row, while
 * each row's values come from its own LxrxxBean. In convert, setZdyzdCustom first decides which of
 * the twenty label/value slots to show and what labels they carry. Then the text views are filled,
 * the expand state is applied, and the click listeners are attached. Whether the extra section is
 * expanded is stored on the bean itself through isIsShowValue/setIsShowValue, so it follows the
 * data rather than the recycled row view.
 */
package com.bm.dmsmanage.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bm.dmsmanage.R;
import com.bm.dmsmanage.bean.base.CustomDetail;
import com.bm.dmsmanage.bean.base.ZdyzdBean;
import com.bm.dmsmanage.utils.Tools;
import com.calmeto.utils.adapter.BaseAdapterHelper;
import com.calmeto.utils.adapter.normal.QuickAdapter;

import java.util.List;

public class CustomInfoAdapter extends QuickAdapter<CustomDetail.LxrxxBean> {
    ListView lvContact;
    /**
     * Context used by callPhone to start the dialer activity.
     */
    private Context context1;
    /**
     * Field definitions read by position: convert asks for entries 0 through 19, so the list must
     * hold at least twenty entries. Only the four-argument constructor assigns it.
     */
    private List<ZdyzdBean> zdyzdBeanList;

    /**
     * Leaves zdyzdBeanList unassigned, while convert reads it for every row.
     */
    public CustomInfoAdapter(Context context, int layoutResId, ListView lvContact) {
        super(context, layoutResId);
        this.lvContact = lvContact;
        this.context1 = context;
    }

    /**
     * Stores the field-definition list by reference, so later changes to that list show up on the
     * next bind.
     */
    public CustomInfoAdapter(Context context, int layoutResId, ListView lvContact, List<ZdyzdBean> zdyzdBeanLists) {
        super(context, layoutResId);
        this.lvContact = lvContact;
        this.zdyzdBeanList = zdyzdBeanLists;
        this.context1 = context;
    }

    /**
     * Runs once per bound row; the views fetched here belong to the row being bound, and the final
     * locals are captured by the click listeners below.
     */
    @Override
    protected void convert(final BaseAdapterHelper helper, final CustomDetail.LxrxxBean item, int position) {
        // Indicator icon and extra-info container are switched together by both the initial state
        // check and the toggle listener.
        final ImageView ivIndicator = (ImageView) helper.getView(R.id.iv_indicator);
        final LinearLayout llOtherInfo = (LinearLayout) helper.getView(R.id.ll_other_info);
        //设置联系人界面自定义字段
        final TextView tvHead1 = (TextView) helper.getView(R.id.tv_head1);
        final TextView tvEnd1 = (TextView) helper.getView(R.id.tv_end1);
        // Each slot n is a container row, a label view (head) and a value view (end); the three
        // views of a slot are always passed together to setZdyzdCustom.
        final RelativeLayout rlItem1 = (RelativeLayout) helper.getView(R.id.rl_item1);

        final TextView tvHead2 = (TextView) helper.getView(R.id.tv_head2);
        final TextView tvEnd2 = (TextView) helper.getView(R.id.tv_end2);
        final RelativeLayout rlItem2 = (RelativeLayout) helper.getView(R.id.rl_item2);

        final TextView tvHead3 = (TextView) helper.getView(R.id.tv_head3);
        final TextView tvEnd3 = (TextView) helper.getView(R.id.tv_end3);
        final RelativeLayout rlItem3 = (RelativeLayout) helper.getView(R.id.rl_item3);

        final TextView tvHead4 = (TextView) helper.getView(R.id.tv_head4);
        final TextView tvEnd4 = (TextView) helper.getView(R.id.tv_end4);
        final RelativeLayout rlItem4 = (RelativeLayout) helper.getView(R.id.rl_item4);

        final TextView tvHead5 = (TextView) helper.getView(R.id.tv_head5);
        final TextView tvEnd5 = (TextView) helper.getView(R.id.tv_end5);
        final RelativeLayout rlItem5 = (RelativeLayout) helper.getView(R.id.rl_item5);

        final TextView tvHead6 = (TextView) helper.getView(R.id.tv_head6);
        final TextView tvEnd6 = (TextView) helper.getView(R.id.tv_end6);
        final RelativeLayout rlItem6 = (RelativeLayout) helper.getView(R.id.rl_item6);

        final TextView tvHead7 = (TextView) helper.getView(R.id.tv_head7);
        final TextView tvEnd7 = (TextView) helper.getView(R.id.tv_end7);
        final RelativeLayout rlItem7 = (RelativeLayout) helper.getView(R.id.rl_item7);

        final TextView tvHead8 = (TextView) helper.getView(R.id.tv_head8);
        final TextView tvEnd8 = (TextView) helper.getView(R.id.tv_end8);
        final RelativeLayout rlItem8 = (RelativeLayout) helper.getView(R.id.rl_item8);

        final TextView tvHead9 = (TextView) helper.getView(R.id.tv_head9);
        final TextView tvEnd9 = (TextView) helper.getView(R.id.tv_end9);
        final RelativeLayout rlItem9 = (RelativeLayout) helper.getView(R.id.rl_item9);

        final TextView tvHead10 = (TextView) helper.getView(R.id.tv_head10);
        final TextView tvEnd10 = (TextView) helper.getView(R.id.tv_end10);
        final RelativeLayout rlItem10 = (RelativeLayout) helper.getView(R.id.rl_item10);

        final TextView tvHead11 = (TextView) helper.getView(R.id.tv_head11);
        final TextView tvEnd11 = (TextView) helper.getView(R.id.tv_end11);
        final RelativeLayout rlItem11 = (RelativeLayout) helper.getView(R.id.rl_item11);

        final TextView tvHead12 = (TextView) helper.getView(R.id.tv_head12);
        final TextView tvEnd12 = (TextView) helper.getView(R.id.tv_end12);
        final RelativeLayout rlItem12 = (RelativeLayout) helper.getView(R.id.rl_item12);

        final TextView tvHead13 = (TextView) helper.getView(R.id.tv_head13);
        final TextView tvEnd13 = (TextView) helper.getView(R.id.tv_end13);
        final RelativeLayout rlItem13 = (RelativeLayout) helper.getView(R.id.rl_item13);

        final TextView tvHead14 = (TextView) helper.getView(R.id.tv_head14);
        final TextView tvEnd14 = (TextView) helper.getView(R.id.tv_end14);
        final RelativeLayout rlItem14 = (RelativeLayout) helper.getView(R.id.rl_item14);

        final TextView tvHead15 = (TextView) helper.getView(R.id.tv_head15);
        final TextView tvEnd15 = (TextView) helper.getView(R.id.tv_end15);
        final RelativeLayout rlItem15 = (RelativeLayout) helper.getView(R.id.rl_item15);

        final TextView tvHead16 = (TextView) helper.getView(R.id.tv_head16);
        final TextView tvEnd16 = (TextView) helper.getView(R.id.tv_end16);
        final RelativeLayout rlItem16 = (RelativeLayout) helper.getView(R.id.rl_item16);

        final TextView tvHead17 = (TextView) helper.getView(R.id.tv_head17);
        final TextView tvEnd17 = (TextView) helper.getView(R.id.tv_end17);
        final RelativeLayout rlItem17 = (RelativeLayout) helper.getView(R.id.rl_item17);

        final TextView tvHead18 = (TextView) helper.getView(R.id.tv_head18);
        final TextView tvEnd18 = (TextView) helper.getView(R.id.tv_end18);
        final RelativeLayout rlItem18 = (RelativeLayout) helper.getView(R.id.rl_item18);

        final TextView tvHead19 = (TextView) helper.getView(R.id.tv_head19);
        final TextView tvEnd19 = (TextView) helper.getView(R.id.tv_end19);
        final RelativeLayout rlItem19 = (RelativeLayout) helper.getView(R.id.rl_item19);

        final TextView tvHead20 = (TextView) helper.getView(R.id.tv_head20);
        final TextView tvEnd20 = (TextView) helper.getView(R.id.tv_end20);
        final RelativeLayout rlItem20 = (RelativeLayout) helper.getView(R.id.rl_item20);

        // Definition index i drives view slot i + 1; for example index 0 configures rl_item1,
        // tv_head1 and tv_end1, and index 19 configures rl_item20.
        setZdyzdCustom(zdyzdBeanList, 0, rlItem1, tvHead1, tvEnd1);
        setZdyzdCustom(zdyzdBeanList, 1, rlItem2, tvHead2, tvEnd2);
        setZdyzdCustom(zdyzdBeanList, 2, rlItem3, tvHead3, tvEnd3);
        setZdyzdCustom(zdyzdBeanList, 3, rlItem4, tvHead4, tvEnd4);
        setZdyzdCustom(zdyzdBeanList, 4, rlItem5, tvHead5, tvEnd5);
        setZdyzdCustom(zdyzdBeanList, 5, rlItem6, tvHead6, tvEnd6);
        setZdyzdCustom(zdyzdBeanList, 6, rlItem7, tvHead7, tvEnd7);
        setZdyzdCustom(zdyzdBeanList, 7, rlItem8, tvHead8, tvEnd8);
        setZdyzdCustom(zdyzdBeanList, 8, rlItem9, tvHead9, tvEnd9);
        setZdyzdCustom(zdyzdBeanList, 9, rlItem10, tvHead10, tvEnd10);
        setZdyzdCustom(zdyzdBeanList, 10, rlItem11, tvHead11, tvEnd11);
        setZdyzdCustom(zdyzdBeanList, 11, rlItem12, tvHead12, tvEnd12);
        setZdyzdCustom(zdyzdBeanList, 12, rlItem13, tvHead13, tvEnd13);
        setZdyzdCustom(zdyzdBeanList, 13, rlItem14, tvHead14, tvEnd14);
        setZdyzdCustom(zdyzdBeanList, 14, rlItem15, tvHead15, tvEnd15);
        setZdyzdCustom(zdyzdBeanList, 15, rlItem16, tvHead16, tvEnd16);
        setZdyzdCustom(zdyzdBeanList, 16, rlItem17, tvHead17, tvEnd17);
        setZdyzdCustom(zdyzdBeanList, 17, rlItem18, tvHead18, tvEnd18);
        setZdyzdCustom(zdyzdBeanList, 18, rlItem19, tvHead19, tvEnd19);
        setZdyzdCustom(zdyzdBeanList, 19, rlItem20, tvHead20, tvEnd20);

        // The fixed contact fields go through Tools.decode directly, with no empty check like the
        // one applied to the custom values below.
        helper.setText(R.id.tv_six, Tools.decode(item.getLxrxm()));
        helper.setText(R.id.tv_seven, Tools.decode(item.getLxrxb()));
        helper.setText(R.id.tv_eight, Tools.decode(item.getLxrsj()));
        helper.setText(R.id.tv_nine, Tools.decode(item.getLxrdh()));
        helper.setText(R.id.tv_lxrzw, Tools.decode(item.getLxrzw()));
        helper.setText(R.id.tv_lxrcz, Tools.decode(item.getLxrcz()));
        helper.setText(R.id.tv_lxremail, Tools.decode(item.getLxremail()));
        helper.setText(R.id.tv_lxrqq, Tools.decode(item.getLxrqq()));
        helper.setText(R.id.tv_lxrsr, Tools.decode(item.getLxrsr()));
        helper.setText(R.id.tv_lxrbz, Tools.decode(item.getLxrbz()));

        // An empty or null custom value shows as "" without calling Tools.decode; for example
        // getZdyzd3() returning null leaves tv_end3 blank. Whether that slot's row is visible
        // depends only on its definition, so a shown field can carry a label with an empty value.
        helper.setText(R.id.tv_end1, TextUtils.isEmpty(item.getZdyzd1()) ? "" : Tools.decode(item.getZdyzd1()));
        helper.setText(R.id.tv_end2, TextUtils.isEmpty(item.getZdyzd2()) ? "" : Tools.decode(item.getZdyzd2()));
        helper.setText(R.id.tv_end3, TextUtils.isEmpty(item.getZdyzd3()) ? "" : Tools.decode(item.getZdyzd3()));
        helper.setText(R.id.tv_end4, TextUtils.isEmpty(item.getZdyzd4()) ? "" : Tools.decode(item.getZdyzd4()));
        helper.setText(R.id.tv_end5, TextUtils.isEmpty(item.getZdyzd5()) ? "" : Tools.decode(item.getZdyzd5()));
        helper.setText(R.id.tv_end6, TextUtils.isEmpty(item.getZdyzd6()) ? "" : Tools.decode(item.getZdyzd6()));
        helper.setText(R.id.tv_end7, TextUtils.isEmpty(item.getZdyzd7()) ? "" : Tools.decode(item.getZdyzd7()));
        helper.setText(R.id.tv_end8, TextUtils.isEmpty(item.getZdyzd8()) ? "" : Tools.decode(item.getZdyzd8()));
        helper.setText(R.id.tv_end9, TextUtils.isEmpty(item.getZdyzd9()) ? "" : Tools.decode(item.getZdyzd9()));
        helper.setText(R.id.tv_end10, TextUtils.isEmpty(item.getZdyzd10()) ? "" : Tools.decode(item.getZdyzd10()));

        helper.setText(R.id.tv_end11, TextUtils.isEmpty(item.getZdyzd11()) ? "" : Tools.decode(item.getZdyzd11()));
        helper.setText(R.id.tv_end12, TextUtils.isEmpty(item.getZdyzd12()) ? "" : Tools.decode(item.getZdyzd12()));
        helper.setText(R.id.tv_end13, TextUtils.isEmpty(item.getZdyzd13()) ? "" : Tools.decode(item.getZdyzd13()));
        helper.setText(R.id.tv_end14, TextUtils.isEmpty(item.getZdyzd14()) ? "" : Tools.decode(item.getZdyzd14()));
        helper.setText(R.id.tv_end15, TextUtils.isEmpty(item.getZdyzd15()) ? "" : Tools.decode(item.getZdyzd15()));
        helper.setText(R.id.tv_end16, TextUtils.isEmpty(item.getZdyzd16()) ? "" : Tools.decode(item.getZdyzd16()));
        helper.setText(R.id.tv_end17, TextUtils.isEmpty(item.getZdyzd17()) ? "" : Tools.decode(item.getZdyzd17()));
        helper.setText(R.id.tv_end18, TextUtils.isEmpty(item.getZdyzd18()) ? "" : Tools.decode(item.getZdyzd18()));
        helper.setText(R.id.tv_end19, TextUtils.isEmpty(item.getZdyzd19()) ? "" : Tools.decode(item.getZdyzd19()));
        helper.setText(R.id.tv_end20, TextUtils.isEmpty(item.getZdyzd20()) ? "" : Tools.decode(item.getZdyzd20()));


        // Applies the bean's stored state on every bind, so a recycled row view shows this item's
        // expanded or collapsed state, not that of the item it showed before.
        if (item.isIsShowValue()) {
            llOtherInfo.setVisibility(View.VISIBLE);
            ivIndicator.setImageResource(R.mipmap.a6_1_2);
        } else {
            llOtherInfo.setVisibility(View.GONE);
            ivIndicator.setImageResource(R.mipmap.a6_1_1);
        }

        // Tapping the header flips the views and the bean's flag together; without setIsShowValue
        // the old state would return the next time this row is rebound.
        helper.setOnClickListener(R.id.rl_other_info, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.isIsShowValue()) {
                    llOtherInfo.setVisibility(View.GONE);
                    ivIndicator.setImageResource(R.mipmap.a6_1_1);
                    item.setIsShowValue(false);
                } else {
                    llOtherInfo.setVisibility(View.VISIBLE);
                    ivIndicator.setImageResource(R.mipmap.a6_1_2);
                    item.setIsShowValue(true);
                }
            }
        });
        // Dials whatever text the view shows at tap time, which is the decoded getLxrsj value set
        // above.
        final TextView Tveight = (TextView) helper.getView(R.id.tv_eight);
        Tveight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callPhone(Tveight.getText().toString());
            }
        });
        // Same dialing behaviour for the decoded getLxrdh value.
        final TextView Tvnine = (TextView) helper.getView(R.id.tv_nine);
        Tvnine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callPhone(Tvnine.getText().toString());
            }
        });
    }

    /**
     * Acts only when the definition's getSfxs() equals "1": it shows the row and its value view
     * and sets the label to the decoded name plus a colon, for example a decoded name "Size"
     * becomes "Size:". For any other flag it changes nothing. It requires i to be within the list
     * and getSfxs() to be non-null.
     */
    private void setZdyzdCustom(List<ZdyzdBean> zdyzd, int i, RelativeLayout rlItem, TextView tvHead, TextView tvEnd) {
        if (zdyzd.get(i).getSfxs().equals("1")) {
            rlItem.setVisibility(View.VISIBLE);
            tvHead.setText(Tools.decode(zdyzd.get(i).getMc()).concat(":"));
            tvEnd.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A blank or whitespace-only number does nothing. ACTION_DIAL opens the dialer with the number
     * filled in but does not place the call. The untrimmed text is used, so "123 456" becomes the
     * URI "tel:123 456".
     */
    public void callPhone(String phoneNum) {

        if (!phoneNum.trim().equals("")) {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:" + phoneNum);
            intent.setData(data);
            context1.startActivity(intent);
        }
    }
}
