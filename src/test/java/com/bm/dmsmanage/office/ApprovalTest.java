/*
 * Walks from the Work tab into the approval screens, such as flow types, the user's own flows, the
 * personnel hub and the v7 flow menu, and checks the intents they start and the URL WebActivity
 * loads. flowPage starts WebActivity from a captured intent and reads the last URL through
 * Robolectric's WebView shadow. The tapRow here clicks with the laid-out child view, so the row
 * must already be on screen.
 */
package com.bm.dmsmanage.office;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.bm.dmsmanage.R;
import com.bm.dmsmanage.activity.ApprovalPersonnelActivity;
import com.bm.dmsmanage.activity.ApprovalProcessActivity;
import com.bm.dmsmanage.activity.GrkqActivity;
import com.bm.dmsmanage.activity.MainActivity;
import com.bm.dmsmanage.activity.MyStartActivity;
import com.bm.dmsmanage.activity.WebActivity;
import com.bm.dmsmanage.activity.WorkcdListActivity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ApprovalTest extends OfficeTest {

    private void tapRow(ListView list, int position) {
        // getChildAt counts only laid-out children, so callers wait for rows before tapping.
        list.performItemClick(list.getChildAt(position), position, position);
        idle();
    }

    /** Opens the flow page the app builds for a flow type and returns the URL the page loads. */
    private String flowPage(Intent intent) {
        WebActivity web = start(WebActivity.class, intent);
        android.webkit.WebView page = web.findViewById(R.id.web);
        // The URL is read only once the page has loaded one, because loading can start after the
        // activity is created.
        waitFor(() -> shadowOf(page).getLastLoadedUrl() != null);
        return shadowOf(page).getLastLoadedUrl();
    }

    @Test
    public void flowTypesOpenNewFlowPage() {
        MainActivity main = work("admin");
        click(main, R.id.work_approval_process);
        ApprovalProcessActivity types = start(ApprovalProcessActivity.class, waitForStarted(ApprovalProcessActivity.class));
        ListView list = types.findViewById(R.id.pull_app_pro);
        // Two rows must be present so that row 1 exists; it is expected to carry type id LX02.
        waitForRows(list, 2);
        tapRow(list, 1);
        Intent intent = waitForStarted(WebActivity.class);
        assertEquals("LX02", intent.getStringExtra("id"));
        String url = flowPage(intent);
        // The token value varies, so only the path before it and the closing lclxid parameter are
        // checked.
        assertTrue(url.contains("dimix/lcgl/xjlc/app_xjlc_xj.jsp?token=") && url.endsWith("&lclxid=LX02"));
    }

    @Test
    public void myApprovalsTabsListSeededFlows() {
        MainActivity main = work("admin");
        click(main, R.id.work_approval_process);
        ApprovalProcessActivity types = start(ApprovalProcessActivity.class, waitForStarted(ApprovalProcessActivity.class));
        click(types, R.id.tv_right_operate);
        MyStartActivity mine = start(MyStartActivity.class, waitForStarted(MyStartActivity.class));
        // Rows are held by the ListView inside PullToRefreshListView, not by the wrapper view.
        ListView list = ((PullToRefreshListView) mine.findViewById(R.id.pull_mystart)).getRefreshableView();
        waitForRows(list, 1);
        assertEquals("请假申请", rowText(list, 1, R.id.tv_title_name));
        click(mine, R.id.carpool_tab1);
        // Switching tabs reloads the list, so the test polls until both the count and the title
        // match the second tab.
        waitFor(() -> countRows(list) == 1 && "用印申请".equals(rowText(list, 1, R.id.tv_title_name)));
        click(mine, R.id.carpool_tab2);
        // The third tab has no flows, so the empty view must show and no rows remain.
        waitFor(() -> mine.findViewById(R.id.ll_default).getVisibility() == View.VISIBLE);
        assertEquals(0, countRows(list));
    }

    @Test
    public void personnelHubShowsFlaggedEntries() {
        MainActivity main = work("v5user");
        click(main, R.id.work_approval_personnel);
        ApprovalPersonnelActivity hub = start(ApprovalPersonnelActivity.class, waitForStarted(ApprovalPersonnelActivity.class));
        waitFor(() -> hub.findViewById(R.id.rl_qjsq).getVisibility() == View.VISIBLE);
        // Once leave shows, the other five entries must also be visible for this account.
        for (int id : new int[]{R.id.rl_ccsq, R.id.rl_jbsq, R.id.rl_lsb, R.id.rl_txsq, R.id.rl_wcsq}) {
            assertEquals(View.VISIBLE, hub.findViewById(id).getVisibility());
        }
        click(hub, R.id.rl_qjsq);
        Intent intent = waitForStarted(GrkqActivity.class);
        assertEquals("qjsq", intent.getStringExtra("cdlx"));
        assertEquals("list", intent.getStringExtra("czlx"));
    }

    @Test
    public void v7WorkMenuListsOfficeFlows() {
        MainActivity main = work("v7user");
        // On the v7 Work tab the menu list sits in MainActivity's own view tree, and row 2 opens
        // WorkcdListActivity.
        ListView menu = main.findViewById(R.id.pull_app_cd);
        waitForRows(menu, 4);
        tapRow(menu, 2);
        WorkcdListActivity flows = start(WorkcdListActivity.class, waitForStarted(WorkcdListActivity.class));
        ListView list = flows.findViewById(R.id.pull_app_cd);
        waitForRows(list, 4);
        tapRow(list, 2);
        Intent intent = waitForStarted(WebActivity.class);
        assertEquals("xzsp", intent.getStringExtra("id"));
        // Row 2 of that list must be the "xzsp" flow, and its id must reach the page URL as
        // lclxid.
        assertTrue(flowPage(intent).contains("lclxid=xzsp"));
    }
}
