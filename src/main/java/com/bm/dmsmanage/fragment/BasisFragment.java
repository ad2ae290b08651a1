/*
 * Menu of basic-data entries: client info, goods, code configuration and a visit-record page. init
 * reads the saved User and hides the client, goods and visit-record rows when the matching
 * permission flag is "0"; the code row has no check. Each row click starts an activity, and the
 * client and goods rows also require UserHelper.isVisit on their flag.
 */
package com.bm.dmsmanage.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.bm.dmsmanage.R;
import com.bm.dmsmanage.activity.GoodsManageActivity;
import com.bm.dmsmanage.activity.SalesOrderH5Activity;
import com.bm.dmsmanage.activity.home.CustomerManageActivity;
import com.bm.dmsmanage.activity.user.ConfigureCodeActivity;
import com.bm.dmsmanage.bean.base.User;
import com.bm.dmsmanage.utils.constant.UserHelper;
import com.calmeto.utils.PreferencesHelper;

/**
 * 基础资料
 */
public class BasisFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Loaded in init and read again in onClick, so onClick needs init to have run.
     */
    private User user;
    private RelativeLayout layoutClient;
    private RelativeLayout layoutGoods;
    private RelativeLayout layoutCode;
    private RelativeLayout layoutJwjl;

    @Override
    protected View inflateContentView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_basis, null);
    }

    @Override
    protected void findViews(View view) {
        layoutClient = (RelativeLayout) view.findViewById(R.id.basis_client);
        layoutGoods = (RelativeLayout) view.findViewById(R.id.basis_goods);
        layoutCode = (RelativeLayout) view.findViewById(R.id.basis_code);
        layoutJwjl = (RelativeLayout) view.findViewById(R.id.basis_jwjl);
    }

    @Override
    protected void init() {
        // init uses the row views, so findViews must have run before it.
        user = PreferencesHelper.getData(User.class);

        // A flag equal to "0" hides the row; any other value leaves it visible.
        if (user.getCdqx().getKhxx().equals("0"))
            layoutClient.setVisibility(View.GONE);
        if (user.getCdqx().getCpxx().equals("0"))
            layoutGoods.setVisibility(View.GONE);
        if(user.getCdqx().getJwjl().equals("0"))
            layoutJwjl.setVisibility(View.GONE);
    }

    @Override
    protected void addListeners() {
        layoutClient.setOnClickListener(this);
        layoutGoods.setOnClickListener(this);
        layoutCode.setOnClickListener(this);
        layoutJwjl.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.basis_code://配置编码
                // Always reachable, since the code row is never hidden.
                startActivity(ConfigureCodeActivity.getLaunchIntent(getContext()));
                break;
            case R.id.basis_client://客户信息
                // A second check on the same flag that init used to hide the row.
                if (UserHelper.isVisit(user.getCdqx().getKhxx()))
                    startActivity(CustomerManageActivity.getLaunchIntent(getContext(), "0"));
                break;
            case R.id.basis_jwjl://进维记录
                // The visit-record page reuses SalesOrderH5Activity, told which page to show by
                // the "cdlx" extra set to "jwjl".
                startActivity(new Intent(getActivity(), SalesOrderH5Activity.class).putExtra("cdlx","jwjl"));
                break;
            case R.id.basis_goods://产品资料
                if (UserHelper.isVisit(user.getCdqx().getCpxx()))
                    startActivity(GoodsManageActivity.getLaunchIntent(getContext()));
                break;
        }

    }
}
