/*
 * Shows sign-in records in an auto-load-more, pull-to-refresh list backed by SignInRecordAdaoter.
 * The presenter is called with a flag: true reloads from the start and false fetches more rows.
 * Results come back through setSingRecordList, which either replaces or appends them.
 * onLoadingCompleted ends the loading indicator, and onAllPageLoaded turns load-more off until the
 * next refresh or reload turns it back on.
 */
package com.bm.dmsmanage.activity;

import android.os.Bundle;

import butterknife.Bind;

import com.bm.dmsmanage.R;
import com.bm.dmsmanage.adapter.SignInRecordAdaoter;
import com.bm.dmsmanage.bean.SingRecordListBean;
import com.bm.dmsmanage.presenter.SignInRecordPresenter;
import com.bm.dmsmanage.presenter.view.SignInRecordView;
import com.bm.dmsmanage.views.CustomTitleBar;
import com.calmeto.views.cube.ptr.PtrFrameLayout;
import com.calmeto.views.ptr.layout.PtrAutoLoadMoreLayout;
import com.calmeto.views.ptr.loadmore.widget.AutoLoadMoreListView;

import java.util.ArrayList;
import java.util.List;

public class SignInRecordActivity extends com.calmeto.base.BaseActivity<SignInRecordView, SignInRecordPresenter>
        implements SignInRecordView {
    @Bind(R.id.ctBar)
    CustomTitleBar ctBar;
    @Bind(R.id.ptrAutoLoadMoreLayout)
    PtrAutoLoadMoreLayout<AutoLoadMoreListView> ptrAutoLoadMoreLayout;

    private List<SingRecordListBean> list_mystart;
    private SignInRecordAdaoter signInRecordAdaoter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_signin_record;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        findViews();
        init();
        addListeners();
    }

    @Override
    protected SignInRecordPresenter createPresenter() {
        return new SignInRecordPresenter();
    }


    public void findViews() {

    }

    public void init() {
        ctBar.setTitle("签到记录");
        list_mystart=new ArrayList<>();
        presenter.getSingRecordList(true);
        ptrAutoLoadMoreLayout.getPtrView().setAdapter(signInRecordAdaoter = new SignInRecordAdaoter(this, R.layout.item_signin_record));
        ptrAutoLoadMoreLayout.setRefreshCallback(new PtrAutoLoadMoreLayout.RefreshLoadCallback() {
            @Override
            public void onRefreshing(PtrFrameLayout frame) {
                // Every refresh turns load-more back on, undoing onAllPageLoaded. Only a refresh
                // that is not automatic issues a reload request here.
                ptrAutoLoadMoreLayout.enableLoading();
                if (frame.isAutoRefresh() == false) {
                    presenter.getSingRecordList(true);
                }
            }
            @Override
            public void onLoading(PtrFrameLayout frame) {
                // Reaching the end of the list asks for more rows with reload false, so the
                // results are appended.
                presenter.getSingRecordList(false);
            }
        });

    }

    public void addListeners() {

    }


    @Override
    public void onLoadingCompleted() {
        ptrAutoLoadMoreLayout.complete();
    }

    @Override
    public void onAllPageLoaded() {
        ptrAutoLoadMoreLayout.disableLoading();

    }

    @Override
    public void setSingRecordList(List<SingRecordListBean> data, boolean reload) {
        if (reload) {
            signInRecordAdaoter.replaceAll(data);
            ptrAutoLoadMoreLayout.enableLoading();
        } else {
            signInRecordAdaoter.addAll(data);
        }
    }
}
