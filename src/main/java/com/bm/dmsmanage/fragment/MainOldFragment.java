/*
 * Shows the home screen: a grid of six counted shortcuts, a running total, a sign-in status row
 * and eight fixed menu entries that each open another activity. init finds the host activity's
 * SlidingMenu, loads the saved User, attaches listeners and fills the grid with zero counts.
 * onResume then asks the MainPresenter for counts each time the fragment comes back. The MainView
 * callbacks renderHomeCount and renderNoData rebuild the grid from the same label and icon arrays,
 * so a grid position always means the same entry in the click handler. Most launches are gated by
 * UserHelper.isVisit on a permission value from the stored user.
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
import com.bm.dmsmanage.activity.ChartViewActivity;
import com.bm.dmsmanage.activity.GoodsManageActivity;
import com.bm.dmsmanage.activity.MapActivity;
import com.bm.dmsmanage.activity.MyStartActivity;
import com.bm.dmsmanage.activity.WorkNewsActivity;
import com.bm.dmsmanage.activity.home.CustomerManageActivity;
import com.bm.dmsmanage.activity.sales.SalesBillingActivity;
import com.bm.dmsmanage.activity.sales.SalesOrderActivity;
import com.bm.dmsmanage.activity.sales.SalesOutLibraryActivity;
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
import com.calmeto.views.NoScrollingGridView;

import java.util.ArrayList;
import java.util.List;

public class MainOldFragment extends BaseFragment<MainView, MainPresenter> implements MainView, View.OnClickListener {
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
    ImageView ivSignSucc; // 标识签到成功

    /**
     * Found in the host activity's view tree rather than this fragment's, so the fragment needs an
     * activity whose layout has R.id.id_menu as a SlidingMenu; otherwise the menu button fails
     * when it calls toggle.
     */
    private SlidingMenu mMenu;
    /**
     * Assigned only in init from PreferencesHelper, so permission values saved later are not seen
     * until init runs again. Every gated click dereferences it and its getCdqx() result, so both
     * must be non-null.
     */
    private User user;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        mMenu = (SlidingMenu) getActivity().findViewById(R.id.id_menu);
        user = PreferencesHelper.getData(User.class);
        tvStatus.setText(R.string.wait_to_done);
        // user is loaded before the listeners that read it are attached. initMenu also creates
        // homeMenuAdapter, which both render callbacks use without a null check, so those
        // callbacks must not arrive before init.
        addListeners();
        initMenu();

        // 功能菜单
        initManage();
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter();
    }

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

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so the counts are requested again each time
        // the user comes back from a launched screen.
        presenter.getMessageCount();
    }

    /**
     * Created in initMenu and reused by both render callbacks, which replace its whole list rather
     * than editing single items.
     */
    private HomeMenuAdapter homeMenuAdapter;

    /**
     * Fills the grid with the six entries at zero counts and the not-signed-in state before any
     * counts arrive. The menus, icons and counts arrays are matched by index and must keep the
     * same length, since the loop runs to menus.length. Their order fixes which screen each grid
     * position opens in the item click listener.
     */
    private void initMenu() {
        gvHomeMenu.setAdapter(homeMenuAdapter = new HomeMenuAdapter(getViewContext(), R.layout.item_home_menu));
        String[] menus = new String[]{"客户池", getString(R.string.sales_order),
                getString(R.string.sales_billing),getString(R.string.sales_out_library),
                getString(R.string.OA_approval),getString(R.string.daily),};
        int[] icons = new int[]{R.mipmap.a2_4, R.mipmap.a2_7, R.mipmap.a2_9,R.mipmap.a2_8,R.mipmap.a2_5,R.mipmap.a2_6};
        String[] counts = new String[]{"0", "0", "0","0","0","0"};
        List<MenuBean> menuBeans = new ArrayList<>();
        for (int i = 0; i < menus.length; i++) {
            MenuBean menuBean = new MenuBean();
            menuBean.setMenu(menus[i]);
            menuBean.setIconId(icons[i]);
            menuBean.setCount(counts[i]);
            menuBeans.add(menuBean);
        }
        homeMenuAdapter.replaceAll(menuBeans);
        // The total badge is the sum of the six grid counts, here 0+0+0+0+0+0, shown as "0".
        tvCount.setText((Integer.valueOf(counts[0])+Integer.valueOf(counts[1])+Integer.valueOf(counts[2])+Integer.valueOf(counts[3])+Integer.valueOf(counts[4])+Integer.valueOf(counts[5])) +"");
        ivSignSucc.setVisibility(View.GONE);
        tvSignContext.setText("今日未签到");
    }

    protected void addListeners() {
        gvHomeMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // Positions follow the menus array: 0 opens the customer pool, 1 to 3 the sales order,
            // billing and out-library lists, 4 the user's own applications and 5 the daily reports
            // with indexFlag "1". Grid launches pass "1" where the fixed menu passes "0" or "".
            // Every position is checked against the getKhxx() value, and a refused check or a
            // position above 5 does nothing.
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 判断权限
                if (position == 0) {
                    if(UserHelper.isVisit(user.getCdqx().getKhxx()))
                        startActivity(CustomerManageActivity.getLaunchIntent(getContext(), "1"));  // 客户池界面
                } else if (position == 1) {
                    if(UserHelper.isVisit(user.getCdqx().getKhxx()))
                        startActivity(SalesOrderActivity.getLaunchIntent(getContext(),"1"));    // 销售订单列表
                } else if (position == 2){
                    if(UserHelper.isVisit(user.getCdqx().getKhxx()))
                        startActivity(SalesBillingActivity.getLaunchIntent(getContext(),"1"));  // 销售开单
                } else if(position == 3){
                    if(UserHelper.isVisit(user.getCdqx().getKhxx()))
                        startActivity(SalesOutLibraryActivity.getLaunchIntent(getContext(),"1"));   // 销售出库
                }else if(position == 4){
                    if(UserHelper.isVisit(user.getCdqx().getKhxx()))
                        startActivity(new Intent(getActivity(), MyStartActivity.class)); // 我的申请（OA审批）
                }else if(position == 5){
                    if(UserHelper.isVisit(user.getCdqx().getKhxx()))
                        startActivity(new Intent(getActivity(), WorkNewsActivity.class).putExtra("indexFlag","1")); // 日报
                }
            }
        });
        im_slidingMenu.setOnClickListener(new android.view.View.OnClickListener() {

            @Override
            public void onClick(android.view.View v) {
                mMenu.toggle();
            }
        });

        rlSign.setOnClickListener(new android.view.View.OnClickListener() {

            @Override
            public void onClick(android.view.View v) {
                // The sign-in row opens MapActivity without any permission check.
                startActivity(new Intent(getActivity(), MapActivity.class));
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_menu0: // 客户管理
                if(UserHelper.isVisit(user.getCdqx().getKhxx()))
                    startActivity(CustomerManageActivity.getLaunchIntent(getContext(), "0"));
                break;
            case R.id.tv_menu1: // 商品管理
                if(UserHelper.isVisit(user.getCdqx().getCpxx()))
                    startActivity(GoodsManageActivity.getLaunchIntent(getContext()));
                break;
            case R.id.tv_menu2: // 销售订单
                if(UserHelper.isVisit(user.getCdqx().getXsdd()))
                    startActivity(SalesOrderActivity.getLaunchIntent(getContext(),""));
                break;
            case R.id.tv_menu3: // 销售开单
                if(UserHelper.isVisit(user.getCdqx().getXskd()))
                    startActivity(SalesBillingActivity.getLaunchIntent(getContext(),""));
                break;
            case R.id.tv_menu4: // 销售出库
                if(UserHelper.isVisit(user.getCdqx().getXsck()))
                    startActivity(SalesOutLibraryActivity.getLaunchIntent(getContext(),""));
                break;
            case R.id.tv_menu5: // 报表
                startActivity(new Intent(getActivity(), ChartViewActivity.class));
                break;
            case R.id.tv_menu6: // 日报
                if(UserHelper.isVisit(user.getCdqx().getRb()))
                    startActivity(new Intent(getActivity(), WorkNewsActivity.class));
                break;
            case R.id.tv_menu7: // OA审批
                startActivity(new Intent(getActivity(), ApprovalProcessActivity.class));
                break;

        }
    }

    @Override
    public void renderHomeCount(HomeCount homeCount) {
        String[] menus = new String[]{"客户池", getString(R.string.sales_order),
                getString(R.string.sales_billing),getString(R.string.sales_out_library),
                getString(R.string.OA_approval),getString(R.string.daily),};
        int[] icons = new int[]{R.mipmap.a2_4, R.mipmap.a2_7, R.mipmap.a2_9,R.mipmap.a2_8,R.mipmap.a2_5,R.mipmap.a2_6};
        String[] counts = {homeCount.getKh(),homeCount.getXsdd(),homeCount.getXskd(),homeCount.getXsck(),homeCount.getOa(),homeCount.getRb()};
        List<MenuBean> menuBeans = new ArrayList<>();
        for (int i = 0; i < menus.length; i++) {
            MenuBean menuBean = new MenuBean();
            menuBean.setMenu(menus[i]);
            menuBean.setIconId(icons[i]);
            menuBean.setCount(counts[i]);
            menuBeans.add(menuBean);
        }
        homeMenuAdapter.replaceAll(menuBeans);
        tvCount.setText((Integer.valueOf(counts[0])+Integer.valueOf(counts[1])+Integer.valueOf(counts[2])+Integer.valueOf(counts[3])+Integer.valueOf(counts[4])+Integer.valueOf(counts[5])) +"");
        // getQdzt() must be non-null because equals is called on it. Only the exact text 未签到 hides
        // the tick; any other status shows it, and the label is that status prefixed with 今日.
        ivSignSucc.setVisibility(homeCount.getQdzt().equals("未签到")? View.GONE : View.VISIBLE );
        tvSignContext.setText("今日"+homeCount.getQdzt());
    }

    @Override
    public void renderNoData() {
        String[] menus = new String[]{"客户池", getString(R.string.sales_order),
                getString(R.string.sales_billing),getString(R.string.sales_out_library),
                getString(R.string.OA_approval),getString(R.string.daily),};
        int[] icons = new int[]{R.mipmap.a2_4, R.mipmap.a2_7, R.mipmap.a2_9,R.mipmap.a2_8,R.mipmap.a2_5,R.mipmap.a2_6};
        String[] counts = new String[]{"0", "0", "0","0","0","0"};
        List<MenuBean> menuBeans = new ArrayList<>();
        for (int i = 0; i < menus.length; i++) {
            MenuBean menuBean = new MenuBean();
            menuBean.setMenu(menus[i]);
            menuBean.setIconId(icons[i]);
            menuBean.setCount(counts[i]);
            menuBeans.add(menuBean);
        }
        homeMenuAdapter.replaceAll(menuBeans);
        tvCount.setText((Integer.valueOf(counts[0])+Integer.valueOf(counts[1])+Integer.valueOf(counts[2])+Integer.valueOf(counts[3])+Integer.valueOf(counts[4])+Integer.valueOf(counts[5])) +"");
        ivSignSucc.setVisibility(View.GONE);
        tvSignContext.setText("今日未签到");
    }

}
