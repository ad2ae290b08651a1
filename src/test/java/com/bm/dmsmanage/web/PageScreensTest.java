/*
 * Checks the page screens other than the sales one. show() creates each screen and records the
 * first URL its WebView loads in page. The tests then compare that URL with session(path), meaning
 * root URL, path, token and ztid, plus the query the screen adds. They also check the title and
 * which bar buttons show. Button clicks are checked by the javascript: URL they load last.
 */
package com.bm.dmsmanage.web;

import com.bm.dmsmanage.R;
import com.bm.dmsmanage.activity.CharviewH5Activity;
import com.bm.dmsmanage.activity.EditWorkNewsActivity;
import com.bm.dmsmanage.activity.GcglActivity;
import com.bm.dmsmanage.activity.GrkqActivity;
import com.bm.dmsmanage.activity.HandlingProceduresActivity;
import com.bm.dmsmanage.activity.LookProceduresActivity;
import com.bm.dmsmanage.activity.MigoActivity;
import com.bm.dmsmanage.activity.NewsviewActivity;
import com.bm.dmsmanage.activity.NoticeviewActivity;
import com.bm.dmsmanage.activity.PublicH5Activity;
import com.bm.dmsmanage.activity.PurchaseActivity;
import com.bm.dmsmanage.activity.RulesviewActivity;
import com.bm.dmsmanage.activity.SancodeCActivity;
import com.bm.dmsmanage.activity.SancodeRActivity;
import com.bm.dmsmanage.activity.ScglActivity;
import com.bm.dmsmanage.activity.WarehousingActivity;
import com.bm.dmsmanage.activity.WebActivity;
import com.bm.dmsmanage.activity.WorkNewssActivity;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The page screens other than the sales one: title, buttons and the page each loads. */
public class PageScreensTest extends H5Test {

    @Test
    public void purchaseOrders() {
        login("v5user");
        PurchaseActivity list = show(PurchaseActivity.class, intent(PurchaseActivity.class, "cdlx", "list"));
        assertEquals("采购订单", title(list));
        assertTrue(shown(list, R.id.iv_right_operate));
        // In list mode the query adds cdflag=2, passes cdlx through, and sends djid and type empty
        // when no extras carry them.
        assertPage(session("dimix/app/cggl/cgddApp_index.jsp") + "&cdflag=2&cdlx=list&djid=&type=");
        PurchaseActivity approve = show(PurchaseActivity.class, intent(PurchaseActivity.class, "cdlx", "lcsp", "djid", "C1", "type", "sp"));
        // The approval mode adds a suffix to the title and carries the record id and type into the
        // query.
        assertEquals("采购订单(审核)", title(approve));
        assertPage(session("dimix/app/cggl/cgddApp_index.jsp") + "&cdflag=2&cdlx=lcsp&djid=C1&type=sp");
    }

    /** Receiving and stock-in share one shape: the mode goes as cdlxs; + opens add, which alone shows select and scan. */
    @Test
    public void receivingAndStockIn() {
        login("v5user");
        // Each row is the screen class, its expected title and its page file.
        Object[][] screens = {{WarehousingActivity.class, "采购收货", "cgrkApp_index.jsp"},
                {MigoActivity.class, "采购入库", "cgshrkApp_index.jsp"}};
        for (Object[] s : screens) {
            @SuppressWarnings("unchecked") Class<Activity> cls = (Class<Activity>) s[0];
            Activity list = show(cls, intent(cls, "cdlx", "list"));
            assertEquals(s[1], title(list));
            // These two screens send the mode as cdlxs rather than cdlx.
            assertPage(session("dimix/app/cggl/" + s[2]) + "&cdflag=2&cdlxs=list&djid=&type=");
            // In list mode neither the select nor the scan button shows.
            assertFalse(shown(list, R.id.tv_select) || shown(list, R.id.tv_sm));
            click(list, R.id.iv_right_operate);
            Intent started = shadowOf(list).getNextStartedActivity();
            // "+" starts the same screen class again, whose started intent is then shown as the
            // add mode.
            assertEquals(cls.getName(), started.getComponent().getClassName());
            Activity add = show(cls, started);
            assertEquals("新增", title(add));
            assertTrue(shown(add, R.id.tv_select) && shown(add, R.id.tv_sm));
            click(add, R.id.tv_select);
            // Select runs doSelectCp in the page.
            assertEquals("javascript:doSelectCp()", lastScript(add));
        }
    }

    /** The three scan pages: title and page; their scan result is covered by the sales test. */
    @Test
    public void scanPages() {
        login("v5user");
        Object[][] screens = {{SancodeRActivity.class, "扫码入库", "dimix/app/ckgl/ck_smrkApp_index.jsp"},
                {SancodeCActivity.class, "扫码出库", "dimix/app/ckgl/ck_smckApp_index.jsp"},
                {ScglActivity.class, "生产更新汇报", "dimix/app/scgl/scjg_App_index.jsp"}};
        for (Object[] s : screens) {
            @SuppressWarnings("unchecked") Class<Activity> cls = (Class<Activity>) s[0];
            Activity screen = show(cls, intent(cls));
            assertEquals(s[1], title(screen));
            // Only the part up to smresult= is compared, since its value is not checked here.
            assertTrue(page, page.startsWith(session((String) s[2]) + "&cdflag=2&smresult="));
        }
    }

    @Test
    public void projects() {
        login("v5user");
        GcglActivity list = show(GcglActivity.class, intent(GcglActivity.class, "cdlx", "sgxc"));
        assertEquals("施工现场", title(list));
        assertPage(session("dimix/app/xmgl/gcApp_index.jsp") + "&cdflag=2&cdlx=sgxc&djid=&type=");
        GcglActivity detail = show(GcglActivity.class, intent(GcglActivity.class, "cdlx", "sgxcckmx", "djid", "G1", "type", "ckmx"));
        assertEquals("施工现场(明细)", title(detail));
        // The detail mode carries the record id and type like the purchase approval.
        assertPage(session("dimix/app/xmgl/gcApp_index.jsp") + "&cdflag=2&cdlx=sgxcckmx&djid=G1&type=ckmx");
    }

    /** Daily reports use their own page; weekly and monthly reports the personnel page. */
    @Test
    public void workReports() {
        login("v5user");
        WorkNewssActivity daily = show(WorkNewssActivity.class, intent(WorkNewssActivity.class, "cdlx", "rb"));
        // The path ends in "?", so session gives "wdrzApp_index.jsp??token=…"; the replace removes
        // one "?" to give "wdrzApp_index.jsp?token=…".
        assertPage(session("dimix/grbg/wdrz/wdrzApp_index.jsp?").replace("?token", "token") + "&cdflag=2&cdlx=rb");
        WorkNewssActivity weekly = show(WorkNewssActivity.class, intent(WorkNewssActivity.class, "cdlx", "gzzb", "djid", "", "type", ""));
        assertEquals("工作周报", title(weekly));
        // Weekly reports use the personnel page and add djid and type, which the daily report
        // leaves out.
        assertPage(session("dimix/app/rsgl/rsglApp_index.jsp?").replace("?token", "token") + "&cdflag=2&cdlx=gzzb&djid=&type=");
        EditWorkNewsActivity edit = show(EditWorkNewsActivity.class, intent(EditWorkNewsActivity.class, "rzbh", "R7"));
        assertEquals("编辑日报", title(edit));
        // The edit screen passes its rzbh extra on after cdflag.
        assertPage(session("dimix/grbg/wdrz/wdrzApp_Edit.jsp") + "&cdflag=2&rzbh=R7");
    }

    @Test
    public void attendanceApplications() {
        login("v5user");
        GrkqActivity list = show(GrkqActivity.class, intent(GrkqActivity.class, "cdlx", "qjsq", "czlx", "list"));
        assertEquals("请假申请", title(list));
        assertTrue(shown(list, R.id.iv_right_operate));
        // This page puts cdlx, djid, type and czlx before the token, so only that start is
        // compared.
        assertTrue(page, page.startsWith(server.getRootUrl() + "dimix/app/rsgl/grkq/grkq_App_index.jsp?cdlx=qjsq&djid=&type=&czlx=list&token="));
    }

    /** News, notices, rules and the chart page: fixed pages with the session only. */
    @Test
    public void readingPages() {
        login("v5user");
        Object[][] screens = {{NewsviewActivity.class, "新闻查看", "dimix/xxzx/xwgl/xwcxApp_index.jsp"},
                {NoticeviewActivity.class, "通知查看", "dimix/xxzx/tzgg/tzcxApp_index.jsp"},
                {RulesviewActivity.class, "通知查看", "dimix/xxzx/gzzd/gzcxApp_index.jsp"},
                {CharviewH5Activity.class, "图表信息", "dimix/app/txbbApp/xstbApp_new.jsp"}};
        for (Object[] s : screens) {
            @SuppressWarnings("unchecked") Class<Activity> cls = (Class<Activity>) s[0];
            Activity screen = show(cls, intent(cls));
            assertEquals(s[1], title(screen));
            // These pages add nothing but cdflag=2 to the session part.
            assertPage(session((String) s[2]) + "&cdflag=2");
        }
    }

    /** Flow pages: start one, handle one, look at one. */
    @Test
    public void flowPages() {
        login("v5user");
        WebActivity start = show(WebActivity.class, intent(WebActivity.class, "id", "L1"));
        waitFor(() -> shadowOf(web(start)).getLastLoadedUrl() != null);
        // The flow screen loads its page later than show() records it, so the test waits and takes
        // the URL again.
        page = shadowOf(web(start)).getLastLoadedUrl();
        assertEquals("发起流程", title(start));
        // Starting a flow sends the id extra as lclxid, while handling and viewing send it as
        // lcid.
        assertPage(session("dimix/lcgl/xjlc/app_xjlc_xj.jsp?").replace("?token", "token") + "&lclxid=L1");
        HandlingProceduresActivity handle = show(HandlingProceduresActivity.class, intent(HandlingProceduresActivity.class, "id", "F1"));
        assertEquals("办理流程", title(handle));
        assertPage(session("dimix/lcgl/xjlc/app_xjlc_lz.jsp?").replace("?token", "token") + "&lcid=F1");
        LookProceduresActivity look = show(LookProceduresActivity.class, intent(LookProceduresActivity.class, "id", "F1"));
        assertEquals("流程查看", title(look));
        assertPage(session("dimix/lcgl/xjlc/app_xjlc_view.jsp?").replace("?token", "token") + "&lcid=F1");
    }

    /** A server-configured page: name, URL and buttons come from the server's page record. */
    @Test
    public void serverConfiguredPage() {
        login("v5user");
        PublicH5Activity screen = show(PublicH5Activity.class, intent(PublicH5Activity.class, "pageid", "P01", "cdlx", "gzjl"));
        // The title comes from the server's page record, so the test polls until it arrives.
        waitFor(() -> "工作记录".equals(title(screen)));
        assertTrue(shown(screen, R.id.tv_sm) && shown(screen, R.id.tv_select));
        assertEquals("提交", text(screen, R.id.tv_sm));
        assertEquals("保存", text(screen, R.id.tv_select));
        // The WebView's URL is the failure message; only the start is compared because more query
        // follows pageflag.
        assertTrue(web(screen).getUrl(), shadowOf(web(screen)).getLastLoadedUrl().startsWith(
                session("dimix/app/public/gzjl_App_index.jsp") + "&cdlx=gzjl&pageflag=publicpage"));
        click(screen, R.id.tv_select);
        // The button labelled 保存 runs doAppsave, and the one labelled 提交 runs doAppsubmit.
        assertEquals("javascript:doAppsave()", lastScript(screen));
        click(screen, R.id.tv_sm);
        assertEquals("javascript:doAppsubmit()", lastScript(screen));
    }
}
