/*
 * Shows a sales comparison for up to three chosen staff members over a date range, drawn as either
 * a line chart or a column chart. init fills the range with the last six months and registers two
 * local broadcast receivers. One receives the staff member picked in SelectPersonnelActivity for
 * the slot the user tapped; the other switches which chart is visible. The search button checks
 * the dates and that at least one staff id is set, then asks the presenter for data. chartZy takes
 * the result, sets the shared maxValue, numberOfPoints and numberOfLines, and builds the line
 * chart before the column chart.
 */
package com.bm.dmsmanage.fragment;

import android.annotation.SuppressLint;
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
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.aigestudio.wheelpicker.core.AbstractWheelPicker;
import com.aigestudio.wheelpicker.widget.curved.WheelDatePicker;
import com.bm.dmsmanage.R;
import com.bm.dmsmanage.activity.SelectPersonnelActivity;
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
 * 销售分析
 */
public class PersonageFragment extends BaseFragment<ChartViewView, ChartViewPresenter> implements ChartViewView, View.OnClickListener {

    /**
     * The click listener sits on li_start_time, the row around this icon, not on the icon itself.
     */
    @Bind(R.id.im_start_time)
    ImageView im_start_time;//开始的日期
    @Bind(R.id.start_time)
    TextView start_time;
    @Bind(R.id.im_end_time)
    ImageView im_end_time;//结束的日期
    @Bind(R.id.end_time)
    TextView end_time;
    /**
     * Shown in place of leafLineChart when lineType is true and data has loaded.
     */
    @Bind(R.id.green)
    ColumnChartView leafSquareChart; // 柱状图控件
    @Bind(R.id.leaf_chart)
    LineChartView leafLineChart; //折线图控件
    @Bind(R.id.bg_search)
    Button bg_search;//检索所选职员的金额
    @Bind(R.id.tv_green)
    TextView tv_green;
    @Bind(R.id.tv_name1)
    TextView tv_name1;
    @Bind(R.id.tv_name2)
    TextView tv_name2;
    @Bind(R.id.tv_name3)
    TextView tv_name3;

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

    @Bind(R.id.tv_bu)
    TextView tv_bu;

    /**
     * Chooses which date the picker's OK button writes: false for start_time, true for end_time.
     * onClick sets it each time a date row is tapped.
     */
    private boolean timeType = false;

    private ColumnChartData mColumnChartData; //柱状图数据
    private LineChartData mLineData; //折线图数据
    /**
     * One color per staff series, indexed by series position, so the charts can color at most
     * three series.
     */
    public static final int[] COLORS = new int[]{Color.parseColor("#33B5E5"), Color.parseColor("#99CC00"), Color.parseColor("#FF4444")};
    private int yValue = 10;
    private boolean isHasColumnLabels = false; //是否显示柱状数据的值
    private boolean isColumnsHasSelected = false; //是否在选中的情况下显示柱状数据的值
    private static boolean IS_NEGATIVE = false; //SubcolumnValue判断正负值
    /**
     * chartZy overwrites this and numberOfLines before any chart is built: numberOfPoints becomes
     * the month count and numberOfLines the series count of the first month.
     */
    private int numberOfPoints = 12;//坐标点的数量
    private int numberOfLines = 2; //线数量
    private boolean isPointsHaveDifferentColor;
    private ValueShape pointsShape = ValueShape.CIRCLE; //拐点的样式
    private boolean isHasAxes = true; // 是否显示坐标轴
    private boolean isHasAxesNames = true; //是否显示字符类型名字
    private boolean isHasLines = true; //是否显示折线
    private boolean isHasPoints = true; //是否显示拐点
    private boolean isFilled = false; //折线下的背景是否填充
    private boolean isHasPointsLabels = false; //是否显示拐点值
    private boolean isCubic = false; //是否自动调整折线平滑，跟不能填充为True，不支持手动平滑
    private boolean isPointsHasSelected = false; //是否显示已选折现中的选中点值

    private String chooseDate;
    /**
     * Local broadcast action whose boolean extra type picks the chart. ACTION_NAME1 below carries
     * a chosen staff member's id and name.
     */
    public final static String ACTION_NAME = "com.example.corn";//绿叶图样式定义的广播
    private LocalBroadcastManager broadcastManager;
    public final static String ACTION_NAME1 = "com.example";
    private LocalBroadcastManager broadcastManager1;
    private List<ChartZyBean> chartList;
    /**
     * lineType holds the last chart choice, with true meaning the column chart. buType becomes
     * true once the first chartZy result arrives, and until then both charts stay hidden. nameType
     * is the slot, 1 to 3, tapped before the staff selector opened.
     */
    private Boolean lineType = false;
    private Boolean buType = false;
    private String nameType;
    /**
     * Staff ids for the three slots, sent to the presenter in this order; an unset slot holds an
     * empty string.
     */
    private String bmbm1 = "",
            bmbm2 = "",
            bmbm3 = "";
    /**
     * Top of the y range for both charts. It is reset before each chartZy scan, then raised by
     * the scan or the 100 floor.
     */
    float maxValue = 0;

    //切换柱状图/折线图的广播
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The choice is stored even when no data has loaded yet, so chartZy can apply it
            // later. Only after buType is set does this show one chart and hide the other.
            if (intent.getAction().equals(ACTION_NAME)) {
                lineType = intent.getBooleanExtra("type", false);//绿叶图
                if (buType) {
                    if (lineType) {
                        leafSquareChart.setVisibility(View.VISIBLE);
                        leafLineChart.setVisibility(View.GONE);
                    } else {
                        leafSquareChart.setVisibility(View.GONE);
                        leafLineChart.setVisibility(View.VISIBLE);
                    }
                } else {
                    leafSquareChart.setVisibility(View.GONE);
                    leafLineChart.setVisibility(View.GONE);
                }
            }
        }
    };

    //选择职员后传回的数据
    private BroadcastReceiver mMBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // nameType, set in onClick before the selector opens, decides which slot the reply
            // fills, because the reply itself carries no slot. A reply missing either extra is
            // ignored. One whose id already fills one of the other two slots is refused with a
            // toast. Choosing again for the same slot simply replaces it.
            if (intent.getAction().equals(ACTION_NAME1)) {
                if ("1".equals(nameType)) {
                    if (intent.getStringExtra("GOOD_CATEGORY_LBID") != null && intent.getStringExtra("GOOD_CATEGORY_LBMC") != null) {
                        if (!intent.getStringExtra("GOOD_CATEGORY_LBID").equals(bmbm2) && !intent.getStringExtra("GOOD_CATEGORY_LBID").equals(bmbm3)) {
                            tv_name1.setText(intent.getStringExtra("GOOD_CATEGORY_LBMC"));
                            bmbm1 = intent.getStringExtra("GOOD_CATEGORY_LBID");
                        } else {
                            showToastMessage("不能选择相同的职员，请重新选择！");
                        }
                    }
                } else if ("2".equals(nameType)) {
                    if (intent.getStringExtra("GOOD_CATEGORY_LBID") != null && intent.getStringExtra("GOOD_CATEGORY_LBMC") != null) {
                        if (!intent.getStringExtra("GOOD_CATEGORY_LBID").equals(bmbm1) && !intent.getStringExtra("GOOD_CATEGORY_LBID").equals(bmbm3)) {
                            tv_name2.setText(intent.getStringExtra("GOOD_CATEGORY_LBMC"));
                            bmbm2 = intent.getStringExtra("GOOD_CATEGORY_LBID");
                        } else {
                            showToastMessage("不能选择相同的职员，请重新选择！");
                        }
                    }
                } else if ("3".equals(nameType)) {
                    if (intent.getStringExtra("GOOD_CATEGORY_LBID") != null && intent.getStringExtra("GOOD_CATEGORY_LBMC") != null) {
                        if (!intent.getStringExtra("GOOD_CATEGORY_LBID").equals(bmbm1) && !intent.getStringExtra("GOOD_CATEGORY_LBID").equals(bmbm2)) {
                            tv_name3.setText(intent.getStringExtra("GOOD_CATEGORY_LBMC"));
                            bmbm3 = intent.getStringExtra("GOOD_CATEGORY_LBID");
                        } else {
                            showToastMessage("不能选择相同的职员，请重新选择！");
                        }
                    }
                }
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sell_ry;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        tv_bu.setText("选择职员");
        chartList = new ArrayList<ChartZyBean>();
        //初始化开始结束时间
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // Start defaults to the day six months before today and end to today. Both are shown with
        // slashes instead of the format's dashes, and the search button swaps them back before
        // comparing.
        Calendar cal_1 = Calendar.getInstance();//获取当前日期
        cal_1.add(Calendar.MONTH, -6);
        String firstDay = sdf.format(cal_1.getTime());
        Date d = new Date();
        String dateNowStr = sdf.format(d);

        start_time.setText(firstDay.replaceAll("-", "/"));
        end_time.setText(dateNowStr.replaceAll("-", "/"));

        // Both receivers are registered on this manager and stay registered until onDestroy
        // unregisters them.
        broadcastManager = LocalBroadcastManager.getInstance(getActivity());
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ACTION_NAME);
        broadcastManager.registerReceiver(mBroadcastReceiver, intentFilter);

        IntentFilter intentFilter1 = new IntentFilter();
        intentFilter1.addAction(ACTION_NAME1);
        broadcastManager.registerReceiver(mMBroadcastReceiver, intentFilter1);

        addListeners();
    }

    @Override
    protected ChartViewPresenter createPresenter() {
        return new ChartViewPresenter();
    }

    /**
     * 各种按钮的事件监听
     */
    public void addListeners() {
        // The line chart ignores touch and the column chart cannot zoom, so the viewports set when
        // data arrives stay as they were set.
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
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.li_start_time:
                getDataPick(v);
                // timeType is assigned after the popup opens, which is still in time because it is
                // read only when OK is tapped.
                timeType = false;
                break;
            case R.id.li_end_time:
                getDataPick(v);
                timeType = true;
                break;
            case R.id.bg_search:
                // The displayed dates are turned back to dashes for Tools.compareDate, and a true
                // result is treated as the end preceding the start. The presenter then receives
                // the slash form exactly as displayed.
                if (Tools.compareDate(start_time.getText().toString().trim().replaceAll("/", "-"), end_time.getText().toString().trim().replaceAll("/", "-"))) {
                    showToastMessage("结束时间不得早于开始时间");
                } else {
                    if (bmbm1 == null) {
                        bmbm1 = "";
                    }
                    if (bmbm2 == null) {
                        bmbm2 = "";
                    }
                    if (bmbm3 == null) {
                        bmbm3 = "";
                    }
                    // At least one slot must be filled. Empty slots are still sent as empty
                    // strings, so the presenter always gets three ids in slot order.
                    if (bmbm1.isEmpty() && bmbm2.isEmpty() && bmbm3.isEmpty()) {
                        showToastMessage("请选择职员！");
                    } else {
                        presenter.getChartZy(start_time.getText().toString().trim(), end_time.getText().toString().trim(),
                                bmbm1, bmbm2, bmbm3);
                    }
                }
                break;
            case R.id.tv_name1:
                // Records the slot before the selector opens, because mMBroadcastReceiver reads
                // nameType to decide where the reply goes.
                nameType = "1";
                intent.setClass(getActivity(), SelectPersonnelActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_name2:
                nameType = "2";
                intent.setClass(getActivity(), SelectPersonnelActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_name3:
                nameType = "3";
                intent.setClass(getActivity(), SelectPersonnelActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * 日期选择器
     */
    private void getDataPick(View parent) {
        // Inflated without a parent because the popup window supplies its own container; the lint
        // warning for that is suppressed.
        @SuppressLint("InflateParams") View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.wheel_date_picker, null);
        WheelDatePicker wheelDatePicker = (WheelDatePicker) contentView.findViewById(R.id.wheelDatePicker);
        chooseDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // chooseDate starts at today, the date the picker first shows, and is then written from
        // wheel selection events. OK copies whatever it last held into the field chosen by timeType.
        wheelDatePicker.setOnWheelChangeListener(new AbstractWheelPicker.SimpleWheelChangeListener() {
            @Override
            public void onWheelScrollStateChanged(int state) {
            }

            @Override
            public void onWheelSelected(int index, String data) {
                chooseDate = data;
            }
        });
        setParams(wheelDatePicker);

        final PopupWindow mHeadPopupWindow = new PopupWindow(contentView,
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        //设置window外可点击
        mHeadPopupWindow.setFocusable(true);
        // The background drawable works together with setOutsideTouchable so that a touch outside
        // the popup dismisses it.
        mHeadPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mHeadPopupWindow.setOutsideTouchable(true);
        // Opening the popup also dims the activity window to half opacity. The dismiss listener
        // below restores full opacity however the popup closes: by OK, by cancel or by an outside
        // touch.
        if (!mHeadPopupWindow.isShowing()) {
            mHeadPopupWindow.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            WindowManager.LayoutParams lp = getActivity().getWindow()
                    .getAttributes();
            lp.alpha = 0.5f;
            getActivity().getWindow().setAttributes(lp);

        } else {
            mHeadPopupWindow.dismiss();
        }
        mHeadPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getActivity().getWindow()
                        .getAttributes();
                lp.alpha = 1.0f;
                getActivity().getWindow().setAttributes(lp);
            }
        });
        TextView tv_ok = (TextView) contentView.findViewById(R.id.tv_ok);
        TextView tv_cancel = (TextView) contentView.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mHeadPopupWindow.dismiss();
            }
        });
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Writes the last wheel value, or today if the wheel never moved, and converts
                // dashes to slashes to match the displayed format.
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
        // Calendar months count from zero, so one is added to give the picker a month from 1 to
        // 12. The picker opens on today, which matches chooseDate's starting value.
        wheelDatePicker.setCurrentDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
    }

    @Override
    public void chartViewAll(List<ChartViewBean> data) {

    }

    @Override
    public void chartBm(List<ChartBmBean> data) {

    }

    /**
     * Renders a staff result. Each list entry is one month (getYf), and its getBmje list holds one
     * amount per staff series, read as floats from getJe. Every entry must have at least as many
     * series as the first, and each amount must parse as a float, or the loops below throw. An
     * empty list still marks data as loaded and updates chart visibility, but leaves the caption,
     * legends and charts as they were.
     */
    @Override
    public void chartZy(List<ChartZyBean> data) {
        buType = true;
        chartList = data;
        if (lineType) {
            leafSquareChart.setVisibility(View.VISIBLE);
            leafLineChart.setVisibility(View.GONE);
        } else {
            leafSquareChart.setVisibility(View.GONE);
            leafLineChart.setVisibility(View.VISIBLE);
        }
        // Example: six months for two staff give numberOfPoints 6 and numberOfLines 2. The line
        // chart then gets two lines of six points, and the column chart gets six columns of two
        // subcolumns.
        numberOfPoints = data.size();
        numberOfLines = data.size() > 0 ? data.get(0).getBmje().size() : 0;
        if (data.size() > 0) {
            tv_green.setVisibility(View.VISIBLE);
            // Legend rows bm_view1 to bm_view3 are shown for as many series as the first month
            // holds, and each is named from that month's getZy value via Tools.code. The caption
            // spans the first to the last month's getYf, with dashes turned into dots.
            if (data.get(0).getBmje().size() == 3) {
                bm_view1.setVisibility(View.VISIBLE);
                bm_view2.setVisibility(View.VISIBLE);
                bm_view3.setVisibility(View.VISIBLE);
                tv_bmname1.setText(Tools.code(data.get(0).getBmje().get(0).getZy()));
                tv_bmname2.setText(Tools.code(data.get(0).getBmje().get(1).getZy()));
                tv_bmname3.setText(Tools.code(data.get(0).getBmje().get(2).getZy()));
                tv_green.setText("从" + data.get(0).getYf().replaceAll("-", ".") + "-" + data.get(numberOfPoints - 1).getYf().replaceAll("-", ".") + "各月份" + tv_name1.getText().toString().trim() + "," + tv_name2.getText().toString().trim() + "," + tv_name3.getText().toString().trim() + "部分销售如下图：");
            } else if (data.get(0).getBmje().size() == 2) {
                bm_view1.setVisibility(View.VISIBLE);
                bm_view2.setVisibility(View.VISIBLE);
                bm_view3.setVisibility(View.GONE);
                tv_bmname1.setText(Tools.code(data.get(0).getBmje().get(0).getZy()));
                tv_bmname2.setText(Tools.code(data.get(0).getBmje().get(1).getZy()));
                tv_green.setText("从" + data.get(0).getYf().replaceAll("-", ".") + "-" + data.get(numberOfPoints - 1).getYf().replaceAll("-", ".") + "各月份" + tv_bmname1.getText().toString().trim() + "," + tv_bmname2.getText().toString().trim() + "部分销售如下图：");
            } else if (data.get(0).getBmje().size() == 1) {
                bm_view1.setVisibility(View.VISIBLE);
                bm_view2.setVisibility(View.GONE);
                bm_view3.setVisibility(View.GONE);
                tv_bmname1.setText(Tools.code(data.get(0).getBmje().get(0).getZy()));
                tv_green.setText("从" + data.get(0).getYf().replaceAll("-", ".") + "-" + data.get(numberOfPoints - 1).getYf().replaceAll("-", ".") + "各月份" + tv_bmname1.getText().toString().trim() + "部分销售如下图：");
            }

            // Scans every series of every month for the largest amount. Example: amounts 120, 80
            // and 300 give 300. If every amount is zero or negative, maxValue stays 0.
            maxValue = 0;
            for (int j = 0; j < chartList.get(0).getBmje().size(); j++) {
                for (int i = 0; i < chartList.size(); i++) {
                    if (Float.parseFloat(chartList.get(i).getBmje().get(j).getJe()) > maxValue) {
                        maxValue = Float.parseFloat(chartList.get(i).getBmje().get(j).getJe());
                    }
                }
            }
            // changeCubicLines must run before setColumnDatas because it raises a zero maxValue to
            // 100, and initViewPort then reuses that value for the column chart's top.
            changeCubicLines(); //设置刻度
            setColumnDatas();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes both registrations from init. LocalBroadcastManager.getInstance returns the same
        // app-wide manager used there.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mBroadcastReceiver);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mMBroadcastReceiver);
    }

    private void setColumnDatas() {
        // Columns are drawn side by side, not stacked. IS_NEGATIVE is forced false on each call,
        // so the sign flag passed along is false.
        IS_NEGATIVE = false;
        setColumnDatasByParams(numberOfLines, numberOfPoints, false, IS_NEGATIVE);
    }

    private void setColumnDatasByParams(int numSubcolumns, int numColumns, boolean isStack, boolean isNegative) {
        List<Column> columns = new ArrayList<Column>();
        List<AxisValue> mAxisXValues = new ArrayList<AxisValue>();
        // The outer loop walks months and the inner loop walks series, so
        // chartList.get(i).getBmje().get(j) is month i, staff j, colored COLORS[j]. Each axis
        // label drops the first two characters of the month text and swaps dashes for slashes, so
        // a YYYY-MM value reads YY/MM.
        for (int i = 0; i < numColumns; i++) {
            List<SubcolumnValue> values = new ArrayList<SubcolumnValue>();
            for (int j = 0; j < numSubcolumns; j++) {
                values.add(new SubcolumnValue(Float.parseFloat(chartList.get(i).getBmje().get(j).getJe()), COLORS[j]));
                mAxisXValues.add(new AxisValue(i).setLabel(chartList.get(i).getYf().substring(2).replaceAll("-", "/")));
            }
            Column column = new Column(values);
            column.setHasLabels(isHasColumnLabels);
            column.setHasLabelsOnlyForSelected(isColumnsHasSelected);
            columns.add(column);
        }

        mColumnChartData = new ColumnChartData(columns);
        mColumnChartData.setStacked(isStack);//是否堆积

        if (isHasAxes) { //设置坐标轴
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

        // Fixes the y range from 0 to maxValue. Setting both the maximum and the current viewport
        // shows the whole range at once.
        Viewport viewport = initViewPort();

        leafSquareChart.setMaximumViewport(viewport); // 设置视图窗口
        leafSquareChart.setCurrentViewport(viewport);
    }

    private Viewport initViewPort() {
        Viewport viewport = new Viewport();
        viewport.top = maxValue; // 纵坐标最高点
        viewport.bottom = 0;
        viewport.left = 0;// 横坐标起始点
        // The column range runs to numberOfPoints, one unit wider than the line chart's. For
        // example, six columns get x from 0 to 6, while six line points span 0 to 5.
        viewport.right = numberOfPoints;

        return viewport;
    }

    /**
     * Returns 1 unless isNegative is true. Otherwise Math.random, which lies in [0,1), rounds to 0
     * or 1 and picks -1 or 1 from signArray with about equal odds.
     */
    private int getNegativeSign(boolean isNegative) {
        int sign = 1;
        if (isNegative) {
            int[] signArray = {-1, 1};
            sign = signArray[Math.round((float) Math.random())];
        }
        return sign;
    }

    private void setLinesDatas() {
        List<Line> lines = new ArrayList<Line>();
        List<AxisValue> mAxisXValues = new ArrayList<AxisValue>();
        // Here the outer loop is the series and the inner loop the month, the reverse of
        // setColumnDatasByParams. The x of each point is the month index j, so the months sit at x
        // 0 to numberOfPoints - 1.
        for (int i = 0; i < numberOfLines; ++i) {
            List<PointValue> values = new ArrayList<PointValue>();
            for (int j = 0; j < numberOfPoints; ++j) {
                values.add(new PointValue(j, Float.parseFloat(chartList.get(j).getBmje().get(i).getJe())));
                mAxisXValues.add(new AxisValue(j).setLabel(chartList.get(j).getYf().substring(2).replaceAll("-", "/")));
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

            // Points get their own color only when isPointsHaveDifferentColor is set. They then
            // take the next ChartUtils color, and the modulo wraps the index back to the start of
            // that array.
            if (isPointsHaveDifferentColor) {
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

    private void changeCubicLines() {
        // The line data is set first, so the chart holds the new lines before its viewport is
        // replaced. All four edges of the copied maximum viewport are then overwritten.
        setLinesDatas();
        Viewport v = new Viewport(leafLineChart.getMaximumViewport());
        v.left = 0;
        v.bottom = 0;
        // Keeps the chart height above zero, so an all-zero result still draws a 0 to 100 axis.
        // This also changes the maxValue that the column chart reads afterwards.
        if (maxValue <= 0) {
            maxValue = 100;
        }
        v.top = maxValue;
        // The last point sits at x = numberOfPoints - 1. With a single month, left and right are
        // both 0.
        v.right = numberOfPoints - 1;

        leafLineChart.setMaximumViewport(v);
        leafLineChart.setCurrentViewport(v);
    }


}
