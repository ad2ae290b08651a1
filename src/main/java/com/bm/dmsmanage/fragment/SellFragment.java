/*
 * Shows a set of business menu items, hides each item the saved user has no permission for, and
 * routes clicks on the remaining items to the matching screen. init first calls initUi, which
 * caches the user and decides visibility and spacing, and then addListener, which makes this
 * fragment the click listener for all 24 bound views. onClick reads the cached user again and
 * rechecks the flag before starting an activity, so a flag value of "0" both hides an item and
 * blocks its launch. The back icon starts no activity; it posts an event on the shared RxBus
 * instead.
 */
package com.bm.dmsmanage.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;

import com.bm.dmsmanage.R;
import com.bm.dmsmanage.activity.GcglActivity;
import com.bm.dmsmanage.activity.MainActivity;
import com.bm.dmsmanage.activity.MigoActivity;
import com.bm.dmsmanage.activity.PurchaseActivity;
import com.bm.dmsmanage.activity.SalesOrderH5Activity;
import com.bm.dmsmanage.activity.SancodeCActivity;
import com.bm.dmsmanage.activity.SancodeRActivity;
import com.bm.dmsmanage.activity.ScglActivity;
import com.bm.dmsmanage.activity.WarehousingActivity;
import com.bm.dmsmanage.activity.sales.SalesBillingActivity;
import com.bm.dmsmanage.activity.sales.SalesOrderActivity;
import com.bm.dmsmanage.activity.sales.SalesOutLibraryActivity;
import com.bm.dmsmanage.bean.base.User;
import com.bm.dmsmanage.utils.constant.UserHelper;
import com.calmeto.base.BasePresenter;
import com.calmeto.utils.ToastMgr;
import com.calmeto.utils.rxbus.RxBus;

public class SellFragment extends com.calmeto.base.BaseFragment implements View.OnClickListener {
    /**
     * These fields are package-visible because the binder assigns them directly; making them
     * private would stop that code from compiling.
     */
    @Bind(R.id.rl_menu1)
    RelativeLayout rlMenu1;
    @Bind(R.id.rl_menu2)
    RelativeLayout rlMenu2;
    @Bind(R.id.rl_menu3)
    RelativeLayout rlMenu3;
    @Bind(R.id.rl_menu1_1)
    RelativeLayout rlMenu1_1;
    @Bind(R.id.rl_menu2_1)
    RelativeLayout rlMenu2_1;
    @Bind(R.id.rl_menu3_1)
    RelativeLayout rlMenu3_1;
    @Bind(R.id.rl_menu4)
    RelativeLayout rlMenu4;
    @Bind(R.id.rl_menu5)
    RelativeLayout rlMenu5;
    @Bind(R.id.rl_menu6)
    RelativeLayout rlMenu6;
    @Bind(R.id.rl_menu7)
    RelativeLayout rlMenu7;
    @Bind(R.id.rl_menu8)
    RelativeLayout rlMenu8;
    @Bind(R.id.rl_menu9)
    RelativeLayout rlMenu9;
    @Bind(R.id.rl_menu10)
    RelativeLayout rlMenu10;
    @Bind(R.id.rl_menu11)
    RelativeLayout rlMenu11;
    @Bind(R.id.rl_menu12)
    RelativeLayout rlMenu12;
    @Bind(R.id.rl_menu13)
    RelativeLayout rlMenu13;
    @Bind(R.id.rl_menu14)
    RelativeLayout rlMenu14;
    @Bind(R.id.rl_menu15)
    RelativeLayout rlMenu15;
    @Bind(R.id.rl_menu16)
    RelativeLayout rlMenu16;
    @Bind(R.id.rl_menu17)
    RelativeLayout rlMenu17;
    @Bind(R.id.rl_menu18)
    RelativeLayout rlMenu18;
    @Bind(R.id.rl_menu19)
    RelativeLayout rlMenu19;
    @Bind(R.id.rl_menu20)
    RelativeLayout rlMenu20;
    @Bind(R.id.iv_backs)
    ImageView ivBack;
    /**
     * A snapshot of the saved user, taken once in initUi and reused by onClick; permissions
     * changed afterwards are not seen until initUi runs again.
     */
    private User user;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sell;
    }

    /**
     * Returns null, so this fragment works without a presenter, and nothing in it calls one.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    /**
     * The order matters: initUi must set user before any click can reach onClick. Both steps
     * dereference the bound fields, so binding must already have completed.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        initUi();
        addListener();
    }

    /**
     * Every clickable item gets this fragment as its listener, including the ones initUi hid. GONE
     * views receive no touches, and onClick still rechecks permissions for the items that are
     * shown.
     */
    private void addListener() {
        rlMenu1.setOnClickListener(this);
        rlMenu2.setOnClickListener(this);
        rlMenu3.setOnClickListener(this);
        rlMenu1_1.setOnClickListener(this);
        rlMenu2_1.setOnClickListener(this);
        rlMenu3_1.setOnClickListener(this);
        rlMenu4.setOnClickListener(this);
        rlMenu5.setOnClickListener(this);
        rlMenu6.setOnClickListener(this);
        rlMenu7.setOnClickListener(this);
        rlMenu8.setOnClickListener(this);
        rlMenu9.setOnClickListener(this);
        rlMenu10.setOnClickListener(this);
        rlMenu11.setOnClickListener(this);
        rlMenu12.setOnClickListener(this);
        rlMenu13.setOnClickListener(this);
        rlMenu14.setOnClickListener(this);
        rlMenu15.setOnClickListener(this);
        rlMenu16.setOnClickListener(this);
        rlMenu17.setOnClickListener(this);
        rlMenu18.setOnClickListener(this);
        rlMenu19.setOnClickListener(this);
        rlMenu20.setOnClickListener(this);
        ivBack.setOnClickListener(this);

    }

    /**
     * Each permission flag on user.getCdqx() that equals "0" sets the matching item to GONE, while
     * any other value leaves it visible and, in the first groups, sets firstbtn to "1". A null
     * cdqx or null flag throws NullPointerException here. rl_menu1, rl_menu2 and rl_menu3 are
     * never hidden by this method.
     */
    private void initUi() {
        user = UserHelper.getSavedUser();
        // stays "0" until a menu of the current group is visible; the first shown item of the next group then loses its top margin
        String firstbtn = "0";
        if (user.getCdqx().getXsjh().equals("0")) {
            rlMenu16.setVisibility(View.GONE);
        } else
            firstbtn = "1";
        if (user.getCdqx().getXsbjd().equals("0")) {
            rlMenu17.setVisibility(View.GONE);
        } else
            firstbtn = "1";
        if (user.getCdqx().getJjfa().equals("0")) {
            rlMenu18.setVisibility(View.GONE);
        } else
            firstbtn = "1";
        // Worked example: if xsjh, xsbjd and jjfa are all "0", items 16 to 18 are gone and
        // firstbtn is still "0", so all four margins of rlMenu1_1 are set to zero. If any of the
        // three flags is not "0", rlMenu1_1 keeps its layout margins. The cast assumes rlMenu1_1's
        // parent is a LinearLayout and throws ClassCastException otherwise.
        if (firstbtn.equals("0")) {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) rlMenu1_1.getLayoutParams();
            lp.setMargins(0, 0, 0, 0);
            rlMenu1_1.setLayoutParams(lp);
        }

        // firstbtn is never set back to "0". Once any earlier item is visible, none of the later
        // groups has its margins changed.
        if (user.getCdqx().getXsdd().equals("0")) {
            rlMenu1_1.setVisibility(View.GONE);
        } else
            firstbtn = "1";
        if (user.getCdqx().getXskd().equals("0")) {
            rlMenu2_1.setVisibility(View.GONE);
        } else
            firstbtn = "1";
        if (user.getCdqx().getXsck().equals("0")) {
            rlMenu3_1.setVisibility(View.GONE);
        } else
            firstbtn = "1";
        if (user.getCdqx().getPgd().equals("0")) {
            rlMenu19.setVisibility(View.GONE);
        } else
            firstbtn = "1";
        if (user.getCdqx().getPgdsh().equals("0")) {
            rlMenu20.setVisibility(View.GONE);
        } else
            firstbtn = "1";
        // The same rule applies to the next group: rlMenu4's margins are zeroed only if every item
        // tested so far (16 to 18, 1_1 to 3_1, 19 and 20) was hidden.
        if (firstbtn.equals("0")) {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) rlMenu4.getLayoutParams();
            lp.setMargins(0, 0, 0, 0);
            rlMenu4.setLayoutParams(lp);
        }
        if (user.getCdqx().getCgddqx().equals("0")) {
            rlMenu4.setVisibility(View.GONE);
        } else
            firstbtn = "1";
        if (user.getCdqx().getCgshqx().equals("0")) {
            rlMenu5.setVisibility(View.GONE);
        } else
            firstbtn = "1";
        if (user.getCdqx().getCgshrkqx().equals("0")) {
            rlMenu6.setVisibility(View.GONE);
        } else
            firstbtn = "1";
        // rlMenu7 is adjusted only when everything above it, including 4 to 6, is hidden. For
        // example, a user whose only non-"0" flag among those tested so far is smrk sees rlMenu7
        // as the first item of these groups, with zero margins.
        if (firstbtn.equals("0")) {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) rlMenu7.getLayoutParams();
            lp.setMargins(0, 0, 0, 0);
            rlMenu7.setLayoutParams(lp);
        }
        if (user.getCdqx().getSmrk().equals("0")) {
            rlMenu7.setVisibility(View.GONE);
        } else
            firstbtn = "1";
        if (user.getCdqx().getSmck().equals("0")) {
            rlMenu8.setVisibility(View.GONE);
        } else
            firstbtn = "1";
        // This check and the next apply the same rule to rlMenu9 and rlMenu10, each taking every
        // earlier flag into account.
        if (firstbtn.equals("0")) {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) rlMenu9.getLayoutParams();
            lp.setMargins(0, 0, 0, 0);
            rlMenu9.setLayoutParams(lp);
        }
        if (user.getCdqx().getScgxhb().equals("0")) {
            rlMenu9.setVisibility(View.GONE);
        } else
            firstbtn = "1";
        if (firstbtn.equals("0")) {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) rlMenu10.getLayoutParams();
            lp.setMargins(0, 0, 0, 0);
            rlMenu10.setLayoutParams(lp);
        }
        // From rlMenu10 on, the flags only hide items and no longer update firstbtn, so the
        // visibility of items 10 to 15 changes no margin.
        if (user.getCdqx().getGcrw().equals("0")) {
            rlMenu10.setVisibility(View.GONE);
        }

        if (user.getCdqx().getGcsgxc().equals("0")) {
            rlMenu11.setVisibility(View.GONE);
        }
        if (user.getCdqx().getGczjys().equals("0")) {
            rlMenu12.setVisibility(View.GONE);
        }
        if (user.getCdqx().getGctz().equals("0")) {
            rlMenu13.setVisibility(View.GONE);
        }
        if (user.getCdqx().getGcwhd().equals("0")) {
            rlMenu14.setVisibility(View.GONE);
        }
        if (user.getCdqx().getWhzjys().equals("0")) {
            rlMenu15.setVisibility(View.GONE);
        }
    }

    /**
     * Dispatches on the clicked view's id, and each of the 24 bound ids has a case. Every branch
     * except the back icon reads user, so a click before initUi has run would throw
     * NullPointerException.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // A new BackToMainEvent is posted on the default RxBus, so whatever subscribes decides
            // the navigation; nothing is finished or started here.
            case R.id.iv_backs:
                RxBus.getDefault().send(new MainActivity.BackToMainEvent());
                break;
            // The first three items are gated by UserHelper.isVisit with the same flags as
            // rl_menu1_1 to rl_menu3_1. They open the sales activities through their
            // getLaunchIntent factories with an empty string argument. When isVisit returns false,
            // nothing is started here.
            case R.id.rl_menu1://销售订单
                if (UserHelper.isVisit(user.getCdqx().getXsdd())) {
                    startActivity(SalesOrderActivity.getLaunchIntent(getViewContext(), ""));

                }
                break;
            case R.id.rl_menu2:
                if (UserHelper.isVisit(user.getCdqx().getXskd())) {
                    startActivity(SalesBillingActivity.getLaunchIntent(getViewContext(), ""));

                }
                break;
            case R.id.rl_menu3://销售出库
                if (UserHelper.isVisit(user.getCdqx().getXsck())) {
                    startActivity(SalesOutLibraryActivity.getLaunchIntent(getViewContext(), ""));

                }
                break;
            // From this case on, the check is written inline: a flag of "0" shows a no-permission
            // toast, and any other value starts the screen. For SalesOrderH5Activity the cdlx
            // extra is the lowercase name of the flag just checked, for example getXsbjd gates
            // "xsbjd". One activity class therefore serves eight entries, told apart only by cdlx.
            case R.id.rl_menu16:
                if (user.getCdqx().getXsjh().equals("0")) {
                    ToastMgr.show("无菜单权限,禁止访问");
                } else {
                    startActivity(new Intent(getActivity(), SalesOrderH5Activity.class).putExtra("cdlx", "xsjh"));
                }
                break;
            case R.id.rl_menu17://销售报价单
                if (user.getCdqx().getXsbjd().equals("0")) {
                    ToastMgr.show("无菜单权限,禁止访问");
                } else {
                    startActivity(new Intent(getActivity(), SalesOrderH5Activity.class).putExtra("cdlx", "xsbjd"));
                }
                break;
            case R.id.rl_menu18:
                if (user.getCdqx().getJjfa().equals("0")) {
                    ToastMgr.show("无菜单权限,禁止访问");
                } else {
                    startActivity(new Intent(getActivity(), SalesOrderH5Activity.class).putExtra("cdlx", "jjfa"));
                }
                break;
            // rl_menu1_1 to rl_menu3_1 use isVisit like rl_menu1 to rl_menu3 but start
            // SalesOrderH5Activity instead; initUi has already hidden them when the same flags are
            // "0".
            case R.id.rl_menu1_1://销售订单
                if (UserHelper.isVisit(user.getCdqx().getXsdd())) {
                    startActivity(new Intent(getActivity(), SalesOrderH5Activity.class).putExtra("cdlx", "xsdd"));
                }
                break;
            case R.id.rl_menu2_1://销售开单
                if (UserHelper.isVisit(user.getCdqx().getXskd())) {
                    startActivity(new Intent(getActivity(), SalesOrderH5Activity.class).putExtra("cdlx", "xskd"));

                }
                break;
            case R.id.rl_menu3_1://销售出库
                if (UserHelper.isVisit(user.getCdqx().getXsck())) {
                    startActivity(new Intent(getActivity(), SalesOrderH5Activity.class).putExtra("cdlx", "xsck"));

                }
                break;
            case R.id.rl_menu19://派工单
                if (user.getCdqx().getPgd().equals("0")) {
                    ToastMgr.show("无菜单权限,禁止访问");
                } else {
                    startActivity(new Intent(getActivity(), SalesOrderH5Activity.class).putExtra("cdlx", "pgd"));
                }
                break;
            case R.id.rl_menu20://派工单审核
                if (user.getCdqx().getPgdsh().equals("0")) {
                    ToastMgr.show("无菜单权限,禁止访问");
                } else {
                    startActivity(new Intent(getActivity(), SalesOrderH5Activity.class).putExtra("cdlx", "pgdsh"));
                }
                break;
            // rl_menu4 to rl_menu6 each start a different activity, but all three pass the same
            // cdlx value, "list".
            case R.id.rl_menu4://采购订单
                if (user.getCdqx().getCgddqx().equals("0")) {
                    ToastMgr.show("无菜单权限,禁止访问");
                } else {
                    startActivity(new Intent(getActivity(), PurchaseActivity.class).putExtra("cdlx", "list"));
                }
                break;
            case R.id.rl_menu5://采购收货
                if (user.getCdqx().getCgshqx().equals("0")) {
                    ToastMgr.show("无菜单权限,禁止访问");
                } else {
                    startActivity(new Intent(getActivity(), WarehousingActivity.class).putExtra("cdlx", "list"));
                }
                break;
            case R.id.rl_menu6://采购收货入库
                if (user.getCdqx().getCgshrkqx().equals("0")) {
                    ToastMgr.show("无菜单权限,禁止访问");
                } else {
                    startActivity(new Intent(getActivity(), MigoActivity.class).putExtra("cdlx", "list"));
                }
                break;
            // The two scan entries and rl_menu9 start their activities with no extras.
            case R.id.rl_menu7://扫码入库
                if (user.getCdqx().getSmrk().equals("0")) {
                    ToastMgr.show("无菜单权限,禁止访问");
                } else {
                    startActivity(new Intent(getActivity(), SancodeRActivity.class));
                }
                break;
            case R.id.rl_menu8://扫码出库
                if (user.getCdqx().getSmck().equals("0")) {
                    ToastMgr.show("无菜单权限,禁止访问");
                } else {
                    startActivity(new Intent(getActivity(), SancodeCActivity.class));
                }
                break;
            case R.id.rl_menu9:
                if (user.getCdqx().getScgxhb().equals("0")) {
                    ToastMgr.show("无菜单权限,禁止访问");
                } else {
                    startActivity(new Intent(getActivity(), ScglActivity.class));
                }
                break;
            // All six remaining entries open GcglActivity, but cdlx is not always the flag name:
            // the gcsgxc flag sends "sgxc" and gczjys sends "zjys". A new entry's value cannot
            // simply be derived from its getter name.
            case R.id.rl_menu10://工程任务
                if (user.getCdqx().getGcrw().equals("0")) {
                    ToastMgr.show("无菜单权限,禁止访问");
                } else {
                    startActivity(new Intent(getActivity(), GcglActivity.class).putExtra("cdlx", "gcrw"));
                }
                break;
            case R.id.rl_menu13://工程台账
                if (user.getCdqx().getGctz().equals("0")) {
                    ToastMgr.show("无菜单权限,禁止访问");
                } else {
                    startActivity(new Intent(getActivity(), GcglActivity.class).putExtra("cdlx", "gctz"));
                }
                break;
            case R.id.rl_menu11://施工巡查
                if (user.getCdqx().getGcsgxc().equals("0")) {
                    ToastMgr.show("无菜单权限,禁止访问");
                } else {
                    startActivity(new Intent(getActivity(), GcglActivity.class).putExtra("cdlx", "sgxc"));
                }
                break;
            case R.id.rl_menu12:
                if (user.getCdqx().getGczjys().equals("0")) {
                    ToastMgr.show("无菜单权限,禁止访问");
                } else {
                    startActivity(new Intent(getActivity(), GcglActivity.class).putExtra("cdlx", "zjys"));
                }
                break;
            case R.id.rl_menu14://维保
                if (user.getCdqx().getGcwhd().equals("0")) {
                    ToastMgr.show("无菜单权限,禁止访问");
                } else {
                    startActivity(new Intent(getActivity(), GcglActivity.class).putExtra("cdlx", "gcwhd"));
                }
                break;
            // Like every case, this one repeats the flag test from initUi, so the launch stays
            // blocked for a "0" flag even if the item's visibility is changed later.
            case R.id.rl_menu15://维护质检验收
                if (user.getCdqx().getWhzjys().equals("0")) {
                    ToastMgr.show("无菜单权限,禁止访问");
                } else {
                    startActivity(new Intent(getActivity(), GcglActivity.class).putExtra("cdlx", "whzjys"));
                }
                break;
        }
    }
}
