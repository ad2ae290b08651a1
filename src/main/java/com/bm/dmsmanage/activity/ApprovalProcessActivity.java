/*
 * Shows the administrative-approval list: init sets up the title bar, requests the first page from
 * the presenter and attaches an adapter over listData, and setAppList later replaces listData with
 * the reply's Xzsp entries and refreshes the adapter. Tapping a row opens WebActivity with that
 * row's Lcid, and the title bar's right text opens MyStartActivity.
 */
package com.bm.dmsmanage.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.bm.dmsmanage.R;
import com.bm.dmsmanage.adapter.ApprovalProcessAdaoter;
import com.bm.dmsmanage.bean.AppPrcoBean;
import com.bm.dmsmanage.presenter.ApprovalProcessPresenter;
import com.bm.dmsmanage.presenter.view.ApprovalProcessView;
import com.bm.dmsmanage.views.CustomTitleBar;
import com.bm.dmsmanage.views.MyListView;

import java.util.ArrayList;
import java.util.List;

public class ApprovalProcessActivity extends com.calmeto.base.BaseActivity<ApprovalProcessView, ApprovalProcessPresenter> implements View.OnClickListener, ApprovalProcessView {

    @Bind(R.id.ctBar)
    CustomTitleBar ctBar;
    @Bind(R.id.pull_app_pro)
    MyListView pull_app_pro;
    @Bind(R.id.ll_default)
    LinearLayout ll_default;
    private int currentPage = 1;
    private int endPage;
    /**
     * Refilled in place by setAppList rather than reassigned, and read by position in the item
     * click handler.
     */
    private List<AppPrcoBean.XzspBean> listData;
    private ApprovalProcessAdaoter appAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_approval_process;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        findViews();
        init();
        addListeners();
    }

    @Override
    protected ApprovalProcessPresenter createPresenter() {
        return new ApprovalProcessPresenter();
    }

    public void findViews() {

    }

    public void init() {
        ctBar.setTitle("行政审批");
        ctBar.setRightText("我的发起");
        listData = new ArrayList<>();
        presenter.getAppList(currentPage, "10");
        appAdapter = new ApprovalProcessAdaoter(this, listData);
        // The adapter is attached with listData still empty; rows appear once setAppList fills the
        // list and notifies it.
        pull_app_pro.setAdapter(appAdapter);
    }


    public void addListeners() {
        ctBar.setmTvRightOperateListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ApprovalProcessActivity.this, MyStartActivity.class));
            }
        });
        pull_app_pro.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes listData directly: with three entries, tapping the second gives
                // position 1 and sends listData.get(1).getLcid() as "id".
                startActivity(new Intent(ApprovalProcessActivity.this, WebActivity.class).putExtra("id", listData.get(position).getLcid()));
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

    @Override
    public void setAppList(AppPrcoBean data) {
        listData.clear();
        // Replaces the previous rows instead of appending, so only the latest reply is shown.
        listData.addAll(data.getXzsp());
        // An empty reply shows the ll_default placeholder; one or more entries hide it.
        if (listData.size() <= 0) {
            ll_default.setVisibility(View.VISIBLE);
        } else {
            ll_default.setVisibility(View.GONE);
        }
        appAdapter.notifyDataSetChanged();
    }
}
