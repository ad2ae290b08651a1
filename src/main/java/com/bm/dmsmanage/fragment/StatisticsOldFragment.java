/*
 * Shows the older fixed statistics menu of four rows, each opening its screen on click with no
 * rights checks. It uses the project BaseFragment hooks: inflate, find views, init, then attach
 * listeners.
 */
package com.bm.dmsmanage.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.bm.dmsmanage.R;
import com.bm.dmsmanage.activity.ChartViewActivity;
import com.bm.dmsmanage.activity.InventoryDdetailActivity;
import com.bm.dmsmanage.activity.InventoryNumberActivity;
import com.bm.dmsmanage.activity.SellListActivity;

public class StatisticsOldFragment extends BaseFragment implements View.OnClickListener {
    private RelativeLayout rl_inventory_detail;
    private RelativeLayout rl_Inventory_number;
    private RelativeLayout rl_sell;                      //销售跟踪
    private RelativeLayout rl_chart;                     //图表分析

    @Override
    protected View inflateContentView(LayoutInflater inflater, ViewGroup container) {
        // Inflated without a parent view, so root layout params in the XML are not applied.
        View view = inflater.inflate(R.layout.fragment_statistics_old, null);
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
     * Only the detail row depends on arguments: "statisticsType" equal to "1" shows it and any
     * other value hides it, while no arguments keeps the layout default.
     */
    @Override
    protected void init() {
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
        // All four rows share this fragment as listener, so onClick tells them apart by view id.
        rl_inventory_detail.setOnClickListener(this);
        rl_Inventory_number.setOnClickListener(this);
        rl_sell.setOnClickListener(this);
        rl_chart.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // The chart row here opens ChartViewActivity, and by the code rl_inventory_detail opens
        // InventoryNumberActivity while rl_Inventory_number opens InventoryDdetailActivity.
        switch (v.getId()) {
            case R.id.rl_inventory_detail:
                startActivity(new Intent(getActivity(), InventoryNumberActivity.class));
                break;
            case R.id.rl_Inventory_number:
                startActivity(new Intent(getActivity(), InventoryDdetailActivity.class));
                break;
            case R.id.rl_sell:
                startActivity(new Intent(getActivity(), SellListActivity.class));
                break;
            case R.id.rl_chart:
                startActivity(new Intent(getActivity(), ChartViewActivity.class));
                break;
        }
    }
}
