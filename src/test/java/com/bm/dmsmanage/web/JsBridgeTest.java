/*
 * Checks what page scripts can call on the object a page screen registers as "android". Each
 * navigation call starts a target screen whose string extras assertOpened compares pairwise, while
 * dosaveSuccess and appGoBack finish the host. doDownFj leads to the attachment list, where a
 * confirmed download opens the file by its URL. The flow page's chrome client hands a file pick
 * back to the page's callback.
 */
package com.bm.dmsmanage.web;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebChromeClient;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.app.AlertDialog;

import com.bm.dmsmanage.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import android.net.Uri;

import com.bm.dmsmanage.activity.FjListActivity;
import com.bm.dmsmanage.activity.GcglActivity;
import com.bm.dmsmanage.activity.GrkqActivity;
import com.bm.dmsmanage.activity.MigoActivity;
import com.bm.dmsmanage.activity.PublicH5Activity;
import com.bm.dmsmanage.activity.PurchaseActivity;
import com.bm.dmsmanage.activity.SalesOrderH5Activity;
import com.bm.dmsmanage.activity.WarehousingActivity;
import com.bm.dmsmanage.activity.WebActivity;
import com.bm.dmsmanage.activity.WorkNewssActivity;
import com.bm.dmsmanage.activity.EditWorkNewsActivity;
import com.bm.dmsmanage.utils.JavaScriptinterface;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What the pages call on `android`: each call opens its screen with its extras, or closes. */
public class JsBridgeTest extends H5Test {

    @Test
    public void pageCallsOpenTheirScreens() {
        login("v5user");
        Activity host = show(PurchaseActivity.class, intent(PurchaseActivity.class, "cdlx", "list"));
        // The shadow WebView returns the exact object registered under "android", the same one a
        // page's scripts would call.
        JavaScriptinterface android = (JavaScriptinterface) shadowOf(web(host)).getJavascriptInterface("android");

        android.dogoPageXs("xsddedit", "D1", "edit");
        // For these calls the first argument goes as cdlx, the second as djid and the third as
        // type.
        assertOpened(SalesOrderH5Activity.class, "cdlx", "xsddedit", "djid", "D1", "type", "edit");
        android.dogoPageCg("ckmx", "C1", "ckmx");
        assertOpened(PurchaseActivity.class, "cdlx", "ckmx", "djid", "C1", "type", "ckmx");
        android.dogoPageCgrk("lcsp", "R1", "sp");
        assertOpened(WarehousingActivity.class, "cdlx", "lcsp", "djid", "R1", "type", "sp");
        android.dogoPageCgrk_ck("edit", "K1", "");
        assertOpened(MigoActivity.class, "cdlx", "edit", "djid", "K1", "type", "");
        android.dogoPageGcxm("gcrwckmx", "G1", "ckmx");
        assertOpened(GcglActivity.class, "cdlx", "gcrwckmx", "djid", "G1", "type", "ckmx");
        android.dogoPageBg("gzzbedit", "B1", "edit");
        assertOpened(WorkNewssActivity.class, "cdlx", "gzzbedit", "djid", "B1", "type", "edit");
        android.dogoPageRsglByCdlx("add", "", "", "qjsq");
        // This call maps differently: the fourth argument becomes cdlx, the first czlx and the
        // second djid.
        assertOpened(GrkqActivity.class, "cdlx", "qjsq", "czlx", "add", "djid", "");
        android.doRbEdit("R7");
        assertOpened(EditWorkNewsActivity.class, "rzbh", "R7");
        android.doChangeFramePublic("a", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                "khxx", "客户", "P1", "1", "0");
        // The first argument goes as par1, and the last five, in order, as cdlx, pagemc, pageid,
        // reloadflag and dhlsz.
        assertOpened(PublicH5Activity.class, "pageid", "P1", "cdlx", "khxx", "par1", "a", "pagemc", "客户",
                "reloadflag", "1", "dhlsz", "0");

        android.dosaveSuccess("1");
        // A save reported by the page closes the host screen.
        assertTrue(host.isFinishing());
    }

    /** doDownFj lists the document's stored attachments; a confirmed download opens the file. */
    @Test
    public void attachmentsOfAPage() {
        login("v5user");
        JsonObject order = table("xsdd").get(0);
        JsonArray fj = new JsonArray();
        JsonObject file = new JsonObject();
        file.addProperty("mc", "合同.pdf");
        file.addProperty("url", "upload/ht.pdf");
        fj.add(file);
        // Adds a single-file fj array to the first xsdd record, so the attachment list later holds
        // one row.
        order.add("fj", fj);
        String ddid = order.get("ddid").getAsString();
        Activity host = show(SalesOrderH5Activity.class, intent(SalesOrderH5Activity.class, "cdlx", "xsddckmx", "djid", ddid, "type", "ckmx"));
        ((JavaScriptinterface) shadowOf(web(host)).getJavascriptInterface("android")).doDownFj("xsdd", ddid);
        // doDownFj's arguments become urlflag and djid, with flag fixed to fjlist.
        Intent open = assertOpened(FjListActivity.class, "urlflag", "xsdd", "djid", ddid, "flag", "fjlist");
        FjListActivity screen = start(FjListActivity.class, open);
        assertEquals("附件信息", title(screen));
        ListView list = (ListView) screen.findViewById(R.id.lv_fj);
        // The list fills after its data arrives, so the test polls for the one row.
        waitFor(() -> list.getAdapter().getCount() == 1);
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("合同.pdf", ((TextView) row.findViewById(R.id.tv_img_name)).getText().toString());
        row.findViewById(R.id.tv_img_down).performClick();
        idle();
        // The download click only asks for confirmation; the positive button starts the view.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        Intent view = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The file's relative url is resolved against the root URL.
        assertEquals(server.getRootUrl() + "upload/ht.pdf", view.getDataString());

        ((JavaScriptinterface) shadowOf(web(host)).getJavascriptInterface("android")).appGoBack();
        // appGoBack finishes the host screen.
        assertTrue(host.isFinishing());
    }

    /** A file input on a flow page opens a chooser for any file (request code 5173); the pick reaches the page. */
    @Test
    public void fileInputOpensChooser() {
        login("v5user");
        WebActivity flow = show(WebActivity.class, intent(WebActivity.class, "id", "L1"));
        // The chrome client is attached after the screen loads its page, so the test waits for it.
        waitFor(() -> shadowOf(web(flow)).getWebChromeClient() != null);
        // A one-element array lets the lambda store the value the callback receives.
        Uri[][] picked = new Uri[1][];
        // True means the screen has taken over the chooser and will call the callback.
        assertTrue(shadowOf(web(flow)).getWebChromeClient().onShowFileChooser(web(flow), value -> picked[0] = value, null));
        ShadowActivity.IntentForResult chooser = shadowOf(flow).getNextStartedActivityForResult();
        assertEquals(5173, chooser.requestCode);
        // The chooser intent wraps the actual GET_CONTENT request in EXTRA_INTENT.
        Intent pick = chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("*/*", pick.getType());
        shadowOf(flow).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://files/a.pdf")));
        // The result's data URI reaches the page's callback as the first element of the array.
        assertEquals("content://files/a.pdf", picked[0][0].toString());
    }

    private Intent assertOpened(Class<? extends Activity> cls, String... extras) {
        Intent intent = waitForStarted(cls);
        for (int i = 0; i < extras.length; i += 2) {
            // The extra's name is the assertion message, so a failure tells which extra differs.
            assertEquals(extras[i], extras[i + 1], intent.getStringExtra(extras[i]));
        }
        // The intent is returned so that a caller can start the opened screen with it.
        return intent;
    }
}
