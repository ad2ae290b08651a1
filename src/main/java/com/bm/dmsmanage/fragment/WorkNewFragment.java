/*
 * Shows a menu list fetched through AppcdListPresenter and opens a screen for the tapped entry.
 * init sets the title, creates the backing list, asks the presenter for page 1 with "10" and "BG",
 * and attaches the adapter; the presenter's answer comes back through setAppList, which replaces
 * the list contents and toggles the empty placeholder. The item listener maps an entry's lcdm code
 * to a fixed activity and sends any other code to PublicH5Activity together with the entry's
 * pageid.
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
import com.bm.dmsmanage.activity.ApprovalPersonnelActivity;
import com.bm.dmsmanage.activity.MapActivity;
import com.bm.dmsmanage.activity.NewsviewActivity;
import com.bm.dmsmanage.activity.NoticeviewActivity;
import com.bm.dmsmanage.activity.PublicH5Activity;
import com.bm.dmsmanage.activity.RulesviewActivity;
import com.bm.dmsmanage.activity.WorkNewssActivity;
import com.bm.dmsmanage.activity.WorkcdListActivity;
import com.bm.dmsmanage.adapter.AppCdListAdaoter;
import com.bm.dmsmanage.bean.CdBean;
import com.bm.dmsmanage.presenter.AppcdListPresenter;
import com.bm.dmsmanage.presenter.view.AppcdListView;
import com.bm.dmsmanage.views.MyListView;

import java.util.ArrayList;
import java.util.List;

public class WorkNewFragment extends com.calmeto.base.BaseFragment<AppcdListView, AppcdListPresenter> implements AppcdListView, View.OnClickListener {


    @Bind(R.id.tv_top_title)   TextView tv_top_title;
    @Bind(R.id.ll_default)   LinearLayout ll_default;
    @Bind(R.id.pull_app_cd) MyListView pull_app_cd;
    /**
     * Never changed here, so the single request in init always asks for page 1.
     */
    private int currentPage = 1;
    /**
     * Backing list shared with appAdapter; setAppList mutates it in place, so the adapter shows
     * new entries without being recreated.
     */
    private List<CdBean.CdxxBean> listData;
    private AppCdListAdaoter appAdapter;

    private int endPage;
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

    public void init() {
        tv_top_title.setText("办公");
        listData = new ArrayList<>();
        presenter.getAppList(currentPage, "10", "BG");
        appAdapter = new AppCdListAdaoter(getActivity(), listData);
        pull_app_cd.setAdapter(appAdapter);

    }

    public void addListeners() {
        pull_app_cd.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The code is compared with equals, so a null lcdm throws; "rb" opens
                // WorkNewssActivity without the cdlx extra that WorkFragment passes.
                String lcdm=listData.get(position).getLcdm();
                if (lcdm.equals("rb")){
                    startActivity(new Intent(getActivity(), WorkNewssActivity.class));
                } else  if (lcdm.equals("xzsp")){
                    startActivity(new Intent(getActivity(), WorkcdListActivity.class));
                }else  if (lcdm.equals("rssp")){
                    startActivity(new Intent(getActivity(), ApprovalPersonnelActivity.class));
                }else  if (lcdm.equals("wqqd")){
                    startActivity(new Intent(getActivity(), MapActivity.class));
                } else  if (lcdm.equals("xwck")){
                    startActivity(new Intent(getActivity(), NewsviewActivity.class));
                }else  if (lcdm.equals("tzck")){
                    startActivity(new Intent(getActivity(), NoticeviewActivity.class));
                }else  if (lcdm.equals("gzck")){
                    startActivity(new Intent(getActivity(), RulesviewActivity.class));
                }else{
                    String pageid=listData.get(position).getPageid();
                    startActivity(new Intent(getActivity(), PublicH5Activity.class).putExtra("pageid",pageid).putExtra("cdlx",lcdm));

                }
                }

        });
    }
    @Override
    public void onClick(View v) {

    }

    @Override
    public void setAppList(CdBean data) {
        // Clearing before addAll makes each response replace the list rather than append; for
        // example, a cdlist with 0 entries leaves the list empty and makes ll_default VISIBLE.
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
