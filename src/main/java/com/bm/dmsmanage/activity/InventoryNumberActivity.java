/*
 * Shows a paged inventory summary list that the user filters by product name, number, model and a
 * start/end date range. Dates are displayed with slashes and turned back into dashes before each
 * query, and the range defaults to the first of the current month through today. Searches and
 * pull-down reset to page 1 and pull-up asks for the next page, each request going through the
 * presenter with a page size of 10. Each result page is appended to listData, a page with fewer
 * than 10 rows marks the end through endPage, and the list adapter is rebuilt from all the rows
 * collected so far.
 */
package com.bm.dmsmanage.activity;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;

import com.aigestudio.wheelpicker.core.AbstractWheelPicker;
import com.aigestudio.wheelpicker.widget.curved.WheelDatePicker;
import com.bm.dmsmanage.R;
import com.bm.dmsmanage.adapter.GoodsNumListAdaoter;
import com.bm.dmsmanage.bean.InventoryNumberBean;
import com.bm.dmsmanage.presenter.InventoryNumberPresenter;
import com.bm.dmsmanage.presenter.view.InventoryNumberView;
import com.bm.dmsmanage.utils.Tools;
import com.bm.dmsmanage.views.CustomTitleBar;
import com.bm.dmsmanage.views.MyListView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * desc  : 库存明细汇总表
 */
public class InventoryNumberActivity extends com.calmeto.base.BaseActivity<InventoryNumberView, InventoryNumberPresenter> implements InventoryNumberView, View.OnClickListener, GoodsNumListAdaoter.OnAddClickListener, PullToRefreshBase.OnRefreshListener2<ScrollView> {
    @Bind(R.id.ctBar)
    CustomTitleBar ctBar;
    //搜索
    private ImageView im_search;
    private ImageView im_start_time;
    private TextView start_time;
    private ImageView im_end_time;
    private TextView end_time;
    private GoodsNumListAdaoter goodsAdapter;
    private PullToRefreshScrollView rfScrollView;
    /**
     * Date text last picked on the wheel. It is reset to today each time a picker opens and read
     * when OK is pressed.
     */
    private String chooseDate;
    /**
     * Rows collected across pages. It is cleared for page 1 and on pull-down, and appended to on
     * every response.
     */
    private List<InventoryNumberBean.MxxxBean> listData;
    private MyListView pull_good_number;
    private LinearLayout li_start_time;
    private LinearLayout li_end_time;
    private EditText ed_goodmodel; //规格型号
    private EditText ed_goodnumber;  //商品编号
    private EditText ed_goodname;  //商品名称
    @Bind(R.id.ll_default)LinearLayout ll_default;
    /**
     * 1-based page number sent with each query. Search and pull-down reset it to 1 and pull-up
     * increments it.
     */
    private int currentPage = 1;  //页号
    /**
     * Selects which field the open picker writes: false writes start_time, true writes end_time.
     */
    private boolean timeType;
    /**
     * Holds 1 when the last response had fewer than 10 rows, so pull-up requests no further page,
     * and 0 otherwise.
     */
    private int endPage;
    /**
     * Most recent response. Its header fields feed onItemClick, and it is passed to each new
     * adapter.
     */
    private InventoryNumberBean inventoryNumberBean ;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_inventory_number;
    }

    /**
     * Order matters here: the views must be looked up before init() writes the default dates and
     * before listeners are attached to them.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        findViews();
        init();
        addListeners();
    }

    @Override
    protected InventoryNumberPresenter createPresenter() {
        return new InventoryNumberPresenter();
    }

    public void findViews() {
        im_search = (ImageView) findViewById(R.id.im_search);
        ed_goodname = (EditText) findViewById(R.id.ed_goodname);
        ed_goodmodel = (EditText) findViewById(R.id.ed_goodmodel);
        ed_goodnumber = (EditText) findViewById(R.id.ed_goodnumber);
        start_time = (TextView) findViewById(R.id.start_time);
        im_start_time = (ImageView) findViewById(R.id.im_start_time);
        im_end_time = (ImageView) findViewById(R.id.im_end_time);
        end_time = (TextView) findViewById(R.id.end_time);
        rfScrollView = (PullToRefreshScrollView) findViewById(R.id.rfScrollView);
        pull_good_number = (MyListView) findViewById(R.id.pull_good_number);
        li_start_time = (LinearLayout) findViewById(R.id.li_start_time);
        li_end_time = (LinearLayout) findViewById(R.id.li_end_time);
    }

    public void init() {
        ctBar.setTitle("库存明细汇总表");

        listData = new ArrayList<>();
        // Starts as an empty bean so onItemClick has an object to read before any response
        // arrives.
        inventoryNumberBean = new InventoryNumberBean();

        //获取当前月第一天：
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Calendar cal_1 = Calendar.getInstance();//获取当前日期
        cal_1.add(Calendar.MONTH, 0);
        // Setting day 1 on today's calendar gives the first day of the current month, so a
        // mid-month day becomes day 01 of the same month and year.
        cal_1.set(Calendar.DAY_OF_MONTH, 1);//设置为1号,当前日期既为本月第一天
        String firstDay = format.format(cal_1.getTime());
        System.out.println("-----1------firstDay:" + firstDay);


        Date d = new Date();
        String dateNowStr = format.format(d);

        // The default range shows the month's first day as the start and today as the end, both in
        // yyyy/MM/dd form.
        start_time.setText(firstDay.replaceAll("-", "/"));
        end_time.setText(dateNowStr.replaceAll("-", "/"));
    }

    public void addListeners() {
        im_search.setOnClickListener(this);
        im_start_time.setOnClickListener(this);
        im_end_time.setOnClickListener(this);

        rfScrollView.setOnRefreshListener(this);
        rfScrollView.setMode(PullToRefreshBase.Mode.BOTH);

        li_end_time.setOnClickListener(this);
        li_start_time.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.li_start_time:
                getDataPick(v);
                // timeType is set after the popup opens, which still works because the OK handler
                // reads it only when it is tapped later.
                timeType = false;
                break;
            case R.id.li_end_time:
                getDataPick(v);
                timeType = true;
                break;
            case R.id.im_search:
                // Both dates are turned back into yyyy-MM-dd form for the comparison. When
                // Tools.compareDate returns true, the search is refused with a toast instead of
                // sending a query.
                if (Tools.compareDate(getText(start_time).replaceAll("/","-"), getText(end_time).replaceAll("/","-"))) {
                    showToast("结束时间不得早于开始时间");
                } else {
                    // A new search starts over at page 1 with 10 rows per page. listData is
                    // cleared when the first-page response arrives.
                    currentPage = 1;
                    presenter.getInventoryNum(getText(ed_goodname),getText(ed_goodnumber),getText(ed_goodmodel), getText(start_time).replaceAll("/", "-"), getText(end_time).replaceAll("/","-"), currentPage, "10");
                }
                break;
        }
    }

    /**
     * Opens a bottom popup with a wheel date picker and dims the window to half opacity until the
     * popup closes. OK copies chooseDate into the field chosen by timeType, while Cancel or a tap
     * outside just closes it.
     */
    private void getDataPick(final View parent) {
        View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.wheel_date_picker, null);
        final WheelDatePicker wheelDatePicker = (WheelDatePicker) view.findViewById(R.id.wheelDatePicker);
        // Defaults to today, so pressing OK without scrolling the wheel still gives a date.
        chooseDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        wheelDatePicker.setOnWheelChangeListener(new AbstractWheelPicker.SimpleWheelChangeListener() {
            @Override
            public void onWheelScrollStateChanged(int i) {
            }

            @Override
            public void onWheelSelected(int i, String s) {
                chooseDate = s;
            }
        });
        setParams(wheelDatePicker);

        final PopupWindow mHeadPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mHeadPopupWindow.setFocusable(true);
        // A background drawable is set together with outside-touchable so that taps outside the
        // popup dismiss it.
        mHeadPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mHeadPopupWindow.setOutsideTouchable(true);
        if (!mHeadPopupWindow.isShowing()) {
            mHeadPopupWindow.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            //设置背景半透明
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.alpha = 0.5f;
            getWindow().setAttributes(lp);
        } else {
            mHeadPopupWindow.dismiss();
        }

        //消失的时候背景变回纯色
        mHeadPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });

        TextView tv_ok = (TextView) view.findViewById(R.id.tv_ok);
        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mHeadPopupWindow.dismiss();
            }
        });

        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dashes become slashes to match the display format, so yyyy-MM-dd becomes
                // yyyy/MM/dd.
                String contentText = chooseDate.replaceAll("-", "/");

                if (timeType) {
                    end_time.setText(contentText);
                } else {
                    start_time.setText(contentText);
                }

                mHeadPopupWindow.dismiss();
            }
        });
    }

    /**
     * Styles the wheel with five visible items and colours and sizes from resources, then starts
     * it on today's date.
     */
    private void setParams(WheelDatePicker wheelDatePicker) {
        wheelDatePicker.setItemCount(5);
        wheelDatePicker.setPadding(20, 10, 20, 10);
        wheelDatePicker.setBackgroundColor(getResources().getColor(R.color.light_grey));

        // Date
        wheelDatePicker.setTextColor(getResources().getColor(R.color.general_text_color));
        wheelDatePicker.setCurrentTextColor(getResources().getColor(R.color.black));
        wheelDatePicker.setLabelColor(getResources().getColor(R.color.black));
        wheelDatePicker.setLabelTextSize(getResources().getDimensionPixelSize(R.dimen.LabelSizeLarge));
        wheelDatePicker.setTextSize(getResources().getDimensionPixelSize(R.dimen.TextSizeLarge));
        wheelDatePicker.setItemSpace(getResources().getDimensionPixelSize(R.dimen.ItemSpaceLarge));

        Calendar c = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so 1 is added to give the picker a calendar month; index 0
        // becomes month 1.
        wheelDatePicker.setCurrentDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
    }

    @Override
    public void onItemClick(final TextView t1, final TextView t2, final TextView t3) {
        t3.setText(Tools.decode(inventoryNumberBean.getCpbm_mc()));
        t1.setText(Tools.decode(inventoryNumberBean.getCpmc_mc()));
        t2.setText(Tools.decode(inventoryNumberBean.getGgxh_mc()));
    }

    /**
     * Posted after each pull request to end the refresh indicator. It runs on the next main-loop
     * pass and does not wait for the response.
     */
    private Handler handler = new Handler();
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // 停止刷新
            rfScrollView.onRefreshComplete();
        }
    };

    /**
     * 下拉刷新
     *
     * @param refreshView
     */
    @Override
    public void onPullDownToRefresh(final PullToRefreshBase<ScrollView> refreshView) {
        // Resets to page 1 and empties listData at once, so the list is rebuilt only from the new
        // first page.
        currentPage = 1;
        listData.clear();
        presenter.getInventoryNum(getText(ed_goodname), getText(ed_goodnumber), getText(ed_goodmodel), getText(start_time).replaceAll("/", "-"), getText(end_time).replaceAll("/", "-"), currentPage, "10");
        handler.post(runnable);
    }

    /**
     * 上拉加载更多
     *
     * @param refreshView
     */
    @Override
    public void onPullUpToRefresh(final PullToRefreshBase<ScrollView> refreshView) {
        currentPage++;
        // If the last response was short (endPage 1), no request is made and the user is told this
        // is the last page. Otherwise the next page is fetched with the same filters and dates.
        if (endPage == 1) {
            showToast("已到最后一页");
            handler.post(runnable);
        } else {
            presenter.getInventoryNum(getText(ed_goodname), getText(ed_goodnumber), getText(ed_goodmodel), getText(start_time).replaceAll("/", "-"), getText(end_time).replaceAll("/", "-"), currentPage, "10");
            handler.post(runnable);
        }
    }

    /**
     * Empty: this activity takes no action on these interface callbacks.
     */
    @Override
    public void onLoadingCompleted() {

    }

    @Override
    public void onAllPageLoaded() {

    }

    /**
     * 库存明细汇总表
     * @param data
     */
    @Override
    public void InventoryNumberView(InventoryNumberBean data) {
        // Kept so that onItemClick and the adapter use this response's header values.
        inventoryNumberBean = data;
        if (currentPage == 1) {
            listData.clear();
        }
        // A page shorter than the requested 10 rows marks the end. For example, 7 rows sets
        // endPage to 1 and stops pull-up, while exactly 10 rows sets it to 0 and allows another
        // page.
        if (data.getMxxx().size()<10){
            endPage = 1;
        }else {
            endPage = 0;
        }
        listData.addAll(data.getMxxx());
        // The empty-state layout shows only when no rows have been collected across all loaded
        // pages.
        if (listData.size()<=0){
            ll_default.setVisibility(View.VISIBLE);
        }else {
            ll_default.setVisibility(View.GONE);
        }
        // Each response gets a new adapter over the whole collected list, and the click listener
        // is attached to that new adapter.
        GoodsNumListAdaoter goodsAdapter = new GoodsNumListAdaoter(InventoryNumberActivity.this, listData,inventoryNumberBean);
        pull_good_number.setAdapter(goodsAdapter);
        goodsAdapter.setOnAddClickListener(this);

    }
}
