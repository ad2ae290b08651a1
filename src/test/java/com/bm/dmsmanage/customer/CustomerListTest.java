/*
 * Checks the customer list's search, paging and pool mode against rows held in table("kh"). Each
 * test opens the list through openCustomers. Flag "0" gives the ordinary list with an add button,
 * and "1" gives a pool that hides the button. Searches are fired by an Enter key event on the
 * search box, and paging is driven by list selection and a synthetic pull gesture.
 */
package com.bm.dmsmanage.customer;

import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.bm.dmsmanage.R;
import com.bm.dmsmanage.activity.home.CustomerManageActivity;
import com.google.gson.JsonObject;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class CustomerListTest extends CustomerTestBase {

    @Test
    public void browseAndSearchCustomers() {
        CustomerManageActivity list = openCustomers("admin", "0");
        // Loading is complete once the name count equals the table's row count.
        waitFor(() -> names(list).size() == table("kh").size());
        View row = row(list, "广州明达贸易有限公司");
        assertEquals("020-88880001", text(row, R.id.tv_phone));
        assertEquals(View.VISIBLE, list.findViewById(R.id.iv_right_operate).getVisibility());

        type(list, R.id.et_search, "杭州");
        // Only ACTION_DOWN of Enter is dispatched, and that is enough to run the search.
        list.findViewById(R.id.et_search).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        waitFor(() -> names(list).size() == 1);
        assertEquals("杭州远航科技有限公司", names(list).get(0));

        type(list, R.id.et_search, "没有这个客户");
        list.findViewById(R.id.et_search).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        // For an empty result, the ll_default placeholder shows and rl_list becomes GONE.
        waitFor(() -> list.findViewById(R.id.ll_default).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.findViewById(R.id.rl_list).getVisibility());
        assertTrue(names(list).isEmpty());
    }

    @Test
    public void customerPoolShowsUnassignedCustomersWithoutAdd() {
        CustomerManageActivity pool = openCustomers("admin", "1");
        waitFor(() -> !names(pool).isEmpty());
        assertEquals("[上海新意文具店]", names(pool).toString());
        View add = pool.findViewById(R.id.iv_right_operate);
        assertFalse(add.getVisibility() == View.VISIBLE);
    }

    @Test
    public void loadMoreAndPullToRefresh() {
        // The 12 added rows and the 3 seeded ones make 15. The first page holds 10, newest first,
        // so 批量客户12 is at 0; loading more brings the total to 15, with the seeded 广州明达贸易有限公司 last
        // at 14.
        for (int i = 1; i <= 12; i++) {
            addCustomer("KHP" + i, "批量客户" + i);
        }
        CustomerManageActivity list = openCustomers("admin", "0");
        waitFor(() -> names(list).size() == 10);
        assertEquals("批量客户12", names(list).get(0));

        // Selecting position 9, the last loaded row, triggers auto load more.
        listView(list).setSelection(9);
        waitFor(() -> names(list).size() == 15);
        assertEquals("广州明达贸易有限公司", names(list).get(14));

        // The row is added after loading, so only a refresh can bring it in.
        addCustomer("KHP13", "新到客户");
        View frame = list.findViewById(R.id.ptrAutoLoadMoreLayout);
        listView(list).setSelection(0);
        idle();
        long t = SystemClock.uptimeMillis();
        // Every event is at x 50 with the same timestamp: down at y 10, moves to 200 and 600, and
        // up at 600, for a downward pull of 590 pixels.
        for (int[] step : new int[][]{{MotionEvent.ACTION_DOWN, 10}, {MotionEvent.ACTION_MOVE, 200}, {MotionEvent.ACTION_MOVE, 600}, {MotionEvent.ACTION_UP, 600}}) {
            frame.dispatchTouchEvent(MotionEvent.obtain(t, t, step[0], 50, step[1], 0));
        }
        // A refresh resets the list to a first page of 10, with the newest customer on top.
        waitFor(() -> names(list).size() == 10 && names(list).get(0).equals("新到客户"));
    }

    /**
     * Both khid and khbm take the given key; khmc is the name the list shows.
     */
    private void addCustomer(String khid, String khmc) {
        JsonObject k = new JsonObject();
        k.addProperty("khid", khid);
        k.addProperty("khbm", khid);
        k.addProperty("khmc", khmc);
        k.addProperty("fzr", "E001");
        table("kh").add(k);
    }
}
