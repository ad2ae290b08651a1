/*
 * Lists menu entries of type "BG": init titles the screen, asks the presenter for page 1 with page
 * size "10", and attaches an adapter over listData. setAppList refills listData from a CdBean and
 * shows an empty-state view when nothing came back. Tapping a row opens WebActivity with that
 * row's lcdm as "id"; the title bar's right text opens MyStartActivity.
 */
package com.bm.dmsmanage.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.bm.dmsmanage.R;
import com.bm.dmsmanage.adapter.AppCdListAdaoter;
import com.bm.dmsmanage.bean.CdBean;
import com.bm.dmsmanage.presenter.AppcdListPresenter;
import com.bm.dmsmanage.presenter.view.AppcdListView;
import com.bm.dmsmanage.views.CustomTitleBar;
import com.bm.dmsmanage.views.MyListView;

import java.util.ArrayList;
import java.util.List;

public class WorkcdListActivity extends com.calmeto.base.BaseActivity<AppcdListView, AppcdListPresenter> implements View.OnClickListener, AppcdListView {
    @Bind(R.id.ctBar)
    CustomTitleBar ctBar;
    @Bind(R.id.pull_app_cd)
    MyListView pull_app_cd;
    @Bind(R.id.ll_default)
    LinearLayout ll_default;
    private List<CdBean.CdxxBean> listData;
    private AppCdListAdaoter appAdapter;
    /**
     * Page number sent with the list request; it starts at 1.
     */
    private int currentPage = 1;
    private int endPage;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cdlist;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        findViews();
        init();
        addListeners();
    }

    @Override
    protected AppcdListPresenter createPresenter() {
        return new AppcdListPresenter();
    }

    public void findViews() {


    }

    public void init() {

        ctBar.setTitle("办公");
        // Created before the request and the adapter, so setAppList always has a list to fill.
        listData = new ArrayList<>();
        presenter.getAppList(currentPage, "10", "BG");
        appAdapter = new AppCdListAdaoter(WorkcdListActivity.this, listData);
        pull_app_cd.setAdapter(appAdapter);

    }

    public void addListeners() {
        ctBar.setmTvRightOperateListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                startActivity(new Intent(WorkcdListActivity.this, MyStartActivity.class));
            }
        });
        pull_app_cd.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes listData, the same list the adapter was given.
                startActivity(new Intent(WorkcdListActivity.this, WebActivity.class).putExtra("id", listData.get(position).getLcdm()));
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            default:
                break;
        }
    }

    @Override
    public void setAppList(CdBean data) {
        // Contents are replaced rather than the field reassigned, then notifyDataSetChanged
        // redraws; an empty cdlist shows ll_default and hides nothing else.
        listData.clear();
        listData.addAll(data.getCdlist());
        if (listData.size() <= 0) {
            ll_default.setVisibility(View.VISIBLE);
        } else {
            ll_default.setVisibility(View.GONE);
        }
        appAdapter.notifyDataSetChanged();

    }
}
