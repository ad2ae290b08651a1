/*
 * Shows one outbound order loaded by its ID and lets the user submit its goods lines for
 * stock-out. The ID arrives as an Intent extra built by getLaunchIntent, and init asks the
 * presenter to load it. renderOutLibraryDetail takes the loaded detail, fills the header text,
 * sets the two required-input flags and installs the adapters for custom fields and goods lines.
 * The title-bar button validates the goods rows, rebuilds an OutLibrary request from them in
 * getInput and hands it to the presenter. renderSuccess then closes the screen.
 */
package com.bm.dmsmanage.activity.sales;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.bm.dmsmanage.R;
import com.bm.dmsmanage.adapter.OutGoodsDetailAdapter;
import com.bm.dmsmanage.adapter.ZdyzdAdapter;
import com.bm.dmsmanage.bean.base.MxxxBean;
import com.bm.dmsmanage.bean.base.OutLibrary;
import com.bm.dmsmanage.bean.base.SalesOutLibraryDetail;
import com.bm.dmsmanage.presenter.OutLibraryDetailPresenter;
import com.bm.dmsmanage.presenter.view.OutLibraryDetailView;
import com.bm.dmsmanage.utils.Tools;
import com.bm.dmsmanage.views.CustomTitleBar;
import com.calmeto.base.BaseActivity;
import com.calmeto.common.AppManager;
import com.calmeto.utils.ToastMgr;
import com.calmeto.views.NoScrollingListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 出库明细
 *
 */
public class OutLibraryDetailActivity extends BaseActivity<OutLibraryDetailView, OutLibraryDetailPresenter> implements OutLibraryDetailView, View.OnClickListener {
    /**
     * Extra key that carries the order ID. getLaunchIntent writes it, and initUi and getInput read
     * it back, so all three must use this same key.
     */
    private static final String KDID = "KDID";
    @Bind(R.id.ctBar)
    CustomTitleBar ctBar;
    @Bind(R.id.tv_more_order_detail)
    TextView tvMoreOrderDetail;
    @Bind(R.id.tv_one)
    TextView tvOne;
    @Bind(R.id.tv_two)
    TextView tvTwo;
    @Bind(R.id.tv_three)
    TextView tvThree;
    @Bind(R.id.tv_four)
    TextView tvFour;
    @Bind(R.id.tv_five)
    TextView tvFive;
    @Bind(R.id.tv_six)
    TextView tvSix;
    @Bind(R.id.tv_seven)
    TextView tvSeven;
    @Bind(R.id.tv_eight)
    TextView tvEight;
    @Bind(R.id.lv_goods_details)
    NoScrollingListView lvGoodsDetails;
    @Bind(R.id.ll_edit)
    LinearLayout llEdit;
    @Bind(R.id.tv_skqx)
    TextView tvSkqx;
    @Bind(R.id.tv_jhrq)
    TextView tvJhrq;
    @Bind(R.id.tv_bz)
    TextView tvBz;
    @Bind(R.id.ll_order_information)
    LinearLayout llOrderInformation;
    @Bind(R.id.tv_order_money)
    TextView tvOrderMoney;
    @Bind(R.id.ll_order_money)
    LinearLayout llOrderMoney;
    @Bind(R.id.tv_hth)
    TextView tvHth;
    @Bind(R.id.tv_dwtt)
    TextView tvDwtt;
    @Bind(R.id.tv_shdz)
    TextView tvShdz;
    @Bind(R.id.tv_ywy)
    TextView tvYwy;
    @Bind(R.id.tv_cjr)
    TextView tvCjr;
    @Bind(R.id.tv_cjrq)
    TextView tvCjrq;
    @Bind(R.id.lv_zdyzd)
    NoScrollingListView lvZdyzd;
    @Bind(R.id.tv_fj)
    TextView tvFj;
    @Bind(R.id.rl_fj)
    RelativeLayout rlFj;
    @Bind(R.id.tv_splc)
    TextView tvSplc;
    @Bind(R.id.ll_splc)
    LinearLayout llSplc;
    @Bind(R.id.tv_ck)
    TextView tvCk;
    @Bind(R.id.ll_ck)
    LinearLayout llCk;
    /**
     * Holds the state the next toggle will apply, not the current one, because setOpenInfo stores
     * the opposite of what it just showed.
     */
    private boolean isOpen = false;
    /**
     * True when the detail's cpph sfbt is exactly "1". Every goods row must then have a non-empty
     * ph before submit, and getInput copies ph into the request.
     */
    private boolean phSfbt;
    /**
     * The same rule for xlh, read from the cpxlh sfbt value.
     */
    private boolean xlhSfbt;

    /**
     * Created only inside renderOutLibraryDetail. getInput reads its rows, so submitting depends
     * on the detail having been rendered first.
     */
    private OutGoodsDetailAdapter outGoodsDetailAdapter;

    /**
     * The screen must be started with this Intent, because initUi and getInput read the order ID
     * only from the KDID extra.
     */
    public static Intent getLaunchIntent(Context context, String kdid) {
        Intent intent = new Intent(context, OutLibraryDetailActivity.class);
        intent.putExtra(KDID, kdid);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_sales_details;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initUi();
        addListener();
    }

    private void addListener() {
        tvMoreOrderDetail.setOnClickListener(this);
        ctBar.setRightText("出库");
        // The button starts hidden. Only renderOutLibraryDetail can show it, when fhqx decodes to
        // "1".
        ctBar.mTvRightOperate.setVisibility(View.GONE);
        ctBar.setmTvRightOperateListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each required check scans all rows and stops at the first empty value with a
                // toast, so nothing is submitted. An empty row list passes both checks and is
                // sent.
                if (phSfbt) {
                    List<OutLibrary.MxxxBean> mxxxBeanList = getInput().getMxxxBeanList();
                    for (int i = 0; i < mxxxBeanList.size(); i++) {
                        if (TextUtils.isEmpty(mxxxBeanList.get(i).getPh())) {
                            ToastMgr.show("请输入产品批号");
                            return;
                        }
                    }
                }
                if (xlhSfbt) {
                    List<OutLibrary.MxxxBean> mxxxBeanList = getInput().getMxxxBeanList();
                    for (int i = 0; i < mxxxBeanList.size(); i++) {
                        if (TextUtils.isEmpty(mxxxBeanList.get(i).getXlh())) {
                            ToastMgr.show("请输入产品序列号");
                            return;
                        }
                    }
                }
                // Builds a fresh request from the adapter rows as they stand at click time.
                presenter.checkOutLibrary(getInput());
            }
        });
    }

    /**
     * Example: with phSfbt true and xlhSfbt false, each request row gets kdmxid, ph, sl and ylzd1
     * to ylzd9. Its xlh stays at whatever a new OutLibrary.MxxxBean holds.
     */
    private OutLibrary getInput() {
        OutLibrary outLibrary = new OutLibrary();
        outLibrary.setKdid(getIntent().getStringExtra(KDID));
        List<MxxxBean> data = outGoodsDetailAdapter.getData();
        List<OutLibrary.MxxxBean> mxxxBeanList = new ArrayList<>();
        // Produces one request entry per adapter row, in the same order.
        for (int i = 0; i < data.size(); i++) {
            OutLibrary.MxxxBean mxxxBeans = new OutLibrary.MxxxBean();
            mxxxBeans.setKdmxid(data.get(i).getKdmxid());
            if (phSfbt) {
                mxxxBeans.setPh(data.get(i).getPh());
            }
            if (xlhSfbt) {
                // The field names differ: the request's xlh is taken from the row's cpxlh.
                mxxxBeans.setXlh(data.get(i).getCpxlh());
            }
            mxxxBeans.setSl(data.get(i).getSl());
            mxxxBeans.setYlzd1(data.get(i).getYlzd1());
            mxxxBeans.setYlzd2(data.get(i).getYlzd2());
            mxxxBeans.setYlzd3(data.get(i).getYlzd3());
            mxxxBeans.setYlzd4(data.get(i).getYlzd4());
            mxxxBeans.setYlzd5(data.get(i).getYlzd5());
            mxxxBeans.setYlzd6(data.get(i).getYlzd6());
            mxxxBeans.setYlzd7(data.get(i).getYlzd7());
            mxxxBeans.setYlzd8(data.get(i).getYlzd8());
            mxxxBeans.setYlzd9(data.get(i).getYlzd9());
            mxxxBeanList.add(mxxxBeans);
        }
        outLibrary.setMxxxBeanList(mxxxBeanList);
        return outLibrary;
    }

    private void initUi() {
        // Called with false, so the information section starts hidden, the link shows the "view"
        // text and isOpen becomes true for the first click.
        setOpenInfo(isOpen);
        llSplc.setVisibility(View.GONE);
        tvSplc.setVisibility(View.GONE);
        tvFj.setVisibility(View.GONE);
        rlFj.setVisibility(View.GONE);
        // The load is requested before the rest of the setup. tvThree and tvSix, made visible
        // below, are hidden again by renderOutLibraryDetail.
        presenter.getData(getIntent().getStringExtra(KDID));
        tvOrderMoney.setVisibility(View.GONE);
        llOrderMoney.setVisibility(View.GONE);
        ctBar.setTitle(getString(R.string.out_library_detail));
        tvThree.setVisibility(View.VISIBLE);
        tvFour.setVisibility(View.VISIBLE);
        tvFive.setVisibility(View.VISIBLE);
        tvSix.setVisibility(View.VISIBLE);
        tvSeven.setVisibility(View.VISIBLE);
    }

    @Override
    protected OutLibraryDetailPresenter createPresenter() {
        return new OutLibraryDetailPresenter();
    }

    @Override
    public void onClick(View v) {
        // Only the more-detail link is handled here; the title-bar button has its own listener.
        switch (v.getId()) {
            case R.id.tv_more_order_detail:
                // Applies the pending state. The first click passes true, which shows the section
                // and sets isOpen to false; the next click passes false and hides it again.
                setOpenInfo(isOpen);
                break;
        }
    }

    /**
     * flag is the state to show, and isOpen is left as its opposite so that the next call flips
     * it.
     */
    private void setOpenInfo(boolean flag) {
        llOrderInformation.setVisibility(flag ? View.VISIBLE : View.GONE);
        tvMoreOrderDetail.setText(flag ? "关闭出库详情" : "查看出库详情");
        isOpen = !flag;
    }

    @Override
    public void renderOutLibraryDetail(SalesOutLibraryDetail salesOutLibraryDetail) {
        tvOne.setText("客户名称：".concat(Tools.decode(salesOutLibraryDetail.getKhmc())));
        tvTwo.setText("单号：".concat(Tools.decode(salesOutLibraryDetail.getKddh())));
        tvThree.setVisibility(View.GONE);
        // Only the exact values "0" and "1" change the button. Any other value leaves it as
        // addListener set it, hidden.
        if ("0".equals(Tools.decode(salesOutLibraryDetail.getFhqx()))) {
            ctBar.mTvRightOperate.setVisibility(View.GONE);
        } else if ("1".equals(Tools.decode(salesOutLibraryDetail.getFhqx()))) {
            ctBar.mTvRightOperate.setVisibility(View.VISIBLE);
        }
        tvFour.setText("开单类型：".concat(Tools.decode(salesOutLibraryDetail.getKdlx())));
        tvFive.setText("发票类型：".concat(Tools.decode(salesOutLibraryDetail.getFblx())));
        // Both the validation and getInput branch on these flags. Any sfbt value other than
        // exactly "1" makes that field optional.
        phSfbt = salesOutLibraryDetail.getCpph().getSfbt().equals("1");
        xlhSfbt = salesOutLibraryDetail.getCpxlh().getSfbt().equals("1");
        tvSix.setVisibility(View.GONE);
        tvSeven.setText("手机：".concat(Tools.decode(salesOutLibraryDetail.getLxrsj())));
        tvEight.setText("电话：".concat(Tools.decode(salesOutLibraryDetail.getLxrdh())));
        tvBz.setText(Tools.decode(salesOutLibraryDetail.getBz()));
        tvJhrq.setText(Tools.decode(salesOutLibraryDetail.getJhrq()));
        tvSkqx.setText(Tools.decode(salesOutLibraryDetail.getSkqx()));
        tvHth.setText(Tools.decode(salesOutLibraryDetail.getHth()));
        tvDwtt.setText(Tools.decode(salesOutLibraryDetail.getDwtt()));
        tvShdz.setText(Tools.decode(salesOutLibraryDetail.getShdz()));
        tvYwy.setText(Tools.decode(salesOutLibraryDetail.getYwy()));
        tvCjr.setText(Tools.decode(salesOutLibraryDetail.getCjr()));
        // cksfxs is compared without Tools.decode, unlike the fields around it. "1" shows the ck
        // row and any other value hides it.
        if (salesOutLibraryDetail.getCksfxs().equals("1")) {
            llCk.setVisibility(View.VISIBLE);
            tvCk.setText(Tools.decode(salesOutLibraryDetail.getCk()));
        } else {
            llCk.setVisibility(View.GONE);
        }
        tvCjrq.setText(Tools.decode(salesOutLibraryDetail.getCjrq()));
        // A new adapter is made on each call, so rendering again replaces the custom-field rows
        // rather than appending to them.
        ZdyzdAdapter zdyzdAdapter = new ZdyzdAdapter(getViewContext(), R.layout.item_ylzd);
        lvZdyzd.setAdapter(zdyzdAdapter);
        zdyzdAdapter.addAll(salesOutLibraryDetail.getZdyzd());
        // The adapter is assigned inline, so the field and the list share one instance. The cpph
        // and cpxlh settings and this activity are passed to it as well.
        lvGoodsDetails.setAdapter(outGoodsDetailAdapter = new OutGoodsDetailAdapter(getViewContext(), R.layout.item_out_good_detail, salesOutLibraryDetail,
                this, salesOutLibraryDetail.getCpph(), salesOutLibraryDetail.getCpxlh()));
        outGoodsDetailAdapter.addAll(salesOutLibraryDetail.getMxxx());
    }

    @Override
    public void renderSuccess() {
        // Shows the success toast, then closes this screen through AppManager by its class.
        ToastMgr.show("出库成功");
        AppManager.getAppManager().finishActivity(OutLibraryDetailActivity.class);
    }
}
