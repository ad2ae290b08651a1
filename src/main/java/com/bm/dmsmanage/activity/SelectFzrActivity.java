/*
 * Shows a pageable list of staff for the department code passed in the launch intent and hands the
 * chosen name and code back to the caller under result code 3. init reads the code and asks the
 * presenter for the first page. The presenter answers through renderData, onLoadingCompleted and
 * onAllPageLoaded, and renderData either replaces or extends the stored list. Picking a row
 * reaches selectItem through the adapter callback, which sets the result and closes the screen.
 * Backing out returns empty strings under the same keys.
 */
package com.bm.dmsmanage.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.Bind;

import com.bm.dmsmanage.R;
import com.bm.dmsmanage.adapter.FzrListAdapter;
import com.bm.dmsmanage.bean.FzrBean;
import com.bm.dmsmanage.presenter.SelectFzrPresenter;
import com.bm.dmsmanage.presenter.view.SelectFzrView;
import com.bm.dmsmanage.views.CustomTitleBar;
import com.calmeto.base.BaseActivity;
import com.calmeto.common.AppManager;
import com.calmeto.views.cube.ptr.PtrFrameLayout;
import com.calmeto.views.ptr.layout.PtrAutoLoadMoreLayout;
import com.calmeto.views.ptr.loadmore.widget.AutoLoadMoreListView;

import java.util.List;

/**
 * 选择负责人
 */
public class SelectFzrActivity extends BaseActivity<SelectFzrView, SelectFzrPresenter> implements SelectFzrView, FzrListAdapter.SelectFzr {
    private static final String BMBM = "BMBM";
    private static final String LX = "LX";
    @Bind(R.id.ctBar)
    CustomTitleBar ctBar;
    @Bind(R.id.bt_confirm)
    Button btConfirm;
    @Bind(R.id.ptrAutoLoadMoreLayout)
    PtrAutoLoadMoreLayout<AutoLoadMoreListView> ptrAutoLoadMoreLayout;
    private List<FzrBean> selectFzrList;
    private String bmbm = "";
    private String lx = "";

    /**
     * Puts both values in the intent under the BMBM and LX keys; result code 3 only reaches a
     * caller that starts this activity for a result.
     */
    public static Intent getLaunchIntent(Activity context, String bmbm, String lx) {
        Intent intent = new Intent(context, SelectFzrActivity.class);
        intent.putExtra(BMBM, bmbm);
        intent.putExtra(LX, lx);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_select_fzr;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ctBar.setTitle("选择职员");
        // Replaces the empty default with the extra, which is null when the launcher did not set
        // it.
        bmbm = getIntent().getStringExtra(BMBM);
        initData();
        ctBar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        ctBar.setRightText("下一级");
    }

    private void initData() {
        // Passes true, the same flag a manual refresh uses, while onLoading passes false to fetch
        // the following page.
        presenter.getFzrList(true, bmbm);
    }

    @Override
    protected SelectFzrPresenter createPresenter() {
        return new SelectFzrPresenter();
    }

    @Override
    public void onLoadingCompleted() {
        ptrAutoLoadMoreLayout.complete();
    }

    @Override
    public void onAllPageLoaded() {
        ptrAutoLoadMoreLayout.disableLoading();
    }

    private FzrListAdapter fzrListAdapter;

    @Override
    public void renderData(List<FzrBean> selectFzrList, boolean reload) {
        // A reload keeps the presenter's list itself; an appended page is added to the stored
        // list, so appending requires an earlier reload to have stored one.
        if (reload) {
            this.selectFzrList = selectFzrList;
            ptrAutoLoadMoreLayout.enableLoading();
        } else {
            this.selectFzrList.addAll(selectFzrList);
        }
        // Refresh is switched off again on every render.
        ptrAutoLoadMoreLayout.setCanRefresh(false);
        // A new adapter is set on a reload, with this activity as its selection callback; an
        // appended page only refreshes the existing adapter over the accumulated list.
        if (reload || fzrListAdapter == null) {
            ptrAutoLoadMoreLayout.getPtrView().setAdapter(fzrListAdapter = new FzrListAdapter(this, this.selectFzrList, ctBar, btConfirm, this));
        } else {
            fzrListAdapter.notifyDataSetChanged();
        }
        // The callback is replaced on every render and always queries the department code read in
        // init.
        ptrAutoLoadMoreLayout.setRefreshCallback(new PtrAutoLoadMoreLayout.RefreshLoadCallback() {
            @Override
            public void onLoading(PtrFrameLayout frame) {
                presenter.getFzrList(false, bmbm);
            }

            @Override
            public void onRefreshing(PtrFrameLayout frame) {
                ptrAutoLoadMoreLayout.enableLoading();
                // Loading is re-enabled first so paging works after a reload; an automatic refresh
                // does not fetch, only a manual one does.
                if (!frame.isAutoRefresh()) presenter.getFzrList(true, bmbm);
            }
        });
    }

    //点击返回的处理
    @Override
    public void onBackPressed() {
        // Going back reports empty name and code under the same keys and code as a selection, so
        // the caller reads one result shape either way.
        Intent intent = new Intent();
        intent.putExtra("CUSTOM_NAMES", "");
        intent.putExtra("CUSTOM_BM", "");
        setResult(3, intent);
        super.onBackPressed();
    }

    @Override
    public void selectItem(String mc, String bm) {
        Intent intent = new Intent();
        intent.putExtra("CUSTOM_NAMES", mc);
        intent.putExtra("CUSTOM_BM", bm);
        setResult(3, intent);
        // Closes through AppManager by class instead of finish(); the result set just above is
        // delivered when the activity finishes.
        AppManager.getAppManager().finishActivity(SelectFzrActivity.class);
    }
}
