/*
 * Drives the sales chart screen through its three pages (all sales, by department, by staff
 * member) and checks the plotted points against totals recomputed from the stored xskd billings.
 * Each test opens the chart through openCharts and then uses page to switch tabs and get the
 * fragment behind that tab. The department and staff pickers are completed by handing their result
 * or broadcast back to the chart by hand. billed reads the same table the server answers from, so
 * expected values follow whatever table("xskd") holds when the test runs. last reads points from
 * the end of a line, so the checks don't depend on how many earlier months are plotted.
 */
package com.bm.dmsmanage.report;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.ListView;

import com.bm.dmsmanage.R;
import com.bm.dmsmanage.activity.ChartViewActivity;
import com.bm.dmsmanage.activity.MainActivity;
import com.bm.dmsmanage.activity.SectionActivity;
import com.bm.dmsmanage.activity.SelectPersonnelActivity;
import com.bm.dmsmanage.fragment.AllSellFragment;
import com.bm.dmsmanage.fragment.BmSellFragment;
import com.bm.dmsmanage.fragment.PersonageFragment;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import lecho.lib.hellocharts.model.Column;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.model.SubcolumnValue;
import lecho.lib.hellocharts.view.ColumnChartView;
import lecho.lib.hellocharts.view.LineChartView;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class ChartTest extends ReportBase {

    /** Logs in as admin (v1) and opens the charts from the home shortcut. */
    private ChartViewActivity openCharts() {
        MainActivity main = login("admin");
        click(main, R.id.tv_menu5);
        // The click only records the start request, so start builds the ChartViewActivity from the
        // captured Intent, and the test holds the live instance.
        return start(ChartViewActivity.class, waitForStarted(ChartViewActivity.class));
    }

    private <F extends Fragment> F page(ChartViewActivity chart, int tab, Class<F> cls) {
        // The tab is clicked first so its fragment is attached; the first fragment of the
        // requested type wins, and the AssertionError names the class when none was added.
        click(chart, tab);
        for (Fragment f : chart.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        throw new AssertionError(cls.getSimpleName());
    }

    /** The billed totals (discounted, tax included) of the stored billings of a month, by salesperson. */
    private double billed(String month, String... ywy) {
        double sum = 0;
        for (JsonObject d : table("xskd")) {
            // Only the prefix of cjrq is compared, so "2026-11" matches every date string that
            // begins with it.
            if (!d.get("cjrq").getAsString().startsWith(month)) {
                continue;
            }
            // A billing is counted once for each matching code in ywy, so passing the same code
            // twice would double its share.
            for (String y : ywy) {
                if (d.get("ywy").getAsString().equals(y)) {
                    for (JsonElement e : d.getAsJsonArray("mxxx")) {
                        JsonObject l = e.getAsJsonObject();
                        // zdzk is treated as a percentage: a line of 10 at hsdj 20 with zdzk 90
                        // adds 20 × 10 × 90 / 100 = 180.
                        sum += l.get("hsdj").getAsDouble() * l.get("sl").getAsDouble() * d.get("zdzk").getAsDouble() / 100;
                    }
                }
            }
        }
        return sum;
    }

    private static List<Float> values(Line line) {
        List<Float> out = new ArrayList<>();
        for (PointValue p : line.getValues()) {
            out.add(p.getY());
        }
        return out;
    }

    private static float last(Line line, int back) {
        List<Float> v = values(line);
        // back counts from the end: 0 is the last point and 1 the one before it; this throws if
        // the line has fewer than back + 1 points.
        return v.get(v.size() - 1 - back);
    }

    @Test
    public void monthlySalesChartMatchesBillingsAndToggles() {
        ChartViewActivity chart = openCharts();
        View all = page(chart, R.id.carpool_tab0, AllSellFragment.class).getView();
        all.findViewById(R.id.bg_search).performClick();
        LineChartView line = all.findViewById(R.id.leaf_chart);
        // until the reply the view holds the library's sample data
        waitFor(() -> all.findViewById(R.id.tv_green).getVisibility() == View.VISIBLE);
        // default range: six months back to today
        Calendar from = Calendar.getInstance();
        from.add(Calendar.MONTH, -6);
        // The expected heading uses the same range, formatted yyyy.MM, for example 2026.06 to
        // 2026.12 when today falls in December 2026.
        SimpleDateFormat month = new SimpleDateFormat("yyyy.MM");
        assertEquals("从" + month.format(from.getTime()) + "-" + month.format(new Date()) + "各月份销售部分如下图：",
                text(all, R.id.tv_green));
        Line l = line.getLineChartData().getLines().get(0);
        // The six months back plus the current month give seven points.
        assertEquals(7, l.getValues().size());
        // last(l, 0) is the current month and last(l, 1) the month before, so they are matched
        // against the 2026-12 and 2026-11 totals.
        assertEquals(billed("2026-11", "E001", "E003"), last(l, 1), 0.01);
        assertEquals(billed("2026-12", "E001", "E003"), last(l, 0), 0.01);

        // The top-right button swaps the line chart for the column chart; both come from the same
        // data, so the last column's first subcolumn must equal the line's last point.
        click(chart, R.id.iv_right_operate);
        ColumnChartView bars = all.findViewById(R.id.green);
        assertEquals(View.VISIBLE, bars.getVisibility());
        assertEquals(View.GONE, line.getVisibility());
        List<Column> columns = bars.getColumnChartData().getColumns();
        SubcolumnValue dec = columns.get(columns.size() - 1).getValues().get(0);
        assertEquals(last(l, 0), dec.getValue(), 0.01);
    }

    /** Picks a department on the department screen (top level) and hands its result to the chart. */
    private void chooseDepartment(ChartViewActivity chart, View page, int slot, int row) {
        // SectionActivity is built from the captured request, so its result has to be delivered to
        // the chart through receiveResult with that same request, as onActivityResult would get
        // it.
        page.findViewById(slot).performClick();
        idle();
        Intent request = waitForStarted(SectionActivity.class);
        SectionActivity section = start(SectionActivity.class, request);
        ListView list = section.findViewById(R.id.lv_item);
        // The top level has exactly two departments, so row must be 0 or 1.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        list.getAdapter().getView(row, null, list).findViewById(R.id.rl_bum).performClick();
        click(section, R.id.bt_confirm);
        waitFor(section::isFinishing);
        shadowOf(chart).receiveResult(request, shadowOf(section).getResultCode(), shadowOf(section).getResultIntent());
        idle();
    }

    @Test
    public void departmentChartMatchesBillings() {
        ChartViewActivity chart = openCharts();
        View bm = page(chart, R.id.carpool_tab1, BmSellFragment.class).getView();
        // Slot 1 gets row 0 and slot 2 gets row 1, which the assertions below identify as 销售部 and
        // 行政部.
        chooseDepartment(chart, bm, R.id.tv_name1, 0);
        chooseDepartment(chart, bm, R.id.tv_name2, 1);
        assertEquals("销售部", text(bm, R.id.tv_name1));
        assertEquals("行政部", text(bm, R.id.tv_name2));
        bm.findViewById(R.id.bg_search).performClick();
        LineChartView line = bm.findViewById(R.id.leaf_chart);
        // There is one line per chosen department, so waiting for two lines tells the reply apart
        // from the sample data.
        waitFor(() -> line.getLineChartData().getLines().size() == 2);
        assertEquals("销售部", text(bm, R.id.tv_bmname1));
        // 销售部 holds 张三 (E001) and, through 华东销售组, 王五 (E003); 行政部 sold nothing
        Line sales = line.getLineChartData().getLines().get(0);
        assertEquals(billed("2026-11", "E001", "E003"), last(sales, 1), 0.01);
        assertEquals(billed("2026-12", "E001", "E003"), last(sales, 0), 0.01);
        // Every point on the second department's line must be zero.
        for (float v : values(line.getLineChartData().getLines().get(1))) {
            assertEquals(0f, v, 0.01);
        }
    }

    @Test
    public void departmentChecks() {
        ChartViewActivity chart = openCharts();
        View bm = page(chart, R.id.carpool_tab1, BmSellFragment.class).getView();
        bm.findViewById(R.id.bg_search).performClick();
        idle();
        // A search with no department chosen is refused with the prompt.
        assertShown("请选择部门！");
        chooseDepartment(chart, bm, R.id.tv_name1, 0);
        // Row 0 chosen again in a third slot is refused as a duplicate, and that slot is left
        // empty.
        chooseDepartment(chart, bm, R.id.tv_name3, 0);
        assertShown("不能选择相同的部门，请重新选择！");
        assertEquals("", text(bm, R.id.tv_name3));
        // A start of 31 December and an end of 1 December put the end first, so the search is
        // rejected.
        pickDate(bm.findViewById(R.id.li_start_time), 2026, 12, 31);
        pickDate(bm.findViewById(R.id.li_end_time), 2026, 12, 1);
        bm.findViewById(R.id.bg_search).performClick();
        idle();
        assertShown("结束时间不得早于开始时间");
    }

    /** What the staff picker sends for a chosen employee (its confirm button's broadcast). */
    private void chooseStaff(View page, int slot, String zybm, String zymc) {
        page.findViewById(slot).performClick();
        idle();
        // The picker is only confirmed as requested, not built. The test sends the same local
        // broadcast its confirm button would, with the code under GOOD_CATEGORY_LBID and the name
        // under GOOD_CATEGORY_LBMC.
        waitForStarted(SelectPersonnelActivity.class);
        Intent picked = new Intent(SelectPersonnelActivity.ACTION_NAME1);
        picked.putExtra("GOOD_CATEGORY_LBMC", zymc);
        picked.putExtra("GOOD_CATEGORY_LBID", zybm);
        LocalBroadcastManager.getInstance(page.getContext()).sendBroadcast(picked);
        idle();
    }

    @Test
    public void staffChartMatchesBillingsAndChecks() {
        ChartViewActivity chart = openCharts();
        View zy = page(chart, R.id.carpool_tab2, PersonageFragment.class).getView();
        zy.findViewById(R.id.bg_search).performClick();
        idle();
        assertShown("请选择职员！");
        chooseStaff(zy, R.id.tv_name1, "E001", "张三");
        // The same E001 in both slots triggers the duplicate check; slot 2 is then chosen again
        // with E003.
        chooseStaff(zy, R.id.tv_name2, "E001", "张三");
        assertShown("不能选择相同的职员，请重新选择！");
        chooseStaff(zy, R.id.tv_name2, "E003", "王五");
        // the wheel gives 2026/9/1 and 2026/12/9: September to December
        pickDate(zy.findViewById(R.id.li_start_time), 2026, 9, 1);
        pickDate(zy.findViewById(R.id.li_end_time), 2026, 12, 9);
        zy.findViewById(R.id.bg_search).performClick();
        LineChartView line = zy.findViewById(R.id.leaf_chart);
        waitFor(() -> line.getLineChartData().getLines().size() == 2);
        Line zhang = line.getLineChartData().getLines().get(0);
        // September through December inclusive gives four points.
        assertEquals(4, zhang.getValues().size());
        Line wang = line.getLineChartData().getLines().get(1);
        assertEquals(billed("2026-12", "E001"), last(zhang, 0), 0.01);
        assertEquals(billed("2026-11", "E001"), last(zhang, 1), 0.01);
        assertEquals(billed("2026-11", "E003"), last(wang, 1), 0.01);
    }
}
