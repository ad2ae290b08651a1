/*
 * Shows one sales order's details and lets the user pick an approval step and submit a comment.
 * The screen is opened through getLaunchIntent with an order id and a flag. init reads both, asks
 * the presenter to load the order, then sets the title, the collapsible order-information block
 * and whether the approval section is visible. When the presenter calls renderSalesDetail, the
 * loaded SalesDetail is stored and its values fill the text views and four lists. Tapping a step
 * stores its code, and the submit handler passes the order id, current step code, chosen code and
 * comment to the presenter, whose checkSuccess closes the screen.
 */
package com.bm.dmsmanage.activity.sales;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bm.dmsmanage.R;
import com.bm.dmsmanage.activity.FjListActivity;
import com.bm.dmsmanage.adapter.GoodsDetailAdapter;
import com.bm.dmsmanage.adapter.SplzAdapter;
import com.bm.dmsmanage.adapter.YlzdAdapter;
import com.bm.dmsmanage.adapter.ZdyzdAdapter;
import com.bm.dmsmanage.bean.Splz;
import com.bm.dmsmanage.bean.base.MxxxBean;
import com.bm.dmsmanage.bean.base.SalesDetail;
import com.bm.dmsmanage.bean.base.User;
import com.bm.dmsmanage.presenter.SalesDetailsPresenter;
import com.bm.dmsmanage.presenter.view.SalesDetailsView;
import com.bm.dmsmanage.utils.Tools;
import com.bm.dmsmanage.views.CustomTitleBar;
import com.bm.dmsmanage.views.SalesProductDetailActivity;
import com.calmeto.base.BaseActivity;
import com.calmeto.utils.PreferencesHelper;
import com.calmeto.views.NoScrollingListView;

public class SalesDetailsActivity extends BaseActivity<SalesDetailsView, SalesDetailsPresenter> implements SalesDetailsView, View.OnClickListener {
    /**
     * These extra keys are shared by getLaunchIntent and init, so both must use the same
     * constants.
     */
    private static final String ORDER_ID = "ORDER_ID";
    private static final String SHQX = "SHQX";
    @Bind(R.id.ctBar)
    CustomTitleBar ctBar;

    @Bind(R.id.tv_more_order_detail)
    TextView tvMoreOrderDetail;
    @Bind(R.id.ll_order_information)
    LinearLayout llOrderInformation;
    @Bind(R.id.lv_goods_details)
    NoScrollingListView lvGoodsDetails;
    @Bind(R.id.scView)
    ScrollView scView;
    @Bind(R.id.tv_one)
    TextView tvOne;
    @Bind(R.id.tv_two)
    TextView tvTwo;
    @Bind(R.id.tv_four)
    TextView tvFour;
    @Bind(R.id.tv_five)
    TextView tvFive;
    @Bind(R.id.tv_six)
    TextView tvSix;
    @Bind(R.id.tv_seven)
    TextView tvSeven;
    @Bind(R.id.tv_bz)
    TextView tvBz;
    @Bind(R.id.tv_skqx)
    TextView tvSkqx;
    @Bind(R.id.tv_jhrq)
    TextView tvJhrq;
    @Bind(R.id.tv_crash)
    TextView tvCrash;
    @Bind(R.id.tv_whole_discount)
    TextView tvWholeDiscount;
    @Bind(R.id.tv_discount_amount)
    TextView tvDiscountAmount;
    @Bind(R.id.tv_dk)
    TextView tvDk;
    @Bind(R.id.tv_sj)
    TextView tvSj;
    @Bind(R.id.tv_ck)
    TextView tvCk;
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
    @Bind(R.id.lv_ylzd)
    NoScrollingListView lvYlzd;
    @Bind(R.id.lv_zdyzd)
    NoScrollingListView lvZdyzd;
    @Bind(R.id.tv_look_fj)
    TextView tvLookFj;
    /**
     * isOpen holds the state the next setOpenInfo call will apply, not the current one.
     */
    private boolean isOpen = false;
    /**
     * The order id from the launch intent is used both to load the detail and in the approval
     * submit.
     */
    private String ddid;
    private GoodsDetailAdapter goodsDetailAdapter;
    private YlzdAdapter ylzdAdapter;
    private ZdyzdAdapter zdyzdAdapter;
    /**
     * This stays null until renderSalesDetail runs. The attachment click and both item listeners
     * read it.
     */
    private SalesDetail salesDetail;
    @Bind(R.id.tv_splc_title)
    TextView tvSplcTitle;
    @Bind(R.id.lv_splz)
    NoScrollingListView lvSplz;
    @Bind(R.id.tv_splc)
    TextView tvSplc;
    @Bind(R.id.ll_splc)
    LinearLayout llSplc;
    @Bind(R.id.et_spyj)
    EditText etSpyj;
    private SplzAdapter splzAdapter;
    @Bind(R.id.ll_ck)
    LinearLayout llCk;
    @Bind(R.id.tv_eight)
    TextView tvEight;
    private String shqx;

    /**
     * Stores orderId and shqx as string extras under the keys above. shqx must be non-null,
     * because initUi calls equals on it.
     */
    public static Intent getLaunchIntent(Context context, String orderId, String shqx) {
        Intent intent = new Intent(context, SalesDetailsActivity.class);
        intent.putExtra(ORDER_ID, orderId);
        intent.putExtra(SHQX, shqx);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_sales_details;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ddid = getIntent().getStringExtra(ORDER_ID);
        shqx = getIntent().getStringExtra(SHQX);
        // The load is requested before the views are configured. renderSalesDetail fills them
        // whenever the presenter delivers the result.
        presenter.getSalesDetail(ddid);
        initUi();
        addListener();
    }

    private void addListener() {
        tvMoreOrderDetail.setOnClickListener(this);
        tvLookFj.setOnClickListener(this);
    }

    private void initUi() {
        ctBar.setTitle(getString(R.string.sales_details));
        // Applies the initial isOpen of false, so the extra order information starts hidden and
        // the label offers to look.
        setOpenInfo(isOpen);
        scView.setVerticalScrollBarEnabled(false);
        // The approval label and its container are switched together. Only the flag "1" shows
        // them; any other value hides both.
        if (!shqx.equals("1")) {
            tvSplc.setVisibility(View.GONE);
            llSplc.setVisibility(View.GONE);
        } else {
            tvSplc.setVisibility(View.VISIBLE);
            llSplc.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected SalesDetailsPresenter createPresenter() {
        return new SalesDetailsPresenter();
    }

    @Override
    public void onClick(View v) {
        // Only the two views registered in addListener reach this switch.
        switch (v.getId()) {
            case R.id.tv_more_order_detail:
                //更多订单信息
                setOpenInfo(isOpen);
                break;
            case R.id.tv_look_fj:
                //查看附件
                if (salesDetail == null) {
                    // details not loaded yet
                    return;
                }
                // getFj must return a non-null list once the detail is loaded. An empty list shows
                // a toast instead of opening the attachment list screen.
                if (salesDetail.getFj().size() == 0) {
                    showToast("暂无附件");
                    return;
                }
                startActivity(FjListActivity.getLaunchIntent(getViewContext(), salesDetail));
                break;
        }
    }

    /**
     * With flag true the block is visible and the label offers to close it; with false it is
     * hidden and the label offers to look. For example, starting from false the block is hidden
     * and isOpen becomes true; the next tap shows it and resets isOpen to false.
     */
    private void setOpenInfo(boolean flag) {
        llOrderInformation.setVisibility(flag ? View.VISIBLE : View.GONE);
        tvMoreOrderDetail.setText(flag ? getString(R.string.close_order_information) : getString(R.string.look_order_information));
        isOpen = !flag;
    }

    @Override
    public void renderSalesDetail(final SalesDetail salesDetail) {
        this.salesDetail = salesDetail;
        // bzdm keeps the current step code from the loaded detail, and the submit handler sends it
        // unchanged.
        bzdm = salesDetail.getDqbzdm();
        tvOne.setText("客户名称：".concat(Tools.decode(salesDetail.getKhmc())));
        tvTwo.setText("单号：".concat(Tools.decode(salesDetail.getDddh())));
        tvFour.setVisibility(View.VISIBLE);
        tvFour.setText("订单类型：".concat(Tools.decode(salesDetail.getDdlx())));
        tvFive.setVisibility(View.VISIBLE);
        tvFive.setText("发票类型：".concat(Tools.decode(salesDetail.getFblx())));

        // getPricelx must be non-null. Only "2" is shown as tax-inclusive; any other value is
        // shown as not.
        if(salesDetail.getPricelx().equals("2")){
            tvSix.setText("是否含税：是");
        }else{
            tvSix.setText("是否含税：否");
        }
        tvSeven.setText("手机：".concat(Tools.decode(salesDetail.getLxrsj())));
        tvEight.setText("电话：".concat(Tools.decode(salesDetail.getLxrdh())));
        // The flag is compared after decoding. A value other than "0" or "1" leaves llCk with
        // whatever visibility it already had.
        if ("0".equals(Tools.decode(salesDetail.getCksfxs()))) {
            llCk.setVisibility(View.GONE);
        } else if ("1".equals(Tools.decode(salesDetail.getCksfxs()))) {
            llCk.setVisibility(View.VISIBLE);
            tvCk.setText(Tools.decode(salesDetail.getCk()));
        }
        tvSkqx.setText(Tools.decode(salesDetail.getSkqx()));
        tvJhrq.setText(Tools.decode(salesDetail.getJhrq()));
        tvHth.setText(Tools.decode(salesDetail.getHth()));
        tvDwtt.setText(Tools.decode(salesDetail.getDwtt()));
        tvShdz.setText(Tools.decode(salesDetail.getShdz()));
        tvYwy.setText(Tools.decode(salesDetail.getYwy()));
        tvCjr.setText(Tools.decode(PreferencesHelper.getData(User.class).getZymc()));
        tvCjr.setText(Tools.decode(salesDetail.getCjr()));
        tvCjrq.setText(Tools.decode(salesDetail.getCjrq()));
        //总金额
        tvCrash.setText(getString(R.string.RMB).concat(Tools.decode(salesDetail.getZje())));
        //折扣金额
        tvDiscountAmount.setText(getString(R.string.RMB).concat(Tools.decode(salesDetail.getZkhje())));
        //整单折扣
        tvWholeDiscount.setText(Tools.decode(salesDetail.getZdzk()).concat("%"));
        tvBz.setText(Tools.decode(salesDetail.getBz()));
        // Creating the adapter and assigning the field in one expression lets addAll below reach
        // it. This adapter also receives the whole detail.
        lvGoodsDetails.setAdapter(goodsDetailAdapter = new GoodsDetailAdapter(getViewContext(), R.layout.item_good_detail, salesDetail));
        // position indexes getMxxx directly. That holds because the same list is added to this
        // adapter in the same order.
        lvGoodsDetails.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //商品详情
                startActivity(SalesProductDetailActivity.getLaunchIntent(getViewContext(), "1", (MxxxBean) salesDetail.getMxxx().get(position), salesDetail));
            }
        });
        lvYlzd.setAdapter(ylzdAdapter = new YlzdAdapter(getViewContext(), R.layout.item_ylzd));
        lvZdyzd.setAdapter(zdyzdAdapter = new ZdyzdAdapter(getViewContext(), R.layout.item_ylzd));
        // Each list is filled after its adapter is set. Every render creates new adapters, so
        // rendering again replaces the rows instead of appending to old ones.
        goodsDetailAdapter.addAll(salesDetail.getMxxx());
        ylzdAdapter.addAll(salesDetail.getYlzd());
        zdyzdAdapter.addAll(salesDetail.getZdyzd());

        // The step list below is rebuilt from getSplz, whose check flags the item listener
        // changes.
        tvSplcTitle.setText(Tools.decode(salesDetail.getDqbz()));
        lvSplz.setAdapter(splzAdapter = new SplzAdapter(getViewContext(), R.layout.item_splz));
        splzAdapter.addAll(salesDetail.getSplz());
        // Selecting a step is exclusive: every Splz is unchecked, the tapped one is checked, and
        // notifyDataSetChanged redraws the rows. For example, tapping row 2 after row 0 leaves
        // only row 2 checked and sets lzfxdm to row 2's code.
        lvSplz.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                for (int i = 0; i < salesDetail.getSplz().size(); i++) {
                    ((Splz) salesDetail.getSplz().get(i)).setCheck(false);
                }
                ((Splz) salesDetail.getSplz().get(position)).setCheck(true);
                splzAdapter.notifyDataSetChanged();
                // lzfxdm stays null until a step is tapped, and that is what blocks the submit
                // handler.
                lzfxdm = Tools.decode(((Splz) salesDetail.getSplz().get(position)).getLzfxdm());
            }
        });
    }

    /**
     * renderSalesDetail and the step listener write these fields, and onClick() reads them.
     */
    private String bzdm;
    private String lzfxdm;

    /**
     * The presenter calls this after the approval request succeeds. finish closes the screen.
     */
    @Override
    public void checkSuccess() {
        showToastMessage("审核成功");
        finish();
    }

    /**
     * The generated binder attaches this to tv_sh and wraps it in a debouncing listener.
     */
    @OnClick(R.id.tv_sh)
    public void onClick() {
        // A chosen step and a non-empty comment are both required; TextUtils.isEmpty treats null
        // and empty text alike. The comment is read twice, once here and once for the request.
        if (TextUtils.isEmpty(lzfxdm) || TextUtils.isEmpty(getText(etSpyj))) {
            showToastMessage("请选择审批步骤并输入审批意见");
            return;
        }
        // lzfxdm can only be set after renderSalesDetail has run, so bzdm is already filled
        // whenever this line is reached.
        presenter.checkSalesOrder(ddid, bzdm, lzfxdm, getText(etSpyj));
    }
}
