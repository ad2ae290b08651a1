/*
 * Shows three chart pages in a NoScrollViewPager under a row of three tabs, with the title bar's
 * right-hand icon acting as a toggle. Tab clicks and page changes both go through onTabSelected,
 * which keeps mSelectedTab and the tab highlighting in step with the current page. Each press of
 * the toggle flips the boolean type, swaps the icon, and sends type in a local broadcast under
 * ACTION_NAME to any receiver in this process. ctBar must already be bound before init runs,
 * because init and addListeners both use it.
 */
package com.bm.dmsmanage.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.bm.dmsmanage.R;
import com.bm.dmsmanage.bean.ChartBmBean;
import com.bm.dmsmanage.bean.ChartViewBean;
import com.bm.dmsmanage.bean.ChartZyBean;
import com.bm.dmsmanage.fragment.AllSellFragment;
import com.bm.dmsmanage.fragment.BmSellFragment;
import com.bm.dmsmanage.fragment.PersonageFragment;
import com.bm.dmsmanage.presenter.ChartViewPresenter;
import com.bm.dmsmanage.presenter.view.ChartViewView;
import com.bm.dmsmanage.views.CustomTitleBar;
import com.bm.dmsmanage.views.NoScrollViewPager;
import com.calmeto.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class ChartViewActivity extends BaseActivity<ChartViewView,ChartViewPresenter> implements ChartViewView,View.OnClickListener{

    /**
     * Action string of the local broadcast sent on each toggle; a receiver must register for
     * exactly this string.
     */
    public static final String ACTION_NAME = "com.example.corn";
    public ImageView im_start_time;
    public ImageView im_end_time;
    /**
     * Both arrays have 3 slots and are indexed up to NOF_TABS, so adding a tab name without
     * enlarging them throws ArrayIndexOutOfBoundsException.
     */
    private RelativeLayout[] mTabs = new RelativeLayout[3];
    private NoScrollViewPager mViewPager;
    private Fragment[] subPages = new Fragment[3];
    /**
     * Starts at 0, so the first tab is highlighted at start-up, which matches the ViewPager's
     * initial page 0.
     */
    private int mSelectedTab;
    /**
     * image for right operate
     */
    public ImageView iv_right_operate;
    @Bind(R.id.ctBar)
    CustomTitleBar ctBar;

    private Button bg_search;

    /**
     * Toggle state sent as the "type" extra; false goes with icon a4_4_a and true with a4_4_b.
     */
    private Boolean type =false;
    static final String[] TAB_NAMES = {
            "销售总额月","部门销售","个人销售"
    };
    /**
     * 3, taken from TAB_NAMES; it drives the tab loop and the adapter's page count.
     */
    static final int NOF_TABS = TAB_NAMES.length;
    private ArrayList<String> list;
    private ArrayList<String> listTime;
    private  ArrayList<Double> yList;
    private TextView tv_name;
    private TextView tv_green;
    private TextView tv_bu;
    private TextView tv_time;

    private RelativeLayout rl_line;
    private RelativeLayout rl_time;
    private EditText start_time;
    private EditText end_time;
    private int yValue = 10;
    private String chooseDate;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_chartview;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

        // findViews must run first because initData uses mViewPager; listeners are attached only
        // after the tabs and pager exist.
        findViews();
        init();
        addListeners();
    }

    @Override
    protected ChartViewPresenter createPresenter() {
        return new ChartViewPresenter();
    }

    public void findViews() {
        iv_right_operate = (ImageView) findViewById(R.id.iv_right_operate);
        mViewPager = (NoScrollViewPager) findViewById(R.id.carpool_viewpager);
    }
    public void init() {

        ctBar.setTitle("图表对比图");
        ctBar.setRightOperate(R.mipmap.a4_4_a);
        initData();

    }


    public void addListeners() {
        // Example: on the first press type goes from false to true, the icon becomes a4_4_b, and
        // the broadcast carries type=true; the next press reverses all three.
        ctBar.mIvRightOperate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type) {
                    type = false;
                    ctBar.setRightOperate(R.mipmap.a4_4_a);
                } else {
                    type = true;
                    ctBar.setRightOperate(R.mipmap.a4_4_b);
                }
                Intent intent = new Intent(ACTION_NAME);
                intent.putExtra("type",type);
                // LocalBroadcastManager only delivers to receivers registered in this app process.
                LocalBroadcastManager.getInstance(ChartViewActivity.this).sendBroadcast(intent);

            }
        });
    }

    /**
     * Builds a TabHolder for each tab and stores it as the view tag, so both listeners can get the
     * tab index back from the view alone.
     */
    private void initData() {
        //get the tab layouts' resource ids
        int[] tabReses = {
                R.id.carpool_tab0,
                R.id.carpool_tab1,
                R.id.carpool_tab2,
        };
        //init tabs
        for (int i=0; i<NOF_TABS; i++) {
            mTabs[i] = (RelativeLayout) findViewById(tabReses[i]);
            TextView txt = (TextView) mTabs[i].findViewById(R.id.tab_text);
            ImageView icon = (ImageView) mTabs[i].findViewById(R.id.tab_img);
            LinearLayout ll = (LinearLayout) mTabs[i].findViewById(R.id.ll_bg);
            TabHolder tabHolder = new TabHolder();
            tabHolder.mIndex = i;
            tabHolder.mTabTxt = txt;
            tabHolder.mTabImg = icon;
            tabHolder.mLlBg = ll;
            tabHolder.mTabTxt.setText(TAB_NAMES[i]);
            // Only the selected tab gets blue text and a visible image; the background is white in
            // both branches.
            if(i==mSelectedTab){
                tabHolder.mTabTxt.setTextColor(getResources().getColor(R.color.tab_blue));
                tabHolder.mLlBg.setBackgroundColor(getResources().getColor(R.color.white));
                tabHolder.mTabImg.setVisibility(View.VISIBLE);
            }else{
                tabHolder.mTabImg.setVisibility(View.INVISIBLE);
                tabHolder.mTabTxt.setTextColor(getResources().getColor(R.color.black));
                tabHolder.mLlBg.setBackgroundColor(getResources().getColor(R.color.white));

            }
            mTabs[i].setTag(tabHolder);
            mTabs[i].setOnClickListener(new TabOnClickListener());
        }

        //this will activate the first tab
        mViewPager.setAdapter(new CarpoolFragmentPageAdapter(getSupportFragmentManager()));
        mViewPager.setOnPageChangeListener(new MyOnPageChangeListener());
    }

    @Override
    public void onClick(View v) {
    }
    /**
     * FragmentPagerAdapter calls getItem only when the FragmentManager holds no fragment for a
     * position, so subPages is also filled in instantiateItem.
     */
    class CarpoolFragmentPageAdapter extends FragmentPagerAdapter {

        public CarpoolFragmentPageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Only positions 0 to 2 produce a fragment; getCount keeps requests within that range.
            Fragment fragmentPage = null;
            //init the fragment when not previously initialized
            switch (position) {
                case 0:
                    fragmentPage = new AllSellFragment();
                    break;
                case 1:
                    fragmentPage = new BmSellFragment();
                    break;
                case 2:
                    fragmentPage = new PersonageFragment();
                    break;
            }
            subPages[position] = fragmentPage;
            return fragmentPage;
        }

        @Override
        public int getCount() {
            return NOF_TABS;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            final Object fragment = super.instantiateItem(container, position);
            // Records fragments the FragmentManager restores or reuses, which never pass through
            // getItem.
            subPages[position] = (Fragment) fragment;
            return fragment;
        }

        @Override
        public void destroyItem(View container, int position, Object object) {
            super.destroyItem(container, position, object);
        }
    }


    private class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrollStateChanged(int position) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Also fires after the setCurrentItem call in TabOnClickListener, but by then
            // mSelectedTab already equals the index, so onTabSelected does nothing.
            TabHolder tabHolder = (TabHolder) mTabs[position].getTag();

            final int idx = tabHolder.mIndex;
            onTabSelected(idx);
        }
    }

    private class TabOnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            TabHolder tabHolder = (TabHolder) v.getTag();
            final int idx = tabHolder.mIndex;
            onTabSelected(idx);

            // false switches the page without the scrolling animation.
            mViewPager.setCurrentItem(idx, false);
        }
    }

    /**
     * Highlights the given tab and resets the previously selected one.
     * @param tabIndex index of new Tab
     */
    private void onTabSelected(int tabIndex) {
        // Example: with tab 0 selected, selecting 2 shows tab 2's image, turns its text blue,
        // hides tab 0's image, turns its text black, and sets mSelectedTab to 2. Selecting the
        // current tab changes nothing.
        TabHolder tabHolder = (TabHolder) mTabs[tabIndex].getTag();

        if (tabHolder.mIndex != mSelectedTab) {
            tabHolder.mTabImg.setVisibility(View.VISIBLE);
            tabHolder.mTabTxt.setTextColor(getResources().getColor(R.color.tab_blue));
            tabHolder.mLlBg.setBackgroundColor(getResources().getColor(R.color.white));
            ((TabHolder)mTabs[mSelectedTab].getTag()).mTabImg.setVisibility(View.INVISIBLE);
            ((TabHolder)mTabs[mSelectedTab].getTag()).mTabTxt.setTextColor(getResources().getColor(R.color.black));
            ((TabHolder)mTabs[mSelectedTab].getTag()).mLlBg.setBackgroundColor(getResources().getColor(R.color.white));
            // Updated last because the reset lines above read the old value to find the previous
            // tab.
            mSelectedTab = tabHolder.mIndex;
        }
    }

    private class TabHolder {
        ImageView mTabImg;
        TextView mTabTxt;
        LinearLayout mLlBg;
        int mIndex;
    }

    @Override
    public void chartViewAll(List<ChartViewBean> data) {

    }

    @Override
    public void chartBm(List<ChartBmBean> data) {

    }

    @Override
    public void chartZy(List<ChartZyBean> data) {

    }



}
