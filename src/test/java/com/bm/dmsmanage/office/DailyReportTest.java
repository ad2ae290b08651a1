/*
 * Covers the work-report screens: WorkNewsActivity, reached from the Work tab or the Home grid,
 * and the NewWorkNewsActivity form used for create and edit. Saves go through the form, and the
 * "rb" table is then read to check what the server stored. Rows are long-pressed to reach the edit
 * and delete dialogs. openNew returns only once the form's time field is filled, and pickType
 * chooses from the latest dialog opened by the type row.
 */
package com.bm.dmsmanage.office;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.bm.dmsmanage.R;
import com.bm.dmsmanage.activity.MainActivity;
import com.bm.dmsmanage.activity.NewWorkNewsActivity;
import com.bm.dmsmanage.activity.WorkNewsActivity;
import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class DailyReportTest extends OfficeTest {

    private ListView list(WorkNewsActivity news) {
        // Rows live in the ListView inside PullToRefreshListView, which is where row counts and
        // texts are read.
        return ((PullToRefreshListView) news.findViewById(R.id.listView_new)).getRefreshableView();
    }

    private WorkNewsActivity openReports(String account) {
        MainActivity main = work(account);
        click(main, R.id.work_news);
        return start(WorkNewsActivity.class, waitForStarted(WorkNewsActivity.class));
    }

    private NewWorkNewsActivity openNew(WorkNewsActivity news) {
        click(news, R.id.tv_right_operate);
        NewWorkNewsActivity form = start(NewWorkNewsActivity.class, waitForStarted(NewWorkNewsActivity.class));
        // A filled time field is the sign that the form has loaded, so edits made before it are
        // avoided.
        waitFor(() -> text(form, R.id.ed_time).length() > 0);
        return form;
    }

    /** Picks a work type in the type dialog. */
    private void pickType(NewWorkNewsActivity form, int position) {
        click(form, R.id.rl_work);
        // The click on rl_work shows the type dialog, which is taken as the latest dialog.
        ListView types = ShadowDialog.getLatestDialog().findViewById(R.id.lv_item);
        types.performItemClick(types.getChildAt(position), position, position);
        idle();
    }

    @Test
    public void writeDailyReportFromWorkTab() {
        WorkNewsActivity news = openReports("admin");
        // The admin account starts with no reports here, so the empty view must appear before the
        // form opens.
        waitFor(() -> news.findViewById(R.id.ll_default).getVisibility() == View.VISIBLE);
        NewWorkNewsActivity form = openNew(news);
        assertEquals("新建日报", text(form, R.id.tv_ctbar_title));
        pickType(form, 0);
        assertEquals("日报", text(form, R.id.tv_name));
        type(form, R.id.ed_nr, "走访客户三家");
        click(form, R.id.bg_save);
        waitForToast("保存成功");
        assertTrue(form.isFinishing());
        // The last row of "rb" is the one just saved; E001 and type "1" come from the logged-in
        // user and type 0.
        JsonObject rb = table("rb").get(table("rb").size() - 1);
        assertEquals("E001", rb.get("zybm").getAsString());
        assertEquals("1", rb.get("lx").getAsString());
        assertEquals("走访客户三家", rb.get("nr").getAsString());
        // A new WorkNewsActivity built from a copy of the first one's intent loads the list again
        // from the server.
        WorkNewsActivity again = start(WorkNewsActivity.class, new Intent(news.getIntent()));
        waitForRows(list(again), 1);
        assertEquals("走访客户三家", rowText(list(again), 1, R.id.tv_nr));
    }

    @Test
    public void newReportNeedsTypeAndContent() {
        NewWorkNewsActivity form = openNew(openReports("admin"));
        click(form, R.id.bg_save);
        assertShown("工作类型不能为空！");
        // Once a type is chosen the type message no longer appears, and the save is refused for
        // empty content instead.
        pickType(form, 1);
        click(form, R.id.bg_save);
        assertShown("内容不能为空！");
        // "rb" still holds one row, so neither refused save wrote anything.
        assertEquals(1, table("rb").size());
    }

    @Test
    public void editAndDeleteOwnReportByLongPress() {
        WorkNewsActivity news = openReports("v5user");
        ListView rows = list(news);
        waitForRows(rows, 1);
        // The long-click listener is called directly on row 1, the first report row.
        rows.getOnItemLongClickListener().onItemLongClick(rows, rows.getChildAt(1), 1, 1);
        chooseInDialog("编辑");
        Intent edit = waitForStarted(NewWorkNewsActivity.class);
        assertEquals("RB01", edit.getStringExtra("id"));
        NewWorkNewsActivity form = start(NewWorkNewsActivity.class, edit);
        waitFor(() -> text(form, R.id.ed_nr).equals("拜访杭州远航，确认充电器订单"));
        assertEquals("编辑日报", text(form, R.id.tv_ctbar_title));
        type(form, R.id.ed_nr, "确认充电器订单并发货");
        click(form, R.id.bg_save);
        waitForToast("保存成功");
        // The edit replaces the text of seeded row 0 rather than adding a row.
        assertEquals("确认充电器订单并发货", table("rb").get(0).get("nr").getAsString());

        rows.getOnItemLongClickListener().onItemLongClick(rows, rows.getChildAt(1), 1, 1);
        chooseInDialog("删除");
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("是否删除当前日报", org.robolectric.Shadows.shadowOf(confirm).getMessage().toString());
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // After the positive button, the list must empty and the table must have no rows.
        waitForRows(rows, 0);
        assertTrue(table("rb").isEmpty());
    }

    @Test
    public void homeGridOpensReadOnlyReports() {
        MainActivity main = login("admin");
        android.widget.GridView grid = main.findViewById(R.id.gv_home_menu);
        // Grid item 5 opens the reports with indexFlag "1", a mode with no add button and no
        // long-press actions.
        grid.performItemClick(null, 5, 5);
        Intent intent = waitForStarted(WorkNewsActivity.class);
        assertEquals("1", intent.getStringExtra("indexFlag"));
        WorkNewsActivity news = start(WorkNewsActivity.class, intent);
        waitForRows(list(news), 1);
        assertEquals("王五", rowText(list(news), 1, R.id.tv_name));
        assertEquals(View.GONE, news.findViewById(R.id.tv_right_operate).getVisibility());
        // Either long-press is off or no listener is set, and in both cases no edit or delete menu
        // can open.
        assertFalse(list(news).isLongClickable() && list(news).getOnItemLongClickListener() != null);
    }
}
