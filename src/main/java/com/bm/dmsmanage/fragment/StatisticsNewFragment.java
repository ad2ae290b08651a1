/*
 * Shows a server-supplied list of statistics menu entries under the "TJ" code, built the same way
 * as the business list. A tap opens a fixed activity for four known codes and the shared page view
 * for any other. The adapter and setAppList share the one listData object.
 */
package com.bm.dmsmanage.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.bm.dmsmanage.R;
import com.bm.dmsmanage.activity.CharviewH5Activity;
import com.bm.dmsmanage.activity.InventoryDdetailActivity;
import com.bm.dmsmanage.activity.InventoryNumberActivity;
import com.bm.dmsmanage.activity.PublicH5Activity;
import com.bm.dmsmanage.activity.SellListActivity;
import com.bm.dmsmanage.adapter.AppCdListAdaoter;
import com.bm.dmsmanage.bean.CdBean;
import com.bm.dmsmanage.presenter.AppcdListPresenter;
import com.bm.dmsmanage.presenter.view.AppcdListView;
import com.bm.dmsmanage.views.MyListView;

import java.util.ArrayList;
import java.util.List;

public class StatisticsNewFragment extends com.calmeto.base.BaseFragment<AppcdListView,AppcdListPresenter> implements AppcdListView,View.OnClickListener {
    @Bind(R.id.tv_top_title)
    TextView tv_top_title;
    @Bind(R.id.ll_default)
    LinearLayout ll_default;
    /**
     * Never advanced in the shown code, so requests always ask for page 1.
     */
    private int currentPage = 1;
    @Bind(R.id.pull_app_cd)
    MyListView pull_app_cd;
    private List<CdBean.CdxxBean> listData;
    private int endPage;
    private AppCdListAdaoter appAdapter;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_cdlist;
    }

    @Override
    protected AppcdListPresenter createPresenter() {
        return new AppcdListPresenter();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        init();
        addListeners();
    }

    /**
     * Same setup order as the sales list: the list exists before the adapter wraps it, and the
     * presenter's reply arrives through setAppList.
     */
    public void init(){
        tv_top_title.setText("统计");
        listData = new ArrayList<>();
        presenter.getAppList(currentPage,"10","TJ");
        appAdapter = new AppCdListAdaoter(getActivity(),listData);
        pull_app_cd.setAdapter(appAdapter);
    }
    public void addListeners(){
        pull_app_cd.setOnItemClickListener(new AdapterView.OnItemClickListener(){

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Entries open their screens without rights checks; for example "kcslhzb" opens
                // InventoryDdetailActivity and "tbfx" opens CharviewH5Activity.
                String lcdm = listData.get(position).getLcdm();
                if(lcdm.equals("kcmxhzb")){
                    startActivity(new Intent(getActivity(), InventoryNumberActivity.class));
                }else if(lcdm.equals("kcslhzb")){
                    startActivity(new Intent(getActivity(), InventoryDdetailActivity.class));
                }else if(lcdm.equals("xsckylb")){
                    startActivity(new Intent(getActivity(), SellListActivity.class));
                }else if(lcdm.equals("tbfx")){
                    startActivity(new Intent(getActivity(),CharviewH5Activity.class));
                }else{
                    // Any other code opens PublicH5Activity with the entry's pageid and its lcdm
                    // as cdlx.
                    String pageid=listData.get(position).getPageid();
                    startActivity(new Intent(getActivity(),PublicH5Activity.class).putExtra("pageid",pageid).putExtra("cdlx",lcdm));
                }
            }
        });
    }
    @Override
    public void onClick(View view) {

    }
    /**
     * Each reply replaces the list; zero entries show ll_default, and one or more hide it before
     * the adapter is told to redraw.
     */
    @Override
    public void setAppList(CdBean data){
        listData.clear();
        listData.addAll(data.getCdlist());
        if(listData.size()<=0){
            ll_default.setVisibility(View.VISIBLE);
        }else{
            ll_default.setVisibility(View.GONE);
        }
        appAdapter.notifyDataSetChanged();

    }
}
