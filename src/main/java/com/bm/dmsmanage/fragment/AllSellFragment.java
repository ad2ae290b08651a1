/*
 * Shows monthly sales amounts for a chosen date range as either a line chart or a column chart.
 * init fills the range with the date six months ago and today, then registers a local broadcast
 * receiver. Tapping a range row opens a wheel date popup whose OK button writes into the start or
 * end text, and the search button sends the range to the presenter. chartViewAll, the
 * ChartViewView callback, stores the returned list, computes the y-axis maximum and rebuilds both
 * charts. ACTION_NAME broadcasts pick which chart is visible, and onDestroy unregisters the
 * receiver that init registered.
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

public class AllSellFragment extends com.calmeto.base.BaseFragment<ChartViewView, ChartViewPresenter> implements ChartViewView, View.OnClickListener{
    /**
     * Selects which date text the popup's OK button writes: false for start_time, true for
     * end_time. onClick sets it when a range row is tapped.
     */
    private boolean timeType=false;
    @Bind(R.id.leaf_chart)
    LineChartView leafLineChart;
    @Bind(R.id.green)
    ColumnChartView leafSquareChart;
    @Bind(R.id.tv_green)
    TextView tv_green;
    @Bind(R.id.tv_name)
    TextView tv_name;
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
    @Bind(R.id.li_all)
    LinearLayout li_all;
    @Bind(R.id.li_start_time)
    LinearLayout li_start_time;
    @Bind(R.id.li_end_time)
    LinearLayout li_end_time;
    /**
     * Date last picked in the popup. It starts each popup in yyyy-MM-dd form, and OK turns its
     * dashes into slashes before showing it.
     */
    private String chooseDate;
    /**
     * Holds the list from the latest chartViewAll. Both chart builders index into it up to
     * numberOfPoints, so it must hold at least that many entries.
     */
    private List<ChartViewBean> chartList;
    /**
     * Indexed by line number in the line chart and by subcolumn number in the column chart, so at
     * most three lines or subcolumns can be coloured.
     */
    public  static final int[] COLORS = { Color.parseColor("#33B5E5"),Color.parseColor("#99CC00"), Color.parseColor("#FF4444") };
    public  static final String ACTION_NAME ="com.example.corn";//设置Action字段

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sell_all;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        chartList=new ArrayList<>();

        // Default range: cal_1 is moved back six months. Calendar.add keeps the day of month, or
        // uses the month's last day when that day does not exist.
        SimpleDateFormat format =   new SimpleDateFormat("yyyy-MM-dd");
        Calendar cal_1 = Calendar.getInstance();//获取当前日期
        cal_1.add(Calendar.MONTH, -6);
        String firstDay = format.format(cal_1.getTime());
        Date d = new Date();
        String dateNowStr = format.format(d);
        // Dates are shown with slashes; the search branch of onClick turns them back into dashes
        // before comparing them.
        start_time.setText(firstDay.replaceAll("-","/"));
        end_time.setText( dateNowStr.replaceAll("-", "/"));
        broadcastManager=LocalBroadcastManager.getInstance((getActivity()));
        IntentFilter intentFilter= new IntentFilter();
        intentFilter.addAction(ACTION_NAME);
        // Registered here and unregistered in onDestroy; the filter lets only ACTION_NAME
        // broadcasts reach the receiver.
        broadcastManager.registerReceiver(mBroadcastReceiver,intentFilter);
        addListeners();
    }

    @Override
    protected ChartViewPresenter createPresenter() {
        return new ChartViewPresenter();
    }
    public void addListeners() {
        // The line chart takes no touch input and the column chart cannot zoom, so both keep the
        // viewports set when data arrives.
        leafLineChart.setInteractive(false);
        leafSquareChart.setZoomEnabled(false);//禁止缩放
        li_start_time.setOnClickListener(this);
        li_end_time.setOnClickListener(this);
        bg_search.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.li_start_time:
                getDataPick(v);
                // getDataPick only builds and shows the popup. timeType is read later, when OK is
                // tapped, so setting it after the call still sends the date to the right text.
                timeType=false;
                break;
            case R.id.li_end_time:
                getDataPick(v);
                timeType=true;
                break;
            case R.id.bg_search://检索
               // Both texts are compared in dash form through Tools.compareDate. When it returns
               // true, a toast says the end time must not be earlier than the start time and no
               // request is made. Otherwise the presenter receives the texts in slash form.
               if (Tools.compareDate(start_time.getText().toString().trim().replaceAll("/","-"),end_time.getText().toString().trim().replaceAll("/","-"))){
                   showToastMessage("结束时间不得早于开始时间");
               }else {
                   presenter.getChartViewAll(start_time.getText().toString().trim(),end_time.getText().toString().trim());

               }
                break;
            // Opens SectionActivity for a result with request code 5.
            case R.id.rl_line:
                Intent intent = new Intent();
                intent.setClass(getActivity(), SectionActivity.class);
                startActivityForResult(intent, 5);
                break;
        }
    }
    /**
     * Builds a new date popup on each call. chooseDate starts as today's date, the wheel's
     * starting position, and then changes when the wheel reports a selection.
     */
    private void getDataPick(final View parent){
        // Inflated without a parent, so the PopupWindow sets the size: full width, with the height
        // wrapped to the content.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.wheel_date_picker, null);
        final WheelDatePicker wheelDatePicker = (WheelDatePicker) view.findViewById(R.id.wheelDatePicker);
        wheelDatePicker.setOnWheelChangeListener(new AbstractWheelPicker.SimpleWheelChangeListener() {
            @Override
            public void onWheelSelected(int position, String data) {
                // 回调函数
                chooseDate = data;
            }
            @Override
            public void onWheelScrollStateChanged(int state) {

            }
        });
        // Reset to today on every popup, so pressing OK without turning the wheel yields today.
        // This matches setParams, which also starts the wheel on today.
        chooseDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        setParams(wheelDatePicker);
        final PopupWindow mHeadPopupWindow = new PopupWindow(view,ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
        mHeadPopupWindow.setFocusable(true);
        // Setting a background drawable together with outside touchable lets a touch outside the
        // popup dismiss it.
        mHeadPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mHeadPopupWindow.setOutsideTouchable(true);

        //显示窗口
        if (!mHeadPopupWindow.isShowing()) {
            mHeadPopupWindow.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            //设置背景半透明
            WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
            // Dims the activity window to half opacity while the popup shows; the dismiss listener
            // restores full opacity after OK, cancel or an outside touch.
            lp.alpha = 0.5f;
            getActivity().getWindow().setAttributes(lp);

        } else {
            mHeadPopupWindow.dismiss();
        }
        //添加pop窗口关闭事件
        mHeadPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 1f;
                getActivity().getWindow().setAttributes(lp);
            }
        });
        TextView tv_ok= (TextView) view.findViewById(R.id.tv_ok);
        TextView tv_cancel= (TextView) view.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mHeadPopupWindow.dismiss();
            }
        });
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Converted to the slash form used by both range texts.
                String contentText=chooseDate.replaceAll("-","/");
                if (timeType){
                    end_time.setText(contentText);
                }else {
                    start_time.setText(contentText);
                }
                mHeadPopupWindow.dismiss();
            }
        });
    }

    private void setParams(WheelDatePicker wheelDatePicker) {
        // Five rows are visible on the wheel; colours and sizes come from the app's resources.
        wheelDatePicker.setItemCount(5);
        wheelDatePicker.setPadding(20,10,20,10);
        wheelDatePicker.setBackgroundColor(getResources().getColor(R.color.light_grey));
        wheelDatePicker.setTextColor(getResources().getColor(R.color.general_text_color));
        wheelDatePicker.setCurrentTextColor(getResources().getColor(R.color.black));
        wheelDatePicker.setLabelColor(getResources().getColor(R.color.black));
        wheelDatePicker.setLabelTextSize(getResources().getDimensionPixelSize(R.dimen.LabelSizeLarge));
        wheelDatePicker.setTextSize(getResources().getDimensionPixelSize(R.dimen.TextSizeLarge));
        wheelDatePicker.setItemSpace(getResources().getDimensionPixelSize(R.dimen.ItemSpaceLarge));
        Calendar c = Calendar.getInstance();
        // Calendar.MONTH counts from 0, so 1 is added to give the wheel a month from 1 to 12.
        wheelDatePicker.setCurrentDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH)+1, c.get(Calendar.DAY_OF_MONTH));
    }

    @Override
    public void chartViewAll(List<ChartViewBean> data) {
        // Stored so that setLinesDatas and setColumnDatasByParams can read the entries.
        chartList = data;
        // Marks that data has arrived, which lets the broadcast receiver show a chart instead of
        // hiding both.
        buType=true;
        // lineType true shows the column chart and false shows the line chart. The value comes
        // from the last broadcast and is false when none has arrived.
        if (lineType){
            leafSquareChart.setVisibility(View.VISIBLE);
            leafLineChart.setVisibility(View.GONE);
        }else {
            leafSquareChart.setVisibility(View.GONE);
            leafLineChart.setVisibility(View.VISIBLE);
        }
        // One point or column per entry; numberOfLines is fixed at 1, so one line and one
        // subcolumn are drawn.
        numberOfPoints=data.size();
        numberOfLines=1;
        // For an empty list, neither chart is rebuilt and the header text keeps its earlier
        // content.
        if (data.size()>0){
            tv_green.setVisibility(View.VISIBLE);
            // The header spans the yf of the first and last entries, with dashes shown as dots.
            tv_green.setText("从"+data.get(0).getYf().replaceAll("-",".")+"-"+data.get(numberOfPoints-1).getYf().replaceAll("-",".")+"各月份销售部分如下图：");
            // Largest je, truncated to int: for amounts 120.5, 980.9 and 40, maxValue ends as 980.
            // Negative amounts never exceed the starting 0.
            maxValue = 0;
            for (int j = 0; j < chartList.size(); j++) {
                if (Float.parseFloat(chartList.get(j).getJe()) > maxValue) {
                    maxValue = (int) Float.parseFloat(chartList.get(j).getJe());
                }
            }
            // The order matters: changeCubicLines may raise maxValue from 0 to 100, and
            // setColumnDatas then uses that value through initViewPort.
            changeCubicLines();
            setColumnDatas();
        }


    }

    @Override
    public void chartBm(List<ChartBmBean> data) {

    }

    @Override
    public void chartZy(List<ChartZyBean> data) {

    }

    private LineChartData mLineData;
    private int yValue = 10;
    private int numberOfPoints = 12;   //点的个数
    private int numberOfLines = 1;     //折线的条数,我们只展示一个数据
    /**
     * Top of both charts' viewports; set in chartViewAll and possibly replaced by 100 in
     * changeCubicLines.
     */
    int maxValue = 0;    			  //y轴最大值
    private ValueShape pointsShape = ValueShape.CIRCLE;
    private boolean isHasAxes = true;
    private boolean isHasAxesNames = true;
    private boolean isHasLines = true;
    private boolean isHasPoints = true;
    private boolean isFilled = false;
    private boolean isHasPointsLabels = false;
    private boolean isPointsHaveDifferentColor;
    private boolean isCubic = false;
    private boolean isPointsHasSelected = false;

    private  static boolean IS_NEGATIVE =false;
    private  boolean isHasColumnLabels =false;
    private  boolean isColumnsHasSelected =false;
    private ColumnChartData mColumnChartData;


    /**
     * lineType is written by the broadcast receiver; buType becomes true after the first data load
     * and never returns to false.
     */
    private Boolean lineType=false;
    private Boolean buType=false;


    private  void changeCubicLines() {

        // The chart gets its data first. The viewport copied next then has all four sides
        // overwritten.
        setLinesDatas();
        //固定Y轴的范围,如果没有这个,Y轴的范围会根据数据的最大值和最小值决定,这样显示不好看.
        Viewport v = new Viewport(leafLineChart.getMaximumViewport());
        v.left = 0;
        v.bottom = 0;
        // When every amount is zero or negative, 100 is used as the top. Example: five zero
        // amounts give a viewport from 0 to 4 across and from 0 to 100 up.
        if(maxValue<=0){
            maxValue=100;
        }
        v.top = maxValue;;

        // The last point sits at x index numberOfPoints-1, so six entries span 0 to 5.
        v.right = numberOfPoints-1;
        leafLineChart.setMaximumViewport(v);
        leafLineChart.setCurrentViewport(v);
    }

    private void setLinesDatas() {
        List<Line> lines = new ArrayList<Line>();
        List<AxisValue> mAxisXValues=new ArrayList<>();
        // PointValue(float x, float y);
        for (int i = 0; i < numberOfLines; ++i) {
            List<PointValue> values = new ArrayList<PointValue>();
            for (int j = 0; j < numberOfPoints; ++j) {
                // x is the entry index and y is je parsed as a float; a je that is not a number
                // makes parseFloat throw.
                values.add(new PointValue(j, Float.parseFloat(chartList.get(j).getJe())));
                // The label drops the first two characters of yf and uses slashes, so a four-digit
                // year part shows as two digits. Labels are added inside the line loop, once per
                // point for each line.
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
            if (isPointsHaveDifferentColor){
                line.setPointColor(ChartUtils.COLORS[(i + 1) % ChartUtils.COLORS.length]);
            }
            lines.add(line);
        }
        mLineData = new LineChartData(lines);
        mLineData.setBaseValue(Float.NEGATIVE_INFINITY);

        // With axes on, the x axis uses the month labels, tilted, and the y axis draws grid lines.
        // Both axes are grey.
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
            mLineData.setAxisXBottom(axisX);
            mLineData.setAxisYLeft(axisY);
        } else {
            mLineData.setAxisXBottom(null);
            mLineData.setAxisYLeft(null);
        }
        leafLineChart.setLineChartData(mLineData);
    }


    /**
     * 柱状图展示
     */
    private void setColumnDatas() {
        // Always not negative and not stacked, with numberOfLines subcolumns in each of
        // numberOfPoints columns.
        IS_NEGATIVE = false;
        setColumnDatasByParams(numberOfLines,numberOfPoints,false,IS_NEGATIVE);
    }
    private void setColumnDatasByParams(int numSubcolumns, int numColumns,boolean isStack,boolean isNegative){

        List<Column> columns = new ArrayList<Column>();
        List<SubcolumnValue> values;
        List<AxisValue> mAxisXValues=new ArrayList<>();
        // One column per entry; each subcolumn holds that entry's je, coloured by the subcolumn
        // index.
        for (int i = 0; i < numColumns; ++i) {
            values = new ArrayList<SubcolumnValue>();
            for (int j = 0; j < numSubcolumns; ++j) {
                values.add(new SubcolumnValue(Float.parseFloat(chartList.get(i).getJe()),COLORS[j]));
                // Labels use the same shortened yf as the line chart, keyed by column index.
                mAxisXValues.add(new AxisValue(i).setLabel(chartList.get(i).getYf().substring(2).replaceAll("-","/")));

            }
            Column column = new Column(values);
            //设置是否显示标签
            column.setHasLabels(isHasColumnLabels);
            column.setHasLabelsOnlyForSelected(isColumnsHasSelected);
            columns.add(column);
        }
        mColumnChartData = new ColumnChartData(columns);
        //是否是堆积模式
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
        // The viewport is set after the data so that it replaces the range the chart would derive
        // from the values.
        Viewport viewport = initViewPort();
        leafSquareChart.setMaximumViewport(viewport);
        leafSquareChart.setCurrentViewport(viewport);

    }

    private Viewport initViewPort(){
        Viewport viewport = new Viewport();
        // Spans 0 to numberOfPoints across, one unit wider than the line chart: six entries give 0
        // to 6 here but 0 to 5 there.
        viewport.top = maxValue;
        viewport.bottom = 0f;
        viewport.left = 0f;
        viewport.right = numberOfPoints;

        return viewport;
    }

    private BroadcastReceiver mBroadcastReceiver=new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if(intent.getAction().equals(ACTION_NAME)){
                // Stored even before data arrives, so the next chartViewAll shows the chosen
                // chart; the extra defaults to false, which means the line chart.
                lineType=intent.getBooleanExtra("type",false);
                // Before any data has loaded, both charts are hidden whatever type was sent.
                if (buType) {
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
    private LocalBroadcastManager broadcastManager;
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in init so the receiver does not outlive the fragment.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mBroadcastReceiver);
    }
}
