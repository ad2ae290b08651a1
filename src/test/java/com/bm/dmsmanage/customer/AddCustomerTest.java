/*
 * Drives the add-customer form from the customer list as a user would, then checks the screens and
 * the rows stored by the server replacement. The first test fills every field, adds a second
 * contact and a photo, gets past a refused save, and checks the list, the stored record and the
 * detail screen. The second triggers each validation toast and the contact limit without saving
 * anything.
 */
package com.bm.dmsmanage.customer;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import com.bm.dmsmanage.R;
import com.bm.dmsmanage.activity.SelectPersonnelActivity;
import com.bm.dmsmanage.activity.home.AddCustomActivity;
import com.bm.dmsmanage.activity.home.CustomerDetailActivity;
import com.bm.dmsmanage.activity.home.CustomerManageActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import cn.finalteam.galleryfinal.GalleryFinal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class AddCustomerTest extends CustomerTestBase {

    private AddCustomActivity openAdd(CustomerManageActivity list) {
        click(list, R.id.iv_right_operate);
        AddCustomActivity add = start(AddCustomActivity.class, waitForStarted(AddCustomActivity.class));
        // The form starts with three rows: the header, the single starting contact and one more
        // row, so in both tests the count runs at contacts plus 2.
        waitFor(() -> listCount(add) == 3);
        return add;
    }

    private int listCount(AddCustomActivity add) {
        android.widget.ListAdapter adapter = ((android.widget.ListView) add.findViewById(R.id.lv_customer_info)).getAdapter();
        // Returns 0 until the form has set its adapter, so waitFor can poll from the start.
        return adapter == null ? 0 : adapter.getCount();
    }

    /** The header of the form (customer fields). */
    private View head(AddCustomActivity add) {
        return row(add, R.id.lv_customer_info, 0);
    }

    private View contact(AddCustomActivity add, int i) {
        // Contacts follow the header, so contact i is list row i + 1.
        return row(add, R.id.lv_customer_info, i + 1);
    }

    private void pickIn(AddCustomActivity add, int id, String option) {
        head(add).findViewById(id).performClick();
        idle();
        pick(option);
    }

    /** Chooses a person in the staff picker, going through its department, as the user does. */
    private void chooseStaff(String department, String person) {
        // The picker is two screens: departments first, then, after next step, that department's
        // people; confirm hands the choice back to the form.
        SelectPersonnelActivity top = start(SelectPersonnelActivity.class, waitForStarted(SelectPersonnelActivity.class));
        waitFor(() -> rowNamed(top, department) != null);
        rowNamed(top, department).findViewById(R.id.rl_bm).performClick();
        click(top, R.id.tv_next_step);
        SelectPersonnelActivity next = start(SelectPersonnelActivity.class, waitForStarted(SelectPersonnelActivity.class));
        waitFor(() -> rowNamed(next, person) != null);
        rowNamed(next, person).findViewById(R.id.rl_bm).performClick();
        click(next, R.id.bt_confirm);
    }

    private View rowNamed(SelectPersonnelActivity activity, String name) {
        android.widget.ListView list = activity.findViewById(R.id.lv_item);
        // The null check on each pass makes an unfilled list return null instead of throwing.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            View row = row(list, i);
            if (text(row, R.id.tv_product).equals(name)) {
                return row;
            }
        }
        return null;
    }

    private static File photo() throws IOException {
        File file = File.createTempFile("photo", ".png");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    @Test
    public void addCustomerWithTwoContactsAndPhoto() throws IOException {
        CustomerManageActivity list = openCustomers("admin", "0");
        waitFor(() -> names(list).size() == 3);
        AddCustomActivity add = openAdd(list);

        type(head(add), R.id.et_customer_name, "深圳新星电子有限公司");
        type(head(add), R.id.et_contact_number, "0755-12345678");
        pickIn(add, R.id.et_province_where, "广东");
        head(add).findViewById(R.id.et_city_location).performClick();
        // City options follow the chosen province, so the test waits until the popup's number
        // picker lists the wanted city.
        waitFor(() -> popup() != null
                && popup().getContentView().findViewById(R.id.np_picker_options) != null
                && java.util.Arrays.asList(((android.widget.NumberPicker) popup()
                .getContentView().findViewById(R.id.np_picker_options)).getDisplayedValues()).contains("深圳"));
        pick("深圳");
        assertEquals("深圳", text(head(add), R.id.et_city_location));
        pickIn(add, R.id.et_customer_type, "经销商");
        pickIn(add, R.id.et_customer_source, "展会");
        type(head(add), R.id.et_remarks, "重点客户");

        head(add).findViewById(R.id.et_leader).performClick();
        chooseStaff("行政部", "赵六");
        waitFor(() -> text(head(add), R.id.et_leader).equals("赵六"));

        type(contact(add, 0), R.id.et_name, "王经理");
        type(contact(add, 0), R.id.et_phone_num, "13800000001");
        type(contact(add, 0), R.id.et_end1, "篮球");
        // The add button in row 2 adds a second contact, taking the row count from 3 to 4.
        row(add, R.id.lv_customer_info, 2).findViewById(R.id.tv_tjmx).performClick();
        idle();
        assertEquals(4, listCount(add));
        type(contact(add, 1), R.id.et_name, "刘助理");
        type(contact(add, 1), R.id.et_phone_num, "13800000002");

        GalleryFinal.setImagePath(photo().getPath());
        View slot = head(add).findViewById(R.id.im_signin1);
        slot.performClick();
        idle();
        popup().getContentView().findViewById(R.id.tv_avatar_camera).performClick();
        idle();
        waitFor(slot::isEnabled);

        // Saves once with an expired token, so the refusal toast shows and the form stays open,
        // then restores the token before the real save.
        saveRefused(add, R.id.tv_right_operate);
        click(add, R.id.tv_right_operate);
        waitForToast(add.getString(R.string.save_success));
        assertTrue(add.isFinishing());
        waitFor(() -> names(list).size() == 4);
        assertEquals("深圳新星电子有限公司", names(list).get(0));

        // Index 3 is the new row after the three existing customers; the chosen options and the
        // leader are stored as codes, not as the shown text.
        JsonObject kh = table("kh").get(3);
        assertEquals("深圳新星电子有限公司", kh.get("khmc").getAsString());
        assertEquals("44", kh.get("sf").getAsString());
        assertEquals("4403", kh.get("cs").getAsString());
        assertEquals("1", kh.get("khlx").getAsString());
        assertEquals("2", kh.get("khly").getAsString());
        assertEquals("E004", kh.get("fzr").getAsString());
        assertEquals("重点客户", kh.get("bz").getAsString());
        assertEquals(2, kh.getAsJsonArray("lxrxx").size());
        JsonObject first = kh.getAsJsonArray("lxrxx").get(0).getAsJsonObject();
        assertEquals("王经理", first.get("lxrxm").getAsString());
        assertEquals("13800000001", first.get("lxrsj").getAsString());
        assertEquals("篮球", first.get("zdyzd1").getAsString());
        assertEquals("刘助理", kh.getAsJsonArray("lxrxx").get(1).getAsJsonObject().get("lxrxm").getAsString());
        assertEquals(1, kh.getAsJsonArray("fj").size());

        row(list, "深圳新星电子有限公司").findViewById(R.id.ll_item).performClick();
        CustomerDetailActivity detail = start(CustomerDetailActivity.class, waitForStarted(CustomerDetailActivity.class));
        waitFor(() -> text(detail, R.id.tv_one).equals("深圳新星电子有限公司"));
        // The detail screen is expected to show 3 contact rows for the 2 stored contacts, and one
        // image row.
        assertEquals(3, ((android.widget.ListView) detail.findViewById(R.id.lv_contact)).getAdapter().getCount());
        assertEquals(1, ((android.widget.ListView) detail.findViewById(R.id.lv_img_list)).getAdapter().getCount());
        assertEquals("赵六", text(detail, R.id.tv_custom_fzr));
    }

    @Test
    public void addCustomerChecks() {
        // Validation runs on the click itself, so each toast is asserted right after performClick
        // without waiting.
        CustomerManageActivity list = openCustomers("admin", "0");
        AddCustomActivity add = openAdd(list);
        View save = add.findViewById(R.id.tv_right_operate);

        save.performClick();
        assertShown("请输入客户名称");
        // The city picker refuses to open before a province is chosen.
        head(add).findViewById(R.id.et_city_location).performClick();
        assertShown(add.getString(R.string.please_choose_province));

        type(head(add), R.id.et_customer_name, "检查客户");
        save.performClick();
        assertShown("请输入联系人");
        // The add button is looked up once in row 2, and that same view is tapped for every later
        // add.
        View addRow = row(add, R.id.lv_customer_info, 2).findViewById(R.id.tv_tjmx);
        addRow.performClick();
        assertShown("请输入联系人姓名");
        contact(add, 0).findViewById(R.id.tv_delete).performClick();
        assertShown("请至少保留一位联系人!");

        type(contact(add, 0), R.id.et_name, "甲");
        type(contact(add, 0), R.id.et_phone_num, "12345");
        // A 5-digit phone fails both the save check and the add-contact check.
        save.performClick();
        assertShown("请输入正确手机号");
        addRow.performClick();
        assertShown("请输入正确手机号");

        // One contact exists at the start; pass i fills contact i and taps add, so passes 0 to 8
        // grow it to 10 contacts and pass 9 hits the limit, leaving 10 + 2 = 12 rows.
        for (int i = 0; i < 10; i++) {
            type(contact(add, i), R.id.et_name, "联系人" + i);
            type(contact(add, i), R.id.et_phone_num, "1380000000" + i);
            addRow.performClick();
        }
        assertEquals(12, listCount(add));
        assertShown("联系人达成上限!");

        // With several contacts, delete asks for confirmation first; accepting it takes the rows
        // from 12 to 11.
        contact(add, 9).findViewById(R.id.tv_delete).performClick();
        assertEquals("是否删除当前联系人", confirm());
        assertEquals(11, listCount(add));
        // Nothing was saved, so the server has no row with this name.
        assertTrue(table("kh").stream().noneMatch(k -> k.get("khmc").getAsString().equals("检查客户")));
    }
}
