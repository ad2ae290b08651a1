/*
 * Shows a server-supplied list of business menu entries and opens the screen that matches each
 * tapped entry. On setup it asks the presenter for the first page of entries under the "YW" code.
 * It then attaches an adapter built over the same list object that setAppList later empties and
 * refills. A tap reads the entry's lcdm code and picks a fixed activity and cdlx extra for it. Any
 * code it does not know opens PublicH5Activity with the entry's pageid.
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
import com.bm.dmsmanage.activity.GcglActivity;
import com.bm.dmsmanage.activity.MigoActivity;
import com.bm.dmsmanage.activity.PublicH5Activity;
import com.bm.dmsmanage.activity.PurchaseActivity;
import com.bm.dmsmanage.activity.SalesOrderH5Activity;
import com.bm.dmsmanage.activity.SancodeCActivity;
import com.bm.dmsmanage.activity.SancodeRActivity;
import com.bm.dmsmanage.activity.ScglActivity;
import com.bm.dmsmanage.activity.WarehousingActivity;
import com.bm.dmsmanage.adapter.AppCdListAdaoter;
import com.bm.dmsmanage.bean.CdBean;
import com.bm.dmsmanage.presenter.AppcdListPresenter;
import com.bm.dmsmanage.presenter.view.AppcdListView;
import com.bm.dmsmanage.views.MyListView;

import java.util.ArrayList;
import java.util.List;

public class SellNewFragment extends com.calmeto.base.BaseFragment<AppcdListView,AppcdListPresenter> implements AppcdListView,View.OnClickListener {
    @Bind(R.id.tv_top_title)
    TextView tv_top_title;
    @Bind(R.id.ll_default)
    LinearLayout ll_default;
    /**
     * Never changed in the shown code, so every request asks for page 1.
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
     * listData must exist before the adapter is built, because setAppList refills this same list
     * and then only notifies appAdapter.
     */
    public void init(){
        tv_top_title.setText("业务");
        listData = new ArrayList<>();
        // The page number, page size "10" and menu code "YW" are handed to the presenter, which
        // answers through setAppList.
        presenter.getAppList(currentPage,"10","YW");
        appAdapter = new AppCdListAdaoter(getActivity(),listData);
        pull_app_cd.setAdapter(appAdapter);
    }
    public void addListeners(){
        // Tap position indexes listData directly, so it relies on the list matching what the
        // adapter last drew.
        pull_app_cd.setOnItemClickListener(new AdapterView.OnItemClickListener(){

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String lcdm = listData.get(position).getLcdm();
                // Codes are compared in order and the first match wins; for example "cgsh" opens
                // WarehousingActivity with cdlx "list", and "smrk" opens SancodeRActivity with no
                // extra.
                if(lcdm.equals("xsdd")){
                    startActivity(new Intent(getActivity(), SalesOrderH5Activity.class).putExtra("cdlx","xsdd"));
                    }else if(lcdm.equals("xskd")){
                    startActivity(new Intent(getActivity(), SalesOrderH5Activity.class).putExtra("cdlx","xskd"));
                    }else if(lcdm.equals("xsck")){
                    startActivity(new Intent(getActivity(), SalesOrderH5Activity.class).putExtra("cdlx","xsck"));
                    }else if(lcdm.equals("cgdd")){
                        startActivity(new Intent(getActivity(), PurchaseActivity.class).putExtra("cdlx", "list"));
                    }else if(lcdm.equals("cgsh")){
                        startActivity(new Intent(getActivity(), WarehousingActivity.class).putExtra("cdlx","list"));
                    }else if(lcdm.equals("cgshrk")){
                        startActivity(new Intent(getActivity(), MigoActivity.class).putExtra("cdlx", "list"));
                    }else if(lcdm.equals("smrk")){
                        startActivity(new Intent(getActivity(), SancodeRActivity.class));
                    }else if(lcdm.equals("smck")){
                        startActivity(new Intent(getActivity(), SancodeCActivity.class));
                    }else if(lcdm.equals("scgxhb")){
                        startActivity(new Intent(getActivity(), ScglActivity.class));
                }else if(lcdm.equals("gcrw")){
                    startActivity(new Intent(getActivity(), GcglActivity.class).putExtra("cdlx","gcrw"));
                }else if(lcdm.equals("gctz")){
                    startActivity(new Intent(getActivity(), GcglActivity.class).putExtra("cdlx","gctz"));
                }else if(lcdm.equals("gcsgxc")){
                    startActivity(new Intent(getActivity(), GcglActivity.class).putExtra("cdlx","sgxc"));
                }else if(lcdm.equals("gczjys")){
                    startActivity(new Intent(getActivity(), GcglActivity.class).putExtra("cdlx","zjys"));
                }else if(lcdm.equals("gcwhd")){
                    startActivity(new Intent(getActivity(), GcglActivity.class).putExtra("cdlx","gcwhd"));
                }else if(lcdm.equals("whzjys")){
                    startActivity(new Intent(getActivity(), GcglActivity.class).putExtra("cdlx","whzjys"));
                }else{
                    // Fallback for every unmatched code: the entry's pageid picks the page and
                    // lcdm goes along unchanged as cdlx.
                    String pageid=listData.get(position).getPageid();
                    startActivity(new Intent(getActivity(),PublicH5Activity.class).putExtra("pageid",pageid).putExtra("cdlx",lcdm));
                }
            }
        });
    }

    @Override
    public void onClick(View v) {

    }
    /**
     * Replaces the whole list with the response rather than appending to it, so each call shows
     * only the latest page.
     */
    @Override
    public void setAppList(CdBean data){
        listData.clear();
        listData.addAll(data.getCdlist());
        // ll_default is the empty placeholder: a response with no entries gives size 0, which
        // makes it VISIBLE, and one or more entries hide it.
        if(listData.size()<=0){
            ll_default.setVisibility(View.VISIBLE);
        }else{
            ll_default.setVisibility(View.GONE);
        }
        appAdapter.notifyDataSetChanged();

    }
}
