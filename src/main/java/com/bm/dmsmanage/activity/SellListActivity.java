/*
 * Shows a paged list of sales orders filtered by a start and an end date, with pull-down to reload
 * and pull-up to fetch the next page. The dates default to the first of the current month and
 * today. They are shown with slashes and turned back into dashes before every presenter request. A
 * popup wheel picker edits either date, and timeType records which one its OK button writes. Every
 * request asks for pages of 10 rows, and setSellList appends the returned rows, rebuilds the
 * adapter and treats a short page as the end of the data.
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
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;

import com.aigestudio.wheelpicker.core.AbstractWheelPicker;
import com.aigestudio.wheelpicker.widget.curved.WheelDatePicker;
import com.bm.dmsmanage.R;
import com.bm.dmsmanage.adapter.SellListAdaoter;
import com.bm.dmsmanage.bean.SellListBean;
import com.bm.dmsmanage.presenter.SellListPresenter;
import com.bm.dmsmanage.presenter.view.SellListView;
import com.bm.dmsmanage.utils.Tools;
import com.bm.dmsmanage.views.CustomTitleBar;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class SellListActivity extends com.calmeto.base.BaseActivity<SellListView, SellListPresenter> implements SellListView, View.OnClickListener , PullToRefreshBase.OnRefreshListener2<ListView>{
    @Bind(R.id.ctBar)
    CustomTitleBar ctBar;
    private PullToRefreshListView pull_good_number;
    private LinearLayout li_start_time,li_end_time;
    private TextView start_time,end_time;
    private ImageView im_start_time,im_end_time;
    private ImageView im_search;
    private EditText ed_goodnumber,ed_goodname,ed_goodmodel;
    private SellListAdaoter goodsAdapter;
    private SellListBean sellListBean;
    private   List<SellListBean.MxxxBean> listData;
    /**
     * False means the picker's OK button writes the start date and true means the end date;
     * onClick sets it for each date row.
     */
    private boolean timeType=false;
    private String chooseDate,firstDay,contentText;
    /**
     * Page number sent to the presenter, starting at 1. A new search or a pull-down resets it to
     * 1, and each pull-up increments it.
     */
    private int currentPage=1;
    /**
     * Set to 1 once a response holds fewer than 10 rows, which makes the next pull-up skip its
     * request; otherwise 0.
     */
    private  int endPage;
    private Handler handler = new Handler();
    /**
     * Ends the list's refresh indicator. It is posted right after a request is issued, so the
     * spinner stops on the next main-thread pass rather than when the response arrives.
     */
    private Runnable runnable = new Runnable()
    {
        @Override
        public void run()
        {
            pull_good_number.onRefreshComplete();
        }
    };

    @Bind(R.id.ll_default)
    LinearLayout ll_default;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_sell_list;
    }

    /**
     * The order matters: the views must be looked up before init sets their text and before
     * addListeners attaches handlers to them.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        findViews();
        init();
        addListeners();
    }

    @Override
    protected SellListPresenter createPresenter() {
        return new SellListPresenter();
    }


    public void findViews() {
        // listData is created here, before any request can be made, because setSellList and the
        // refresh handlers append to it and clear it.
        listData=new ArrayList<>();
        pull_good_number= (PullToRefreshListView) findViewById(R.id.pull_good_number);
        start_time= (TextView) findViewById(R.id.start_time);
        im_start_time= (ImageView) findViewById(R.id.im_start_time);
        im_end_time= (ImageView) findViewById(R.id.im_end_time);
        end_time= (TextView) findViewById(R.id.end_time);
        im_search= (ImageView) findViewById(R.id.im_search);
        li_start_time= (LinearLayout) findViewById(R.id.li_start_time);
        li_end_time= (LinearLayout) findViewById(R.id.li_end_time);
    }

    public void init() {
        ctBar.setTitle("销售开单一览表");
        sellListBean=new SellListBean();
        // The start field shows the first of the current month and the end field shows today, both
        // reformatted from yyyy-MM-dd to yyyy/MM/dd for display.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar cal_1=Calendar.getInstance();
        cal_1.add(Calendar.MONTH, 0);
        cal_1.set(Calendar.DAY_OF_MONTH,1);
        firstDay = dateFormat.format(cal_1.getTime());
        System.out.println("-----1------"+"firstDay:"+firstDay);
        Date d = new Date();
        String dateNowStr = dateFormat.format(d);
        start_time.setText(firstDay.replaceAll("-","/"));
        end_time.setText(dateNowStr.replaceAll("-","/"));
        // BOTH enables pull-down, which reloads page 1, and pull-up, which fetches the next page;
        // both gestures reach this activity's OnRefreshListener2 methods.
        pull_good_number.setMode(PullToRefreshBase.Mode.BOTH);
    }


    public void addListeners() {
        im_search.setOnClickListener(this);
        li_end_time.setOnClickListener(this);
        li_start_time.setOnClickListener(this);
        pull_good_number.setOnRefreshListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.li_start_time:
                // timeType is set after the popup opens, but before the user can tap OK, and the
                // OK handler reads it only at that tap.
                getDataPick(v);
                timeType=false;
                break;
            case R.id.li_end_time:
                getDataPick(v);
                timeType=true;
                break;
            case R.id.im_search:
                // The displayed dates are converted back to dashes for the comparison and for the
                // request. When compareDate returns true, a toast says the end date may not be
                // earlier than the start date, and nothing is fetched.
                if(Tools.compareDate(getText(start_time).replaceAll("/","-"),getText(end_time).replaceAll("/","-"))){
                    showToast("结束时间不得早于开始时间");
                }else{
                    // A new search starts from page 1 with an emptied list, so rows from the
                    // previous date range do not stay on screen.
                    currentPage=1;
                    listData.clear();
                    presenter.getSellList(getText(start_time).replaceAll("/","-"),getText(end_time).replaceAll("/","-"),currentPage,"10");
                }

                break;
        }
    }

    private void getDataPick(View parent) {
        // Builds a fresh wheel and popup on every tap. The popup takes focus and, because a
        // background drawable is set, closes on a touch outside it.
        View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.wheel_date_picker, null);
        final WheelDatePicker wheelDatePicker = (WheelDatePicker) view.findViewById(R.id.wheelDatePicker);

        wheelDatePicker.setOnWheelChangeListener(new AbstractWheelPicker.SimpleWheelChangeListener() {

            @Override
            public void onWheelScrollStateChanged(int state) {

            }

            @Override
            public void onWheelSelected(int index, String data) {

                // Tapping OK without scrolling keeps the date the wheel opened on.
                chooseDate = data;
            }
        });

        setParams(wheelDatePicker);
        // Seeds chooseDate with today in the same dash format the wheel reports, so it matches the
        // date the wheel opens on.
        chooseDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

        final PopupWindow mHeadPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        mHeadPopupWindow.setFocusable(true);
        mHeadPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mHeadPopupWindow.setOutsideTouchable(true);

        if (!mHeadPopupWindow.isShowing()) {
            mHeadPopupWindow.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            // Dims the activity window to half opacity while the popup shows; the dismiss listener
            // below restores full opacity however the popup closes.
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.alpha = 0.5f;
            getWindow().setAttributes(lp);
        } else {
            mHeadPopupWindow.dismiss();
        }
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

                // chooseDate starts at the date the wheel opens on
                if(chooseDate!=null){
                    // The picked yyyy-MM-dd value is shown as yyyy/MM/dd, the format that every
                    // request later converts back to dashes.
                    contentText=chooseDate.replaceAll("-","/");
                    if(timeType){

                        end_time.setText(contentText);
                    }else{
                        start_time.setText(contentText);

                    }
                }
                mHeadPopupWindow.dismiss();
            }
        });
    }


    private void setParams(WheelDatePicker wheelDatePicker) {
        wheelDatePicker.setItemCount(5);
        wheelDatePicker.setPadding(20, 10, 20, 10);
        wheelDatePicker.setBackgroundColor(getResources().getColor(R.color.light_grey));
        wheelDatePicker.setTextColor(getResources().getColor(R.color.general_text_color));
        wheelDatePicker.setCurrentTextColor(getResources().getColor(R.color.black));
        wheelDatePicker.setLabelColor(getResources().getColor(R.color.black));
        wheelDatePicker.setLabelTextSize(getResources().getDimensionPixelSize(R.dimen.LabelSizeLarge));
        wheelDatePicker.setTextSize(getResources().getDimensionPixelSize(R.dimen.TextSizeLarge));
        wheelDatePicker.setItemSpace(getResources().getDimensionPixelSize(R.dimen.ItemSpaceLarge));

        Calendar c = Calendar.getInstance();
        // Calendar.MONTH is zero-based, hence the +1; the wheel opens on today.
        wheelDatePicker.setCurrentDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DATE));
    }

    @Override
    public void setErroe() {

    }

    @Override
    public void setSellList(SellListBean data) {
        sellListBean=data;
        if(data==null){
            ll_default.setVisibility(View.VISIBLE);
        }else{
            if(data.getMxxx().size()<10){
                endPage=1;
            }else {
                endPage=0;
            }
            listData.addAll(data.getMxxx());
            if(listData.size()<=0){
                ll_default.setVisibility(View.VISIBLE);
            }else {
                ll_default.setVisibility(View.GONE);
            }
            int firstPos=pull_good_number.getRefreshableView().getFirstVisiblePosition();
            goodsAdapter=new SellListAdaoter(SellListActivity.this,listData,sellListBean);
            pull_good_number.setAdapter(goodsAdapter);
            if(currentPage>1){
                pull_good_number.getRefreshableView().setSelection(firstPos);
            }

        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        currentPage=1;
        listData.clear();
        presenter.getSellList(getText(start_time).replaceAll("/","-"),getText(end_time).replaceAll("/","-"),currentPage,"10");
        handler.post(runnable);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // When endPage is 1, no request is made and only a last-page toast appears; the runnable
        // still ends the pull-up indicator.
        currentPage++;
        if(endPage==1){
            showToast("已到最后一页");
            handler.post(runnable);
        }else {
            presenter.getSellList(getText(start_time).replaceAll("/", "-"), getText(end_time).replaceAll("/", "-"), currentPage, "10");
            handler.post(runnable);
        }
    }
}
