/*
 * Drives the OA home screen. init finds the host's SlidingMenu, loads the stored User, wires click
 * handlers and fills a six-item grid with zero counts. Every onResume asks MainPresenter for
 * counts. The presenter answers through renderHomeCount, which shows the real counts and sign-in
 * status, or renderNoData, which restores the zero state. Grid items, the text menu entries and
 * the sign area open other activities, but each handler first checks UserHelper.isVisit against
 * one permission value from the user's getCdqx(). Both render methods use homeMenuAdapter, which
 * only initMenu creates, so init must run before any presenter callback.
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
import com.bm.dmsmanage.activity.ApprovalPersonnelActivity;
import com.bm.dmsmanage.activity.ApprovalProcessActivity;
import com.bm.dmsmanage.activity.GrkqActivity;
import com.bm.dmsmanage.activity.MapActivity;
import com.bm.dmsmanage.activity.NewsviewActivity;
import com.bm.dmsmanage.activity.NoticeviewActivity;
import com.bm.dmsmanage.activity.RulesviewActivity;
import com.bm.dmsmanage.activity.WorkNewsActivity;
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

/**
 * 主页OA
 */
public class MainOAFragment extends BaseFragment<MainView, MainPresenter> implements MainView, View.OnClickListener {

    private static final String TAG = "类名";

    /**
     * These fields are filled by MainOAFragment$$ViewBinder, which assigns them directly, so they
     * must stay non-private.
     */
    @Bind(R.id.im_slidingMenu_oa)
    ImageView im_slidingMenu;
    @Bind(R.id.tv_status_oa)
    TextView tvStatus;
    @Bind(R.id.tv_count_oa)
    TextView tvCount;
    @Bind(R.id.gv_home_menu_oa)
    NoScrollingGridView gvHomeMenu;
    @Bind(R.id.rl_sign_oa)
    RelativeLayout rlSign;

    @Bind(R.id.tv_menu0_oa)
    TextView tvMenu0;
    @Bind(R.id.tv_menu1_oa)
    TextView tvMenu1;
    @Bind(R.id.tv_menu2_oa)
    TextView tvMenu2;
    @Bind(R.id.tv_menu4_oa)
    TextView tvMenu4;
    @Bind(R.id.tv_menu5_oa)
    TextView tvMenu5;
    @Bind(R.id.tv_menu6_oa)
    TextView tvMenu6;

    @Bind(R.id.tv_sign_context_oa)
    TextView tvSignContext;
    @Bind(R.id.iv_sign_succ_oa)
    ImageView ivSignSucc;


    /**
     * Comes from the host activity's layout, not this fragment's. A view with id id_menu that is
     * not a SlidingMenu fails the cast in init.
     */
    private SlidingMenu mMenu;
    /**
     * Created in initMenu and reused by both render methods, which only replace its items.
     */
    private HomeMenuAdapter homeMenuAdapter;
    /**
     * Read once in init. Every click handler reads its getCdqx() permissions from this object.
     */
    private User user;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_oa;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The fragment must already be attached, because the lookup goes through getActivity().
        mMenu = (SlidingMenu) getActivity().findViewById(R.id.id_menu);
        user = PreferencesHelper.getData(User.class);
        tvStatus.setText(R.string.wait_to_done);
        addListeners();
        initMenu();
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
        tvMenu4.setOnClickListener(this);
        tvMenu5.setOnClickListener(this);
        tvMenu6.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The counts are refreshed on each return to the screen, not only on first display. The
        // answer arrives later through renderHomeCount or renderNoData.
        presenter.getMessageCount();
    }

    private void initMenu() {
        // The three arrays below are parallel, and index i of each forms the item at grid position
        // i. addListeners maps positions 0 to 5 to activities in this same order, so reordering
        // one array without the click chain sends taps to the wrong screen.
        gvHomeMenu.setAdapter(homeMenuAdapter = new HomeMenuAdapter(getViewContext(), R.layout.item_home_menu));
        String[] menus = new String[]{"行政审批", "请假申请", "外出申请", "加班申请", "新闻", "通知"};
        int[] icons = new int[]{R.mipmap.a2_5, R.mipmap.a2_6, R.mipmap.a2_7, R.mipmap.a2_7, R.mipmap.a2_9, R.mipmap.a2_9};
        String[] counts = new String[]{"0", "0", "0", "0", "0", "0"};
        List<MenuBean> menuBeans = new ArrayList<>();
        for (int i = 0; i < menus.length; i++) {
            MenuBean menuBean = new MenuBean();
            menuBean.setMenu(menus[i]);
            menuBean.setIconId(icons[i]);
            menuBean.setCount(counts[i]);
            menuBeans.add(menuBean);
        }
        homeMenuAdapter.replaceAll(menuBeans);
        // Each Integer.valueOf unboxes and the values are added as ints before the trailing + ""
        // turns the sum into text. Here 0+0+0+0+0+0 gives "0".
        tvCount.setText(Integer.valueOf(counts[0]) + Integer.valueOf(counts[1]) + Integer.valueOf(counts[2]) + Integer.valueOf(counts[3]) + Integer.valueOf(counts[4]) + Integer.valueOf(counts[5]) + "");
        ivSignSucc.setVisibility(View.GONE);
        tvSignContext.setText("今日未签到");
    }

    /**
     * Grid taps and the sign area get anonymous listeners here, while the six text entries share
     * this fragment's onClick through initManage.
     */
    protected void addListeners() {
        gvHomeMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap opens something only when both the position matches and isVisit passes for
                // that entry's permission value. Any other case falls through every branch and the
                // tap does nothing.
                if (position == 0 && UserHelper.isVisit(user.getCdqx().getLcsp())) {//行政审批
                    startActivity(new Intent(getActivity(), ApprovalProcessActivity.class));
                } else if (position == 1 && UserHelper.isVisit(user.getCdqx().getLcsp())) {//请假申请
                    // Leave, outing and overtime open the same GrkqActivity. The "cdlx" extra
                    // tells the three apart; "czlx" "list" opens their lists.
                    startActivity(new Intent(getActivity(), GrkqActivity.class).putExtra("cdlx", "qjsq").putExtra("czlx", "list"));
                } else if (position == 2 && UserHelper.isVisit(user.getCdqx().getLcsp())) {//外出申请
                    startActivity(new Intent(getActivity(), GrkqActivity.class).putExtra("cdlx", "wcsq").putExtra("czlx", "list"));
                } else if (position == 3 && UserHelper.isVisit(user.getCdqx().getLcsp())) {//加班申请
                    startActivity(new Intent(getActivity(), GrkqActivity.class).putExtra("cdlx", "jbsq").putExtra("czlx", "list"));
                } else if (position == 4 && UserHelper.isVisit(user.getCdqx().getXwckqx())) {//新闻
                    startActivity(new Intent(getActivity(), NewsviewActivity.class));
                } else if (position == 5 && UserHelper.isVisit(user.getCdqx().getTzckqx())) {//通知
                    startActivity(new Intent(getActivity(), NoticeviewActivity.class));
                }
            }
        });
        im_slidingMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the sliding menu when it is closed and closes it when it is open, through
                // the SlidingMenu found in init.
                mMenu.toggle();
            }
        });
        rlSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sign area has its own permission value, getKq(), separate from the menu
                // entries.
                if (UserHelper.isVisit(user.getCdqx().getKq())) {
                    startActivity(new Intent(getActivity(), MapActivity.class));
                }
            }
        });

    }

    @Override
    public void onClick(View v) {
        // Only the six views registered in initManage use this listener, so each case matches one
        // of them and default is reached by no other view.
        switch (v.getId()) {
            case R.id.tv_menu0_oa:
                if (UserHelper.isVisit(user.getCdqx().getLcsp()))//流程审批
                    startActivity(new Intent(getActivity(), ApprovalProcessActivity.class));
                break;
            case R.id.tv_menu1_oa:
                if (UserHelper.isVisit(user.getCdqx().getLcsp()))//人事审批
                    startActivity(new Intent(getActivity(), ApprovalPersonnelActivity.class));
                break;
            case R.id.tv_menu2_oa:
                if (UserHelper.isVisit(user.getCdqx().getRb()))//工作日报
                    startActivity(new Intent(getActivity(), WorkNewsActivity.class));
                break;
            case R.id.tv_menu4_oa:
                if (UserHelper.isVisit(user.getCdqx().getXwckqx()))//新闻
                    startActivity(new Intent(getActivity(), NewsviewActivity.class));
                break;
            case R.id.tv_menu5_oa:
                if (UserHelper.isVisit(user.getCdqx().getTzckqx()))//通知
                    startActivity(new Intent(getActivity(), NoticeviewActivity.class));
                break;
            case R.id.tv_menu6_oa:
                if (UserHelper.isVisit(user.getCdqx().getRb()))//规章制度
                    startActivity(new Intent(getActivity(), RulesviewActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void renderHomeCount(HomeCount homeCount) {
        String[] menus = new String[]{"行政审批", "请假申请", "外出申请", "加班申请", "新闻", "通知"};
        int[] icons = new int[]{R.mipmap.a2_5, R.mipmap.a2_6, R.mipmap.a2_7, R.mipmap.a2_7, R.mipmap.a2_9, R.mipmap.a2_9};
        // The getters are listed in the same order as menus. Position 1, for example, gets
        // getQjsq(), so the counts land on the matching grid items.
        String[] counts = new String[]{homeCount.getXzsp(), homeCount.getQjsq(), homeCount.getWcsq(), homeCount.getJbsq(), homeCount.getXwck(), homeCount.getTzgg()};
        List<MenuBean> menuBeans = new ArrayList<>();
        for (int i = 0; i < menus.length; i++) {
            MenuBean menuBean = new MenuBean();
            menuBean.setMenu(menus[i]);
            menuBean.setIconId(icons[i]);
            menuBean.setCount(counts[i]);
            menuBeans.add(menuBean);
        }
        homeMenuAdapter.replaceAll(menuBeans);

        // Each count must be a decimal integer string, or Integer.valueOf throws
        // NumberFormatException. For counts "2","1","0","3","0","5", the sum is 11 and the badge
        // shows "11".
        tvCount.setText(Integer.valueOf(counts[0]) + Integer.valueOf(counts[1]) + Integer.valueOf(counts[2]) + Integer.valueOf(counts[3]) + Integer.valueOf(counts[4]) + Integer.valueOf(counts[5]) + "");
        // The icon hides only when the status equals "未签到" exactly, and any other status shows it.
        // The status must be non-null, since equals is called on it. The same status text follows
        // "今日" in the label below.
        ivSignSucc.setVisibility(homeCount.getQdzt().equals("未签到") ? View.GONE : View.VISIBLE);
        tvSignContext.setText("今日" + homeCount.getQdzt());
    }

    @Override
    public void renderNoData() {
        String[] menus = new String[]{"行政审批", "请假申请", "外出申请", "加班申请", "新闻", "通知"};
        int[] icons = new int[]{R.mipmap.a2_5, R.mipmap.a2_6, R.mipmap.a2_7, R.mipmap.a2_7, R.mipmap.a2_9, R.mipmap.a2_9};
        String[] counts = new String[]{"0", "0", "0", "0", "0", "0"};
        List<MenuBean> menuBeans = new ArrayList<>();
        for (int i = 0; i < menus.length; i++) {
            MenuBean menuBean = new MenuBean();
            menuBean.setMenu(menus[i]);
            menuBean.setIconId(icons[i]);
            menuBean.setCount(counts[i]);
            menuBeans.add(menuBean);
        }
        homeMenuAdapter.replaceAll(menuBeans);
        // With six "0" strings the total is 0, so the badge shows "0".
        tvCount.setText(Integer.valueOf(counts[0]) + Integer.valueOf(counts[1]) + Integer.valueOf(counts[2]) + Integer.valueOf(counts[3]) + Integer.valueOf(counts[4]) + Integer.valueOf(counts[5]) + "");
        ivSignSucc.setVisibility(View.GONE);
        tvSignContext.setText("今日未签到");
    }
}
