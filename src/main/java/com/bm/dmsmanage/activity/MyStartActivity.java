/*
 * Shows a paged list of PendingBean items fetched through MyStartPresenter, under a row of three
 * tabs that each pick a different list code (ywlx) and adapter type. Each fetch calls
 * presenter.getPendingList with currentPage and a page size of "10", and results come back into
 * PendingList, which appends them to list_mystart. Pull-down goes back to page 1, pull-up asks for
 * the next page, and a tab change clears the list and drops the adapter so the next result builds
 * a new one.
 */
package com.bm.dmsmanage.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.bm.dmsmanage.R;
import com.bm.dmsmanage.adapter.MyStartAdaoter;
import com.bm.dmsmanage.bean.PendingBean;
import com.bm.dmsmanage.presenter.MyStartPresenter;
import com.bm.dmsmanage.presenter.view.MyStartView;
import com.bm.dmsmanage.views.CustomTitleBar;
import com.calmeto.base.BaseActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class MyStartActivity extends BaseActivity<MyStartView, MyStartPresenter> implements MyStartView, PullToRefreshBase.OnRefreshListener2<ListView> {
    @Bind(R.id.ctBar)
    CustomTitleBar ctBar;
    @Bind(R.id.ll_default)
    LinearLayout ll_default;
    private PullToRefreshListView pull_mystart;
    /**
     * Set to 1 by PendingList when the last page held fewer than 10 items, which tells
     * onPullUpToRefresh to stop fetching.
     */
    private int endPage;
    private MyStartAdaoter myStartAdaoter;
    private ArrayList<PendingBean> list_mystart;
    private String ywlx;
    /**
     * Passed to the adapter constructor and kept as "0", "1" or "2" to match the selected tab.
     */
    private String type="0";
    private int currentPage=1;
    private Handler handler=new Handler();
    /**
     * Ends the refresh animation; it is posted through handler from the refresh callbacks, so it
     * runs after they return.
     */
    private Runnable runnable=new Runnable() {
        @Override
        public void run() {
            pull_mystart.onRefreshComplete();
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mystart;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // findViews must run first because init uses pull_mystart right away.
        findViews();
        init();
        addListeners();
    }

    @Override
    protected MyStartPresenter createPresenter() {
        return new MyStartPresenter();
    }

    public void findViews(){
        pull_mystart=((PullToRefreshListView)findViewById(R.id.pull_mystart));
    }

    public void init(){
        ctBar.setTitle("我的发起");
        // list_mystart must exist before getData, since PendingList appends to it.
        initData();
        list_mystart=new ArrayList<>();
        pull_mystart.setMode(PullToRefreshBase.Mode.BOTH);
        getData();
    }

    public void addListeners(){
        pull_mystart.setOnRefreshListener(this);
        pull_mystart.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position-1 is used to index list_mystart, which assumes the list counts one row
                // before the data; the bean's getLcid value goes out under the "id" extra.
                startActivity(new Intent(MyStartActivity.this,LookProceduresActivity.class)
                        .putExtra("id",list_mystart.get(position-1).getLcid()));
            }
        });
    }

    public void getData(){
                // Matches the code for tab 0, the tab selected by default since mSelectedTab
                // starts at 0.
                ywlx = "lcglDshLb";
                presenter.getPendingList(ywlx, currentPage, "10");
    }

   static  final int NOF_TABS = 3;
   static  final String[] TAB_NAMES = {"待审批", "已审批", "我的发起"};
    private RelativeLayout[] mTabs = new RelativeLayout[NOF_TABS];
    /**
     * Index into mTabs and TAB_NAMES; it starts at 0, so the first tab is highlighted when
     * initData runs.
     */
    private int mSelectedTab;

    private void initData() {
        final int[] tabReses = {R.id.carpool_tab0, R.id.carpool_tab1, R.id.carpool_tab2};
        for (int i = 0; i < NOF_TABS; i++) {
            mTabs[i] = (RelativeLayout) findViewById(tabReses[i]);
            TextView txt = (TextView) mTabs[i].findViewById(R.id.tab_text);
            ImageView icon = (ImageView) mTabs[i].findViewById(R.id.tab_img);
            LinearLayout llBg= (LinearLayout) mTabs[i].findViewById(R.id.ll_bg);
            TabHolder tabHolder = new TabHolder();
            tabHolder.mIndex = i;
            tabHolder.mTabTxt = txt;
            tabHolder.mTabImg = icon;
            tabHolder.mLlBg=llBg;
            tabHolder.mTabTxt.setText(TAB_NAMES[i]);
            if (i == mSelectedTab) {
                tabHolder.mTabTxt.setTextColor(getResources().getColor(R.color.tab_blue));
                tabHolder.mLlBg.setBackgroundColor(getResources().getColor(R.color.white));
                tabHolder.mTabImg.setVisibility(View.VISIBLE);
            } else {
                tabHolder.mTabImg.setVisibility(View.INVISIBLE);
                tabHolder.mTabTxt.setTextColor(getResources().getColor(R.color.black));
                tabHolder.mLlBg.setBackgroundColor(getResources().getColor(R.color.white));
            }
            // The tag carries the TabHolder so the shared click listener can recover the tab
            // index.
            mTabs[i].setTag(tabHolder);
            mTabs[i].setOnClickListener(new TabOnClickListener());
        }
    }

    private class TabHolder {
        int mIndex;
        TextView mTabTxt;
        LinearLayout mLlBg;
        ImageView mTabImg;
    }

    private class TabOnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            int index = ((TabHolder) v.getTag()).mIndex;
            onTabSelected(index);
        }
    }

    @Override
    public void PendingList(List<PendingBean> data) {
        // A short page means no more data: for example 7 items sets endPage to 1, while exactly 10
        // leaves it 0 and allows another fetch.
        if (data.size()<10){
            endPage=1;
        }else {
            endPage=0;
        }
        list_mystart.addAll(data);
        // The default layout shows only when nothing has been loaded on any page so far.
        if (list_mystart.size()<=0){
            ll_default.setVisibility(View.VISIBLE);
        }else {
            ll_default.setVisibility(View.GONE);
        }
        // A null adapter, on first load or after a tab change, is rebuilt with the current type;
        // otherwise the existing one just redraws the grown list.
        if (myStartAdaoter == null) {
            myStartAdaoter = new MyStartAdaoter(this, list_mystart,type);
            pull_mystart.setAdapter(myStartAdaoter);
        } else {
            myStartAdaoter.notifyDataSetChanged();
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        currentPage=1;
        // Clearing before the fetch lets PendingList refill from page 1 instead of appending to
        // old rows, and notifying now empties the list on screen at once.
        list_mystart.clear();
        if (myStartAdaoter != null) {
            myStartAdaoter.notifyDataSetChanged();
        }
        presenter.getPendingList(ywlx, currentPage, "10");
        handler.post(runnable);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // currentPage advances before the endPage check, so the next fetch asks for the following
        // page.
        currentPage++;
        if (endPage==1){
            showToast("已到最后一页");
            handler.post(runnable);
        }else {
            presenter.getPendingList(ywlx,currentPage, "10");
            handler.post(runnable);
        }
    }
    private void onTabSelected(int tabIndex) {
        TabHolder holder = (TabHolder) mTabs[tabIndex].getTag();
        // Clicking the selected tab again does nothing; otherwise the new tab is highlighted and
        // the old one reset before mSelectedTab moves.
        if (holder.mIndex != mSelectedTab) {
            holder.mTabImg.setVisibility(View.VISIBLE);
            holder.mTabTxt.setTextColor(getResources().getColor(R.color.tab_blue));
            holder.mLlBg.setBackgroundColor(getResources().getColor(R.color.white));
            ((TabHolder) mTabs[mSelectedTab].getTag()).mTabImg.setVisibility(View.INVISIBLE);
            ((TabHolder) mTabs[mSelectedTab].getTag()).mTabTxt.setTextColor(getResources().getColor(R.color.black));
            ((TabHolder) mTabs[mSelectedTab].getTag()).mLlBg.setBackgroundColor(getResources().getColor(R.color.white));
            mSelectedTab = holder.mIndex;
            currentPage = 1;
            if (mSelectedTab==0){
                type="0";
                ywlx="lcglDshLb";
                list_mystart.clear();
            }else if (mSelectedTab==1){
                type="1";
                ywlx="lcglYshLb";
                list_mystart.clear();
            }else if (mSelectedTab==2){
                type="2";
                ywlx="lcglWdfqLb";
                list_mystart.clear();
            }
            if (myStartAdaoter != null) {
                myStartAdaoter.notifyDataSetChanged();
            }
            // Dropping the adapter makes the next PendingList build a new one with the updated
            // type.
            myStartAdaoter = null;
            presenter.getPendingList(ywlx,currentPage, "10");
        }
    }
}
