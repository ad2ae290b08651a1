/*
 * Shows a fixed statistics menu of four rows and hides the rows the saved user has no right to. It
 * uses the project's own BaseFragment hooks: inflate the layout, find the views, run init, then
 * attach listeners. Each click checks the same right flag again before opening a screen and shows
 * a toast when the flag is "0".
 */
package com.bm.dmsmanage.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.bm.dmsmanage.R;
import com.bm.dmsmanage.activity.CharviewH5Activity;
import com.bm.dmsmanage.activity.InventoryDdetailActivity;
import com.bm.dmsmanage.activity.InventoryNumberActivity;
import com.bm.dmsmanage.activity.SellListActivity;
import com.bm.dmsmanage.bean.base.User;
import com.bm.dmsmanage.utils.constant.UserHelper;
import com.calmeto.utils.ToastMgr;

public class StatisticsFragment extends BaseFragment implements View.OnClickListener {
    private RelativeLayout rl_inventory_detail;
    private RelativeLayout rl_Inventory_number;
    private RelativeLayout rl_sell;                      //销售跟踪
    private RelativeLayout rl_chart;                     //图表分析
    /**
     * Loaded in initUi and read again on every click, so it must be set before addListeners makes
     * the rows clickable.
     */
    private User user;

    @Override
    protected View inflateContentView(LayoutInflater inflater, ViewGroup container) {
        // Inflated without a parent, so the root view's layout params from the XML are not applied
        // here.
        View view = inflater.inflate(R.layout.fragment_statistics, null);
        return view;
    }

    @Override
    protected void findViews(View view) {
        rl_inventory_detail = (RelativeLayout) view.findViewById(R.id.rl_inventory_detail);
        rl_Inventory_number = (RelativeLayout) view.findViewById(R.id.rl_Inventory_number);
        rl_sell = (RelativeLayout) view.findViewById(R.id.rl_sell);
        rl_chart = (RelativeLayout) view.findViewById(R.id.rl_chart);
    }

    /**
     * Rights are applied first; afterwards a "statisticsType" argument of "1" shows the detail row
     * and any other value hides it. Without arguments the row keeps its layout default.
     */
    @Override
    protected void init() {
        initUi();
        Bundle bundle = getArguments();
        if (bundle != null) {
            if ("1".equals(bundle.getString("statisticsType"))) {
                rl_inventory_detail.setVisibility(View.VISIBLE);
            } else {
                rl_inventory_detail.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void addListeners() {
        rl_inventory_detail.setOnClickListener(this);
        rl_Inventory_number.setOnClickListener(this);
        rl_sell.setOnClickListener(this);
        rl_chart.setOnClickListener(this);
    }

    private void initUi() {
        user = UserHelper.getSavedUser();
        // A flag value of exactly "0" hides the row; any other value leaves it as laid out.
        if(user.getCdqx().getKcslhzb().equals("0")){
            rl_Inventory_number.setVisibility(View.GONE);
        }
        if(user.getCdqx().getXsckylbqx().equals("0")){
            rl_sell.setVisibility(View.GONE);
        }
        if(user.getCdqx().getTbfx().equals("0")){
            rl_chart.setVisibility(View.GONE);
        }
    }


    /**
     * Going by the code, the rl_inventory_detail row opens InventoryNumberActivity and
     * rl_Inventory_number opens InventoryDdetailActivity. The detail row has no rights check.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_inventory_detail:
                startActivity(new Intent(getActivity(), InventoryNumberActivity.class));
                break;
            case R.id.rl_Inventory_number:
                // Rights are checked again here, so a row that is still visible still cannot open
                // its screen for a "0" flag.
                if(user.getCdqx().getKcslhzb().equals("0")){
                    ToastMgr.show("无菜单权限,禁止访问");
                }else {
                    startActivity(new Intent(getActivity(), InventoryDdetailActivity.class));
                }
                break;
            case R.id.rl_sell:
                if(user.getCdqx().getXsckylbqx().equals("0")){
                    ToastMgr.show("无菜单权限,禁止访问");
                }else {
                    startActivity(new Intent(getActivity(), SellListActivity.class));
                }
                break;
            case R.id.rl_chart:
                if(user.getCdqx().getTbfx().equals("0")){
                    ToastMgr.show("无菜单权限,禁止访问");
                }else{
                    startActivity(new Intent(getActivity(),CharviewH5Activity.class));
                }
                break;
        }
    }
}
