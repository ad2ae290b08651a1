/*
 * Shows one customer's details for the id passed through getLaunchIntent, and loads them again
 * each time the screen starts. init inflates a header with text fields, an image list and a
 * collapsible section, and adds it to the contact ListView. onStart asks CustomDetailPresenter for
 * the record, which comes back through renderCustomDetail to fill the header and set the contact
 * adapter. Tapping the section row opens or closes it, and tapping the phone field opens the
 * dialer.
 */
package com.bm.dmsmanage.activity.home;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.bm.dmsmanage.R;
import com.bm.dmsmanage.adapter.CustomDetailsAdapter;
import com.bm.dmsmanage.adapter.CustomInfoAdapter;
import com.bm.dmsmanage.adapter.ImageListAdapter;
import com.bm.dmsmanage.bean.base.CustomDetail;
import com.bm.dmsmanage.presenter.CustomDetailPresenter;
import com.bm.dmsmanage.presenter.view.CustomDetailView;
import com.bm.dmsmanage.utils.Tools;
import com.bm.dmsmanage.views.CustomTitleBar;
import com.calmeto.base.BaseActivity;
import com.calmeto.utils.DisplayUtil;
import com.calmeto.views.NoScrollingListView;

/**
 * 客户详情
 */

public class CustomerDetailActivity extends BaseActivity<CustomDetailView, CustomDetailPresenter> implements CustomDetailView, View.OnClickListener {

    @Bind(R.id.ctBar)
    CustomTitleBar ctBar;
    @Bind(R.id.lv_contact)
    ListView lvContact;
    /**
     * These header views and the ones below are not bound by ButterKnife; initOtherInfo2 finds
     * them in the inflated header, so they stay null until init has run.
     */
    TextView tvOne;
    TextView tvTwo;
    TextView tvThree;
    TextView tvFour;
    TextView tvFive;
    TextView tvCustomCode;
    TextView tvCustomFzr;
    TextView tvCustomQQ;
    TextView tvCustomSzsheng;
    TextView tvCustomSzShi;
    TextView tvKhlx;
    TextView tvKhly;
    TextView tvHysx;
    TextView tvQyxz;
    TextView tvQyms;
    TextView tvXxdz;
    TextView tvBz;
    TextView tvShdz1;
    TextView tvShdz2;
    TextView tvShdz3;
    TextView tvShdz4;
    ImageView ivIndicator;
    LinearLayout llOtherInfo;
    RelativeLayout rlOtherInfo1;
    private CustomInfoAdapter customInfoAdapter;
    /**
     * Holds the state that the next setIsOpenOtherInfo call applies, not the state on screen,
     * because it is flipped after each call.
     */
    private boolean isOpen = false;
    private ImageListAdapter imageListAdapter;
    private CustomDetail customDetail;
    private CustomDetailsAdapter customDetailsAdapter;
    private static final String CUSTOM_ID = "CUSTOM_ID";

    /**
     * The id is stored under CUSTOM_ID and read back in onStart.
     */
    public static Intent getLaunchIntent(Context context, String customerId) {
        Intent intent = new Intent(context, CustomerDetailActivity.class);
        intent.putExtra(CUSTOM_ID, customerId);
        return intent;
    }


    /**
     * Requesting here rather than in init reloads the record whenever the activity comes back to
     * the foreground.
     */
    @Override
    protected void onStart() {
        super.onStart();
        presenter.getCustomDetail(getIntent().getStringExtra(CUSTOM_ID));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_customer_detail;
    }

    /**
     * initUi must run first, because addListener uses rlOtherInfo1, which is only assigned while
     * the header is built.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        initUi();
        addListener();
    }

    private void addListener() {
        rlOtherInfo1.setOnClickListener(this);
    }

    private void initUi() {
        ctBar.setTitle(getString(R.string.customer_detail));

        initOtherInfo2();
    }

    private void initOtherInfo2() {
        View otherInfo2 = LayoutInflater.from(this).inflate(R.layout.item_customer_detail_head, null);
        llOtherInfo = (LinearLayout) otherInfo2.findViewById(R.id.ll_other_info);
        rlOtherInfo1 = (RelativeLayout) otherInfo2.findViewById(R.id.rl_other_info_1);
        ivIndicator = (ImageView) otherInfo2.findViewById(R.id.iv_indicator);
        NoScrollingListView lvImgList = (NoScrollingListView) otherInfo2.findViewById(R.id.lv_img_list);
        lvImgList.setAdapter(imageListAdapter = new ImageListAdapter(getViewContext(),R.layout.item_image_list));
        tvOne = (TextView) otherInfo2.findViewById(R.id.tv_one);
        tvTwo = (TextView) otherInfo2.findViewById(R.id.tv_two);
        tvThree = (TextView) otherInfo2.findViewById(R.id.tv_three);
        tvFour = (TextView) otherInfo2.findViewById(R.id.tv_four);
        tvFive = (TextView) otherInfo2.findViewById(R.id.tv_five);
        tvCustomCode = (TextView) otherInfo2.findViewById(R.id.tv_custom_code);
        tvCustomFzr = (TextView) otherInfo2.findViewById(R.id.tv_custom_fzr);
        tvCustomQQ = (TextView) otherInfo2.findViewById(R.id.tv_custom_qq);
        tvCustomSzsheng = (TextView) otherInfo2.findViewById(R.id.tv_custom_szsheng);
        tvCustomSzShi = (TextView) otherInfo2.findViewById(R.id.tv_custom_szshi);
        tvKhlx = (TextView) otherInfo2.findViewById(R.id.tv_custom_khlx);
        tvKhly = (TextView) otherInfo2.findViewById(R.id.tv_custom_khly);
        tvHysx = (TextView) otherInfo2.findViewById(R.id.tv_custom_hysx);
        tvQyxz = (TextView) otherInfo2.findViewById(R.id.tv_custom_qyxz);
        tvQyms = (TextView) otherInfo2.findViewById(R.id.tv_custom_qyms);
        tvXxdz = (TextView) otherInfo2.findViewById(R.id.tv_custom_xxdz);
        tvBz = (TextView) otherInfo2.findViewById(R.id.tv_custom_bz);
        tvShdz1 = (TextView) otherInfo2.findViewById(R.id.tv_custom_shdz1);
        tvShdz2 = (TextView) otherInfo2.findViewById(R.id.tv_custom_shdz2);
        tvShdz3 = (TextView) otherInfo2.findViewById(R.id.tv_custom_shdz3);
        tvShdz4 = (TextView) otherInfo2.findViewById(R.id.tv_custom_shdz4);
        // The header is added now, before any adapter is set; the adapter only arrives later, in
        // renderCustomDetail.
        lvContact.addHeaderView(otherInfo2);
        // With isOpen false, this starts the section collapsed and leaves the flag true, so the
        // first tap expands it.
        setIsOpenOtherInfo(isOpen);
        addListeners();
    }

    public void addListeners() {
        tvTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the number from the view at tap time, so it dials whatever
                // renderCustomDetail last wrote there.
                callPhone(tvTwo.getText().toString());
            }
        });
    }

    @Override
    protected CustomDetailPresenter createPresenter() {
        return new CustomDetailPresenter();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_other_info_1:
                setIsOpenOtherInfo(isOpen);
                break;
        }
    }

    /**
     * The parameter shadows the field. Trace: init passes false, which shows the collapsed icon,
     * hides the section and sets the field to true; the first tap passes true, which shows the
     * section and sets the field back to false; the next tap collapses it again.
     */
    private void setIsOpenOtherInfo(boolean isOpen) {
        if (isOpen) {
            ivIndicator.setImageResource(R.mipmap.a6_1_2);
            llOtherInfo.setVisibility(View.VISIBLE);
        } else {
            ivIndicator.setImageResource(R.mipmap.a6_1_1);
            llOtherInfo.setVisibility(View.GONE);
        }
        this.isOpen = !this.isOpen;
    }

    @Override
    public void renderCustomDetail(CustomDetail customDetail) {
        // A new adapter, given the ListView and getZdyzd, is created on every render, so a reload
        // from onStart does not add contacts onto the previous adapter.
        lvContact.setAdapter(customInfoAdapter = new CustomInfoAdapter(getViewContext(), R.layout.item_custom_info,lvContact,customDetail.getZdyzd()));
        // dip2px converts 15 dp to pixels for the current screen density, so the gap between rows
        // looks the same on all devices.
        lvContact.setDividerHeight(DisplayUtil.dip2px(getViewContext(),15));
        this.customDetail = customDetail;
        // Each text field goes through Tools.decode before it is shown; the debt amount below is
        // the one value shown without it.
        tvCustomFzr.setText(Tools.decode(customDetail.getFzrmc()));//负责人名称
        tvCustomQQ.setText(Tools.decode(customDetail.getQq()));//QQ
        tvCustomSzsheng.setText(Tools.decode(customDetail.getSf()));//省份
        tvCustomSzShi.setText(Tools.decode(customDetail.getCs()));//城市
        tvKhlx.setText(Tools.decode(customDetail.getKhlx()));//客户类型
        tvKhly.setText(Tools.decode(customDetail.getKhly()));//客户来源
        tvHysx.setText(Tools.decode(customDetail.getHysx()));//行业属性
        tvQyxz.setText(Tools.decode(customDetail.getQyxz()));//企业性质
        tvQyms.setText(Tools.decode(customDetail.getQyms()));//企业描述
        tvXxdz.setText(Tools.decode(customDetail.getXxdz()));//详细地址
        tvBz.setText(Tools.decode(customDetail.getBz()));//备注
        tvShdz1.setText(Tools.decode(customDetail.getShdz1()));//收货地址一
        tvShdz2.setText(Tools.decode(customDetail.getShdz2()));//收货地址二
        tvShdz3.setText(Tools.decode(customDetail.getShdz3()));//收货地址三
        tvShdz4.setText(Tools.decode(customDetail.getShdz4()));//收货地址四
        customInfoAdapter.addAll(customDetail.getLxrxx());//联系人信息
        tvOne.setText(Tools.decode(customDetail.getKhmc()));//客户名称
        tvTwo.setText(Tools.decode(customDetail.getDh()));//电话
        tvCustomCode.setText(Tools.decode(customDetail.getKhbm()));//客户编码
        // An empty or null debt shows as zero: when getKhqk is empty, the text is the RMB string
        // followed by "0".
        tvThree.setText(getString(R.string.RMB) + (TextUtils.isEmpty(customDetail.getKhqk())?"0":customDetail.getKhqk()));//客户欠款
        tvFour.setText(Tools.decode(customDetail.getKhcz()));//客户传真
        tvFive.setText(Tools.decode(customDetail.getWz()));//网址
        // The image adapter is created once in init and reused on every render, so its contents
        // are replaced here rather than added to.
        imageListAdapter.replaceAll(customDetail.getFj());//附件
    }

    /**
     * Opens the dialer with the number filled in; ACTION_DIAL lets the user confirm the call
     * instead of placing it directly.
     */
    public void callPhone(String phoneNum) {
        // Blank input is skipped: a number made only of spaces trims to empty, and no activity is
        // started.
        if (!phoneNum.trim().equals("")) {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:" + phoneNum);
            intent.setData(data);
            startActivity(intent);
        }
    }


}
