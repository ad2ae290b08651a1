package com.bm.dmsmanage.sales;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Base64;

import cn.finalteam.galleryfinal.GalleryFinal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class BillingTest extends SalesTest {

    /** An approved order is pushed to a bill, the bill submitted, approved and shipped. */
    @Test
    public void pushOrderToBillApproveAndShip() {
        SalesOrderActivity orders = fromSalesTab("admin", R.id.rl_menu1, SalesOrderActivity.class);
        ListView list = list(orders);
        waitFor(() -> list.getAdapter().getCount() == 2);
        int at = position(list, o -> ((SalesOrder) o).getDdid().equals("DD01"));
        row(list, at).findViewById(R.id.ll_sales_order).performLongClick();
        chooseMenu("下推开单");
        Intent push = waitForStarted(NewSalesBillingActivity.class);
        assertEquals("DD01", push.getStringExtra("XTDDID"));
        NewSalesBillingActivity form = start(NewSalesBillingActivity.class, push);
        waitFor(() -> !text(form, R.id.tv_customer_name).isEmpty());
        click(form, R.id.tv_submit);
        waitFor(form::isFinishing);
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
        waitFor(() -> steps.getAdapter() != null && steps.getAdapter().getCount() == 2);
        steps.performItemClick(null, 0, 0);
        type(detail, R.id.et_spyj, "同意");
        click(detail, R.id.tv_sh);
        waitFor(() -> "3".equals(stored("xskd", "kdid", kdid).get("djzt").getAsString()));

        OutLibraryDetailActivity ship = openShipping(fromMain(R.id.rl_menu3, SalesOutLibraryActivity.class), kdid);
        waitFor(() -> ship.findViewById(R.id.tv_right_operate).isShown());
        click(ship, R.id.tv_right_operate);
        waitForToast("出库成功");
        assertEquals("2", stored("xskd", "kdid", kdid).get("djzt").getAsString());
    }

    /** Shipping an approved bill needs a quantity on every line; the bill stays approved. */
    @Test
    public void shipNeedsQuantity() {
        SalesOutLibraryActivity out = fromSalesTab("admin", R.id.rl_menu3, SalesOutLibraryActivity.class);
        OutLibraryDetailActivity ship = openShipping(out, "KD01");
        waitFor(() -> ship.findViewById(R.id.tv_right_operate).isShown());
        View line = row((ListView) ship.findViewById(R.id.lv_goods_details), 0);
        ((EditText) line.findViewById(R.id.et_count)).setText("");
        click(ship, R.id.tv_right_operate);
        waitForToast("数量不能为空");
        assertEquals("3", stored("xskd", "kdid", "KD01").get("djzt").getAsString());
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
        assertEquals(View.GONE, detail.findViewById(R.id.ll_splc).getVisibility());

        OutLibraryDetailActivity ship = openShipping(fromMain(R.id.rl_menu3, SalesOutLibraryActivity.class), "KD01");
        waitFor(() -> !text(ship, R.id.tv_one).isEmpty());
        assertEquals(View.GONE, ship.findViewById(R.id.tv_right_operate).getVisibility());
    }

    private OutLibraryDetailActivity openShipping(SalesOutLibraryActivity out, String kdid) {
        ListView outList = list(out);
        waitFor(() -> outList.getAdapter().getCount() > 0);
        int at = position(outList, b -> ((SalesOutLibrary) b).getKdid().equals(kdid));
        outList.performItemClick(null, at, at);
        return start(OutLibraryDetailActivity.class, waitForStarted(OutLibraryDetailActivity.class));
    }

    /** A new bill is checked, saved with a photo, listed, and deleted from the list. */
    @Test
    public void newBillChecksSaveWithPhotoAndDelete() throws Exception {
        SalesBillingActivity bills = fromSalesTab("admin", R.id.rl_menu2, SalesBillingActivity.class);
        ListView list = list(bills);
        waitFor(() -> list.getAdapter().getCount() == 2);
        click(bills, R.id.iv_right_operate);
        Intent intent = waitForStarted(NewSalesBillingActivity.class);
        assertEquals("", intent.getStringExtra("XTDDID"));
        NewSalesBillingActivity form = start(NewSalesBillingActivity.class, intent);
        waitFor(() -> !text(form, R.id.tv_ywy).isEmpty());
        click(form, R.id.tv_submit);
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

        File image = File.createTempFile("photo", ".png");
        Files.write(image.toPath(), Base64.getDecoder().decode(PNG));
        GalleryFinal.setImagePath(image.getPath());
        click(form, R.id.iv_photo1);
        PopupWindow choose = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        choose.getContentView().findViewById(R.id.tv_avatar_gallery).performClick();
        idle();
        waitFor(() -> form.findViewById(R.id.iv_photo1).isEnabled());
        click(form, R.id.tv_save);
        waitFor(form::isFinishing);
        JsonObject bill = table("xskd").get(2);
        String kdid = bill.get("kdid").getAsString();
        assertEquals("0", bill.get("djzt").getAsString());
        assertEquals(1, bill.getAsJsonArray("fj").size());

        waitFor(() -> list.getAdapter().getCount() == 3);
        int at = position(list, b -> ((SalesBilling) b).getKdid().equals(kdid));
        row(list, at).findViewById(R.id.ll_item).performLongClick();
        chooseMenu("删除");
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> list.getAdapter().getCount() == 2);
        assertNull(stored("xskd", "kdid", kdid));
    }

    /** A 1x1 PNG image. */
    private static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==";
}
