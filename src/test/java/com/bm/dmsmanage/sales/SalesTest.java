package com.bm.dmsmanage.sales;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bm.dmsmanage.AppTest;
import com.bm.dmsmanage.R;
import com.bm.dmsmanage.activity.FjListActivity;
import com.bm.dmsmanage.activity.MainActivity;
import com.calmeto.api.ApiFactory;
import com.calmeto.views.ptr.layout.PtrAutoLoadMoreLayout;
import com.google.gson.JsonObject;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.Base64;

import cn.finalteam.galleryfinal.GalleryFinal;
import okhttp3.OkHttpClient;

import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

/** Helpers shared by the sales screen tests. */
abstract class SalesTest extends AppTest {

    protected MainActivity main;

    /** Logs in, opens the Sales tab and taps one of its rows; returns the screen it starts. */
    protected <T extends Activity> T fromSalesTab(String account, int row, Class<T> cls) {
        main = login(account);
        click(main, R.id.rlyout_im);
        return fromMain(row, cls);
    }

    /** Taps another row of the Sales tab already open. */
    protected <T extends Activity> T fromMain(int row, Class<T> cls) {
        click(main, row);
        return start(cls, waitForStarted(cls));
    }

    protected ListView list(Activity activity) {
        return ((PtrAutoLoadMoreLayout<?>) activity.findViewById(R.id.ptrAutoLoadMoreLayout)).getPtrView();
    }

    /** The row view the list's adapter makes for a position, with its listeners bound. */
    protected View row(ListView list, int position) {
        ListAdapter adapter = list.getAdapter();
        return adapter.getView(position, null, list);
    }

    /** Starts the picker the parent opened, taps a row and hands its result back to the parent. */
    protected void pick(Activity parent, Class<? extends Activity> picker, int position) {
        Intent request = waitForStarted(picker);
        Activity child = start(picker, request);
        ListView list = list(child);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > position);
        list.performItemClick(null, position, position);
        idle();
        shadowOf(parent).receiveResult(request, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        idle();
    }

    /** Confirms the first option of the bottom picker just opened. */
    protected void confirmPicker() {
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        window.getContentView().findViewById(R.id.tv_picker_confirm).performClick();
        idle();
    }

    /** Taps the first option of the bottom choice dialog just opened. */
    protected void chooseFirst() {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        android.view.ViewGroup options = (android.view.ViewGroup) ((android.view.ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        ((android.view.ViewGroup) options.getChildAt(0)).getChildAt(0).performClick();
        idle();
    }

    /** Taps the entry with this label in the long-press menu just opened. */
    protected void chooseMenu(String label) {
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView items = (ListView) window.getContentView().findViewById(R.id.lv_choose_item);
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            TextView item = (TextView) row(items, i).findViewById(R.id.tv_item);
            if (item.getText().toString().equals(label)) {
                item.performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no menu entry " + label);
    }

    /** Types quantity and tax rate into a goods line of a new order or bill. */
    protected void typeLine(Activity activity, int position, String sl, String slv) {
        View line = row((ListView) activity.findViewById(R.id.lv_goods_list), position);
        ((EditText) line.findViewById(R.id.et_count)).setText(sl);
        ((EditText) line.findViewById(R.id.et_crash)).setText(slv);
    }

    /** The position of the list row whose item has this id (bill or order). */
    protected int position(ListView list, java.util.function.Predicate<Object> item) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (item.test(list.getAdapter().getItem(i))) {
                return i;
            }
        }
        throw new AssertionError("no such row");
    }

    protected JsonObject stored(String table, String key, String value) {
        for (JsonObject row : table(table)) {
            if (row.get(key).getAsString().equals(value)) {
                return row;
            }
        }
        return null;
    }

    /**
     * Waits until no request has been in flight for a while, so every reply has been delivered.
     * The lists load once on create and again on resume; a late reply would replace a search.
     */
    protected void settle() {
        OkHttpClient client = ReflectionHelpers.getField(ApiFactory.getFactory(), "client");
        int[] quiet = {0};
        waitFor(() -> (client.dispatcher().runningCallsCount() == 0 ? ++quiet[0] : (quiet[0] = 0)) >= 5);
    }

    /** Picks a status in the list's filter menu and closes it, which reloads the list. */
    protected void filter(Activity screen, int state) {
        click(screen, R.id.iv_slide_menu);
        waitFor(() -> {
            PopupWindow shown = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return shown != null && shown.isShowing();
        });
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView states = (ListView) menu.getContentView().findViewById(R.id.lv_order_status);
        row(states, state).findViewById(R.id.rl_order_status).performClick();
        menu.getContentView().findViewById(R.id.tv_close).performClick();
    }

    /** Adds a photo from the gallery to the first photo slot of a new order or bill. */
    protected void addPhoto(Activity form) throws Exception {
        File image = File.createTempFile("photo", ".png");
        Files.write(image.toPath(), Base64.getDecoder().decode(PNG));
        GalleryFinal.setImagePath(image.getPath());
        click(form, R.id.iv_photo1);
        PopupWindow choose = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        choose.getContentView().findViewById(R.id.tv_avatar_gallery).performClick();
        idle();
        waitFor(() -> form.findViewById(R.id.iv_photo1).isEnabled());
    }

    /**
     * Opens a detail screen's attachments, checks the first row shows the stored attachment, and
     * downloads it after confirming; returns the address the app hands to a viewer.
     */
    protected String downloadAttachment(Activity detail, JsonObject stored) {
        click(detail, R.id.tv_look_fj);
        FjListActivity fj = start(FjListActivity.class, waitForStarted(FjListActivity.class));
        View line = row((ListView) fj.findViewById(R.id.lv_fj), 0);
        assertEquals(stored.get("mc").getAsString(), ((TextView) line.findViewById(R.id.tv_img_name)).getText().toString());
        line.findViewById(R.id.tv_img_down).performClick();
        android.app.AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("是否下载当前文件？", shadowOf(confirm).getMessage().toString());
        confirm.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent view = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        return view.getDataString();
    }

    /** A 1x1 PNG image. */
    private static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==";
}
