/*
 * Shows a fixed sales menu of three rows and a back icon, with no presenter. Each row opens its
 * sales screen only if the saved user's menu rights allow it.
 */
package com.bm.dmsmanage.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;

import com.bm.dmsmanage.R;
import com.bm.dmsmanage.activity.MainActivity;
import com.bm.dmsmanage.activity.sales.SalesBillingActivity;
import com.bm.dmsmanage.activity.sales.SalesOrderActivity;
import com.bm.dmsmanage.activity.sales.SalesOutLibraryActivity;
import com.bm.dmsmanage.bean.base.User;
import com.bm.dmsmanage.utils.constant.UserHelper;
import com.calmeto.base.BasePresenter;
import com.calmeto.utils.rxbus.RxBus;

//销售
public class SellOldFragment extends com.calmeto.base.BaseFragment implements View.OnClickListener {

    @Bind(R.id.rl_menu1)
    RelativeLayout rlMenu1;
    @Bind(R.id.rl_menu2)
    RelativeLayout rlMenu2;
    @Bind(R.id.rl_menu3)
    RelativeLayout rlMenu3;
    @Bind(R.id.iv_backs)
    ImageView ivBack;
    /**
     * Loaded once during init, so rights changed later are not seen until the fragment is set up
     * again.
     */
    private User user;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sell_old;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initUi();
        addListener();
    }

    private void addListener() {
        rlMenu1.setOnClickListener(this);
        rlMenu2.setOnClickListener(this);
        rlMenu3.setOnClickListener(this);
        ivBack.setOnClickListener(this);
    }

    private void initUi() {
        user = UserHelper.getSavedUser();
    }

    @Override
    protected BasePresenter createPresenter() {
        // Returning null means this fragment runs with no presenter, so no presenter calls may be
        // made from it.
        return null;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_backs:
                // Posts the event on the shared RxBus rather than finishing anything here;
                // MainActivity.BackToMainEvent is the type listeners watch for.
                RxBus.getDefault().send(new MainActivity.BackToMainEvent());
                break;

            case R.id.rl_menu1://订单接收
                // UserHelper.isVisit decides on the row's right flag; when it refuses, the click
                // does nothing and shows no message. The launch argument is passed as "".
                if (UserHelper.isVisit(user.getCdqx().getXsdd())) {
                    startActivity(SalesOrderActivity.getLaunchIntent(getViewContext(), ""));
                }
                break;

            case R.id.rl_menu2:    //开单
                if (UserHelper.isVisit(user.getCdqx().getXskd())) {
                    startActivity(SalesBillingActivity.getLaunchIntent(getViewContext(), ""));
                }
                break;

            case R.id.rl_menu3://出库
                if (UserHelper.isVisit(user.getCdqx().getXsck())) {
                    startActivity(SalesOutLibraryActivity.getLaunchIntent(getViewContext(), ""));
                }
                break;

            default:  //其他
                break;
        }
    }
}
