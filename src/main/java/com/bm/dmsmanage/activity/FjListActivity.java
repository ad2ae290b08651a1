/*
 * Lists attachments from one of several sources in a ListView backed by FjListAdapter. Each
 * getLaunchIntent overload stores one serializable object under its own key. init reads every key
 * and chooses a source in a fixed order: billing detail, then sales detail, then a presenter
 * request when the "flag" extra is "fjlist", otherwise the goods record. setFjDatil is the FjView
 * callback that adds a received bean's attachments to the same adapter.
 */
package com.bm.dmsmanage.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.ListView;

import butterknife.Bind;

import com.bm.dmsmanage.R;
import com.bm.dmsmanage.adapter.FjListAdapter;
import com.bm.dmsmanage.bean.base.BillingDetail;
import com.bm.dmsmanage.bean.base.EnterGoods;
import com.bm.dmsmanage.bean.base.FjListBean;
import com.bm.dmsmanage.bean.base.SalesDetail;
import com.bm.dmsmanage.presenter.FjPresenter;
import com.bm.dmsmanage.presenter.view.FjView;
import com.bm.dmsmanage.views.CustomTitleBar;
import com.calmeto.base.BaseActivity;

public class FjListActivity extends BaseActivity<FjView, FjPresenter> implements FjView {

    @Bind(R.id.ctBar)
    CustomTitleBar ctBar;
    @Bind(R.id.lv_fj)
    ListView lvFj;
    private FjListAdapter fjListAdapter;

    /**
     * Extra keys, one per launcher overload, so init can tell which source was passed by which
     * extra is non-null.
     */
    private static final String SALES_DETAIL = "SALES_DETAIL";
    private static final String BILLING_DETAIL = "BILLING_DETAIL";
    private static final String ENTER_GOODS = "ENTER_GOODS";
    private static final String ENTER_FJ = "ENTER_FJ";

    /*订单详情*/
    public static Intent getLaunchIntent(Context context, SalesDetail salesDetail) {
        Intent intent = new Intent(context, FjListActivity.class);
        intent.putExtra(SALES_DETAIL, salesDetail);
        return intent;
    }

    /*开单详情*/
    public static Intent getLaunchIntent(Context context, BillingDetail billingDetail) {
        Intent intent = new Intent(context, FjListActivity.class);
        intent.putExtra(BILLING_DETAIL, billingDetail);
        return intent;
    }

    /*商品档案*/
    public static Intent getLaunchIntent(Context context, EnterGoods enterGoods) {
        Intent intent = new Intent(context, FjListActivity.class);
        intent.putExtra(ENTER_GOODS, enterGoods);
        return intent;
    }

    /*附件列表*/
    public static Intent getLaunchIntent(Context context, FjListBean enterfj) {
        Intent intent = new Intent(context, FjListActivity.class);
        intent.putExtra(ENTER_FJ, enterfj);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_fj_list;
    }

    @Override
    protected FjPresenter createPresenter() {
        return new FjPresenter();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ctBar.setTitle("附件信息");
        // The adapter is created before any branch so both init and setFjDatil add to the same
        // instance.
        lvFj.setAdapter(fjListAdapter = new FjListAdapter(getViewContext(), R.layout.item_image_list));
        SalesDetail salesDetail = (SalesDetail) getIntent().getSerializableExtra(SALES_DETAIL);
        BillingDetail billingDetail = (BillingDetail) getIntent().getSerializableExtra(BILLING_DETAIL);
        EnterGoods enterGoods = (EnterGoods) getIntent().getSerializableExtra(ENTER_GOODS);
        FjListBean serializableExtra = (FjListBean) getIntent().getSerializableExtra(ENTER_FJ);
        // These three extras are set by none of the launch helpers here; callers add them to the
        // intent themselves.
        String urlflag = getIntent().getStringExtra("urlflag");
        String djid = getIntent().getStringExtra("djid");
        String flag=getIntent().getStringExtra("flag");
        // Billing detail wins when both detail extras are present; an intent carrying both shows
        // only the billing attachments.
        if (billingDetail != null) {
            fjListAdapter.addAll(billingDetail.getFj());
            Log.e("aaaaa", "开单详情");
        } else if (salesDetail != null) {
            fjListAdapter.addAll(salesDetail.getFj());
            Log.e("aaaaa", "订单详情");
        } else {
            // Putting the constant first means a missing flag (null) does not throw and falls
            // through to the goods branch.
            if ("fjlist".equals(flag)){
                presenter.getFjList(urlflag,djid);
            }else {
                // Reached for any intent with neither detail extra and a flag other than "fjlist",
                // such as one built by the EnterGoods overload.
                fjListAdapter.addAll(enterGoods.getFj());
                Log.e("aaaaa", "商品详情");
            }
        }
    }

    @Override
    public void setFjDatil(FjListBean fjDatil) {
        fjListAdapter.addAll(fjDatil.getFj());
    }
}
