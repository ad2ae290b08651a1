/*
 * Shows paged inventory rows filtered by goods name, number, model and a date range. The two date
 * fields start as the first day of this month and today, shown with slashes. A bottom popup wheel
 * picker edits either date. Search, pull-down and pull-up each call the presenter with the current
 * page and a page size of "10". Rows come back through setInventoryDdetail, which replaces or
 * appends them according to currentPage and marks the last page when fewer than 10 rows arrive.
 */
package com.bm.dmsmanage.activity;

import android.app.ActionBar;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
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
import com.bm.dmsmanage.adapter.GoodsListAdaoter;
import com.bm.dmsmanage.bean.InventoryDdetailBean;
import com.bm.dmsmanage.presenter.InventoryDdetailPresenter;
import com.bm.dmsmanage.presenter.view.InventoryDdetailView;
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

public class InventoryDdetailActivity extends com.calmeto.base.BaseActivity<InventoryDdetailView, InventoryDdetailPresenter> implements
        InventoryDdetailView,View.OnClickListener, PullToRefreshBase.OnRefreshListener2<ScrollView>{

    /**
     * These fields are package-private so the generated ViewBinder in the same package can assign
     * them directly.
     */
    @Bind(R.id.ctBar)
    CustomTitleBar ctBar;
    @Bind(R.id.ll_default)
    LinearLayout ll_default;
    private ImageView im_start_time,im_end_time,im_search;
    private TextView start_time,end_time;
    private EditText ed_goodname,ed_goodmodel,ed_goodnumber;
    private MyListView pull_good_number;
    private PullToRefreshScrollView rfScrollView;
    private InventoryDdetailBean inventoryDdetailBean;
    private List<InventoryDdetailBean.MxxxBean> listData;
    private GoodsListAdaoter goodsAdapter;
    private LinearLayout li_start_time,li_end_time;
    /**
     * Picks which field the popup's OK button writes: false means start_time, true means end_time.
     */
    private boolean timeType=false;
    private String chooseDate;
    /**
     * One-based page number sent with every request. Search and pull-down reset it to 1; pull-up
     * increments it.
     */
    private int currentPage= 1;
    private Handler handler = new Handler();
    /**
     * Set to 1 by setInventoryDdetail once a page shorter than 10 rows arrives, which blocks
     * further pull-up requests; set to 0 otherwise.
     */
    private int endPage ;
    /**
     * Closes the pull-to-refresh indicator. It is posted through handler from both refresh
     * callbacks.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            rfScrollView.onRefreshComplete();// 告诉Ptr列表刷新完成。
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_inventory_ddetail;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // findViews has to run first, since init writes into start_time and end_time and
        // addListeners attaches to the found views.
        findViews();//加载控件
        init();//初始化
        addListeners();//加载监听器
    }

    @Override
    protected InventoryDdetailPresenter createPresenter() {
        return new InventoryDdetailPresenter();
    }

    public void findViews() {
        im_start_time= (ImageView) findViewById(R.id.im_start_time);
        im_end_time= (ImageView) findViewById(R.id.im_end_time);
        start_time= (TextView) findViewById(R.id.start_time);
        end_time= (TextView) findViewById(R.id.end_time);
        im_search= (ImageView) findViewById(R.id.im_search);
        ed_goodname= (EditText) findViewById(R.id.ed_goodname);
        ed_goodmodel= (EditText) findViewById(R.id.ed_goodmodel);
        ed_goodnumber= (EditText) findViewById(R.id.ed_goodnumber);
        pull_good_number= (MyListView) findViewById(R.id.pull_good_number);
        rfScrollView = (PullToRefreshScrollView) findViewById(R.id.rfScrollView);
        li_start_time= (LinearLayout) findViewById(R.id.li_start_time);
        li_end_time= (LinearLayout) findViewById(R.id.li_end_time);
    }

    public void init() {
        ctBar.setTitle("库存数量汇总表");
        inventoryDdetailBean=new InventoryDdetailBean();
        listData=new ArrayList<>();
        // The dates are built in yyyy-MM-dd form and shown with slashes. Every request converts
        // them back to dashes.
        SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd");
        Calendar cal_1 = Calendar.getInstance();//获取当前日期
        cal_1.add(Calendar.MONTH, 0);
        // Moving the calendar to day 1 gives the first day of the current month as the default
        // start date.
        cal_1.set(Calendar.DAY_OF_MONTH,1);//设置为1号,当前日期既为本月第一天

        String firstDay = format1.format(cal_1.getTime());
        Date d=new Date();
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
        String dateNowStr = sdf1.format(d);

        // The defaults cover the month so far: the first of the month as start and today as end.
        start_time.setText(firstDay.replaceAll("-","/"));
        end_time.setText(dateNowStr.replaceAll("-","/"));
    }

    public void addListeners() {
        im_start_time.setOnClickListener(this);
        im_end_time.setOnClickListener(this);
        im_search.setOnClickListener(this);
        rfScrollView.setOnRefreshListener(this);
        // BOTH enables pull-down (reload page 1) as well as pull-up (next page).
        rfScrollView.setMode(PullToRefreshBase.Mode.BOTH);
        li_end_time.setOnClickListener(this);
        li_start_time.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.li_start_time:
                getDataPick(v);
                // Setting the flag after opening the popup still works, because it is read only
                // when OK is tapped.
                timeType=false;
                break;
            case R.id.li_end_time:
                getDataPick(v);
                timeType=true;
                break;
            case R.id.im_search:
                //点击查询
                if( Tools.compareDate(getText(start_time).replaceAll("/","-"),getText(end_time).replaceAll("/","-"))){
                    showToast("结束时间不得早于开始时间");
                    return;
                }
                // A new search starts again at page 1, so the response replaces the shown rows
                // instead of appending to them.
                currentPage= 1;
                presenter.getInventoryDdetail(getText(ed_goodname),getText(ed_goodnumber),getText(ed_goodmodel),
                        getText(start_time).replaceAll("/","-"),getText(end_time).replaceAll("/","-"),currentPage,"10");
                break;
        }
    }

    private void  getDataPick(View parent){
        // A new popup and picker are built on every tap, so chooseDate is reset for each opening.
        View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.wheel_date_picker, null);

        final WheelDatePicker wheelDatePicker = (WheelDatePicker) view.findViewById(R.id.wheelDatePicker);
        // The wheel starts on today, so that is the pick until the wheel is scrolled.
        chooseDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        wheelDatePicker.setOnWheelChangeListener(new AbstractWheelPicker.SimpleWheelChangeListener() {

            @Override
            public void onWheelScrollStateChanged(int state) {
            }

            @Override
            public void onWheelSelected(int position, String data) {
                // Keeps the last wheel value. It only reaches a text field when OK is tapped.
                chooseDate= data;
            }
        });
        setParams(wheelDatePicker);

        final PopupWindow mHeadPopupWindow = new PopupWindow(
                view,
                ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.WRAP_CONTENT);
        mHeadPopupWindow.setFocusable(true);
        // Setting a background drawable together with outside-touchable lets a touch outside the
        // popup dismiss it.
        mHeadPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mHeadPopupWindow.setOutsideTouchable(true);
        if (!mHeadPopupWindow.isShowing()) {
            mHeadPopupWindow.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            // The window is dimmed to half alpha while the popup shows. The dismiss listener
            // restores full alpha however the popup closes, whether by OK, cancel or an outside
            // touch.
            lp.alpha = 0.5f;
            getWindow().setAttributes(lp);
        } else {
            mHeadPopupWindow.dismiss();
        }
        mHeadPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
            }
        });
        TextView tv_ok=(TextView)view.findViewById(R.id.tv_ok);
        TextView tv_cancel=(TextView)view.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mHeadPopupWindow.dismiss();
            }
        });
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The pick is stored with slashes to match the display format. timeType decides
                // whether it goes to the end field or the start field.
                String contentText =chooseDate.replaceAll("-","/");
                if(timeType){
                    end_time.setText(contentText);
                }else{
                    start_time.setText(contentText);
                }
                mHeadPopupWindow.dismiss();
            }
        });
    }
    private void setParams(WheelDatePicker wheelDatePicker) {
        // The wheel shows five rows at a time.
        int size = 5;
        wheelDatePicker.setItemCount(size);
        wheelDatePicker.setPadding(20, 10, 20, 10);
        wheelDatePicker.setBackgroundColor(getResources().getColor(R.color.light_grey));
        wheelDatePicker.setTextColor(getResources().getColor(R.color.general_text_color));
        wheelDatePicker.setCurrentTextColor(getResources().getColor(R.color.black));
        wheelDatePicker.setLabelColor(getResources().getColor(R.color.black));
        wheelDatePicker.setLabelTextSize(getResources().getDimensionPixelSize(R.dimen.LabelSizeLarge));
        wheelDatePicker.setTextSize(getResources().getDimensionPixelSize(R.dimen.TextSizeLarge));
        wheelDatePicker.setItemSpace(getResources().getDimensionPixelSize(R.dimen.ItemSpaceLarge));
        Calendar c = Calendar.getInstance();
        // Calendar months are zero-based, so 1 is added. For example, March is 2 in Calendar and
        // is passed as 3.
        wheelDatePicker.setCurrentDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * A response for page 1 replaces the shown rows. Later pages are appended to them.
     */
    @Override
    public void setInventoryDdetail(InventoryDdetailBean data) {
        inventoryDdetailBean=data;
        if(currentPage==1){
            listData.clear();
        }
        // The page size sent is "10", so a shorter page means no more data. For example, 7 rows
        // sets endPage to 1, and 10 rows leaves it at 0.
        if(data.getMxxx().size()<10){
            endPage=1;
        }else {
            endPage= 0;
        }
        listData.addAll(data.getMxxx());
        // The default view appears only when no rows have been gathered across all loaded pages.
        if(listData.size()<=0){
            ll_default.setVisibility(View.VISIBLE);
        }else {
            ll_default.setVisibility(View.GONE);
        }
        // A new adapter is built over the whole accumulated list each time, so appended pages show
        // along with the earlier ones.
        goodsAdapter=new GoodsListAdaoter(InventoryDdetailActivity.this,listData,inventoryDdetailBean);
        pull_good_number.setAdapter(goodsAdapter);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
        currentPage= 1;
        //下拉刷新
        listData.clear();
        presenter.getInventoryDdetail(getText(ed_goodname),getText(ed_goodnumber),getText(ed_goodmodel),
                getText(start_time).replaceAll("/","-"),getText(end_time).replaceAll("/","-"),currentPage,"10");
        // The indicator is closed through the handler right after the request is sent, not when
        // setInventoryDdetail runs.
        handler.post(runnable);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
        currentPage++;
        // On the last page, no request is sent. Only the toast is shown and the indicator is
        // closed.
        if(endPage==1){
            showToast("已到最后一页");
            handler.post(runnable);
        }else{
            presenter.getInventoryDdetail(getText(ed_goodname),getText(ed_goodnumber),getText(ed_goodmodel),
                    getText(start_time).replaceAll("/","-"),getText(end_time).replaceAll("/","-"),currentPage,"10");
            handler.post(runnable);
        }
    }
}
