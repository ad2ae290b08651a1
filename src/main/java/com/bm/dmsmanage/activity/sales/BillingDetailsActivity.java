/*
 * Shows one sales billing record and lets the user pick an approval-flow row and submit an opinion
 * on it. The launch intent carries a record id and a review flag; init reads both, asks the
 * presenter to load the record and prepares the screen. The presenter answers through the
 * BillingDetailView callbacks: renderBillingDetail fills the text views and four lists and keeps
 * the record for later clicks, while checkSuccess closes the screen. The submit button sends the
 * record id, the current step code, the chosen row's code and the typed opinion back to the
 * presenter.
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
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bm.dmsmanage.R;
import com.bm.dmsmanage.activity.FjListActivity;
import com.bm.dmsmanage.adapter.BillingDetailsAdapter;
import com.bm.dmsmanage.adapter.SplzAdapter;
import com.bm.dmsmanage.adapter.YlzdAdapter;
import com.bm.dmsmanage.adapter.ZdyzdAdapter;
import com.bm.dmsmanage.bean.Splz;
import com.bm.dmsmanage.bean.base.BillingDetail;
import com.bm.dmsmanage.bean.base.MxxxBean;
import com.bm.dmsmanage.bean.base.User;
import com.bm.dmsmanage.presenter.BillingDetailsPresenter;
import com.bm.dmsmanage.presenter.view.BillingDetailView;
import com.bm.dmsmanage.utils.Tools;
import com.bm.dmsmanage.views.CustomTitleBar;
import com.bm.dmsmanage.views.SalesProductDetailActivity;
import com.calmeto.base.BaseActivity;
import com.calmeto.utils.PreferencesHelper;
import com.calmeto.views.NoScrollingListView;

/**
 * 开单详情
 */
public class BillingDetailsActivity extends BaseActivity<BillingDetailView, BillingDetailsPresenter> implements BillingDetailView, View.OnClickListener {

    /**
     * Intent extra keys shared by getLaunchIntent and init; both sides must use the same strings.
     */
    private static final String KDID = "KDID";
    private static final String SHQX = "SHQX";
    @Bind(R.id.ctBar)
    CustomTitleBar ctBar;
    @Bind(R.id.tv_more_order_detail)
    TextView tvMoreOrderDetail;
    @Bind(R.id.lv_goods_details)
    NoScrollingListView lvGoodsDetails;
    @Bind(R.id.tv_one)
    TextView tvOne;
    @Bind(R.id.tv_two)
    TextView tvTwo;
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
    @Bind(R.id.tv_four)
    TextView tvFour;
    @Bind(R.id.tv_five)
    TextView tvFive;
    @Bind(R.id.tv_sj)
    TextView tvSj;
    @Bind(R.id.ll_order_information)
    LinearLayout llOrderInformation;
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
     * kdid identifies the record to load and to submit. shqx decides whether the approval section
     * is shown, and only the value "1" shows it.
     */
    private String kdid, shqx;
    /**
     * Holds the state the next toggle will apply rather than the current one; see setOpenInfo.
     */
    private boolean isOpen = false;
    private BillingDetailsAdapter billingDetailsAdapter;//销售品列表
    private BillingDetail billingDetail;
    private YlzdAdapter ylzdAdapter;
    private ZdyzdAdapter zdyzdAdapter;
    private SplzAdapter splzAdapter;
    /**
     * bzdm is the current step code taken from the loaded record. lzfxdm is the code of the tapped
     * approval-flow row; it stays null until a row is chosen, which blocks submission.
     */
    private String bzdm, lzfxdm;

    @Bind(R.id.tv_splc_title)
    TextView tvSplcTitle;
    @Bind(R.id.lv_splz)
    NoScrollingListView lvSplz;
    @Bind(R.id.et_spyj)
    EditText etSpyj;
    @Bind(R.id.tv_ck)
    TextView tvCk;//仓库名称
    @Bind(R.id.tv_splc)
    TextView tvSplc;//审批流程
    @Bind(R.id.ll_splc)
    LinearLayout llSplc;//审批流程部分整体
    @Bind(R.id.tv_eight)
    TextView tvEight;
    @Bind(R.id.ll_ck)
    LinearLayout llCk;

    public static Intent getLaunchIntent(Context context, String kdid, String shqx) {
        Intent intent = new Intent(context, BillingDetailsActivity.class);
        intent.putExtra(KDID, kdid);
        intent.putExtra(SHQX, shqx);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_sales_details;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        kdid = getIntent().getStringExtra(KDID);
        shqx = getIntent().getStringExtra(SHQX);
        // The load is requested before the views are configured; the record's data appears only
        // when the presenter calls renderBillingDetail.
        presenter.getBillingDetail(kdid);
        initUi();
        addListener();
    }

    private void addListener() {
        tvMoreOrderDetail.setOnClickListener(this);
        tvLookFj.setOnClickListener(this);
    }

    private void initUi() {
        ctBar.setTitle(getString(R.string.billing_detail));
        setOpenInfo(isOpen);
        // Only the exact string "1" reveals the approval-flow label and section; any other value
        // hides both.
        if (shqx.equals("1")) {
            tvSplc.setVisibility(View.VISIBLE);
            llSplc.setVisibility(View.VISIBLE);
        } else {
            tvSplc.setVisibility(View.GONE);
            llSplc.setVisibility(View.GONE);
        }
    }


    @Override
    protected BillingDetailsPresenter createPresenter() {
        return new BillingDetailsPresenter();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_more_order_detail:
                setOpenInfo(isOpen);
                break;
            case R.id.tv_look_fj:
                // billingDetail is set in renderBillingDetail. An empty attachment list shows a
                // "no attachments" toast instead of opening the list screen.
                if (billingDetail.getFj().size() == 0) {
                    showToast("暂无附件");
                } else {
                    startActivity(FjListActivity.getLaunchIntent(getViewContext(), billingDetail));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void renderBillingDetail(BillingDetail billingDetail) {
        this.billingDetail = billingDetail;
        tvOne.setText("客户名称：".concat(Tools.decode(billingDetail.getKhmc())));
        tvTwo.setText("单号：".concat(Tools.decode(billingDetail.getKddh())));
        tvFour.setVisibility(View.VISIBLE);
        tvFour.setText("开单类型：".concat(Tools.decode(billingDetail.getKdlx())));
        tvFive.setVisibility(View.VISIBLE);
        tvFive.setText("发票类型：".concat(Tools.decode(billingDetail.getFblx())));
        // Pricing type "2" is shown as tax-included; any other value is shown as not included.
        if (billingDetail.getPricelx().equals("2")) {
            tvSix.setText("是否含税：是");
        } else {
            tvSix.setText("是否含税：否");
        }
        tvSeven.setText("手机：".concat(Tools.decode(billingDetail.getLxrsj())));
        tvEight.setText("电话：".concat(Tools.decode(billingDetail.getLxrdh())));
        tvSkqx.setText(Tools.decode(billingDetail.getSkqx()));
        tvJhrq.setText(Tools.decode(billingDetail.getJhrq()));
        tvHth.setText(Tools.decode(billingDetail.getHth()));
        tvDwtt.setText(Tools.decode(billingDetail.getDwtt()));
        tvShdz.setText(Tools.decode(billingDetail.getShdz()));
        tvYwy.setText(Tools.decode(billingDetail.getYwy()));
        tvCjr.setText(Tools.decode(PreferencesHelper.getData(User.class).getZymc()));
        tvCjr.setText(Tools.decode(billingDetail.getCjr()));
        tvCk.setText(Tools.decode(billingDetail.getCk()));
        // Warehouse row visibility follows the decoded flag: "0" hides it, "1" shows it, and any
        // other value leaves it as the layout set it.
        if ("0".equals(Tools.decode(billingDetail.getCksfxs()))) {
            llCk.setVisibility(View.GONE);
        }else if ("1".equals(Tools.decode(billingDetail.getCksfxs()))){
            llCk.setVisibility(View.VISIBLE);
        }
        tvCjrq.setText(Tools.decode(billingDetail.getCjrq()));
        tvCrash.setText(getString(R.string.RMB).concat(Tools.decode(billingDetail.getZje())));
        tvDiscountAmount.setText(getString(R.string.RMB).concat(Tools.decode(billingDetail.getZkhje())));
        // The decoded whole-order discount gets a percent sign appended, e.g. 95 becomes 95%.
        tvWholeDiscount.setText(Tools.decode(billingDetail.getZdzk()).concat("%"));
        tvBz.setText(Tools.decode(billingDetail.getBz()));
        // The adapter is assigned to a field in the same expression so that the addAll call below
        // can reach it.
        lvGoodsDetails.setAdapter(billingDetailsAdapter = new BillingDetailsAdapter(getViewContext(), R.layout.item_good_detail, billingDetail));
        lvGoodsDetails.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row position indexes straight into the record's detail list, the same list
                // given to the adapter, so the tapped row maps to its matching item.
                Intent intent = SalesProductDetailActivity.getLaunchIntent(getViewContext(), "", (MxxxBean) billingDetail.getMxxx().get(position), billingDetail);
                startActivity(intent);
            }
        });

        lvYlzd.setAdapter(ylzdAdapter = new YlzdAdapter(getViewContext(), R.layout.item_ylzd));

        lvZdyzd.setAdapter(zdyzdAdapter = new ZdyzdAdapter(getViewContext(), R.layout.item_ylzd));

        //明细信息
        billingDetailsAdapter.addAll(billingDetail.getMxxx());
        ylzdAdapter.addAll(billingDetail.getYlzd());
        zdyzdAdapter.addAll(billingDetail.getZdyzd());

        // The current step code is kept for submission undecoded, unlike the displayed step name.
        bzdm = billingDetail.getDqbzdm();
        tvSplcTitle.setText(Tools.decode(billingDetail.getDqbz()));

        lvSplz.setAdapter(splzAdapter = new SplzAdapter(getViewContext(), R.layout.item_splz));
        splzAdapter.addAll(billingDetail.getSplz());
        lvSplz.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Clears the check mark on every row before marking the tapped one, so at most one
                // approval-flow row is selected at a time. The chosen row's decoded code is what
                // the submit button requires.
                for (int i = 0; i < billingDetail.getSplz().size(); i++) {
                    ((Splz) billingDetail.getSplz().get(i)).setCheck(false);
                }
                ((Splz) billingDetail.getSplz().get(position)).setCheck(true);
                splzAdapter.notifyDataSetChanged();
                lzfxdm = Tools.decode(((Splz) billingDetail.getSplz().get(position)).getLzfxdm());
            }
        });

    }

    @Override
    public void checkSuccess() {
        showToastMessage("审核已完成");
        finish();
    }

    /**
     * Applies the given state and stores its opposite. For example, with isOpen false the first
     * call from initUi hides the details, shows the "view details" caption and sets isOpen to
     * true, so the first tap opens them.
     */
    private void setOpenInfo(boolean open) {
        llOrderInformation.setVisibility(open ? View.VISIBLE : View.GONE);
        tvMoreOrderDetail.setText(open ? "关闭开单详情" : "查看开单详情");
        isOpen = !open;
    }

    @OnClick(R.id.tv_sh)
    public void onClick() {
        // Submission needs both a chosen approval-flow row and a non-empty opinion; otherwise a
        // prompt asks for both and nothing is sent.
        if (TextUtils.isEmpty(lzfxdm) || TextUtils.isEmpty(getText(etSpyj))){
            showToastMessage("请选择审批步骤并输入审批意见");
            return;
        }
        // Sends the record id, the record's current step code, the chosen flow code and the typed
        // opinion.
        presenter.checkSalesOrder(kdid, bzdm, lzfxdm, getText(etSpyj));
    }
}
