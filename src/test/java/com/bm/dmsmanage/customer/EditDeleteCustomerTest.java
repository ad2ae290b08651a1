/*
 * Edits and then deletes one of the three seeded customers through the list's long-press menu.
 * Each test checks the list's names and the stored rows of table("kh").
 */
package com.bm.dmsmanage.customer;

import com.bm.dmsmanage.R;
import com.bm.dmsmanage.activity.home.AddCustomActivity;
import com.bm.dmsmanage.activity.home.CustomerManageActivity;
import com.google.gson.JsonObject;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

public class EditDeleteCustomerTest extends CustomerTestBase {

    @Test
    public void editCustomerFromRowMenu() {
        CustomerManageActivity list = openCustomers("admin", "0");
        waitFor(() -> names(list).size() == 3);
        row(list, "上海新意文具店").findViewById(R.id.ll_item).performLongClick();
        choose("编辑");
        AddCustomActivity edit = start(AddCustomActivity.class, waitForStarted(AddCustomActivity.class));
        // The edit form lays its fields out as rows of lv_customer_info, so the name is read from
        // row 0.
        waitFor(() -> text(row(edit, R.id.lv_customer_info, 0), R.id.et_customer_name).equals("上海新意文具店"));
        assertEquals("上海", text(row(edit, R.id.lv_customer_info, 0), R.id.et_city_location));

        type(row(edit, R.id.lv_customer_info, 0), R.id.et_customer_name, "上海新意文具旗舰店");
        click(edit, R.id.tv_right_operate);
        waitForToast(edit.getString(R.string.save_success));
        waitFor(() -> names(list).contains("上海新意文具旗舰店"));
        // The rename leaves the count at 3. The row stays at index 2 with cs 3101 and its single
        // lxrxx entry, so the save keeps fields it did not touch.
        assertEquals(3, names(list).size());
        JsonObject kh = table("kh").get(2);
        assertEquals("上海新意文具旗舰店", kh.get("khmc").getAsString());
        assertEquals("3101", kh.get("cs").getAsString());
        assertEquals(1, kh.getAsJsonArray("lxrxx").size());
    }

    @Test
    public void deleteCustomerFromRowMenu() {
        CustomerManageActivity list = openCustomers("admin", "0");
        waitFor(() -> names(list).size() == 3);
        row(list, "上海新意文具店").findViewById(R.id.ll_item).performLongClick();
        choose("删除");
        // confirm presses OK, which runs the delete.
        assertEquals("是否删除当前客户", confirm());
        waitForToast(list.getString(R.string.delete_success));
        assertFalse(names(list).contains("上海新意文具店"));
        assertEquals(2, names(list).size());
        // The deleted customer's key KH03 must be absent from every stored row.
        assertNull(table("kh").stream().filter(k -> k.get("khid").getAsString().equals("KH03")).findFirst().orElse(null));
    }
}
