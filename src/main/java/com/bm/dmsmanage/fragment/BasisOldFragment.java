/*
 * Older basis screen with three fixed rows: client, goods and code configuration. The base
 * fragment's hooks inflate the layout, find the rows, load the stored user and attach click
 * handling. Client and goods open their screens only when UserHelper.isVisit accepts the user's
 * khxx or cpxx permission value, and a rejected tap does nothing. Code configuration opens without
 * any check.
 */
package com.bm.dmsmanage.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.bm.dmsmanage.R;
import com.bm.dmsmanage.activity.GoodsManageActivity;
import com.bm.dmsmanage.activity.home.CustomerManageActivity;
import com.bm.dmsmanage.activity.user.ConfigureCodeActivity;
import com.bm.dmsmanage.bean.base.User;
import com.bm.dmsmanage.utils.constant.UserHelper;
import com.calmeto.utils.PreferencesHelper;

public class BasisOldFragment extends BaseFragment implements View.OnClickListener {

    private RelativeLayout layoutClient;    //客户管理
    private RelativeLayout layoutGoods;     //商品管理
    private RelativeLayout layoutCode;      //编码配置
    private User user;


    @Override
    protected View inflateContentView(LayoutInflater inflater, ViewGroup container) {
        // The layout is inflated without a parent, and the resulting view is returned for the base
        // fragment to use.
        View view = inflater.inflate(R.layout.fragment_basis_old, null);
        return view;
    }

    @Override
    protected void findViews(View view) {
        layoutClient = (RelativeLayout) view.findViewById(R.id.basis_client);
        layoutGoods = (RelativeLayout) view.findViewById(R.id.basis_goods);
        layoutCode = (RelativeLayout) view.findViewById(R.id.basis_code);
    }

    @Override
    protected void init() {
        // The user is read from preferences once. onClick reads its cdqx permissions, so init must
        // run before any row can be tapped.
        user = PreferencesHelper.getData(User.class);
    }

    @Override
    protected void addListeners() {
        layoutClient.setOnClickListener(this);
        layoutGoods.setOnClickListener(this);
        layoutCode.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Code configuration has no permission check, unlike the other two rows.
            case R.id.basis_code:
                startActivity(ConfigureCodeActivity.getLaunchIntent(getContext()));
                break;
            case R.id.basis_client:
                // Only the khxx permission is checked here. The "0" argument matches the one
                // BasisNewFragment passes for the same screen.
                if (UserHelper.isVisit(user.getCdqx().getKhxx())) {
                    startActivity(CustomerManageActivity.getLaunchIntent(getContext(),"0"));
                }
                break;
            case R.id.basis_goods:
                // Gated by the cpxx permission. If the check fails, the tap is silently ignored.
                if (UserHelper.isVisit(user.getCdqx().getCpxx())) {
                    startActivity(GoodsManageActivity.getLaunchIntent(getContext()));
                }
                break;
        }
    }
}
