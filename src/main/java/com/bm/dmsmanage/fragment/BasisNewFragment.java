/*
 * Shows the "basis" menu as a list and opens a screen for whichever entry is tapped. init sets the
 * title, creates the backing list, asks the presenter for page 1 of type "JC" with page size "10",
 * and attaches an adapter over that same list. Data arrives through the setAppList view callback,
 * which refills the list in place and refreshes the adapter. A tapped entry is routed by its lcdm
 * code to customer management, goods management, or an H5 page chosen by its pageid. The
 * code-configuration row opens its own screen.
 */
package com.bm.dmsmanage.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.bm.dmsmanage.R;
import com.bm.dmsmanage.activity.GoodsManageActivity;
import com.bm.dmsmanage.activity.PublicH5Activity;
import com.bm.dmsmanage.activity.home.CustomerManageActivity;
import com.bm.dmsmanage.activity.user.ConfigureCodeActivity;
import com.bm.dmsmanage.adapter.AppCdListAdaoter;
import com.bm.dmsmanage.bean.CdBean;
import com.bm.dmsmanage.presenter.AppcdListPresenter;
import com.bm.dmsmanage.presenter.view.AppcdListView;
import com.bm.dmsmanage.views.MyListView;

import java.util.ArrayList;
import java.util.List;

public class BasisNewFragment extends com.calmeto.base.BaseFragment<AppcdListView,AppcdListPresenter> implements AppcdListView,View.OnClickListener{

    @Bind(R.id.tv_top_title)
    TextView tv_top_title;
    @Bind(R.id.ll_default)
    LinearLayout ll_default;
    @Bind(R.id.pull_app_cd)
    MyListView pull_app_cd;
    @Bind(R.id.basis_code)
    RelativeLayout basis_code;

    private AppCdListAdaoter appAdapter;
    private List<CdBean.CdxxBean> listData;
    /**
     * Passed to the presenter as the page number. Nothing here changes it, so only page 1 is ever
     * requested.
     */
    private int currentPage = 1;      //分页
    private int endPage;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cdlist;
    }

    @Override
    protected AppcdListPresenter createPresenter() {
        return new AppcdListPresenter();
    }

    /**
     * Runs init before addListeners, so the list and adapter exist before any tap handler can read
     * them.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        init();
        addListeners();
    }

    public void init() {
        tv_top_title.setText("基础");

        listData = new ArrayList<>();
        presenter.getAppList(currentPage, "10", "JC");

        // The adapter wraps listData itself. setAppList must therefore change this list's contents
        // rather than assign a new list, or the adapter would keep showing the old one.
        appAdapter = new AppCdListAdaoter(getActivity(), listData);
        pull_app_cd.setAdapter(appAdapter);

        basis_code.setVisibility(View.VISIBLE);
    }

    public void addListeners() {
        pull_app_cd.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes listData directly, so the list must not change between display
                // and tap. For example, an entry with lcdm "khxx" opens customer management with
                // the argument "0".
                String lcdm = listData.get(position).getLcdm();
                if (lcdm.equals("khxx")) {
                    startActivity(CustomerManageActivity.getLaunchIntent(getContext(), "0"));
                } else if (lcdm.equals("cpxx")) {
                    startActivity(GoodsManageActivity.getLaunchIntent(getContext()));
                } else {
                    // Any other code opens the generic H5 page. The entry's pageid is passed as
                    // "pageid" and its lcdm as "cdlx".
                    String pageid = listData.get(position).getPageid();
                    startActivity(new Intent(getActivity(), PublicH5Activity.class)
                            .putExtra("pageid", pageid)
                            .putExtra("cdlx", lcdm));
                }
            }
        });

        basis_code.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.basis_code:
                startActivity(ConfigureCodeActivity.getLaunchIntent(getContext()));
                break;
        }
    }

    @Override
    public void setAppList(CdBean data) {
        // Clearing first makes each response replace the list rather than append to it. An empty
        // cdlist shows the ll_default placeholder.
        listData.clear();
        listData.addAll(data.getCdlist());
        if (listData.size() <= 0) {
            ll_default.setVisibility(View.VISIBLE);
        } else {
            ll_default.setVisibility(View.GONE);
        }

        // Needed because the adapter's data changed underneath it, and the list view would
        // otherwise not redraw.
        appAdapter.notifyDataSetChanged();
    }
}
