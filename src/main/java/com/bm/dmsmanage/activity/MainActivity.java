/*
 * Hosts the main screen: five bottom tabs swap fragments in one frame layout, and a sliding side
 * menu shows account details loaded through the presenter. Creation runs in a fixed order: load
 * the stored user, clear any restored fragments, bind views, select the home tab, subscribe to the
 * back-to-home bus event, attach click listeners and request the side-menu data. Each tab shows
 * one of three fragment families chosen by the user's version string: "v7", "v1" or anything else.
 * The presenter calls back into setLodingData with the side-menu data and into setOutLoding after
 * logout.
 */
package com.bm.dmsmanage.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bm.dmsmanage.R;
import com.bm.dmsmanage.activity.user.LoginActivity;
import com.bm.dmsmanage.bean.LodingMessageBean;
import com.bm.dmsmanage.bean.base.BaseData;
import com.bm.dmsmanage.bean.base.User;
import com.bm.dmsmanage.fragment.BasisFragment;
import com.bm.dmsmanage.fragment.BasisNewFragment;
import com.bm.dmsmanage.fragment.BasisOldFragment;
import com.bm.dmsmanage.fragment.MainFragment;
import com.bm.dmsmanage.fragment.MainNewFragment;
import com.bm.dmsmanage.fragment.MainOAFragment;
import com.bm.dmsmanage.fragment.MainOldFragment;
import com.bm.dmsmanage.fragment.SellFragment;
import com.bm.dmsmanage.fragment.SellNewFragment;
import com.bm.dmsmanage.fragment.SellOldFragment;
import com.bm.dmsmanage.fragment.StatisticsFragment;
import com.bm.dmsmanage.fragment.StatisticsNewFragment;
import com.bm.dmsmanage.fragment.StatisticsOldFragment;
import com.bm.dmsmanage.fragment.WorkFragment;
import com.bm.dmsmanage.fragment.WorkNewFragment;
import com.bm.dmsmanage.fragment.WorkOldFragment;
import com.bm.dmsmanage.presenter.MainAcPresenter;
import com.bm.dmsmanage.presenter.view.MainAcberView;
import com.bm.dmsmanage.utils.Tools;
import com.bm.dmsmanage.utils.constant.UserHelper;
import com.bm.dmsmanage.views.SlidingMenu;
import com.calmeto.common.AppManager;
import com.calmeto.subscriber.RxBusSubscriber;
import com.calmeto.utils.PreferencesHelper;
import com.calmeto.utils.rxbus.RxBus;

import java.io.Serializable;
import java.util.List;

/**
 * Serves as its own presenter view, receiving setLodingData and setOutLoding, and as the single
 * click listener for every tab and side-menu entry.
 */
public class MainActivity extends com.calmeto.base.BaseActivity<MainAcberView, MainAcPresenter> implements MainAcberView, View.OnClickListener {

    /**
     * Builds a plain intent with no extras; the screen reads everything it needs from stored
     * preferences and the presenter.
     */
    public static Intent getLaunchIntent(Context context) {
        return new Intent(context, MainActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The user must be loaded before init() runs, because setTabSelection and hideFragments
        // call user.getVersion() directly; both a null user and a null version make them throw.
        user = PreferencesHelper.getData(User.class);
        // Fragments restored from saved state are not held by the fields, so they are removed
        // before fresh ones are added.
        if (savedInstanceState != null) {
            // After recreation the manager re-attaches the old fragments, but every fragment field
            // starts out null, so the tab code would otherwise stack new fragments on top of the
            // orphans.
            List<Fragment> restored = getSupportFragmentManager().getFragments();
            if (restored != null) {
                FragmentTransaction removeTransaction = getSupportFragmentManager().beginTransaction();
                for (Fragment fragment : restored) {
                    if (fragment != null) {
                        removeTransaction.remove(fragment);
                    }
                }
                // Committing allowing state loss keeps the cleanup from throwing if state has
                // already been saved; it is queued ahead of the transaction that
                // setTabSelection(0) commits next.
                removeTransaction.commitAllowingStateLoss();
            }
        }
        // Order matters here: init() touches the radio buttons and the sliding menu, so views must
        // be bound first, and addListeners starts the data request last.
        findViews();
        init();
        addListeners();
    }

    @Override
    protected MainAcPresenter createPresenter() {
        return new MainAcPresenter();
    }

    /**
     * Records the last chosen tab: 0 home, 1 statistics (rlyout_find), 2 sales (rlyout_im), 3
     * basis (rlyout_my), 4 work (rlyout_school).
     */
    private int selectIndex = 0;// 当前位置
    private FragmentManager fragmentManager;
    private RadioButton rbtn_products, rbtn_im, rbtn_find, rbtn_my, rbtn_school;
    private TextView tv_products, tv_im, tv_find, tv_my, tv_school, tv_kfzmc, tv_dlmc, tv_qymc, tv_ztmc;
    private RelativeLayout rlyout_products, rlyout_im, rlyout_find, rlyout_my, rlyout_school;
    private LinearLayout ll_main, li_kfzmc;
    private RelativeLayout rl_about, rl_history;
    private Button bg_login_out;
    private SlidingMenu mMenu;

    public void findViews() {
        ll_main = (LinearLayout) findViewById(R.id.ll_main);
        rlyout_products = (RelativeLayout) findViewById(R.id.rlyout_products);
        rlyout_im = (RelativeLayout) findViewById(R.id.rlyout_im);
        rlyout_find = (RelativeLayout) findViewById(R.id.rlyout_find);
        rlyout_my = (RelativeLayout) findViewById(R.id.rlyout_my);
        rlyout_school = (RelativeLayout) findViewById(R.id.rlyout_school);
        tv_products = (TextView) findViewById(R.id.tv_products);
        tv_im = (TextView) findViewById(R.id.tv_im);
        tv_find = (TextView) findViewById(R.id.tv_find);
        tv_my = (TextView) findViewById(R.id.tv_my);
        tv_school = (TextView) findViewById(R.id.tv_school);
        rbtn_school = (RadioButton) findViewById(R.id.rbtn_school);
        rbtn_products = (RadioButton) findViewById(R.id.rbtn_products);
        rbtn_im = (RadioButton) findViewById(R.id.rbtn_im);
        rbtn_find = (RadioButton) findViewById(R.id.rbtn_find);
        rbtn_my = (RadioButton) findViewById(R.id.rbtn_my);
        mMenu = (SlidingMenu) findViewById(R.id.id_menu);
        rl_about = (RelativeLayout) findViewById(R.id.rl_about);
        rl_history = (RelativeLayout) findViewById(R.id.rl_history);
        bg_login_out = (Button) findViewById(R.id.bg_Login_out);

        tv_kfzmc = (TextView) findViewById(R.id.tv_kfzmc);
        tv_dlmc = (TextView) findViewById(R.id.tv_dlmc);
        tv_qymc = (TextView) findViewById(R.id.tv_qymc);
        li_kfzmc = (LinearLayout) findViewById(R.id.li_kfzmc);
        tv_ztmc = (TextView) findViewById(R.id.tv_ztmc);
    }

    /**
     * Each fragment field stays null until its tab is first opened; after that it holds the
     * instance so later visits show it again instead of rebuilding it.
     */
    private MainFragment mainFragment;//主界面
    private MainOAFragment mainOAFragment;//主界面
    private StatisticsFragment StatisticsFragment;//统计
    private BasisFragment BasisFragment;//基础管理
    private SellFragment SellFragment;//产品销售
    private WorkFragment WorkFragment;//工作台
    //新的页面
    private MainNewFragment mainNewFragment;//主界面
    private StatisticsNewFragment StatisticsNewFragment;//统计
    private BasisNewFragment BasisNewFragment;//基础管理
    private SellNewFragment SellNewFragment;//产品销售
    private WorkNewFragment WorkNewFragment;//工作台

    //老的页面
    private MainOldFragment mainoldFragment;//主界面
    private StatisticsOldFragment StatisticsOldFragment;//统计
    private BasisOldFragment BasisOldFragment;//基础管理
    private SellOldFragment SellOldFragment;//产品销售
    private WorkOldFragment WorkOldFragment;//工作台
    /**
     * Side-menu data from the presenter; it starts as an empty bean and is replaced in
     * setLodingData.
     */
    private LodingMessageBean bean;
    /**
     * Taken from the first permission entry in setLodingData and passed to a statistics fragment
     * only when that fragment is created.
     */
    private String statisticsType;
    private User user;

    public void init() {
        // The empty bean lets the about and history entries be opened before the presenter has
        // answered, without a null bean.
        bean = new LodingMessageBean();
        fragmentManager = getSupportFragmentManager();
        // Selecting index 0 also opens the sliding menu, so the screen starts with the side menu
        // shown.
        setTabSelection(0);
        setTextColor(tv_products);
        rbtn_products.setChecked(true);
        rbtn_im.setChecked(false);
        rbtn_find.setChecked(false);
        rbtn_my.setChecked(false);
        rbtn_school.setChecked(false);
        // Subscribed here so the event can reach this screen from its first tab selection onward.
        registerBackToMainEvent();
    }

    /**
     * Until this activity is destroyed, any BackToMainEvent posted on the default RxBus switches it
     * back to the home tab.
     */
    private void registerBackToMainEvent() {
        // bindToLifecycle ends the subscription with this activity, so the event never calls
        // backToMain on a destroyed screen.
        RxBus.getDefault().toObservable(BackToMainEvent.class)
                .compose(this.<BackToMainEvent>bindToLifecycle())
                .subscribe(new RxBusSubscriber<BackToMainEvent>() {
                    @Override
                    public void receive(BackToMainEvent data) {
                        backToMain();
                    }
                });
    }

    /**
     * Shared by the home tab click and the bus event, so both reset the radio buttons, label
     * colours and fragment in the same way.
     */
    private void backToMain() {
        selectIndex = 0;
        setCheck(rbtn_products);
        setTextColor(tv_products);
        setTabSelection(0);
    }

    /**
     * Marker type with no data; only its class is used to filter events on the bus.
     */
    public static class BackToMainEvent {

    }

    /**
     * The presenter request sits here, after all listeners are set, so its callback lands on fully
     * bound views.
     */
    public void addListeners() {
        rlyout_products.setOnClickListener(this);
        rlyout_im.setOnClickListener(this);
        rlyout_find.setOnClickListener(this);
        rlyout_my.setOnClickListener(this);
        rlyout_school.setOnClickListener(this);
        li_kfzmc.setOnClickListener(this);

        rl_about.setOnClickListener(this);
        rl_history.setOnClickListener(this);
        bg_login_out.setOnClickListener(this);
        // Its answer arrives in setLodingData, which fills the side-menu labels and
        // statisticsType.
        presenter.getLodingMessage();
    }

    /**
     * Hides everything, then adds the tab's fragment on the first visit or shows the existing one,
     * all in one committed transaction so only one fragment is visible afterwards.
     */
    private void setTabSelection(int index) {
        // 每次选中之前清楚上次的选中状态
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Hiding first is what keeps fragments from overlapping when the new one is added or
        // shown.
        hideFragments(transaction);


        // Index 0 opens the side menu and any other index closes it, so a tab switch also moves
        // the menu.
        if (index == 0) {//--> 打开侧滑,当前Fragment
            mMenu.openSlidingMenu();
        } else {
            mMenu.closeSlidingMenu();
        }
        switch (index) {
            case 0:
                // A missing bbxx is treated as an empty string so the "OA" check below needs no
                // null test and selects the plain home fragment.
                String bbxx = user.getBbxx();
                if (bbxx == null) {
                    bbxx = "";
                }
                // "v7" and "v1" each pick their own fragment family; any other version falls
                // through to the default family, where bbxx decides the home page.
                if (user.getVersion().equals("v7")) {
                    // 切换到首页
                    if (mainNewFragment == null) {
                        mainNewFragment = new MainNewFragment();
                        transaction.add(R.id.frame_layout, mainNewFragment);
                    } else {
                        transaction.show(mainNewFragment);
                    }
                } else if (user.getVersion().equals("v1")) {
                    if (mainoldFragment == null) {
                        mainoldFragment = new MainOldFragment();
                        transaction.add(R.id.frame_layout, mainoldFragment);
                    } else {
                        transaction.show(mainoldFragment);
                    }
                } else {
                    // 切换到首页
                    if (bbxx.indexOf("OA") > -1) {
                        // Example: version "v5" with bbxx "ERP,OA" contains "OA", so
                        // MainOAFragment is used; with bbxx "ERP" MainFragment is used.
                        if (mainOAFragment == null) {
                            mainOAFragment = new MainOAFragment();
                            transaction.add(R.id.frame_layout, mainOAFragment);
                        } else {
                            transaction.show(mainOAFragment);
                        }
                    } else {
                        if (mainFragment == null) {
                            mainFragment = new MainFragment();
                            transaction.add(R.id.frame_layout, mainFragment);
                        } else {
                            transaction.show(mainFragment);
                        }
                    }
                }
                break;
            case 1:
                // The three statistics variants take the same argument key, so the one shown
                // receives the same statisticsType whichever version is active.
                if (user.getVersion().equals("v7")) {
                    // 切换到统计
                    if (StatisticsNewFragment == null) {
                        StatisticsNewFragment = new StatisticsNewFragment();
                        // Arguments are set only when the fragment is created; a statistics tab
                        // opened before setLodingData runs gets null, and later updates to
                        // statisticsType do not reach it.
                        Bundle bundle = new Bundle();
                        bundle.putString("statisticsType", statisticsType);
                        StatisticsNewFragment.setArguments(bundle);
                        transaction.add(R.id.frame_layout, StatisticsNewFragment);
                    } else {
                        transaction.show(StatisticsNewFragment);
                    }
                } else if (user.getVersion().equals("v1")) {
                    if (StatisticsOldFragment == null) {
                        StatisticsOldFragment = new StatisticsOldFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("statisticsType", statisticsType);
                        StatisticsOldFragment.setArguments(bundle);
                        transaction.add(R.id.frame_layout, StatisticsOldFragment);
                    } else {
                        transaction.show(StatisticsOldFragment);
                    }
                } else {
                    // 切换到统计
                    if (StatisticsFragment == null) {
                        StatisticsFragment = new StatisticsFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("statisticsType", statisticsType);
                        StatisticsFragment.setArguments(bundle);
                        transaction.add(R.id.frame_layout, StatisticsFragment);
                    } else {
                        transaction.show(StatisticsFragment);
                    }
                }
                break;
            case 2:
                if (user.getVersion().equals("v7")) {
                    // 切换到产品销售
                    if (SellNewFragment == null) {
                        SellNewFragment = new SellNewFragment();
                        transaction.add(R.id.frame_layout, SellNewFragment);
                    } else {
                        transaction.show(SellNewFragment);
                    }
                } else if (user.getVersion().equals("v1")) {
                    if (SellOldFragment == null) {
                        SellOldFragment = new SellOldFragment();
                        transaction.add(R.id.frame_layout, SellOldFragment);
                    } else {
                        transaction.show(SellOldFragment);
                    }
                } else {
                    // 切换到产品销售
                    if (SellFragment == null) {
                        SellFragment = new SellFragment();
                        transaction.add(R.id.frame_layout, SellFragment);
                    } else {
                        transaction.show(SellFragment);
                    }
                }
                break;
            case 3:
                if (user.getVersion().equals("v7")) {
                    // 切换到基础管理
                    if (BasisNewFragment == null) {
                        BasisNewFragment = new BasisNewFragment();
                        transaction.add(R.id.frame_layout, BasisNewFragment);
                    } else {
                        transaction.show(BasisNewFragment);
                    }
                } else if (user.getVersion().equals("v1")) {
                    if (BasisOldFragment == null) {
                        BasisOldFragment = new BasisOldFragment();
                        transaction.add(R.id.frame_layout, BasisOldFragment);
                    } else {
                        transaction.show(BasisOldFragment);
                    }
                } else {
                    // 切换到基础管理
                    if (BasisFragment == null) {
                        BasisFragment = new BasisFragment();
                        transaction.add(R.id.frame_layout, BasisFragment);
                    } else {
                        transaction.show(BasisFragment);
                    }

                }
                break;
            case 4:
                if (user.getVersion().equals("v7")) {
                    // 切换到工作
                    if (WorkNewFragment == null) {
                        WorkNewFragment = new WorkNewFragment();
                        transaction.add(R.id.frame_layout, WorkNewFragment);
                    } else {
                        transaction.show(WorkNewFragment);
                    }
                } else if (user.getVersion().equals("v1")) {
                    if (WorkOldFragment == null) {
                        WorkOldFragment = new WorkOldFragment();
                        transaction.add(R.id.frame_layout, WorkOldFragment);
                    } else {
                        transaction.show(WorkOldFragment);
                    }
                } else {
                    // 切换到工作
                    if (WorkFragment == null) {
                        WorkFragment = new WorkFragment();
                        transaction.add(R.id.frame_layout, WorkFragment);
                    } else {
                        transaction.show(WorkFragment);
                    }
                }
                break;
            default:
                break;
        }
        // Allowing state loss lets tab switches triggered by the bus event or a late click commit
        // even after state has been saved.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Every home variant is hidden regardless of version, while the statistics, sales, basis and
     * work fragments are hidden only within the current version's family.
     */
    private void hideFragments(FragmentTransaction transaction) {
        if (mainFragment != null) {
            transaction.hide(mainFragment);
        }

        if (mainOAFragment != null) {
            transaction.hide(mainOAFragment);
        }

        if (mainNewFragment != null) {
            transaction.hide(mainNewFragment);
        }

        if (mainoldFragment != null) {
            transaction.hide(mainoldFragment);
        }

        // The version is read again here, so the family hidden is the one setTabSelection will
        // pick in the same call.
        if (user.getVersion().equals("v7")) {
            if (StatisticsNewFragment != null) {
                transaction.hide(StatisticsNewFragment);
            }

            if (BasisNewFragment != null) {
                transaction.hide(BasisNewFragment);
            }

            if (SellNewFragment != null) {
                transaction.hide(SellNewFragment);
            }

            if (WorkNewFragment != null) {
                transaction.hide(WorkNewFragment);
            }
        } else if (user.getVersion().equals("v1")) {
            if (StatisticsOldFragment != null) {
                transaction.hide(StatisticsOldFragment);
            }

            if (BasisOldFragment != null) {
                transaction.hide(BasisOldFragment);
            }

            if (SellOldFragment != null) {
                transaction.hide(SellOldFragment);
            }

            if (WorkOldFragment != null) {
                transaction.hide(WorkOldFragment);
            }
        } else {
            if (StatisticsFragment != null) {
                transaction.hide(StatisticsFragment);
            }

            if (BasisFragment != null) {
                transaction.hide(BasisFragment);
            }

            if (SellFragment != null) {
                transaction.hide(SellFragment);
            }

            if (WorkFragment != null) {
                transaction.hide(WorkFragment);
            }
        }
    }

    /**
     * Clears all five tab buttons before checking the chosen one, so exactly one stays checked;
     * passing null leaves all of them unchecked.
     */
    private void setCheck(RadioButton rbtn) {
        rbtn_products.setChecked(false);
        rbtn_im.setChecked(false);
        rbtn_find.setChecked(false);
        rbtn_my.setChecked(false);
        rbtn_school.setChecked(false);
        if (rbtn != null) {
            rbtn.setChecked(true);
        }
    }

    /**
     * Resets all five labels to the normal colour, then marks the chosen one; a null argument
     * leaves every label unselected.
     */
    private void setTextColor(TextView tv) {

        tv_products.setTextColor(getResources().getColor(R.color.main_text_color));
        tv_im.setTextColor(getResources().getColor(R.color.main_text_color));
        tv_find.setTextColor(getResources().getColor(R.color.main_text_color));
        tv_my.setTextColor(getResources().getColor(R.color.main_text_color));
        tv_school.setTextColor(getResources().getColor(R.color.main_text_color));
        if (tv != null)
            tv.setTextColor(getResources().getColor(R.color.main_text_select_color));
    }

    /**
     * The tab cases mirror backToMain: record the index, check the button, colour the label,
     * switch the fragment.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.rlyout_products:
                backToMain();
                break;
            case R.id.rlyout_im:
                // The second layout position maps to index 2, the sales fragments, not to the
                // statistics tab.
                selectIndex = 2;
                setCheck(rbtn_im);
                setTextColor(tv_im);
                setTabSelection(2);
                break;
            case R.id.rlyout_find:
                // The third layout position maps to index 1, the statistics fragments.
                selectIndex = 1;
                setCheck(rbtn_find);
                setTextColor(tv_find);
                setTabSelection(1);
                break;
            case R.id.rlyout_school:
                selectIndex = 4;
                setCheck(rbtn_school);
                setTextColor(tv_school);
                setTabSelection(4);

                break;
            case R.id.rlyout_my:
                selectIndex = 3;
                setCheck(rbtn_my);
                setTextColor(tv_my);
                setTabSelection(3);
                break;
            // The kfzmc row opens the same about screen as rl_about, passing the same value from
            // the bean.
            case R.id.li_kfzmc:
                startActivity(new Intent(this, AboutUsActivity.class).putExtra("type", bean.getAbout()));
                break;
            case R.id.rl_history:
                startActivity(new Intent(this, HistoryActivity.class).putExtra("type", (Serializable) bean.getBbxx()));
                break;
            case R.id.rl_about:
                startActivity(new Intent(this, AboutUsActivity.class).putExtra("type", bean.getAbout()));
                break;
            case R.id.bg_Login_out:
                presenter.getOutLoding();
                break;
            default:
                break;
        }
    }

    /**
     * True for a short window after a first back press; a second press while it is set closes the
     * screen.
     */
    private boolean isBackPressed = false;

    /**
     * Example: a press at 0 ms shows the hint and a press at 1500 ms finishes; with a second press
     * at 2500 ms the flag has already been cleared, so it only shows the hint again.
     */
    @Override
    public void onBackPressed() {
        if (!isBackPressed) {
            isBackPressed = true;
            showToast("再按一次退出");
        } else {
            finish();
        }
        // Every press schedules its own reset, so a reset from an earlier press can clear the flag
        // less than 2000 ms after a later press.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                isBackPressed = false;
            }
        }, 2000);
    }

    /**
     * The message argument is not read; any logout reply ends the session here.
     */
    @Override
    public void setOutLoding(String msg) {
        // Activities are closed and stored user data is cleared before the login screen starts, so
        // the next screen begins without the previous session.
        AppManager.getAppManager().finishAllActivity();
        UserHelper.clearUserInfo();
        startActivity(LoginActivity.getLaunchIntent(getViewContext()));
    }

    @Override
    public void setLodingData(BaseData<LodingMessageBean> baseData) {
        // The bean is replaced first, so the about and history entries use the loaded data from
        // now on.
        bean = baseData.data;
        tv_kfzmc.setText(Tools.decode(baseData.data.getKfzmc()));
        tv_qymc.setText(Tools.decode(baseData.data.getQymc()));
        tv_dlmc.setText(Tools.decode(baseData.data.getDlmc()));
        //类型 0 不显示 ，1显示
        if ("1".equals(Tools.decode(baseData.data.getSfxs()))) {
            // A decoded "1" shows the ledger label and "0" hides it; any other value leaves its
            // current visibility and text unchanged.
            tv_ztmc.setVisibility(View.VISIBLE);
            tv_ztmc.setText("当前账套: " + Tools.decode(baseData.data.getZtmc()));
        } else if ("0".equals(Tools.decode(baseData.data.getSfxs()))) {
            tv_ztmc.setVisibility(View.GONE);
        }
        // Requires cdqx to hold at least one entry; only the first entry's flag is kept, and only
        // statistics fragments created after this line see it.
        statisticsType = Tools.decode(baseData.data.getCdqx().get(0).getSfxsX());
    }
}
