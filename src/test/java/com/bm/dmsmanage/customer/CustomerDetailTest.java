/*
 * Opens one customer's detail screen from the list and checks its header fields, contacts, both
 * dial actions and the attachment download. The test first edits the first row of table("kh"),
 * adding a one-entry fj array and a zdyzd1 value on the first lxrxx entry, so that both show after
 * the screen loads.
 */
package com.bm.dmsmanage.customer;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.bm.dmsmanage.R;
import com.bm.dmsmanage.activity.home.CustomerDetailActivity;
import com.bm.dmsmanage.activity.home.CustomerManageActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class CustomerDetailTest extends CustomerTestBase {

    @Test
    public void viewCustomerDialAndDownloadAttachment() {
        JsonObject kh = table("kh").get(0);
        // The attachment url is relative; the view intent later prefixes it with the server root.
        kh.add("fj", JsonParser.parseString("[{\"mc\":\"营业执照.png\",\"url\":\"upload/yyzz.png\",\"fjid\":\"FJ9\"}]"));
        kh.getAsJsonArray("lxrxx").get(0).getAsJsonObject().addProperty("zdyzd1", "钓鱼");
        CustomerManageActivity list = openCustomers("admin", "0");
        waitFor(() -> names(list).contains("广州明达贸易有限公司"));
        // A plain click opens the detail screen, while a long press opens the row menu.
        row(list, "广州明达贸易有限公司").findViewById(R.id.ll_item).performClick();
        CustomerDetailActivity detail = start(CustomerDetailActivity.class, waitForStarted(CustomerDetailActivity.class));
        waitFor(() -> text(detail, R.id.tv_one).equals("广州明达贸易有限公司"));
        assertEquals("020-88880001", text(detail, R.id.tv_two));
        // The amount shows with a ¥ sign and two decimals.
        assertEquals("¥0.00", text(detail, R.id.tv_three));
        assertEquals("KH01", text(detail, R.id.tv_custom_code));
        assertEquals("广州市天河区示例路1号", text(detail, R.id.tv_custom_shdz1));

        ListView contacts = detail.findViewById(R.id.lv_contact);
        assertEquals(2, contacts.getAdapter().getCount());
        View contact = row(contacts, 1);
        assertEquals("陈经理", text(contact, R.id.tv_six));
        // The zdyzd1 value added above appears in contacts row 1 as tv_end1.
        assertEquals("钓鱼", text(contact, R.id.tv_end1));
        assertEquals(View.VISIBLE, contact.findViewById(R.id.rl_item1).getVisibility());

        detail.findViewById(R.id.tv_two).performClick();
        // Tapping the phone number starts ACTION_DIAL with a tel: URI, so a dialer is opened and
        // no call is placed.
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:020-88880001", dial.getDataString());
        contact.findViewById(R.id.tv_eight).performClick();
        assertEquals("tel:13900000001", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());

        ListView files = detail.findViewById(R.id.lv_img_list);
        View file = row(files, 0);
        assertEquals("营业执照.png", text(file, R.id.tv_img_name));
        file.findViewById(R.id.tv_img_down).performClick();
        idle();
        // The download asks for confirmation first; once confirm presses OK, an ACTION_VIEW on the
        // full file URL follows.
        assertEquals("是否下载当前文件？", confirm());
        Intent view = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(server.getRootUrl() + "upload/yyzz.png", view.getDataString());
    }
}
