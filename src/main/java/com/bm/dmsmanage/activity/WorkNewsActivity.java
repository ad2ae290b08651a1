/*
 * Shows a paged, pull-to-refresh list of daily reports that WorkNewsPresenter fetches ten at a
 * time. The presenter's results arrive in setWorkNewsList, which appends them to listData and
 * rebuilds the adapter. onResume and pull-down reset to page one, and pull-up asks for the next
 * page unless a short page has marked the end. Unless indexFlag is "1", a long press opens an
 * edit/delete menu whose choice arrives in itemPress. The right title text opens
 * NewWorkNewsActivity with type "0".
 */
package com.bm.dmsmanage.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.bm.dmsmanage.R;
import com.bm.dmsmanage.adapter.WorkNewsAdapter;
import com.bm.dmsmanage.bean.WorkNewsListBean;
import com.bm.dmsmanage.presenter.WorkNewsPresenter;
import com.bm.dmsmanage.presenter.view.WorkNewsView;
import com.bm.dmsmanage.utils.FastDialogUtils;
import com.bm.dmsmanage.views.CustomTitleBar;
import com.calmeto.base.BaseActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 日报
 */
public class WorkNewsActivity extends BaseActivity<WorkNewsView, WorkNewsPresenter> implements WorkNewsView, FastDialogUtils.CustomDialogListener, PullToRefreshBase.OnRefreshListener2<ListView> {


    @Bind(R.id.ctBar)
    CustomTitleBar ctBar;
    @Bind(R.id.ll_default)
    LinearLayout ll_default;
    private List<WorkNewsListBean> listData;
    private PullToRefreshListView listView_new;

    private WorkNewsAdapter adapter;
    private int currentPage = 1;//页数
    /**
     * Set to 1 when the last page held fewer than 10 items, which blocks further pull-up loads.
     */
    private int endPage;//是否已到最后一页
    private TextView tv_right_operate;
    /**
     * Index into listData of the long-pressed row. It is set by the long-press listener and read
     * by itemPress.
     */
    private int currentPosition;
    private String indexFlag = "";

    private Handler handler = new Handler();

    /**
     * Ends the refresh spinner. It is posted right after a request is sent, so the spinner closes
     * without waiting for the data.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            listView_new.onRefreshComplete();
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_work_news;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        findViews();
        init();
        addListeners();
    }

    @Override
    protected WorkNewsPresenter createPresenter() {
        return new WorkNewsPresenter();
    }

    public void findViews() {
        listView_new = (PullToRefreshListView) findViewById(R.id.listView_new);
        listView_new.setLongClickable(true);
        // Mode BOTH turns on both pull-down refresh and pull-up paging.
        listView_new.setMode(PullToRefreshBase.Mode.BOTH);
    }

    public void init() {
        listData = new ArrayList<>();
        ctBar.setTitle("日报");
        ctBar.setRightText("新增");
        indexFlag = getIntent().getStringExtra("indexFlag");
        // With indexFlag "1" the add text is hidden and addListeners skips the long-press menu, so
        // the list is read-only.
        if ("1".equals(indexFlag)) {
            ctBar.mTvRightOperate.setVisibility(View.GONE);
        }
    }

    public void addListeners() {
        if (!"1".equals(indexFlag)) {
            listView_new.getRefreshableView().setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                    // Subtracts one to turn a ListView position into a listData index. For
                    // example, the first data row, position 1, maps to index 0.
                    currentPosition = position - 1;
                    // The two menu entries map to itemPress positions 0 (edit) and 1 (delete).
                    FastDialogUtils.getInstance().setChooseBottom(WorkNewsActivity.this, getViewContext(), view, new ArrayList<String>(Arrays.asList("编辑", "删除")), WorkNewsActivity.this, "1", "1");
                    return true;
                }
            });
        }
        listView_new.setOnRefreshListener(this);
        ctBar.setmTvRightOperateListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(WorkNewsActivity.this, NewWorkNewsActivity.class).putExtra("type", "0"));
            }
        });
    }

    @Override
    public void setWorkNewsList(List<WorkNewsListBean> data) {
        // For example, 7 items mean the last page. Exactly 10 items leave endPage at 0, so the
        // next pull-up requests a page that may come back empty.
        if (data.size() < 10) {
            endPage = 1;
        } else {
            endPage = 0;
        }
        // Callers start a new listData before loading page one, so appending does not duplicate
        // earlier rows.
        listData.addAll(data);
        if (listData.size() <= 0) {
            ll_default.setVisibility(View.VISIBLE);
        } else {
            ll_default.setVisibility(View.GONE);
        }
        ListView lv = listView_new.getRefreshableView();
        // Captures the scroll position before setAdapter resets the list to the top. It is
        // restored only for later pages, so a reload starts at the top.
        int firstVisible = lv.getFirstVisiblePosition();
        View firstChild = lv.getChildAt(0);
        int topOffset = firstChild == null ? 0 : firstChild.getTop();
        adapter = new WorkNewsAdapter(this, listData);
        listView_new.setAdapter(adapter);
        if (currentPage > 1) {
            lv.setSelectionFromTop(firstVisible, topOffset);
        }
    }

    @Override
    public void deleteSuccess() {
        // After a delete, the list is rebuilt from page one.
        listData = new ArrayList<>();
        currentPage = 1;
        presenter.getWorkNewsList(indexFlag, 1, "10");
    }

    @Override
    public void itemPress(int position) {
        switch (position) {
            case 0:
                // Opens the editor with type "1" and the id of the long-pressed report.
                startActivity(new Intent(this, NewWorkNewsActivity.class).putExtra("type", "1").putExtra("id", listData.get(currentPosition).getId()));
                break;
            case 1:
                FastDialogUtils.getInstance().createCustomDialog(getViewContext(), "提示", "是否删除当前日报", "否", "是", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Runs only when the user confirms the dialog.
                        presenter.delNewWorkNews(listData.get(currentPosition).getId());
                    }
                });
                break;
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        //最上面，刷新数据
        listData = new ArrayList<>();
        currentPage = 1;
        presenter.getWorkNewsList(indexFlag, currentPage, "10");
        handler.post(runnable);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // The page number advances before the end check.
        currentPage++;
        if (endPage == 1) {
            showToast("已到最后一页");
            handler.post(runnable);
        } else {
            presenter.getWorkNewsList(indexFlag, currentPage, "10");
            handler.post(runnable);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first start and after returning from the editor. init sends no request itself,
        // so this performs the initial load and shows new or edited reports.
        currentPage = 1;
        listData = new ArrayList<>();
        presenter.getWorkNewsList(indexFlag, currentPage, "10");
    }
}
