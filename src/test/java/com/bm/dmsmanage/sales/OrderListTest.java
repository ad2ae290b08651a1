/*
 * Drives the sales-order list screen against the server's seeded orders, using the SalesTest
 * helpers, and checks results by reading the stored xsdd rows back. The first test narrows the two
 * seeded orders by search text and then by the status filter. It then moves DD02 to djzt "4" from
 * its detail screen, edits and saves it with a photo, and checks the photo's download address
 * before deleting the order. The second test draws a menu entry into a view recycled from another
 * entry and checks that tapping it leaves the menu open.
 */
package com.bm.dmsmanage.sales;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bm.dmsmanage.R;
import com.bm.dmsmanage.activity.sales.NewSalesOrderActivity;
import com.bm.dmsmanage.activity.sales.SalesDetailsActivity;
import com.bm.dmsmanage.activity.sales.SalesOrderActivity;
import com.bm.dmsmanage.bean.base.SalesOrder;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class OrderListTest extends SalesTest {

    /** Search and the status filter narrow the list; a rejected order can then be edited (adding a photo, then viewed and downloaded) and deleted. */
    @Test
    public void searchFilterRejectEditAndDelete() throws Exception {
        SalesOrderActivity orders = fromSalesTab("admin", R.id.rl_menu1, SalesOrderActivity.class);
        ListView list = list(orders);
        waitFor(() -> list.getAdapter().getCount() == 2);
        // Both seeded orders are loaded by this point, but further reloads can still be running.
        // settle waits for requests to stay idle, so a late reply cannot overwrite the search
        // result below.
        settle();

        EditText search = (EditText) orders.findViewById(R.id.et_search_custom);
        search.setText("明达");
        // The search runs on an Enter key-down sent to the field. Matching the text leaves one
        // row, DD01.
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        waitFor(() -> list.getAdapter().getCount() == 1);
        assertEquals("DD01", ((SalesOrder) list.getAdapter().getItem(0)).getDdid());
        // The text is cleared before filtering, so the status choice alone decides the rows that
        // follow.
        search.setText("");

        // Position 2 of the status menu leaves only DD02. Closing the menu inside filter triggers
        // the reload.
        filter(orders, 2);
        waitFor(() -> list.getAdapter().getCount() == 1 && ((SalesOrder) list.getAdapter().getItem(0)).getDdid().equals("DD02"));

        // row builds a fresh view from the adapter with its listeners bound. The tap goes to its
        // ll_sales_order child, not through the ListView.
        row(list, 0).findViewById(R.id.ll_sales_order).performClick();
        SalesDetailsActivity detail = start(SalesDetailsActivity.class, waitForStarted(SalesDetailsActivity.class));
        ListView steps = (ListView) detail.findViewById(R.id.lv_splz);
        // Approval steps load after the screen starts. Choosing the step at position 1, typing an
        // opinion and tapping tv_sh sets DD02's stored djzt to "4".
        waitFor(() -> steps.getAdapter() != null && steps.getAdapter().getCount() == 2);
        steps.performItemClick(null, 1, 1);
        type(detail, R.id.et_spyj, "价格不对");
        click(detail, R.id.tv_sh);
        waitFor(() -> "4".equals(stored("xsdd", "ddid", "DD02").get("djzt").getAsString()));

        // Position 0 brings both orders back. DD02's position is looked up by ddid because its
        // place in the list is not fixed.
        filter(orders, 0);
        waitFor(() -> list.getAdapter().getCount() == 2);
        int at = position(list, o -> ((SalesOrder) o).getDdid().equals("DD02"));
        // The long press opens a popup menu. chooseMenu finds its entry by label.
        row(list, at).findViewById(R.id.ll_sales_order).performLongClick();
        chooseMenu("编辑");
        NewSalesOrderActivity form = start(NewSalesOrderActivity.class, waitForStarted(NewSalesOrderActivity.class));
        waitFor(() -> text(form, R.id.tv_customer_name).equals("杭州远航科技有限公司"));
        // Quantity 7 and tax rate 13 go on the first goods line. After saving, the stored order is
        // back at djzt "0", and its first mxxx line has sl "7".
        typeLine(form, 0, "7", "13");
        // The photo is a one-pixel image written to a temporary file. After saving it is read back
        // as the first fj entry.
        addPhoto(form);
        click(form, R.id.tv_save);
        waitFor(form::isFinishing);
        JsonObject edited = stored("xsdd", "ddid", "DD02");
        assertEquals("0", edited.get("djzt").getAsString());
        assertEquals("7", edited.getAsJsonArray("mxxx").get(0).getAsJsonObject().get("sl").getAsString());

        // Looked up again after the edit, since the saved order may now sit at another position.
        at = position(list, o -> ((SalesOrder) o).getDdid().equals("DD02"));
        row(list, at).findViewById(R.id.ll_sales_order).performClick();
        SalesDetailsActivity viewed = start(SalesDetailsActivity.class, waitForStarted(SalesDetailsActivity.class));
        waitFor(() -> !text(viewed, R.id.tv_one).isEmpty());
        JsonObject photo = edited.getAsJsonArray("fj").get(0).getAsJsonObject();
        // The address handed to a viewer must be the server root followed by the stored url of
        // that fj entry.
        assertEquals(server.getRootUrl() + photo.get("url").getAsString(), downloadAttachment(viewed, photo));

        // The same position is reused. Confirming the dialog removes DD02 from the stored rows.
        row(list, at).findViewById(R.id.ll_sales_order).performLongClick();
        chooseMenu("删除");
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("是否删除当前选项", shadowOf(confirm).getMessage().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForToast("删除成功");
        assertNull(stored("xsdd", "ddid", "DD02"));
    }

    /** A disabled menu entry drawn into a reused row that showed an enabled one ignores taps. */
    @Test
    public void disabledMenuEntryInAReusedRowIgnoresTaps() {
        SalesOrderActivity orders = fromSalesTab("admin", R.id.rl_menu1, SalesOrderActivity.class);
        ListView list = list(orders);
        waitFor(() -> list.getAdapter().getCount() == 2);
        row(list, position(list, o -> ((SalesOrder) o).getDdid().equals("DD02"))).findViewById(R.id.ll_sales_order).performLongClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView items = (ListView) menu.getContentView().findViewById(R.id.lv_choose_item);
        // The last entry is built with no view to reuse. Position 1 is then drawn into that same
        // view, reproducing a recycled row.
        View cancel = items.getAdapter().getView(items.getAdapter().getCount() - 1, null, items);
        View delete = items.getAdapter().getView(1, cancel, items);
        TextView entry = (TextView) delete.findViewById(R.id.tv_item);
        assertEquals("删除", entry.getText().toString());
        // Position 1 holds the delete entry. The menu still showing after the tap shows that no
        // action ran.
        entry.performClick();
        assertTrue(menu.isShowing());
    }
}
