/*
 * Drives the contact-record screens end to end and checks both the widgets and the rows stored
 * under table("jwjl"). The record list is reached through the customer list's long-press menu, and
 * each test then browses, adds, edits or deletes a record. The helpers chain: openRecords reaches
 * the list, openNew opens the form from its title button, and chooseContact, chooseTimes and
 * selectCustomer fill the form's pickers before save. Activities are built by hand from the
 * intents the app fires, so a child screen's result has to be handed back with receiveResult. The
 * last test covers the web-page variant opened from the main screen.
 */
package com.bm.dmsmanage.customer;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.bm.dmsmanage.R;
import com.bm.dmsmanage.activity.ContactRecordActivity;
import com.bm.dmsmanage.activity.MainActivity;
import com.bm.dmsmanage.activity.NewContactRecordActivity;
import com.bm.dmsmanage.activity.SalesOrderH5Activity;
import com.bm.dmsmanage.activity.SelectCustomActivity;
import com.bm.dmsmanage.activity.home.CustomerManageActivity;
import com.bm.dmsmanage.bean.base.CustomInfo;
import com.calmeto.views.ptr.layout.PtrAutoLoadMoreLayout;
import com.calmeto.views.ptr.loadmore.widget.AutoLoadMoreListView;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ContactRecordTest extends CustomerTestBase {

    /** The customer list's row menu entry 交往记录 for the customer with this name. */
    private ContactRecordActivity openRecords(String name) {
        // Flag "0" goes to CustomerManageActivity.getLaunchIntent; the pool test in
        // CustomerListTest shows that "1" opens a different list.
        CustomerManageActivity list = openCustomers("admin", "0");
        // The list loads asynchronously, and row(list, name) throws AssertionError if the name is
        // not there yet, so the test waits for the name first.
        waitFor(() -> names(list).contains(name));
        // The long press goes to the ll_item child of a row the adapter draws fresh; the menu it
        // opens is the latest dialog, which choose reads.
        row(list, name).findViewById(R.id.ll_item).performLongClick();
        choose("交往记录");
        // The menu only fires an intent, so the activity is built from that intent to make its
        // views readable.
        return start(ContactRecordActivity.class, waitForStarted(ContactRecordActivity.class));
    }

    @SuppressWarnings("unchecked")
    private static ListView records(ContactRecordActivity activity) {
        // This is the list inside the pull-to-refresh frame, and the tests wait on its adapter
        // count.
        return ((PtrAutoLoadMoreLayout<AutoLoadMoreListView>) activity.findViewById(R.id.ptrAutoLoadMoreLayout)).getPtrView();
    }

    private NewContactRecordActivity openNew(ContactRecordActivity records) {
        click(records, R.id.iv_right_operate);
        return start(NewContactRecordActivity.class, waitForStarted(NewContactRecordActivity.class));
    }

    private void chooseContact(NewContactRecordActivity form, String name) {
        click(form, R.id.tv_two);
        // pick reads the latest popup window, so the contact picker must already be showing when
        // it runs.
        waitFor(() -> popup() != null && popup().isShowing());
        pick(name);
    }

    /** The date-time wheels: start, then end, each confirmed at the time they open on. */
    private void chooseTimes(NewContactRecordActivity form) {
        click(form, R.id.iv_choose_date);
        popup().getContentView().findViewById(R.id.tv_ok).performClick();
        // popup() is read again after idle, so the second click lands on whichever popup is latest
        // by then, which the helper's contract says is the end wheel.
        idle();
        popup().getContentView().findViewById(R.id.tv_ok).performClick();
        idle();
    }

    /** Picks a customer in the customer picker (or backs out, name null) and hands the result back. */
    private void selectCustomer(NewContactRecordActivity form, String name) {
        click(form, R.id.tv_one);
        // If the form asked for no picker this is null, and the next line then fails.
        ShadowActivity.IntentForResult request = selectRequest(form);
        // The picker is started from the form's own request intent, so it sees the extras the form
        // sent.
        SelectCustomActivity select = start(SelectCustomActivity.class, request.intent);
        if (name == null) {
            // Backing out selects nothing and leaves the picker's result as it stands.
            select.onBackPressed();
        } else {
            ListView list = ((PtrAutoLoadMoreLayout<AutoLoadMoreListView>) select.findViewById(R.id.ptrAutoLoadMoreLayout)).getPtrView();
            // The search loop below starts at position 0 + 1, so the wait requires at least one
            // entry after position 0.
            waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 1);
            for (int i = 1; i < list.getAdapter().getCount(); i++) {
                // Entries are matched on getKhmc(). If no name matches, nothing is clicked, and
                // the form receives whatever result the picker holds.
                if (name.equals(((CustomInfo) list.getAdapter().getItem(i)).getKhmc())) {
                    list.performItemClick(row(list, i), i, i);
                    break;
                }
            }
        }
        idle();
        // The picker's result code and intent are delivered to the form against the original
        // request intent, the way a real return would reach onActivityResult.
        shadowOf(form).receiveResult(request.intent, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        idle();
    }

    /** The customer picker the form asked for, if it asked. */
    private static ShadowActivity.IntentForResult selectRequest(NewContactRecordActivity form) {
        ShadowActivity.IntentForResult next;
        ShadowActivity.IntentForResult found = null;
        // Each call removes one queued request, so this drains the queue. When the form asked more
        // than once, the last picker request wins, and a second selectRequest call returns null.
        while ((next = shadowOf(form).getNextStartedActivityForResult()) != null) {
            // Intents without an explicit component are skipped instead of being dereferenced.
            if (next.intent.getComponent() != null && next.intent.getComponent().getClassName().equals(SelectCustomActivity.class.getName())) {
                found = next;
            }
        }
        return found;
    }

    @Test
    public void browseRecordsOfCustomer() {
        ContactRecordActivity records = openRecords("广州明达贸易有限公司");
        assertEquals("客户名称: 广州明达贸易有限公司", text(records, R.id.tv_custom_name));
        // The local variable and the helper share the name records; the call form resolves to the
        // helper method.
        waitFor(() -> records(records).getAdapter().getCount() == 1);
        View row = row(records(records), 0);
        assertEquals("上门拜访，介绍新款手机", text(row, R.id.tv_contact_content));
        assertEquals("陈经理", text(row, R.id.tv_profession));
        assertEquals("2026-11-02 09:00:00", text(row, R.id.tv_start_date));
    }

    @Test
    public void addRecord() {
        ContactRecordActivity records = openRecords("广州明达贸易有限公司");
        waitFor(() -> records(records).getAdapter().getCount() == 1);
        NewContactRecordActivity form = openNew(records);
        assertEquals("广州明达贸易有限公司", text(form, R.id.tv_one));
        // Picking the customer the form already shows must leave tv_one unchanged.
        selectCustomer(form, "广州明达贸易有限公司");
        assertEquals("广州明达贸易有限公司", text(form, R.id.tv_one));
        chooseContact(form, "陈经理");
        chooseTimes(form);
        // This test does not fix the time the wheels open on, so only the yyyy-MM-dd HH:mm:ss
        // shape is checked.
        assertTrue(text(form, R.id.tv_start_date).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        type(form, R.id.et_content, "电话回访，确认到货");
        saveRefused(form, R.id.bt_save);
        click(form, R.id.bt_save);
        waitForToast(form.getString(R.string.save_success));
        assertTrue(form.isFinishing());
        // After the form finishes, the list reloads. The new record shows at row 0, while the
        // table appends it at index 1.
        waitFor(() -> records(records).getAdapter().getCount() == 2);
        assertEquals("电话回访，确认到货", text(row(records(records), 0), R.id.tv_contact_content));

        JsonObject saved = table("jwjl").get(1);
        // KH01 and LXR01 are the keys behind the customer and contact names picked above.
        assertEquals("KH01", saved.get("khid").getAsString());
        assertEquals("LXR01", saved.get("khlxr").getAsString());
        // The stored start time must equal the text the form shows, so the saved format is the
        // form's display format.
        assertEquals(text(form, R.id.tv_start_date), saved.get("jwkssj").getAsString());
        assertEquals("电话回访，确认到货", saved.get("jwnr").getAsString());
    }

    @Test
    public void addRecordChecks() {
        ContactRecordActivity records = openRecords("广州明达贸易有限公司");
        NewContactRecordActivity form = openNew(records);
        // Each save is refused for the first missing field in the form's check order: contact,
        // time, content, and then customer.
        click(form, R.id.bt_save);
        assertShown("请选择客户联系人");
        chooseContact(form, "陈经理");
        click(form, R.id.bt_save);
        assertShown("请选择交往时间");
        chooseTimes(form);
        click(form, R.id.bt_save);
        assertShown("请输入交往内容");
        type(form, R.id.et_content, "内容");
        // Backing out of the customer picker also empties the contact field, which brings the
        // customer check back.
        selectCustomer(form, null);
        assertEquals("", text(form, R.id.tv_two));
        click(form, R.id.bt_save);
        assertShown("请选择客户名称");
        // None of the refused saves stored anything, so only the one seeded row remains.
        assertEquals(1, table("jwjl").size());
    }

    @Test
    public void editRecordWithCustomerLocked() {
        ContactRecordActivity records = openRecords("广州明达贸易有限公司");
        waitFor(() -> records(records).getAdapter().getCount() == 1);
        // Record rows take the long press on rl_item, while customer rows use ll_item.
        row(records(records), 0).findViewById(R.id.rl_item).performLongClick();
        choose("编辑");
        NewContactRecordActivity form = start(NewContactRecordActivity.class, waitForStarted(NewContactRecordActivity.class));
        waitFor(() -> text(form, R.id.et_content).equals("上门拜访，介绍新款手机"));
        assertEquals("陈经理", text(form, R.id.tv_two));
        assertEquals("2026-11-02 10:00:00", text(form, R.id.tv_end_date));
        click(form, R.id.tv_one);
        // In edit mode, tapping the customer field must queue no picker request, because the
        // customer is locked.
        assertNull(selectRequest(form));

        type(form, R.id.et_content, "上门拜访，已下单");
        click(form, R.id.bt_save);
        waitForToast(form.getString(R.string.save_success));
        waitFor(() -> text(row(records(records), 0), R.id.tv_contact_content).equals("上门拜访，已下单"));
        // The edit updates the row in place: there is still one row, and its contact LXR01 is
        // kept.
        assertEquals(1, table("jwjl").size());
        assertEquals("上门拜访，已下单", table("jwjl").get(0).get("jwnr").getAsString());
        assertEquals("LXR01", table("jwjl").get(0).get("khlxr").getAsString());
    }

    @Test
    public void deleteRecord() {
        ContactRecordActivity records = openRecords("广州明达贸易有限公司");
        waitFor(() -> records(records).getAdapter().getCount() == 1);
        row(records(records), 0).findViewById(R.id.rl_item).performLongClick();
        choose("删除");
        // confirm returns the dialog's message and presses OK, which carries out the delete.
        assertEquals("是否删除当前选项", confirm());
        waitForToast(records.getString(R.string.delete_success));
        assertEquals(0, records(records).getAdapter().getCount());
        // With the last record gone, the list is empty and the ll_default placeholder shows.
        assertEquals(View.VISIBLE, records.findViewById(R.id.ll_default).getVisibility());
        assertTrue(table("jwjl").isEmpty());
    }

    @Test
    public void recordWithoutRightsIsRefused() {
        JsonObject rights = new JsonObject();
        rights.addProperty("jwjlbj", "0");
        rights.addProperty("jwjlsc", "0");
        // The rights set jwjlbj and jwjlsc to "0". They are attached to the first row of
        // table("zy") before openRecords logs in, so the login picks them up.
        table("zy").get(0).add("sjqx", rights);
        ContactRecordActivity records = openRecords("广州明达贸易有限公司");
        waitFor(() -> records(records).getAdapter().getCount() == 1);
        row(records(records), 0).findViewById(R.id.rl_item).performLongClick();
        // The menu greys out both entries; what its listener would receive is refused too.
        assertFalse(menuEntry("编辑").isEnabled());
        assertFalse(menuEntry("删除").isEnabled());
        // itemPress is called directly with positions 0 and 1, the menu's edit and delete slots,
        // which bypasses the greyed-out views.
        records.itemPress(0);
        assertShown("没有编辑权限。");
        records.itemPress(1);
        assertShown("没有删除权限。");
        // Neither refusal started an activity.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(1, table("jwjl").size());
    }

    @Test
    public void recordsAsServerPage() {
        // Account v5user gets the web-page version of the records instead of the native screens.
        MainActivity main = login("v5user");
        click(main, R.id.rlyout_my);
        click(main, R.id.basis_jwjl);
        Intent intent = waitForStarted(SalesOrderH5Activity.class);
        assertEquals("jwjl", intent.getStringExtra("cdlx"));
        // The controller runs in two stages: create alone loads the index URL checked below, and
        // start, resume and visible then swap in the reload script.
        org.robolectric.android.controller.ActivityController<SalesOrderH5Activity> controller =
                org.robolectric.Robolectric.buildActivity(SalesOrderH5Activity.class, intent).create();
        SalesOrderH5Activity page = controller.get();
        android.webkit.WebView web = page.findViewById(R.id.web);
        String token = com.bm.dmsmanage.utils.constant.UserHelper.getToken();
        // The expected URL is the server root plus the token, the stored User's ztid, cdlx=jwjl,
        // and empty djid and type.
        assertEquals(server.getRootUrl() + "dimix/app/xsgl/xsApp_index.jsp?token=" + token + "&ztid="
                + com.calmeto.utils.PreferencesHelper.getData(com.bm.dmsmanage.bean.base.User.class).getZtid()
                + "&cdlx=jwjl&djid=&type=", shadowOf(web).getLastLoadedUrl());
        controller.start().resume().visible();
        idle();
        // On showing, the list page is told to reload itself.
        assertEquals("javascript:reloadPage()", shadowOf(web).getLastLoadedUrl());
        click(page, R.id.iv_right_operate);
        // The title button opens a further SalesOrderH5Activity whose cdlx is jwjladd.
        assertEquals("jwjladd", waitForStarted(SalesOrderH5Activity.class).getStringExtra("cdlx"));
    }
}
