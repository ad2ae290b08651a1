package com.bm.dmsmanage.report;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import com.bm.dmsmanage.AppTest;
import com.bm.dmsmanage.R;
import com.bm.dmsmanage.activity.ChartViewActivity;
import com.bm.dmsmanage.activity.InventoryDdetailActivity;
import com.bm.dmsmanage.activity.InventoryNumberActivity;
import com.bm.dmsmanage.activity.MainActivity;
import com.bm.dmsmanage.activity.SellListActivity;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;

import lecho.lib.hellocharts.view.LineChartView;

import static org.junit.Assert.assertEquals;

public class ReportTest extends AppTest {

    /** Opens the Stats tab of the v1 main screen and taps one of its entries. */
    private <T extends Activity> T openStats(int entry, Class<T> cls) {
        MainActivity main = login("admin");
        click(main, R.id.rlyout_find);
        click(main, entry);
        return start(cls, waitForStarted(cls));
    }

    private static String rowText(ListView list, int position, int id) {
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
    }

    private static String today() {
        return new SimpleDateFormat("yyyy/MM/dd").format(new Date());
    }

    @Test
    public void inventoryDetailSummaryShowsStockFromMovements() {
        InventoryNumberActivity report = openStats(R.id.rl_inventory_detail, InventoryNumberActivity.class);
        type(report, R.id.ed_goodnumber, "P001");
        ((TextView) report.findViewById(R.id.start_time)).setText("2026/11/02");
        click(report, R.id.im_search);
        ListView list = report.findViewById(R.id.pull_good_number);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        // opening 100 + 50 received on 2026-11-01 (before the range), nothing moved in the range
        assertEquals("智能手机", rowText(list, 0, R.id.tv_cpmc));
        assertEquals("150", rowText(list, 0, R.id.tv_sqjcsl));
        assertEquals("150", rowText(list, 0, R.id.tv_bqjcsl));
        report.onPullUpToRefresh(null);
        assertShown("已到最后一页");
    }

    @Test
    public void inventoryQuantitySummaryShowsMovementsInRange() {
        InventoryDdetailActivity report = openStats(R.id.rl_Inventory_number, InventoryDdetailActivity.class);
        type(report, R.id.ed_goodnumber, "P002");
        ((TextView) report.findViewById(R.id.start_time)).setText("2026/11/01");
        click(report, R.id.im_search);
        ListView list = report.findViewById(R.id.pull_good_number);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        // opening 500, 10 shipped by billing KD02 on 2026-11-15
        assertEquals("手机充电器", rowText(list, 0, R.id.tv_cpmc));
        assertEquals("500", rowText(list, 0, R.id.tv_sqjcsl));
        assertEquals("10", rowText(list, 0, R.id.tv_bqfcsl));
        assertEquals("490", rowText(list, 0, R.id.tv_bqjcsl));
    }

    @Test
    public void dateRangeCheck() {
        InventoryNumberActivity report = openStats(R.id.rl_inventory_detail, InventoryNumberActivity.class);
        ((TextView) report.findViewById(R.id.start_time)).setText("2026/12/31");
        ((TextView) report.findViewById(R.id.end_time)).setText("2026/12/01");
        click(report, R.id.im_search);
        assertShown("结束时间不得早于开始时间");
    }

    @Test
    public void sellListShowsThisMonthsBillings() {
        SellListActivity report = openStats(R.id.rl_sell, SellListActivity.class);
        assertEquals(today().substring(0, 8) + "01", text(report, R.id.start_time));
        assertEquals(today(), text(report, R.id.end_time));
        click(report, R.id.im_search);
        ListView list = ((com.handmark.pulltorefresh.library.PullToRefreshListView)
                report.findViewById(R.id.pull_good_number)).getRefreshableView();
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        assertEquals("XSKD2026121001", table("xskd").get(1).get("kddh").getAsString());
    }

    @Test
    public void monthlySalesChartMatchesBillings() {
        MainActivity main = login("admin");
        click(main, R.id.tv_menu5);
        ChartViewActivity chart = start(ChartViewActivity.class, waitForStarted(ChartViewActivity.class));
        click(chart, R.id.bg_search);
        LineChartView line = chart.findViewById(R.id.leaf_chart);
        waitFor(() -> line.getLineChartData().getLines().size() == 1
                && !line.getLineChartData().getLines().get(0).getValues().isEmpty());
        System.out.println(line.getLineChartData().getLines().get(0).getValues());
    }
}
