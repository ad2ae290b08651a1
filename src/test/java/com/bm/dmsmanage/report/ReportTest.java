/*
 * Exercises the Stats tab reports: two inventory summaries (opening, received, shipped and closing
 * stock per product) and the sales list. Rows are checked against the seeded tables and against
 * edits made to them during a test. openStats logs in, switches to the Stats tab, taps an entry
 * and builds the started screen from its Intent. Searches then run through the search button or
 * the pull handlers, and rows are read by inflating adapter views directly. Tables are changed
 * before the load that should show the change, because a screen only sees data on its next
 * request.
 */
package com.bm.dmsmanage.report;

import android.app.Activity;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.bm.dmsmanage.R;
import com.bm.dmsmanage.activity.InventoryDdetailActivity;
import com.bm.dmsmanage.activity.InventoryNumberActivity;
import com.bm.dmsmanage.activity.MainActivity;
import com.bm.dmsmanage.activity.SellListActivity;
import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;

import static org.junit.Assert.assertEquals;

public class ReportTest extends ReportBase {

    /** Opens the Stats tab of the v1 main screen and taps one of its entries. */
    private <T extends Activity> T openStats(int entry, Class<T> cls) {
        MainActivity main = login("admin");
        click(main, R.id.rlyout_find);
        click(main, entry);
        return start(cls, waitForStarted(cls));
    }

    private static String rowText(ListView list, int position, int id) {
        // The row is inflated through the adapter with no convertView, so it reflects the item at
        // position even when that row is not on screen.
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
    }

    private static ListAdapter rows(ListView list) {
        // The sales list's adapter is a HeaderViewListAdapter; the wrapped adapter's count leaves
        // out the header and footer rows of the pull-to-refresh list.
        return ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
    }

    private static String today() {
        // The yyyy/MM/dd format makes substring(0, 8) keep "yyyy/MM/", so appending 01 gives the
        // first of the month: 2026/12/10 becomes 2026/12/01.
        return new SimpleDateFormat("yyyy/MM/dd").format(new Date());
    }

    @Test
    public void inventoryDetailSummaryShowsStockFromMovements() {
        InventoryNumberActivity report = openStats(R.id.rl_inventory_detail, InventoryNumberActivity.class);
        type(report, R.id.ed_goodnumber, "P001");
        // the wheel gives 2026-11-1; the receipt of 2026-11-01 lies inside the range
        pickDate(report, R.id.li_start_time, 2026, 11, 1);
        click(report, R.id.im_search);
        ListView list = report.findViewById(R.id.pull_good_number);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        // opening 100, 50 received on 2026-11-01
        assertEquals("智能手机", rowText(list, 0, R.id.tv_cpmc));
        assertEquals("100", rowText(list, 0, R.id.tv_sqjcsl));
        assertEquals("50", rowText(list, 0, R.id.tv_bqsrsl));
        assertEquals("150", rowText(list, 0, R.id.tv_bqjcsl));
        // The refresh view is passed as null; a single row is less than a page, so a pull up
        // reports that there is no further page.
        report.onPullUpToRefresh(null);
        assertShown("已到最后一页");
    }

    @Test
    public void inventoryDetailSummaryAppendsTheNextPageAndShowsAPercentSign() {
        // Ten copies with new cpid values make 13 products. The first load shows 10 rows and the
        // pull up appends the other 3, so the seeded sp table holds 3 products.
        for (int i = 0; i < 10; i++) {
            JsonObject copy = table("sp").get(0).deepCopy();
            copy.addProperty("cpid", "SPX" + i);
            table("sp").add(copy);
        }
        // The row must show ylzd1 exactly as stored, including its percent sign.
        table("sp").get(0).addProperty("ylzd1", "5%");
        InventoryNumberActivity report = openStats(R.id.rl_inventory_detail, InventoryNumberActivity.class);
        click(report, R.id.im_search);
        ListView list = report.findViewById(R.id.pull_good_number);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 10);
        assertEquals("5%", rowText(list, 0, R.id.tv_obligate_value1));
        report.onPullUpToRefresh(null);
        waitFor(() -> list.getAdapter().getCount() == 13);
    }

    @Test
    public void inventoryQuantitySummaryShowsMovementsInRange() {
        InventoryDdetailActivity report = openStats(R.id.rl_Inventory_number, InventoryDdetailActivity.class);
        type(report, R.id.ed_goodnumber, "P002");
        pickDate(report, R.id.li_start_time, 2026, 11, 1);
        click(report, R.id.im_search);
        ListView list = report.findViewById(R.id.pull_good_number);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        // opening 500, 10 shipped by billing KD02 on 2026-11-15
        assertEquals("手机充电器", rowText(list, 0, R.id.tv_cpmc));
        assertEquals("500", rowText(list, 0, R.id.tv_sqjcsl));
        assertEquals("10", rowText(list, 0, R.id.tv_bqfcsl));
        assertEquals("490", rowText(list, 0, R.id.tv_bqjcsl));

        // a receipt stored meanwhile shows after a pull to refresh
        JsonObject receipt = new JsonObject();
        // The receipt uses cpid SP02, the product that P002 finds, and a date after the start, so
        // the closing stock rises from 490 to 495.
        receipt.addProperty("cpid", "SP02");
        receipt.addProperty("rq", "2026-12-01");
        receipt.addProperty("rksl", "5");
        receipt.addProperty("cksl", "0");
        table("kcls").add(receipt);
        // A pull down reloads from the first page; the wait also requires a single row, so a
        // reload that appended instead of replacing would fail.
        report.onPullDownToRefresh(null);
        waitFor(() -> list.getAdapter().getCount() == 1 && "495".equals(rowText(list, 0, R.id.tv_bqjcsl)));
    }

    @Test
    public void endDateBeforeStartDateIsRefused() {
        MainActivity main = login("admin");
        click(main, R.id.rlyout_find);
        // Entries and screens are paired by index, and each report is opened in turn from the same
        // main screen, which stays on the Stats tab.
        int[] entries = {R.id.rl_inventory_detail, R.id.rl_Inventory_number, R.id.rl_sell};
        Class<?>[] screens = {InventoryNumberActivity.class, InventoryDdetailActivity.class, SellListActivity.class};
        for (int i = 0; i < entries.length; i++) {
            click(main, entries[i]);
            @SuppressWarnings("unchecked")
            Class<Activity> cls = (Class<Activity>) screens[i];
            Activity report = start(cls, waitForStarted(cls));
            // A start of 31 December and an end of 1 December must be refused by all three
            // screens.
            pickDate(report, R.id.li_start_time, 2026, 12, 31);
            pickDate(report, R.id.li_end_time, 2026, 12, 1);
            click(report, R.id.im_search);
            assertShown("结束时间不得早于开始时间");
        }
    }

    @Test
    public void sellListShowsThisMonthsBillings() {
        SellListActivity report = openStats(R.id.rl_sell, SellListActivity.class);
        // The default range runs from the first of the current month to today.
        assertEquals(today().substring(0, 8) + "01", text(report, R.id.start_time));
        assertEquals(today(), text(report, R.id.end_time));
        // syqk is set on the stored KD01 before the search, so the reply carries 80 into the row's
        // tv_syqkje.
        table("xskd").get(1).addProperty("syqk", "80");
        click(report, R.id.im_search);
        // getRefreshableView gives the inner ListView, whose adapter carries the pull-to-refresh
        // header that rows unwraps.
        ListView list = ((PullToRefreshListView) report.findViewById(R.id.pull_good_number)).getRefreshableView();
        waitFor(() -> list.getAdapter() != null && rows(list).getCount() > 0);
        // only billing KD01 (2026-12-10) falls in this month; its one line
        JsonObject bill = table("xskd").get(1);
        assertEquals(1, rows(list).getCount());
        assertEquals(bill.get("kddh").getAsString(), text(rows(list).getView(0, null, list), R.id.tv_kddh));
        assertEquals(bill.get("khmc").getAsString(), text(rows(list).getView(0, null, list), R.id.tv_khmc));
        assertEquals("80", text(rows(list).getView(0, null, list), R.id.tv_syqkje));
        report.onPullUpToRefresh(null);
        assertShown("已到最后一页");

        // the wheel gives 2026-12-9: KD01 of 2026-12-10 lies after it, KD02 of 2026-11-15 inside
        pickDate(report, R.id.li_start_time, 2026, 11, 10);
        pickDate(report, R.id.li_end_time, 2026, 12, 9);
        click(report, R.id.im_search);
        JsonObject earlier = table("xskd").get(0);
        // The wait checks the first row's kddh and not just a count, because the list keeps KD01's
        // row from the earlier search until the new reply replaces it.
        waitFor(() -> rows(list).getCount() > 0
                && earlier.get("kddh").getAsString().equals(text(rows(list).getView(0, null, list), R.id.tv_kddh)));
        assertEquals(1, rows(list).getCount());
    }
}
