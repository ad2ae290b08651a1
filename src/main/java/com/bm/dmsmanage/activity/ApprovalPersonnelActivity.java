/*
 * Shows the personnel-approval menu: init sets the title and asks the presenter for the first page
 * of the approval list, and the reply comes back through setAppList, which shows or hides each of
 * the six menu rows from the flags in its Rssp part. addListeners makes each row open GrkqActivity
 * with a "cdlx" extra naming that row and "czlx" set to "list", but first checks the saved user's
 * Cdqx flag for the row and refuses with a toast when it is "0". A row is thus governed twice: the
 * reply decides whether it is visible, and the saved user decides whether a tap goes through.
 */
package com.bm.dmsmanage.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;

import com.bm.dmsmanage.R;
import com.bm.dmsmanage.adapter.ApprovalProcessAdaoter;
import com.bm.dmsmanage.bean.AppPrcoBean;
import com.bm.dmsmanage.bean.base.User;
import com.bm.dmsmanage.presenter.ApprovalProcessPresenter;
import com.bm.dmsmanage.presenter.view.ApprovalProcessView;
import com.bm.dmsmanage.utils.Tools;
import com.bm.dmsmanage.utils.constant.UserHelper;
import com.bm.dmsmanage.views.CustomTitleBar;
import com.calmeto.utils.ToastMgr;

import java.util.ArrayList;
import java.util.List;

/**
 * 人事审批类
 */
public class ApprovalPersonnelActivity extends com.calmeto.base.BaseActivity<ApprovalProcessView, ApprovalProcessPresenter> implements View.OnClickListener, ApprovalProcessView {

    /**
     * These fields are filled by ApprovalPersonnelActivity$$ViewBinder, which is why findViews has
     * nothing to look up.
     */
    @Bind(R.id.ctBar)
    CustomTitleBar ctBar;
    @Bind(R.id.rl_lsb)
    RelativeLayout rl_lsb;
    @Bind(R.id.rl_wcsq)
    LinearLayout rl_wcsq;
    @Bind(R.id.rl_ccsq)
    LinearLayout rl_ccsq;
    @Bind(R.id.rl_jbsq)
    LinearLayout rl_jbsq;
    @Bind(R.id.rl_qjsq)
    LinearLayout rl_qjsq;
    @Bind(R.id.rl_txsq)
    LinearLayout rl_txsq;
    private int currentPage = 1;
    private int endPage;
    private List<AppPrcoBean.XzspBean> listData;
    private ApprovalProcessAdaoter appAdapter;

    private User user;

    @Override
    protected int getLayoutId() {
        // The same layout as ApprovalProcessActivity, so it must contain every id bound above or
        // binding throws.
        return R.layout.activity_approval_process;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // init issues the request before addListeners runs, and the click handlers only work once
        // addListeners has loaded the saved user.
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
        ctBar.setTitle("人事审批");
        ctBar.setRightText("我的发起");
        listData = new ArrayList<>();
        // The reply is delivered to setAppList, which sets the row visibility.
        presenter.getAppList(currentPage, "10");
        appAdapter = new ApprovalProcessAdaoter(this, listData);
    }


    public void addListeners() {
        // Read once when the listeners are attached; each click handler below checks the Cdqx
        // flags of this instance at tap time.
        user = UserHelper.getSavedUser();
        ctBar.setmTvRightOperateListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ApprovalPersonnelActivity.this, MyStartActivity.class));
            }
        });
        rl_wcsq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an exact "0" blocks the tap; any other value, for example "1" or "2", lets
                // the intent through.
                if (user.getCdqx().getWcsq().equals("0")) {
                    ToastMgr.show("无菜单权限,禁止访问");
                    return;
                }
                // GrkqActivity tells the rows apart only by the "cdlx" value; each row sends its
                // own key there, with "czlx" always "list".
                startActivity(new Intent(ApprovalPersonnelActivity.this, GrkqActivity.class).putExtra("cdlx", "wcsq").putExtra("czlx", "list"));
            }
        });
        rl_jbsq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (user.getCdqx().getJbsq().equals("0")) {
                    ToastMgr.show("无菜单权限,禁止访问");
                    return;
                }
                startActivity(new Intent(ApprovalPersonnelActivity.this, GrkqActivity.class).putExtra("cdlx", "jbsq").putExtra("czlx", "list"));
            }
        });
        rl_qjsq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (user.getCdqx().getJjsq().equals("0")) {
                    ToastMgr.show("无菜单权限,禁止访问");
                    return;
                }
                startActivity(new Intent(ApprovalPersonnelActivity.this, GrkqActivity.class).putExtra("cdlx", "qjsq").putExtra("czlx", "list"));
            }
        });
        rl_ccsq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (user.getCdqx().getCcsq().equals("0")) {
                    ToastMgr.show("无菜单权限,禁止访问");
                    return;
                }
                startActivity(new Intent(ApprovalPersonnelActivity.this, GrkqActivity.class).putExtra("cdlx", "ccsq").putExtra("czlx", "list"));
            }
        });
        rl_txsq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (user.getCdqx().getTxsq().equals("0")) {
                    ToastMgr.show("无菜单权限,禁止访问");
                    return;
                }
                startActivity(new Intent(ApprovalPersonnelActivity.this, GrkqActivity.class).putExtra("cdlx", "txsq").putExtra("czlx", "list"));
            }
        });
        rl_lsb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (user.getCdqx().getLsb().equals("0")) {
                    ToastMgr.show("无菜单权限,禁止访问");
                    return;
                }
                startActivity(new Intent(ApprovalPersonnelActivity.this, GrkqActivity.class).putExtra("cdlx", "lsb").putExtra("czlx", "list"));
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
        // The flag is passed through Tools.decode before comparing; only a decoded "1" shows the
        // row, and any other result, such as "0" or null, sets GONE so the row takes no space.
        if ("1".equals(Tools.decode(data.getRssp().getCcsq()))) {//出差申请  0  没权限    1有权限
            rl_ccsq.setVisibility(View.VISIBLE);
        } else {
            rl_ccsq.setVisibility(View.GONE);
        }
        if ("1".equals(Tools.decode(data.getRssp().getJbsq()))) {//加班申请
            rl_jbsq.setVisibility(View.VISIBLE);
        } else {
            rl_jbsq.setVisibility(View.GONE);
        }
        if ("1".equals(Tools.decode(data.getRssp().getLsb()))) {//离司报
            rl_lsb.setVisibility(View.VISIBLE);
        } else {
            rl_lsb.setVisibility(View.GONE);
        }
        if ("1".equals(Tools.decode(data.getRssp().getQjsq()))) {//请假申请
            rl_qjsq.setVisibility(View.VISIBLE);
        } else {
            rl_qjsq.setVisibility(View.GONE);
        }
        if ("1".equals(Tools.decode(data.getRssp().getTxsq()))) {//调休申请
            rl_txsq.setVisibility(View.VISIBLE);
        } else {
            rl_txsq.setVisibility(View.GONE);
        }
        if ("1".equals(Tools.decode(data.getRssp().getWcsq()))) {//外出申请
            rl_wcsq.setVisibility(View.VISIBLE);
        } else {
            rl_wcsq.setVisibility(View.GONE);
        }
        appAdapter.notifyDataSetChanged();
    }
}
