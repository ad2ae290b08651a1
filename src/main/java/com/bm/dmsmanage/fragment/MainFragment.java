/*
 * Home screen fragment: it shows a six-entry grid of sales and purchasing counters with their
 * total, a sign-in status area and eight text shortcuts, and opens other activities from them.
 * init loads the User from preferences, wires the listeners and fills the grid with zero counts.
 * Every onResume asks the MainPresenter for fresh counts, which reach the screen through
 * renderHomeCount or renderNoData; both rebuild the same grid. Every activity launch is gated by a
 * permission field of user.getCdqx(), so a click without permission does nothing, except the
 * announcement shortcut, which shows a toast.
 */
package com.bm.dmsmanage.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.bm.dmsmanage.R;
import com.bm.dmsmanage.activity.ApprovalProcessActivity;
import com.bm.dmsmanage.activity.CharviewH5Activity;
import com.bm.dmsmanage.activity.GoodsManageActivity;
import com.bm.dmsmanage.activity.MapActivity;
import com.bm.dmsmanage.activity.MigoActivity;
import com.bm.dmsmanage.activity.PurchaseActivity;
import com.bm.dmsmanage.activity.SalesOrderH5Activity;
import com.bm.dmsmanage.activity.WarehousingActivity;
import com.bm.dmsmanage.activity.WorkNewsActivity;
import com.bm.dmsmanage.activity.WorkNewssActivity;
import com.bm.dmsmanage.activity.home.CustomerManageActivity;
import com.bm.dmsmanage.adapter.HomeMenuAdapter;
import com.bm.dmsmanage.bean.MenuBean;
import com.bm.dmsmanage.bean.base.HomeCount;
import com.bm.dmsmanage.bean.base.User;
import com.bm.dmsmanage.presenter.MainPresenter;
import com.bm.dmsmanage.presenter.view.MainView;
import com.bm.dmsmanage.utils.constant.UserHelper;
import com.bm.dmsmanage.views.SlidingMenu;
import com.calmeto.base.BaseFragment;
import com.calmeto.utils.PreferencesHelper;
import com.calmeto.utils.ToastMgr;
import com.calmeto.views.NoScrollingGridView;

import java.util.ArrayList;
import java.util.List;

public class MainFragment extends BaseFragment<MainView, MainPresenter> implements MainView,View.OnClickListener {
    private static final String TAG ="类名";
    @Bind(R.id.im_slidingMenu)
    ImageView im_slidingMenu;
    @Bind(R.id.tv_status)
    TextView tvStatus;
    @Bind(R.id.tv_count)
    TextView tvCount;
    @Bind(R.id.gv_home_menu)
    NoScrollingGridView gvHomeMenu;
    @Bind(R.id.rl_sign)
    RelativeLayout rlSign;
    /**
     * Created in initMenu and reused by renderHomeCount and renderNoData, which replace its whole
     * list rather than updating single items.
     */
    private HomeMenuAdapter homeMenuAdapter;
    @Bind(R.id.tv_menu0)
    TextView tvMenu0;
    @Bind(R.id.tv_menu1)
    TextView tvMenu1;
    @Bind(R.id.tv_menu2)
    TextView tvMenu2;
    @Bind(R.id.tv_menu3)
    TextView tvMenu3;
    @Bind(R.id.tv_menu4)
    TextView tvMenu4;
    @Bind(R.id.tv_menu5)
    TextView tvMenu5;
    @Bind(R.id.tv_menu6)
    TextView tvMenu6;
    @Bind(R.id.tv_menu7)
    TextView tvMenu7;
    @Bind(R.id.tv_sign_context)
    TextView tvSignContext;
    @Bind(R.id.iv_sign_succ)
    ImageView ivSignSucc;
    /**
     * The host activity's sliding menu, found by id rather than bound, since it lies outside this
     * fragment's layout. The menu icon toggles it.
     */
    private SlidingMenu mMenu;
    /**
     * Read once in init. Every permission check in the click handlers reads user.getCdqx(), so it
     * must be loaded before any listener can fire.
     */
    private User user;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main;
    }

    /**
     * Order matters here. user is loaded before addListeners and initManage make clicks possible,
     * and initMenu creates the adapter that the later render calls need.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        mMenu = (SlidingMenu) getActivity().findViewById(R.id.id_menu);
        user= PreferencesHelper.getData(User.class);
        tvStatus.setText(R.string.wait_to_done);
        addListeners();
        initMenu();
        initManage();
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter();
    }

    /**
     * Registers this fragment as the click listener for all eight shortcuts, routing every tap to
     * onClick below.
     */
    private void initManage() {
        tvMenu0.setOnClickListener(this);
        tvMenu1.setOnClickListener(this);
        tvMenu2.setOnClickListener(this);
        tvMenu3.setOnClickListener(this);
        tvMenu4.setOnClickListener(this);
        tvMenu5.setOnClickListener(this);
        tvMenu6.setOnClickListener(this);
        tvMenu7.setOnClickListener(this);

    }

    /**
     * Runs on every return to the screen, so the counters are refreshed each time rather than only
     * once at creation.
     */
    @Override
    public void onResume() {
        super.onResume();
        presenter.getMessageCount();
    }

    private void initMenu() {
        // Assigns the field inline while attaching the adapter, so homeMenuAdapter is non-null
        // from here on.
        gvHomeMenu.setAdapter(homeMenuAdapter = new HomeMenuAdapter(getViewContext(), R.layout.item_home_menu));
        // menus, icons and counts are parallel arrays indexed by grid position. The loop runs to
        // menus.length, so the other two must be at least that long. Indexes 0 to 5 here match the
        // position checks in addListeners.
        String[] menus = {"销售订单", "销售开单", "销售出库", "采购订单", "采购收货", "采购入库"};
        int[] icons = {R.mipmap.a2_7, R.mipmap.a2_7, R.mipmap.a2_9, R.mipmap.a2_8, R.mipmap.a2_5, R.mipmap.a2_6};
        String[] counts = {"0", "0", "0", "0","0", "0"};
        List<MenuBean> menuBeans = new ArrayList<>();
        for (int i = 0; i < menus.length; i++) {
            MenuBean menuBean = new MenuBean();
            menuBean.setMenu(menus[i]);
            menuBean.setIconId(icons[i]);
            menuBean.setCount(counts[i]);
            menuBeans.add(menuBean);
        }
        homeMenuAdapter.replaceAll(menuBeans);
        // Integer plus Integer is numeric addition until the trailing empty string turns the sum
        // into text. So counts 3, 0, 2, 1, 0, 4 show as 10, not 302104. Here all six are 0, so it
        // shows 0.
        tvCount.setText(Integer.valueOf(counts[0])+Integer.valueOf(counts[1])+Integer.valueOf(counts[2])+Integer.valueOf(counts[3])+Integer.valueOf(counts[4])+Integer.valueOf(counts[5])+"");
        // Starts in the not-signed-in state, with the success icon hidden and the matching text,
        // until renderHomeCount reports otherwise.
        ivSignSucc.setVisibility(View.GONE);
        tvSignContext.setText("今日未签到");
    }

    protected void addListeners() {
        gvHomeMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Each branch needs both the grid position and the matching permission. A position
                // whose permission fails matches no branch, and the click is ignored. The cdlx
                // extra tells the launched activity which list to open: the grid sends the values
                // ending in tx, while the text shortcuts send the bare ones.
                if (position == 0&&UserHelper.isVisit(user.getCdqx().getXsdd())) {
                    startActivity(new Intent(getActivity(),SalesOrderH5Activity.class).putExtra("cdlx","xsddtx"));
                } else if (position == 1&&UserHelper.isVisit(user.getCdqx().getXskd())) {
                    startActivity(new Intent(getActivity(),SalesOrderH5Activity.class).putExtra("cdlx","xskdtx"));
                } else if (position == 2&&UserHelper.isVisit(user.getCdqx().getXsck())) {
                    startActivity(new Intent(getActivity(),SalesOrderH5Activity.class).putExtra("cdlx","xscktx"));
                } else if (position == 3&&UserHelper.isVisit(user.getCdqx().getCgddqx())) {
                    startActivity(new Intent(getActivity(),PurchaseActivity.class).putExtra("cdlx","listtx"));
                } else if (position == 4&&UserHelper.isVisit(user.getCdqx().getCgshqx())) {
                    startActivity(new Intent(getActivity(),WarehousingActivity.class).putExtra("cdlx","listtx"));
                } else if (position == 5&&UserHelper.isVisit(user.getCdqx().getKhxx())) {
                    startActivity(new Intent(getActivity(),MigoActivity.class).putExtra("cdlx","listtx"));
                }
            }
        });
        im_slidingMenu.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens or closes the host activity's sliding menu found in init.
                        mMenu.toggle();
                    }
                }
        );
        rlSign.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The sign-in area opens MapActivity, gated by the getKq permission.
                        if(UserHelper.isVisit(user.getCdqx().getKq())) {
                            startActivity(new Intent(getActivity(), MapActivity.class));
                        }
                    }
                }
        );
    }

    @Override
    public void onClick(View v) {
        // One handler serves all eight text shortcuts registered in initManage, dispatched on view
        // id. An unknown id falls to default and does nothing.
        switch (v.getId()) {
            case R.id.tv_menu1://产品
                if(UserHelper.isVisit(user.getCdqx().getCpxx())){
                    startActivity(GoodsManageActivity.getLaunchIntent(getContext()));
                }

                break;
            case R.id.tv_menu2:
                if(UserHelper.isVisit(user.getCdqx().getXsdd())){
                    startActivity(new Intent(getActivity(),SalesOrderH5Activity.class).putExtra("cdlx","xsdd"));
                }

                break;
            case R.id.tv_menu3:
                if(UserHelper.isVisit(user.getCdqx().getXskd())){
                    startActivity(new Intent(getActivity(),SalesOrderH5Activity.class).putExtra("cdlx","xskd"));
                }
                break;
            case R.id.tv_menu4:
                if(UserHelper.isVisit(user.getCdqx().getXsck())){
                    startActivity(new Intent(getActivity(),SalesOrderH5Activity.class).putExtra("cdlx","xsck"));
                }
                break;
            case R.id.tv_menu5:// 分析
                if(UserHelper.isVisit(user.getCdqx().getTbfx())){
                    startActivity(new Intent(getActivity(),CharviewH5Activity.class));
                }

                break;
            case R.id.tv_menu6://公告

                // Unlike the other cases, this reads the raw flags instead of UserHelper.isVisit.
                // getRb equal to "0" blocks access with a toast. Otherwise getRblx equal to "2"
                // picks WorkNewssActivity, and any other value picks WorkNewsActivity.
                if (user.getCdqx().getRb().equals("0")) {
                    ToastMgr.show("无菜单权限,禁止访问");
                }else {
                    if (user.getCdqx().getRblx().equals("2")) {
                        startActivity(new Intent(getActivity(), WorkNewssActivity.class));
                    }else{
                        startActivity(new Intent(getActivity(),WorkNewsActivity.class));
                    }
                }

                break;
            case R.id.tv_menu0: //客户
                if(UserHelper.isVisit(user.getCdqx().getKhxx())){
                    startActivity(CustomerManageActivity.getLaunchIntent(getContext(),"0"));
                }


                break;
            case R.id.tv_menu7: //审批
                if(UserHelper.isVisit(user.getCdqx().getLcsp())) {

                    startActivity(new Intent(getActivity(), ApprovalProcessActivity.class));
                }


                break;
            default:
                break;
        }
    }

    /**
     * Rebuilds the grid from the fetched counts in the same order as initMenu. Each HomeCount
     * count must be a numeric string, because the total parses all six with Integer.valueOf, and a
     * non-numeric one throws NumberFormatException.
     */
    @Override
    public void renderHomeCount(HomeCount homeCount) {
        String[] menus = {"销售订单", "销售开单", "销售出库", "采购订单", "采购收货","采购入库"};
        int[] icons = {R.mipmap.a2_7, R.mipmap.a2_7, R.mipmap.a2_9, R.mipmap.a2_8, R.mipmap.a2_5, R.mipmap.a2_6};
        String[] counts = {homeCount.getXsdd(),homeCount.getXskd(),homeCount.getXsck(),homeCount.getCgdd(),homeCount.getCgsh(), homeCount.getCgrk()};
        List<MenuBean> menuBeans = new ArrayList<>();
        for (int i = 0; i < menus.length; i++) {
            MenuBean menuBean = new MenuBean();
            menuBean.setMenu(menus[i]);
            menuBean.setIconId(icons[i]);
            menuBean.setCount(counts[i]);
            menuBeans.add(menuBean);
        }
        homeMenuAdapter.replaceAll(menuBeans);
        tvCount.setText(Integer.valueOf(counts[0])+Integer.valueOf(counts[1])+Integer.valueOf(counts[2])+Integer.valueOf(counts[3])+Integer.valueOf(counts[4])+Integer.valueOf(counts[5])+"");
        // The success icon is hidden only when getQdzt equals the exact not-signed-in literal; any
        // other status shows it. The status text itself is shown after the fixed prefix.
        ivSignSucc.setVisibility(homeCount.getQdzt().equals("未签到")?View.GONE:View.VISIBLE);
        tvSignContext.setText("今日"+homeCount.getQdzt());
    }

    /**
     * Resets the grid, the total and the sign-in area to the same zero state initMenu builds, so
     * the screen does not keep counts from an earlier renderHomeCount.
     */
    @Override
    public void renderNoData() {
        String[] menus = {"销售订单", "销售开单", "销售出库", "采购订单", "采购收货","采购入库"};
        int[] icons = {R.mipmap.a2_7, R.mipmap.a2_7, R.mipmap.a2_9, R.mipmap.a2_8, R.mipmap.a2_5, R.mipmap.a2_6};
        String[] counts = {"0", "0", "0", "0","0", "0"};
        List<MenuBean> menuBeans = new ArrayList<>();
        for (int i = 0; i < menus.length; i++) {
            MenuBean menuBean = new MenuBean();
            menuBean.setMenu(menus[i]);
            menuBean.setIconId(icons[i]);
            menuBean.setCount(counts[i]);
            menuBeans.add(menuBean);
        }
        homeMenuAdapter.replaceAll(menuBeans);
        tvCount.setText(Integer.valueOf(counts[0])+Integer.valueOf(counts[1])+Integer.valueOf(counts[2])+Integer.valueOf(counts[3])+Integer.valueOf(counts[4])+Integer.valueOf(counts[5])+"");
        ivSignSucc.setVisibility(View.GONE);
        tvSignContext.setText("今日未签到");
    }
}
