/*
 * Walks sales billings through the screens and checks the stored xskd table. The tests cover
 * pushing an approved order into a bill, approving and shipping it, searching and filtering the
 * list, the shipping checks, what a user without approve or ship rights sees, and a new bill's
 * save, photo, edit and delete. Each started activity is built from the Intent the previous screen
 * requested, so a test drives one screen at a time. Outcomes are read back by kdid through stored,
 * and are compared mainly through the bill's djzt value.
 */
package com.bm.dmsmanage.sales;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.bm.dmsmanage.R;
import com.bm.dmsmanage.activity.SelectCustomActivity;
import com.bm.dmsmanage.activity.sales.BillingDetailsActivity;
import com.bm.dmsmanage.activity.sales.SelectProductActivity;
import com.bm.dmsmanage.activity.sales.NewSalesBillingActivity;
import com.bm.dmsmanage.activity.sales.OutLibraryDetailActivity;
import com.bm.dmsmanage.activity.sales.SalesBillingActivity;
import com.bm.dmsmanage.activity.sales.SalesDetailsActivity;
import com.bm.dmsmanage.activity.sales.SalesOrderActivity;
import com.bm.dmsmanage.activity.sales.SalesOutLibraryActivity;
import com.bm.dmsmanage.bean.base.SalesBilling;
import com.bm.dmsmanage.bean.base.SalesOrder;
import com.bm.dmsmanage.bean.base.SalesOutLibrary;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class BillingTest extends SalesTest {

    /** An approved order is pushed to a bill, the bill submitted, approved and shipped. */
    @Test
    public void pushOrderToBillApproveAndShip() {
        SalesOrderActivity orders = fromSalesTab("admin", R.id.rl_menu1, SalesOrderActivity.class);
        ListView list = list(orders);
        waitFor(() -> list.getAdapter().getCount() == 2);
        // Rows are looked up by id through position, because the tests do not rely on the list's
        // order.
        int at = position(list, o -> ((SalesOrder) o).getDdid().equals("DD01"));
        // A long click opens the row's action menu, and chooseMenu taps the push entry.
        row(list, at).findViewById(R.id.ll_sales_order).performLongClick();
        chooseMenu("下推开单");
        Intent push = waitForStarted(NewSalesBillingActivity.class);
        // A pushed bill carries the order id as XTDDID, while a bill started from the list gets an
        // empty string.
        assertEquals("DD01", push.getStringExtra("XTDDID"));
        NewSalesBillingActivity form = start(NewSalesBillingActivity.class, push);
        // The form fills the customer from the pushed order; submitting before that would hit the
        // empty-customer check.
        waitFor(() -> !text(form, R.id.tv_customer_name).isEmpty());
        click(form, R.id.tv_submit);
        waitFor(form::isFinishing);
        // The new bill is the third xskd record, after the two seeded ones; submitting stores it
        // with djzt 1 and the order's customer KH01.
        JsonObject bill = table("xskd").get(2);
        String kdid = bill.get("kdid").getAsString();
        assertEquals("1", bill.get("djzt").getAsString());
        assertEquals("KH01", bill.get("khid").getAsString());

        SalesBillingActivity bills = fromMain(R.id.rl_menu2, SalesBillingActivity.class);
        ListView billList = list(bills);
        waitFor(() -> billList.getAdapter().getCount() == 3);
        at = position(billList, b -> ((SalesBilling) b).getKdid().equals(kdid));
        row(billList, at).findViewById(R.id.ll_item).performClick();
        BillingDetailsActivity detail = start(BillingDetailsActivity.class, waitForStarted(BillingDetailsActivity.class));
        ListView steps = (ListView) detail.findViewById(R.id.lv_splz);
        // Two approval steps are listed, and approving needs both a chosen step and an opinion, so
        // the first click, with only the text, is refused.
        waitFor(() -> steps.getAdapter() != null && steps.getAdapter().getCount() == 2);
        type(detail, R.id.et_spyj, "同意");
        click(detail, R.id.tv_sh);
        assertShown("请选择审批步骤并输入审批意见");
        // performItemClick with a null view selects step 0.
        steps.performItemClick(null, 0, 0);
        click(detail, R.id.tv_sh);
        // Approval shows only as the stored djzt becoming 3, so the wait polls the table.
        waitFor(() -> "3".equals(stored("xskd", "kdid", kdid).get("djzt").getAsString()));

        OutLibraryDetailActivity ship = openShipping(fromMain(R.id.rl_menu3, SalesOutLibraryActivity.class), kdid);
        // isShown needs the button and all its parents to be visible, so this waits until the
        // screen has loaded and shows the ship action.
        waitFor(() -> ship.findViewById(R.id.tv_right_operate).isShown());
        View line = row((ListView) ship.findViewById(R.id.lv_goods_details), 0);
        ((EditText) line.findViewById(R.id.et_ph)).setText("B2612");
        ((EditText) line.findViewById(R.id.et_xlh)).setText("SN0001");
        click(ship, R.id.tv_right_operate);
        waitForToast("出库成功");
        // Shipping moves the bill from djzt 3 to 2, the same change KD01 goes through in the
        // shipping test.
        assertEquals("2", stored("xskd", "kdid", kdid).get("djzt").getAsString());
    }

    /** The search text and the status filter narrow the bill list. */
    @Test
    public void searchAndFilterBills() {
        SalesBillingActivity bills = fromSalesTab("admin", R.id.rl_menu2, SalesBillingActivity.class);
        ListView list = list(bills);
        waitFor(() -> list.getAdapter().getCount() == 2);
        settle();
        EditText search = (EditText) bills.findViewById(R.id.et_search_custom);
        search.setText("明达");
        // Enter starts the search, and the text matches only KD01's customer.
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        waitFor(() -> list.getAdapter().getCount() == 1);
        assertEquals("KD01", ((SalesBilling) list.getAdapter().getItem(0)).getKdid());
        // The search text is cleared so that it doesn't narrow the filtered results; filter option
        // 4 leaves only KD02 and option 0 brings back both bills.
        search.setText("");
        filter(bills, 4);
        waitFor(() -> list.getAdapter().getCount() == 1 && ((SalesBilling) list.getAdapter().getItem(0)).getKdid().equals("KD02"));
        filter(bills, 0);
        waitFor(() -> list.getAdapter().getCount() == 2);
    }

    /**
     * Shipping checks the batch and serial numbers the goods are managed by, then a quantity on
     * every line; the numbers are stored with the shipped line.
     */
    @Test
    public void shipChecksBatchSerialAndQuantity() {
        SalesOutLibraryActivity out = fromSalesTab("admin", R.id.rl_menu3, SalesOutLibraryActivity.class);
        OutLibraryDetailActivity ship = openShipping(out, "KD01");
        waitFor(() -> ship.findViewById(R.id.tv_right_operate).isShown());
        View line = row((ListView) ship.findViewById(R.id.lv_goods_details), 0);
        // The checks run in order: batch number, then serial number, then quantity, and each click
        // stops at the first one missing.
        click(ship, R.id.tv_right_operate);
        assertShown("请输入产品批号");
        ((EditText) line.findViewById(R.id.et_ph)).setText("B2612");
        click(ship, R.id.tv_right_operate);
        assertShown("请输入产品序列号");
        ((EditText) line.findViewById(R.id.et_xlh)).setText("SN0001");
        ((EditText) line.findViewById(R.id.et_count)).setText("");
        click(ship, R.id.tv_right_operate);
        // An empty count is reported as a toast, and KD01 stays at djzt 3, unshipped.
        waitForToast("数量不能为空");
        assertEquals("3", stored("xskd", "kdid", "KD01").get("djzt").getAsString());
        ((EditText) line.findViewById(R.id.et_count)).setText("2");
        click(ship, R.id.tv_right_operate);
        waitForToast("出库成功");
        JsonObject bill = stored("xskd", "kdid", "KD01");
        assertEquals("2", bill.get("djzt").getAsString());
        // The batch and serial numbers typed into the first line are stored on the first mxxx
        // entry as ph and cpxlh.
        JsonObject shipped = bill.getAsJsonArray("mxxx").get(0).getAsJsonObject();
        assertEquals("B2612", shipped.get("ph").getAsString());
        assertEquals("SN0001", shipped.get("cpxlh").getAsString());
    }

    /** The sales user (no approve or ship rights) sees no approval block and no ship button. */
    @Test
    public void salesUserCannotApproveOrShip() {
        SalesOrderActivity orders = fromSalesTab("sales", R.id.rl_menu1, SalesOrderActivity.class);
        ListView list = list(orders);
        waitFor(() -> list.getAdapter().getCount() > 0);
        int at = position(list, o -> ((SalesOrder) o).getDdid().equals("DD02"));
        row(list, at).findViewById(R.id.ll_sales_order).performClick();
        SalesDetailsActivity detail = start(SalesDetailsActivity.class, waitForStarted(SalesDetailsActivity.class));
        waitFor(() -> !text(detail, R.id.tv_one).isEmpty());
        // For this user, ll_splc, the approval block, is hidden on the order detail.
        assertEquals(View.GONE, detail.findViewById(R.id.ll_splc).getVisibility());

        OutLibraryDetailActivity ship = openShipping(fromMain(R.id.rl_menu3, SalesOutLibraryActivity.class), "KD01");
        waitFor(() -> !text(ship, R.id.tv_one).isEmpty());
        assertEquals(View.GONE, ship.findViewById(R.id.tv_right_operate).getVisibility());
    }

    private OutLibraryDetailActivity openShipping(SalesOutLibraryActivity out, String kdid) {
        ListView outList = list(out);
        waitFor(() -> outList.getAdapter().getCount() > 0);
        int at = position(outList, b -> ((SalesOutLibrary) b).getKdid().equals(kdid));
        // The row is clicked by adapter position with no view, so it need not be on screen; the
        // detail screen is then built from the Intent it requested.
        outList.performItemClick(null, at, at);
        return start(OutLibraryDetailActivity.class, waitForStarted(OutLibraryDetailActivity.class));
    }

    /** A new bill is checked, saved with a photo, listed, its photo viewed and downloaded, edited, and deleted. */
    @Test
    public void newBillChecksSaveWithPhotoAndDelete() throws Exception {
        SalesBillingActivity bills = fromSalesTab("admin", R.id.rl_menu2, SalesBillingActivity.class);
        ListView list = list(bills);
        waitFor(() -> list.getAdapter().getCount() == 2);
        click(bills, R.id.iv_right_operate);
        Intent intent = waitForStarted(NewSalesBillingActivity.class);
        // A bill started from the list's top-right button gets an empty XTDDID.
        assertEquals("", intent.getStringExtra("XTDDID"));
        NewSalesBillingActivity form = start(NewSalesBillingActivity.class, intent);
        // A filled tv_ywy shows the form has loaded its defaults.
        waitFor(() -> !text(form, R.id.tv_ywy).isEmpty());
        click(form, R.id.tv_submit);
        // Submitting checks the customer first and, once a customer, invoice type and warehouse
        // are set, at least one goods line.
        assertShown("请选择客户名称");
        click(form, R.id.tv_customer_name);
        pick(form, SelectCustomActivity.class, 1);
        click(form, R.id.rl_invoice_type);
        chooseFirst();
        click(form, R.id.tv_choose_warehouse);
        chooseFirst();
        click(form, R.id.tv_submit);
        assertShown("请至少添加一件商品");
        click(form, R.id.tv_add_goods);
        pick(form, SelectProductActivity.class, 1);
        typeLine(form, 0, "2", "13");

        addPhoto(form);
        saveRefused(form, R.id.tv_save);
        click(form, R.id.tv_save);
        waitFor(form::isFinishing);
        // The saved bill is the third record; tv_save stores djzt 0 with the photo in fj, whereas
        // tv_submit stored 1 in the push test.
        JsonObject bill = table("xskd").get(2);
        String kdid = bill.get("kdid").getAsString();
        assertEquals("0", bill.get("djzt").getAsString());
        assertEquals(1, bill.getAsJsonArray("fj").size());

        waitFor(() -> list.getAdapter().getCount() == 3);
        int at = position(list, b -> ((SalesBilling) b).getKdid().equals(kdid));
        row(list, at).findViewById(R.id.ll_item).performClick();
        BillingDetailsActivity detail = start(BillingDetailsActivity.class, waitForStarted(BillingDetailsActivity.class));
        waitFor(() -> !text(detail, R.id.tv_one).isEmpty());
        JsonObject photo = bill.getAsJsonArray("fj").get(0).getAsJsonObject();
        // The download URL is the mock server's root followed by the photo's stored url.
        assertEquals(server.getRootUrl() + photo.get("url").getAsString(), downloadAttachment(detail, photo));

        row(list, at).findViewById(R.id.ll_item).performLongClick();
        chooseMenu("编辑");
        Intent edit = waitForStarted(NewSalesBillingActivity.class);
        NewSalesBillingActivity editForm = start(NewSalesBillingActivity.class, edit);
        waitFor(() -> !text(editForm, R.id.tv_customer_name).isEmpty());
        // The edit changes the first line's quantity to 5, and the stored bill must still hold its
        // one photo.
        typeLine(editForm, 0, "5", "13");
        click(editForm, R.id.tv_save);
        waitFor(editForm::isFinishing);
        JsonObject edited = stored("xskd", "kdid", kdid);
        assertEquals("5", edited.getAsJsonArray("mxxx").get(0).getAsJsonObject().get("sl").getAsString());
        assertEquals(1, edited.getAsJsonArray("fj").size());
        // The wait looks the row up again by kdid and compares its getZje with the stored zkhje,
        // because the list reloads after the edit.
        waitFor(() -> ((SalesBilling) list.getAdapter().getItem(position(list, b -> ((SalesBilling) b).getKdid().equals(kdid))))
                .getZje().equals(edited.get("zkhje").getAsString()));

        // The position is recomputed before the delete, because the reloaded list may order rows
        // differently.
        at = position(list, b -> ((SalesBilling) b).getKdid().equals(kdid));
        row(list, at).findViewById(R.id.ll_item).performLongClick();
        chooseMenu("删除");
        // Confirming the dialog's positive button deletes the bill, so stored returns null and the
        // list drops back to the two seeded bills.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> list.getAdapter().getCount() == 2);
        assertNull(stored("xskd", "kdid", kdid));
    }
}
