/*
 * Exercises the goods screens end to end: opening the list from the home menu, search and detail,
 * the new-goods form with its category picker and photos, and edit and delete from the row menu.
 * openGoods logs in and waits until the list shows every row of table("sp"); the other helpers
 * then drive the form. Child screens' results are handed back with receiveResult, because each
 * activity is built by hand from the intent the app fires. Checks compare the widgets with the
 * stored rows and, for images, fetch the stored file over HTTP.
 */
package com.bm.dmsmanage.goods;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bm.dmsmanage.AppTest;
import com.bm.dmsmanage.R;
import com.bm.dmsmanage.activity.GoodsManageActivity;
import com.bm.dmsmanage.activity.MainActivity;
import com.bm.dmsmanage.activity.NewGoodsActivity;
import com.bm.dmsmanage.activity.ProductCategoryActivity;
import com.bm.dmsmanage.activity.ProductDetailActivity;
import com.calmeto.utils.rxbus.RxBus;
import com.calmeto.views.ptr.layout.PtrAutoLoadMoreLayout;
import com.calmeto.views.ptr.loadmore.widget.AutoLoadMoreListView;
import com.bm.dmsmanage.bean.base.GoodsInfo;
import com.bm.dmsmanage.utils.constant.URLs;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;

import cn.finalteam.galleryfinal.GalleryFinal;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class GoodsTest extends AppTest {

    /** Logs in as admin (v1) and opens the goods list from the home shortcut. */
    private GoodsManageActivity openGoods() {
        MainActivity main = login("admin");
        click(main, R.id.tv_menu1);
        GoodsManageActivity goods = start(GoodsManageActivity.class, waitForStarted(GoodsManageActivity.class));
        // Waiting for the full count means later calls can rely on positions 2 and 3 existing.
        waitFor(() -> list(goods).getAdapter().getCount() == table("sp").size());
        return goods;
    }

    @SuppressWarnings("unchecked")
    private static ListView list(GoodsManageActivity goods) {
        return ((PtrAutoLoadMoreLayout<AutoLoadMoreListView>) goods.findViewById(R.id.ptrAutoLoadMoreLayout)).getPtrView();
    }

    private static String rowText(ListView list, int position, int id) {
        // Each call draws a new row view for the position, so the text always comes from the
        // adapter's current data.
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
    }

    /** Long-presses a row and picks a choice of the menu. */
    private void longPress(GoodsManageActivity goods, int position, String choice) {
        ListView list = list(goods);
        // The activity's long-click handler is called directly, and the choice is then found by
        // its text in the latest dialog.
        goods.onItemLongClick(list, list.getAdapter().getView(position, null, list), position, position);
        idle();
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), choice);
        idle();
    }

    /**
     * Searches depth first for the first TextView whose text equals the label and returns
     * performClick's result. It returns false when nothing matches, and longPress ignores that
     * result.
     */
    private static boolean clickText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Opens the form from the title "+" and waits for its options to load. */
    private NewGoodsActivity openNewGoods(GoodsManageActivity goods) {
        click(goods, R.id.iv_right_operate);
        NewGoodsActivity form = start(NewGoodsActivity.class, waitForStarted(NewGoodsActivity.class));
        // setData fills the form (the save needs it); the layout shows its labels before that
        waitFor(() -> ReflectionHelpers.getField(form, "enterGoods") != null);
        return form;
    }

    /** Picks 电子产品 → 手机 on the category screen and hands its result to the form. */
    private void chooseCategory(NewGoodsActivity form) {
        click(form, R.id.tv_product_category);
        ProductCategoryActivity category = start(ProductCategoryActivity.class, waitForStarted(ProductCategoryActivity.class));
        ListView list = category.findViewById(R.id.lv_item);
        // Two top-level categories load. Selecting the first and pressing next replaces the list
        // with its children; the test waits until 手机 is the first child.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        list.getAdapter().getView(0, null, list).findViewById(R.id.rl_bum).performClick();
        click(category, R.id.tv_next_step);
        waitFor(() -> "手机".equals(((com.bm.dmsmanage.bean.base.GoodsCategory) list.getAdapter().getItem(0)).getLbmc()));
        list.getAdapter().getView(0, null, list).findViewById(R.id.rl_bum).performClick();
        click(category, R.id.bt_confirm);
        // The result is read only once the screen is finishing, when its code and intent have been
        // set.
        waitFor(category::isFinishing);
        // A new intent naming ProductCategoryActivity stands for the request here, since the
        // form's own request was never captured.
        shadowOf(form).receiveResult(new Intent(form, ProductCategoryActivity.class),
                shadowOf(category).getResultCode(), shadowOf(category).getResultIntent());
        idle();
    }

    /** A small real image the camera stand-in delivers. */
    private static String image() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A 40 by 30 bitmap compressed to JPEG at quality 90 gives a small, non-empty file.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file.getPath();
    }

    private void takePhoto(NewGoodsActivity form, int id) {
        click(form, id);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.tv_avatar_camera).performClick();
        waitFor(() -> form.findViewById(id).isEnabled());
    }

    @Test
    public void browseSearchAndViewDetail() {
        GoodsManageActivity goods = openGoods();
        ListView list = list(goods);
        assertEquals("智能手机", rowText(list, 0, R.id.tv_cpmc));
        assertEquals("产品类型：手机", rowText(list, 0, R.id.tv_cplb));

        // search (the enter key's handler reads getCurrentFocus(), null under Robolectric); a
        // reload keeps the search text
        type(goods, R.id.et_search, "充电");
        // The RefreshEvent on RxBus reloads the list with the typed text as the filter.
        RxBus.getDefault().send(new GoodsManageActivity.RefreshEvent());
        waitFor(() -> list.getAdapter().getCount() == 1);
        assertEquals("手机充电器", rowText(list, 0, R.id.tv_cpmc));

        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        Intent intent = waitForStarted(ProductDetailActivity.class);
        ProductDetailActivity detail = start(ProductDetailActivity.class, intent);
        waitFor(() -> "手机充电器".equals(text(detail, R.id.tv_cpmc_value)));
        assertEquals("P002", text(detail, R.id.tv_cpbm_value));
    }

    @Test
    public void addGoodsWithCategoryAndImages() throws Exception {
        GoodsManageActivity goods = openGoods();
        NewGoodsActivity form = openNewGoods(goods);
        type(form, R.id.et_product_name, "平板电脑");
        type(form, R.id.et_product_code, "P010");
        chooseCategory(form);
        assertEquals("手机", text(form, R.id.tv_product_category));
        // the unit and "is produced" pickers write the chosen text into their fields
        ((TextView) form.findViewById(R.id.et_principal_unit_measure)).setText("台");
        ((TextView) form.findViewById(R.id.tv_isproduce)).setText("否");
        // GalleryFinal is given the image path, so both takePhoto calls deliver that same file.
        GalleryFinal.setImagePath(image());
        takePhoto(form, R.id.iv_big_img);
        takePhoto(form, R.id.im_signin1);
        saveRefused(form, R.id.tv_right_operate);
        click(form, R.id.tv_right_operate);

        // the reply closes the form (the server is done with the row then)
        waitFor(form::isFinishing);
        // The 3 seeded rows plus the new one make 4, and the new row is appended at index 3.
        assertEquals(4, table("sp").size());
        JsonObject stored = table("sp").get(3);
        assertEquals("平板电脑", stored.get("cpmc").getAsString());
        assertEquals("LB0101", stored.get("cplb").getAsString());
        // Category 手机 is stored by its key LB0101, and the unit text 台 is stored as 3.
        assertEquals("3", stored.get("jldw").getAsString());
        assertEquals(1, stored.getAsJsonArray("cptp").size());
        // The two photos give one entry each in cptp and fj.
        assertEquals(1, stored.getAsJsonArray("fj").size());
        ListView list = list(goods);
        waitFor(() -> list.getAdapter().getCount() == 4);
        assertEquals("平板电脑", rowText(list, 3, R.id.tv_cpmc));
        // the row's first image is the stored picture, served by the data source
        GoodsInfo.CpxxBean row = (GoodsInfo.CpxxBean) list.getAdapter().getItem(3);
        // The URL joins URLs.ROOT_URL with the row's relative image path. A 200 reply with a
        // non-empty body shows the file is served.
        String url = URLs.ROOT_URL + row.getCptp().get(0).getUrl();
        // Try-with-resources closes the response and its body after the bytes are read.
        try (Response image = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            assertEquals(200, image.code());
            assertTrue(image.body().bytes().length > 0);
        }

        list.performItemClick(list.getAdapter().getView(3, null, list), 3, 3);
        ProductDetailActivity detail = start(ProductDetailActivity.class, waitForStarted(ProductDetailActivity.class));
        waitFor(() -> "平板电脑".equals(text(detail, R.id.tv_cpmc_value)));
        assertEquals("手机", text(detail, R.id.tv_cplb));
    }

    @Test
    public void addGoodsChecks() {
        GoodsManageActivity goods = openGoods();
        NewGoodsActivity form = openNewGoods(goods);
        click(form, R.id.tv_right_operate);
        assertShown("请输入产品名称");
        type(form, R.id.et_product_name, "平板电脑");
        click(form, R.id.tv_right_operate);
        assertShown("请选择产品类别");

        click(form, R.id.tv_product_category);
        ProductCategoryActivity category = start(ProductCategoryActivity.class, waitForStarted(ProductCategoryActivity.class));
        ListView list = category.findViewById(R.id.lv_item);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        // The row is drawn but never clicked, so no category is selected and the confirm is
        // refused.
        list.getAdapter().getView(0, null, list);
        click(category, R.id.bt_confirm);
        assertShown("请选择分类!");
        // Still three rows: none of the refused saves stored anything.
        assertEquals(3, table("sp").size());
    }

    @Test
    public void editGoods() {
        GoodsManageActivity goods = openGoods();
        longPress(goods, 2, "编辑");
        NewGoodsActivity form = start(NewGoodsActivity.class, waitForStarted(NewGoodsActivity.class));
        waitFor(() -> "打印纸".equals(text(form, R.id.et_product_name)));
        // The save uses the form's private categoryList field, so the test waits for it by
        // reflection before editing.
        waitFor(() -> ReflectionHelpers.getField(form, "categoryList") != null);
        assertEquals("办公用品", text(form, R.id.tv_product_category));
        type(form, R.id.et_product_name, "复印纸");
        click(form, R.id.tv_right_operate);
        waitFor(form::isFinishing);
        assertEquals("复印纸", table("sp").get(2).get("cpmc").getAsString());
        // The category was not touched, so cplb stays LB02.
        assertEquals("LB02", table("sp").get(2).get("cplb").getAsString());
        waitFor(() -> "复印纸".equals(rowText(list(goods), 2, R.id.tv_cpmc)));
    }

    @Test
    public void deleteGoods() {
        GoodsManageActivity goods = openGoods();
        longPress(goods, 2, "删除");
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("是否删除当前商品", shadowOf(confirm).getMessage().toString());
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Deleting position 2 removes SP03, which leaves 2 rows.
        waitFor(() -> table("sp").size() == 2);
        assertFalse(table("sp").toString().contains("\"SP03\""));
        waitFor(() -> list(goods).getAdapter().getCount() == 2);
        // With row 2 gone, the list's row 1 is still 手机充电器.
        assertEquals("手机充电器", rowText(list(goods), 1, R.id.tv_cpmc));
    }
}
