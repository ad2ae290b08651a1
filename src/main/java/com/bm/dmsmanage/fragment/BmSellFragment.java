/*
 * Shows monthly sales amounts for up to three chosen departments over a date range, as either a
 * line chart or a column chart. The user fills three department slots through SectionActivity,
 * whose results arrive in onActivityResult and are stored as bmbm1 to bmbm3. Start and end dates
 * are set through a wheel-picker popup, and the search button then asks the presenter for data,
 * which comes back through chartBm. chartBm stores the rows in chartList, computes the largest
 * amount and builds both charts from that shared state. A local broadcast carrying a type flag
 * chooses which of the two charts is visible, and it only shows one once data has arrived.
 */
package com.bm.dmsmanage.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;

import com.aigestudio.wheelpicker.core.AbstractWheelPicker;
import com.aigestudio.wheelpicker.widget.curved.WheelDatePicker;
import com.bm.dmsmanage.R;
import com.bm.dmsmanage.activity.SectionActivity;
import com.bm.dmsmanage.bean.ChartBmBean;
import com.bm.dmsmanage.bean.ChartViewBean;
import com.bm.dmsmanage.bean.ChartZyBean;
import com.bm.dmsmanage.presenter.ChartViewPresenter;
import com.bm.dmsmanage.presenter.view.ChartViewView;
import com.bm.dmsmanage.utils.Tools;
import com.calmeto.base.BaseFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Column;
import lecho.lib.hellocharts.model.ColumnChartData;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.model.SubcolumnValue;
import lecho.lib.hellocharts.model.ValueShape;
import lecho.lib.hellocharts.model.Viewport;
import lecho.lib.hellocharts.util.ChartUtils;
import lecho.lib.hellocharts.view.ColumnChartView;
import lecho.lib.hellocharts.view.LineChartView;

/**
 * Acts both as the presenter's view callback and as the click listener for every tappable control
 * registered in addListeners.
 */
public class BmSellFragment extends BaseFragment<ChartViewView, ChartViewPresenter> implements ChartViewView,View.OnClickListener {
    /**
     * Filled by the generated view binder and cleared again on unbind, so these fields are only
     * usable between those two points.
     */
    @Bind(R.id.green)
    ColumnChartView leafSquareChart;

    @Bind(R.id.leaf_chart)
    LineChartView leafLineChart;

    @Bind(R.id.tv_green)
    TextView tv_green;

    @Bind(R.id.tv_name1)
    TextView tv_name1;

    @Bind(R.id.tv_name2)
    TextView tv_name2;

    @Bind(R.id.tv_name3)
    TextView tv_name3;

    @Bind(R.id.im_start_time)
    ImageView im_start_time;

    @Bind(R.id.im_end_time)
    ImageView im_end_time;

    @Bind(R.id.start_time)
    TextView start_time;

    @Bind(R.id.end_time)
    TextView end_time;

    @Bind(R.id.bg_search)
    Button bg_search;

    @Bind(R.id.li_bm)
    LinearLayout li_bm;

    @Bind(R.id.rl_line)
    RelativeLayout rl_line;

    @Bind(R.id.bm_view1)
    LinearLayout bm_view1;

    @Bind(R.id.bm_view2)
    LinearLayout bm_view2;

    @Bind(R.id.bm_view3)
    LinearLayout bm_view3;

    @Bind(R.id.tv_bmname1)
    TextView tv_bmname1;

    @Bind(R.id.tv_bmname2)
    TextView tv_bmname2;

    @Bind(R.id.tv_bmname3)
    TextView tv_bmname3;

    @Bind(R.id.li_start_time)
    LinearLayout li_start_time;

    @Bind(R.id.li_end_time)
    LinearLayout li_end_time;

    @Bind(R.id.scrollView)
    ScrollView scrollView;

    /**
     * Holds the last wheel selection. It is reset to today's date in yyyy-MM-dd form each time a
     * picker opens, so confirming without scrolling yields today.
     */
    private String chooseDate;//选择日期弹框

    /**
     * false while the open picker edits the start date and true for the end date. The picker's OK
     * button reads it to decide which text view to update.
     */
    private boolean timeType = false;

    private String nameType;

    private ColumnChartData mColumnChartData;

    private boolean isPointsHaveDifferentColor;
    private int yValue = 10;

    /**
     * Indexed by department position for both subcolumns and lines, so each month can be drawn
     * with at most three departments.
     */
    public static final int[] COLORS = new int[]{
            Color.parseColor("#33B5E5"),    //蓝色
            Color.parseColor("#99CC00"),    //绿色
            Color.parseColor("#FF4444")     //红色
    };

    private boolean isHasColumnLabels = false;
    private boolean isColumnsHasSelected = false;

    private int maxNumberOfLines = 0;

    /**
     * These are only initial values. chartBm overwrites numberOfPoints with the number of months
     * and numberOfLines with the number of departments before either chart is built.
     */
    private int numberOfPoints = 12;
    private int numberOfLines = 2;
    /**
     * Display switches read when the charts are built. Of these, only IS_NEGATIVE is reassigned in
     * this class, and always to false.
     */
    private ValueShape pointsShape = ValueShape.CIRCLE;
    private boolean isHasAxes = true;
    private boolean isHasAxesNames = true;
    private boolean isHasLines = true;
    private boolean isHasPoints = true;
    private boolean isFilled = false;
    private boolean isHasPointsLabels = false;
    private static boolean IS_NEGATIVE = false;
    private boolean isCubic = false;
    private boolean isPointsHasSelected = false;
    /**
     * Department codes for the three slots, where empty means the slot has no department. A search
     * needs at least one non-empty code.
     */
    private String bmbm1 = "";
    private String bmbm2 = "";
    private String bmbm3 = "";
    /**
     * Response rows, one per month, each holding per-department amounts in the same order. Both
     * chart builders index it as chartList.get(month).getBmje().get(department).
     */
    private List<ChartBmBean> chartList;
    /**
     * Largest amount in the latest response, truncated to int. It is used as the top of both
     * charts' viewports.
     */
    int maxValue = 0;
    private LineChartData mLineData;

    /**
     * Action matched by mBroadcastReceiver. Senders put a boolean extra named type in the intent
     * to choose the chart.
     */
    public static final String ACTION_NAME = "com.example.corn";
    private LocalBroadcastManager broadcastManager;
    private Boolean lineType = false;// false为折线图,true为柱状图
    private Boolean buType = false;// false为未加载数据,true为已查询到数据

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sell_bm;
    }

    /**
     * Prefills the range as the last six months up to today, with dashes shown as slashes. It then
     * registers the local broadcast receiver, which onDestroy removes, and wires the click
     * listeners.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        chartList = new ArrayList<ChartBmBean>();

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Calendar cal_1=Calendar.getInstance();//获取当前日期
        // Moving back six calendar months from today gives the start date. Calendar clamps the day
        // when the target month is shorter.
        cal_1.add(Calendar.MONTH, -6);//设置为前六月
        String firstDay = format.format(cal_1.getTime());

        Date d = new Date();
        String dateNowStr = format.format(d);//当前日期
        // The text fields keep the slash form. The search handler turns slashes back into dashes
        // only for the date comparison, and sends the slash form to the presenter.
        start_time.setText(firstDay.replaceAll("-", "/"));
        end_time.setText(dateNowStr.replaceAll("-", "/"));
        broadcastManager = LocalBroadcastManager.getInstance(getActivity());
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ACTION_NAME);
        broadcastManager.registerReceiver(mBroadcastReceiver, intentFilter);
        addListeners();
    }

    @Override
    protected ChartViewPresenter createPresenter() {
        return new ChartViewPresenter();
    }

    /**
     * Turns off touch interaction on the line chart and zooming on the column chart, then routes
     * each tappable control to onClick.
     */
    public void addListeners(){
        leafLineChart.setInteractive(false);
        leafSquareChart.setZoomEnabled(false);

        li_start_time.setOnClickListener(this);
        li_end_time.setOnClickListener(this);
        bg_search.setOnClickListener(this);
        tv_name1.setOnClickListener(this);
        tv_name2.setOnClickListener(this);
        tv_name3.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Created on every click but only used by the three department cases.
        Intent intent = new Intent();
        switch (v.getId()){
            case R.id.li_start_time:
                // The popup is opened before timeType is set. This works because the flag is only
                // read later, when the popup's OK button is tapped.
                getDataPick(v);
                timeType =false;
                break;
            case R.id.li_end_time:
                getDataPick(v);
                timeType =true;
                break;
            case R.id.bg_search:
                // Dates are compared in dash form. When Tools.compareDate returns true for this
                // start and end pair, the search is refused with a warning toast.
                if(Tools.compareDate(start_time.getText().toString().trim().replaceAll("/","-"),end_time.getText().toString().trim().replaceAll("/","-"))){
                    showToastMessage("结束时间不得早于开始时间");
                }else {
                    // Each code is normalised to empty so the emptiness checks below cannot throw.
                    if (bmbm1 == null){
                        bmbm1 = "";
                    }
                    if (bmbm2 == null){
                        bmbm2 = "";
                    }
                    if (bmbm3 == null){
                        bmbm3 = "";
                    }
                    // One filled slot is enough to search, and empty codes are passed to the
                    // presenter as empty strings.
                    if (!bmbm1.isEmpty() || !bmbm2.isEmpty() || !bmbm3.isEmpty()){
                        presenter.getChartBm(start_time.getText().toString().trim(), end_time.getText().toString().trim(), bmbm1, bmbm2, bmbm3);
                    }else {
                        showToastMessage("请选择部门！");
                    }
                }
                break;
            case R.id.tv_name1:
                nameType = "1";
                intent.setClass(getActivity(), SectionActivity.class);
                // Request codes 5, 6 and 7 tie each SectionActivity result back to slot 1, 2 or 3
                // in onActivityResult.
                startActivityForResult(intent, 5);
                break;
            case R.id.tv_name2:
                nameType = "2";
                intent.setClass(getActivity(), SectionActivity.class);
                startActivityForResult(intent, 6);
                break;
            case R.id.tv_name3:
                nameType = "3";
                intent.setClass(getActivity(), SectionActivity.class);
                startActivityForResult(intent, 7);
                break;
        }
    }

    /**
     * Builds a fresh popup holding a date wheel on every call. The wheel updates chooseDate as its
     * selection changes. OK writes that value, with dashes replaced by slashes, into the start or
     * end field chosen by timeType, then closes the popup.
     */
    private void getDataPick(View parent){
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.wheel_date_picker, null);
        WheelDatePicker wheelDatePicker = (WheelDatePicker) view.findViewById(R.id.wheelDatePicker);
        chooseDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        wheelDatePicker.setOnWheelChangeListener(new AbstractWheelPicker.SimpleWheelChangeListener() {
            @Override
            public void onWheelScrollStateChanged(int state) {}

            @Override
            public void onWheelSelected(int index, String data) {
                chooseDate = data;
            }
        });
        setParams(wheelDatePicker);

        final PopupWindow mHeadPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);//LayoutParams.FILL_PARENT 宽度是全屏，可以更改
        mHeadPopupWindow.setFocusable(true);
        mHeadPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mHeadPopupWindow.setOutsideTouchable(true);
        // A freshly built popup is not yet showing, so it opens at the bottom centre of the screen
        // and the activity window is dimmed to half opacity.
        if (!mHeadPopupWindow.isShowing()) {
            mHeadPopupWindow.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);//在主页面的位置
            WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();

            lp.alpha = 0.5f;//设置背景幕
            getActivity().getWindow().setAttributes(lp);
        } else {
            mHeadPopupWindow.dismiss();
        }
        // Restores full opacity on every dismissal, whether through OK, Cancel or a touch outside,
        // since outside touches were enabled above.
        mHeadPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp2 = getActivity().getWindow().getAttributes();
                lp2.alpha = 1f;
                getActivity().getWindow().setAttributes(lp2);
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
                // If the wheel was never moved, chooseDate still holds today's date set when the
                // popup was built.
                String contentText = chooseDate.replaceAll("-", "/");
                if (timeType){
                    end_time.setText(contentText);
                }else {
                    start_time.setText(contentText);
                }
                mHeadPopupWindow.dismiss();
            }
        });
    }

    /**
     * Styles the wheel from app resources and starts it at today's date.
     */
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
        // Calendar.MONTH is zero-based, so 1 is added to pass the month as 1 to 12.
        wheelDatePicker.setCurrentDate(c.get(Calendar.YEAR),c.get(Calendar.MONTH)+1,c.get(Calendar.DAY_OF_MONTH));
    }

    @Override
    public void chartViewAll(List<ChartViewBean> data) {
    }

    /**
     * Handles the department sales response. It records that data exists, shows the chart chosen
     * by the last broadcast, sets the point and line counts, fills the legend and caption, finds
     * the largest amount and rebuilds both charts. An empty list only sets both counts to zero and
     * leaves the legend, caption and chart contents as they were.
     */
    @Override
    public void chartBm(List<ChartBmBean> data) {
        chartList = data;
        buType = true;
        if (lineType){
            leafSquareChart.setVisibility(View.VISIBLE);
            leafLineChart.setVisibility(View.GONE);
        }else {
            leafSquareChart.setVisibility(View.GONE);
            leafLineChart.setVisibility(View.VISIBLE);
        }
        numberOfPoints = data.size();
        // The department count is read from the first month only. Every month must therefore carry
        // the same number of amounts, in the same department order.
        numberOfLines = data.size() > 0 ? data.get(0).getBmje().size() : 0;

        if (data.size()>0){
            tv_green.setVisibility(View.VISIBLE);
            bm_view1.setVisibility(View.GONE);
            bm_view2.setVisibility(View.GONE);
            bm_view3.setVisibility(View.GONE);
            // Legend rows are hidden first and then shown again for one, two or three departments.
            // Any other count leaves all three rows hidden and the caption text unchanged.
            if (data.get(0).getBmje().size() == 3){
                //3部门
                bm_view1.setVisibility(View.VISIBLE);
                bm_view2.setVisibility(View.VISIBLE);
                bm_view3.setVisibility(View.VISIBLE);
                tv_bmname1.setText(Tools.code(data.get(0).getBmje().get(0).getBm()));
                tv_bmname2.setText(Tools.code(data.get(0).getBmje().get(1).getBm()));
                tv_bmname3.setText(Tools.code(data.get(0).getBmje().get(2).getBm()));
                // With three departments, the caption takes its names from the three slot text
                // views. The two- and one-department cases instead use the legend labels just set
                // through Tools.code. The range runs from the first row's yf to the last row's,
                // with dashes shown as dots.
                tv_green.setText("从"+data.get(0).getYf().replaceAll("-",".")+"-"+data.get(numberOfPoints-1).getYf().replaceAll("-",".")+"各月份"+tv_name1.getText().toString().trim()+","+tv_name2.getText().toString().trim()+","+tv_name3.getText().toString().trim()+"部分销售如下图：");
            }else if (data.get(0).getBmje().size() == 2){
                bm_view1.setVisibility(View.VISIBLE);
                bm_view2.setVisibility(View.VISIBLE);
                tv_bmname1.setText(Tools.code(data.get(0).getBmje().get(0).getBm()));
                tv_bmname2.setText(Tools.code(data.get(0).getBmje().get(1).getBm()));
                tv_green.setText("从"+data.get(0).getYf().replaceAll("-",".")+"-"+data.get(numberOfPoints-1).getYf().replaceAll("-",".")+"各月份"+tv_bmname1.getText().toString().trim()+","+tv_bmname2.getText().toString().trim()+"部分销售如下图：");
            }else if (data.get(0).getBmje().size() == 1){
                bm_view1.setVisibility(View.VISIBLE);
                tv_bmname1.setText(Tools.code(data.get(0).getBmje().get(0).getBm()));
                tv_green.setText("从"+data.get(0).getYf().replaceAll("-",".")+"-"+data.get(numberOfPoints-1).getYf().replaceAll("-",".")+"各月份"+tv_bmname1.getText().toString().trim()+"部分销售如下图：");
            }


            //获取最大值
            maxValue = 0;
            // Scans every department of every month. Each amount string is parsed as a float, so a
            // non-numeric amount throws. The new maximum is truncated to int, so amounts 120.7 and
            // 85 give maxValue 120.
            for (int i = 0; i < chartList.get(0).getBmje().size(); i++) {
                for (int j = 0; j < chartList.size(); j++) {
                    if (Float.parseFloat(chartList.get(j).getBmje().get(i).getJe()) > maxValue) {
                        maxValue = (int) Float.parseFloat(chartList.get(j).getBmje().get(i).getJe());
                    }
                }
            }
            // The line chart is built first because changeCubicLines turns a maxValue of zero or
            // less into 100. setColumnDatas then uses that same value for the column viewport.
            changeCubicLines();
            setColumnDatas();
        }
    }

    @Override
    public void chartZy(List<ChartZyBean> data) {
    }

    /**
     * A slot accepts a department id only if it differs from the ids held by the other two slots.
     * On a duplicate, the slot keeps its previous name and code. resultCode is not checked, and a
     * result with no intent or no id extra changes nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            switch (requestCode) {
                case 5:
                    if (data.getStringExtra("GOOD_CATEGORY_LBID") != null) {
                        if (data.getStringExtra("GOOD_CATEGORY_LBID").equals(bmbm2) || data.getStringExtra("GOOD_CATEGORY_LBID").equals(bmbm3)){
                            showToastMessage("不能选择相同的部门，请重新选择！");
                        }else {
                            tv_name1.setText(data.getStringExtra("GOOD_CATEGORY_LBMC"));
                            bmbm1 = data.getStringExtra("GOOD_CATEGORY_LBID");
                        }
                    }
                    break;
                case 6:
                    if (data.getStringExtra("GOOD_CATEGORY_LBID") != null) {
                        if (data.getStringExtra("GOOD_CATEGORY_LBID").equals(bmbm1) || data.getStringExtra("GOOD_CATEGORY_LBID").equals(bmbm3)){
                            showToastMessage("不能选择相同的部门，请重新选择！");
                        }else {
                            tv_name2.setText(data.getStringExtra("GOOD_CATEGORY_LBMC"));
                            bmbm2 = data.getStringExtra("GOOD_CATEGORY_LBID");
                        }
                    }
                    break;
                case 7:
                    if (data.getStringExtra("GOOD_CATEGORY_LBID") != null) {
                        if (data.getStringExtra("GOOD_CATEGORY_LBID").equals(bmbm1) || data.getStringExtra("GOOD_CATEGORY_LBID").equals(bmbm2)){
                            showToastMessage("不能选择相同的部门，请重新选择！");
                        }else {
                            tv_name3.setText(data.getStringExtra("GOOD_CATEGORY_LBMC"));
                            bmbm3 = data.getStringExtra("GOOD_CATEGORY_LBID");
                        }
                    }
                    break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the receiver registered in init. LocalBroadcastManager hands back a single
        // shared instance, so this is the same manager that registered it.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mBroadcastReceiver);
    }

    /**
     * Stores the type extra of each ACTION_NAME broadcast, defaulting to false for the line chart.
     * chartBm also reads this flag when results arrive later. Before any data has arrived both
     * charts stay hidden; afterwards the requested one is shown and the other hidden.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals(ACTION_NAME)) {
                lineType = intent.getBooleanExtra("type", false);

                if (buType){
                    if (lineType) {
                        leafSquareChart.setVisibility(View.VISIBLE);
                        leafLineChart.setVisibility(View.GONE);
                    } else {
                        leafSquareChart.setVisibility(View.GONE);
                        leafLineChart.setVisibility(View.VISIBLE);
                    }
                }else {
                    leafSquareChart.setVisibility(View.GONE);
                    leafLineChart.setVisibility(View.GONE);
                }



            }
        }
    };

    /**
     * Always builds unstacked columns from the current month and department counts.
     */
    private void setColumnDatas() {
        IS_NEGATIVE = false;
        setColumnDatasByParams(numberOfLines, numberOfPoints, false, IS_NEGATIVE);
    }

    /**
     * Builds one column per month, with one subcolumn per department coloured by its position. The
     * x axis is labelled with the month. The viewport runs from 0 to numColumns wide and from 0 to
     * maxValue high.
     */
    private void setColumnDatasByParams(int numSubcolumns, int numColumns, boolean isStack, boolean isNegative) {

        List<Column> columns = new ArrayList<Column>();
        List<SubcolumnValue> values;
        List<AxisValue> mAxisXValues = new ArrayList<AxisValue>();

        for (int i = 0; i < numColumns; ++i) {

            values = new ArrayList<SubcolumnValue>();
            for (int j = 0; j < numSubcolumns; ++j) {
                values.add(new SubcolumnValue(Float.parseFloat(chartList.get(i).getBmje().get(j).getJe()), COLORS[j]));
                // A label is added for each subcolumn, all using the month index i. The label
                // drops the first two characters of yf and shows dashes as slashes, which shortens
                // a four-digit year to two digits.
                mAxisXValues.add(new AxisValue(i).setLabel(chartList.get(i).getYf().substring(2).replaceAll("-","/")));
            }

            Column column = new Column(values);
            column.setHasLabels(isHasColumnLabels);
            column.setHasLabelsOnlyForSelected(isColumnsHasSelected);
            columns.add(column);
        }
        mColumnChartData = new ColumnChartData(columns);
        mColumnChartData.setStacked(isStack);

        if (isHasAxes) {
            Axis axisX = new Axis();
            Axis axisY = new Axis().setHasLines(true);
            axisX.setTextColor(Color.GRAY);
            axisY.setTextColor(Color.GRAY);
            axisX.setValues(mAxisXValues);
            axisX.setHasTiltedLabels(true);
            if (isHasAxesNames) {
                axisX.setName("年/月");
                axisY.setName("/元");
            }
            mColumnChartData.setAxisXBottom(axisX);
            mColumnChartData.setAxisYLeft(axisY);
        } else {
            mColumnChartData.setAxisXBottom(null);
            mColumnChartData.setAxisYLeft(null);
        }

        leafSquareChart.setColumnChartData(mColumnChartData);

        // Setting both the maximum and the current viewport pins the chart to the same range. For
        // example, six months and a top amount of 120 give x from 0 to 6 and y from 0 to 120.
        Viewport viewport = initViewPort();
        leafSquareChart.setMaximumViewport(viewport);
        leafSquareChart.setCurrentViewport(viewport);

    }

    private Viewport initViewPort() {
        Viewport viewport = new Viewport();
        viewport.top = maxValue;
        viewport.bottom = 0;
        viewport.left = 0;
        viewport.right = numberOfPoints;
        return viewport;
    }

    /**
     * Returns 1, or, when isNegative is set, -1 or 1 depending on whether the random value rounds
     * to 0 or 1.
     */
    private int getNegativeSign(boolean isNegative) {
        int mSign = 1;
        if (isNegative) {
            mSign = new int[]{-1, 1}[Math.round((float) Math.random())];
        } else {
            mSign = 1;
        }
        return mSign;
    }

    /**
     * Builds one line per department, with one point per month. Each point has x equal to the
     * month index and y equal to the parsed amount, and each line is coloured from COLORS by
     * department position.
     */
    private void setLinesDatas() {
        List<Line> lines = new ArrayList<Line>();
        List<AxisValue> mAxisXValues = new ArrayList<AxisValue>();

        for (int i = 0; i < numberOfLines; i++) {
            List<PointValue> values = new ArrayList<PointValue>();
            for (int j = 0; j < numberOfPoints; j++) {
                values.add(new PointValue(j, Float.parseFloat(chartList.get(j).getBmje().get(i).getJe())));
                // Uses the same month label text as the column chart. A label is added for every
                // point of every line.
                mAxisXValues.add(new AxisValue(j).setLabel(chartList.get(j).getYf().substring(2).replaceAll("-","/")));
            }

            Line line = new Line(values);
            line.setColor(COLORS[i]);
            line.setShape(pointsShape);
            line.setHasLines(isHasLines);
            line.setHasPoints(isHasPoints);
            line.setCubic(isCubic);
            line.setFilled(isFilled);
            line.setHasLabels(isHasPointsLabels);
            line.setHasLabelsOnlyForSelected(isPointsHasSelected);

            if (isPointsHaveDifferentColor) {
                // Only when that flag is set are the points recoloured from the library's palette,
                // offset by one from the line index and wrapped around the palette's length.
                line.setPointColor(ChartUtils.COLORS[(i + 1) % ChartUtils.COLORS.length]);
            }
            lines.add(line);
        }

        mLineData = new LineChartData(lines);
        mLineData.setBaseValue(Float.NEGATIVE_INFINITY);

        if (isHasAxes) {
            Axis axisX = new Axis();
            Axis axisY = new Axis().setHasLines(true);
            axisX.setTextColor(Color.GRAY);
            axisY.setTextColor(Color.GRAY);
            axisX.setValues(mAxisXValues);
            axisX.setHasTiltedLabels(true);  //X坐标轴字体是斜的显示还是直的，true是斜的显示
            if (isHasAxesNames) {
                axisX.setName("年/月");
                axisY.setName("/元");
            }
            mLineData.setAxisXBottom(axisX);
            mLineData.setAxisYLeft(axisY);
        } else {
            mLineData.setAxisXBottom(null);
            mLineData.setAxisYLeft(null);
        }
        leafLineChart.setLineChartData(mLineData);
    }

    /**
     * Rebuilds the line data, then fixes its viewport. x runs from 0 to numberOfPoints - 1, so the
     * first and last months sit on the edges, and y runs from 0 to maxValue. For example, six
     * months with a maximum of 120 give x 0 to 5 and y 0 to 120.
     */
    private void changeCubicLines() {
        setLinesDatas();
        // Copies the maximum viewport the chart derived from the new data, then overwrites all
        // four of its edges.
        Viewport v = new Viewport(leafLineChart.getMaximumViewport());
        v.left = 0;
        v.bottom = 0;
        if (maxValue <= 0) {
            maxValue = 100;
        }
        v.top = maxValue;
        v.right = numberOfPoints - 1;
        leafLineChart.setMaximumViewport(v);
        leafLineChart.setCurrentViewport(v);
    }

}
