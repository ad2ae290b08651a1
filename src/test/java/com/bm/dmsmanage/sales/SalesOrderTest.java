/*
 * Covers creating, submitting and approving a sales order, and the new-order screen's input
 * checks, against the server's stored xsdd table. newOrder opens an empty form only after the list
 * shows every stored order, so the new order's effect on the count is exact. The first test fills
 * in a customer, two goods, an invoice type and a warehouse, submits, and follows the new order to
 * its detail screen for totals, attachments, a goods line and approval. The second test fills the
 * inputs in one at a time and checks that the message changes each time and nothing is stored.
 */
package com.bm.dmsmanage.sales;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.bm.dmsmanage.R;
import com.bm.dmsmanage.activity.SelectCustomActivity;
import com.bm.dmsmanage.activity.sales.NewSalesOrderActivity;
import com.bm.dmsmanage.activity.sales.SalesDetailsActivity;
import com.bm.dmsmanage.activity.sales.SalesOrderActivity;
import com.bm.dmsmanage.activity.sales.SelectProductActivity;
import com.bm.dmsmanage.views.SalesProductDetailActivity;
import com.google.gson.JsonObject;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class SalesOrderTest extends SalesTest {

    /** An order for two goods for a seeded customer is created and submitted, then approved. */
    @Test
    public void createSubmitAndApproveOrder() {
        SalesOrderActivity orders = fromSalesTab("admin", R.id.rl_menu1, SalesOrderActivity.class);
        ListView list = list(orders);
        NewSalesOrderActivity form = newOrder(orders);

        click(form, R.id.tv_customer_name);
        // The customer picked is at position 1 of the picker list. The goods picked are at
        // positions 1 and 2.
        pick(form, SelectCustomActivity.class, 1);
        click(form, R.id.tv_add_goods);
        pick(form, SelectProductActivity.class, 1);
        click(form, R.id.tv_add_goods);
        pick(form, SelectProductActivity.class, 2);
        // Quantities 2 and 3, both at tax rate 13.
        typeLine(form, 0, "2", "13");
        typeLine(form, 1, "3", "13");
        click(form, R.id.rl_invoice_type);
        // confirmPicker accepts the first option of each bottom picker.
        confirmPicker();
        click(form, R.id.tv_choose_warehouse);
        confirmPicker();
        saveRefused(form, R.id.tv_submit);
        click(form, R.id.tv_submit);
        waitFor(form::isFinishing);
        // The list grows from the two seeded orders to 3.
        waitFor(() -> list.getAdapter().getCount() == 3);

        // The new order is the third stored row, index 2. It is stored with djzt "1" and both
        // goods lines in mxxx.
        JsonObject order = table("xsdd").get(2);
        assertEquals("1", order.get("djzt").getAsString());
        assertEquals(2, order.getAsJsonArray("mxxx").size());
        String ddid = order.get("ddid").getAsString();

        // The new order is expected at list position 0. Its detail intent carries the stored ddid
        // as ORDER_ID.
        row(list, 0).findViewById(R.id.ll_sales_order).performClick();
        Intent detailIntent = waitForStarted(SalesDetailsActivity.class);
        assertEquals(ddid, detailIntent.getStringExtra("ORDER_ID"));
        SalesDetailsActivity detail = start(SalesDetailsActivity.class, detailIntent);
        ListView steps = (ListView) detail.findViewById(R.id.lv_splz);
        waitFor(() -> steps.getAdapter() != null && steps.getAdapter().getCount() == 2);
        assertEquals("单号：" + order.get("dddh").getAsString(), text(detail, R.id.tv_two));
        // zje must equal the sum of sl times hsdj over the lines, within 0.001. For example, 2 at
        // 10.0 and 3 at 5.0 gives 35.0.
        double zje = 0;
        for (com.google.gson.JsonElement line : order.getAsJsonArray("mxxx")) {
            JsonObject l = line.getAsJsonObject();
            zje += Double.parseDouble(l.get("sl").getAsString()) * Double.parseDouble(l.get("hsdj").getAsString());
        }
        assertEquals(zje, Double.parseDouble(order.get("zje").getAsString()), 0.001);
        // zkhje equals zje here, and the detail shows it prefixed by the RMB string.
        assertEquals(order.get("zje").getAsString(), order.get("zkhje").getAsString());
        assertEquals(detail.getString(R.string.RMB) + order.get("zkhje").getAsString(), text(detail, R.id.tv_discount_amount));
        // With no attachments, tv_look_fj shows a message.
        click(detail, R.id.tv_look_fj);
        assertShown("暂无附件");
        ListView lines = (ListView) detail.findViewById(R.id.lv_goods_details);
        assertEquals(2, lines.getAdapter().getCount());
        // Tapping the second goods line starts the product detail screen.
        lines.performItemClick(null, 1, 1);
        waitForStarted(SalesProductDetailActivity.class);
        // Approving without a chosen step and opinion is refused. Step 0 with an opinion gives
        // djzt "3", where step 1 in the list test gave "4".
        click(detail, R.id.tv_sh);
        assertShown("请选择审批步骤并输入审批意见");
        steps.performItemClick(null, 0, 0);
        type(detail, R.id.et_spyj, "同意发货");
        click(detail, R.id.tv_sh);
        waitForToast("审核成功");
        assertEquals("3", stored("xsdd", "ddid", ddid).get("djzt").getAsString());
    }

    /** Each missing input stops the submit with its message, in the order the screen checks them. */
    @Test
    public void newOrderChecks() {
        NewSalesOrderActivity form = newOrder(fromSalesTab("admin", R.id.rl_menu1, SalesOrderActivity.class));
        // Each submit reports only the first failing input: customer, then invoice type,
        // warehouse, at least one goods line and quantity.
        click(form, R.id.tv_submit);
        assertShown("请选择客户名称");
        click(form, R.id.tv_customer_name);
        pick(form, SelectCustomActivity.class, 1);
        click(form, R.id.tv_submit);
        assertShown("请选择发票类型");
        click(form, R.id.rl_invoice_type);
        confirmPicker();
        click(form, R.id.tv_submit);
        assertShown("请选择仓库");
        click(form, R.id.tv_choose_warehouse);
        confirmPicker();
        click(form, R.id.tv_submit);
        assertShown("请至少选择一件商品");
        click(form, R.id.tv_add_goods);
        pick(form, SelectProductActivity.class, 1);
        click(form, R.id.tv_submit);
        // A freshly picked line fails the quantity check, and so does a typed "0". With quantity 1
        // and an empty tax rate, the tax rate message comes next.
        assertShown("商品数量至少为1");
        typeLine(form, 0, "0", "");
        click(form, R.id.tv_submit);
        assertShown("商品数量至少为1");
        typeLine(form, 0, "1", "");
        click(form, R.id.tv_submit);
        assertShown("请输入商品税率");
        // The row view is bound to the screen's line, so clearing its price is seen by the check.
        // With both price and tax rate empty, the price message shows, so price is checked ahead
        // of tax rate.
        View line = row((ListView) form.findViewById(R.id.lv_goods_list), 0);
        ((EditText) line.findViewById(R.id.et_price)).setText("");
        click(form, R.id.tv_submit);
        assertShown("请输入商品单价");
        // Only the two seeded orders remain stored.
        assertEquals(2, table("xsdd").size());
    }

    /**
     * Waits until the list holds every stored order, taps the add icon, and returns the form once
     * tv_ywy shows text.
     */
    private NewSalesOrderActivity newOrder(SalesOrderActivity orders) {
        ListView list = list(orders);
        waitFor(() -> list.getAdapter().getCount() == table("xsdd").size());
        click(orders, R.id.iv_right_operate);
        NewSalesOrderActivity form = start(NewSalesOrderActivity.class, waitForStarted(NewSalesOrderActivity.class));
        waitFor(() -> !text(form, R.id.tv_ywy).isEmpty());
        return form;
    }
}
