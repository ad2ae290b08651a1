/*
 * Tests field sign-in on MapActivity from the Work tab. openSignIn grants location permissions and
 * gives LocationClient a BDLocation before opening, so the place field fills from the fix. A photo
 * comes from an 8x8 PNG written to the cache, set as GalleryFinal's image path and chosen through
 * the popup's camera entry. Saved sign-ins are read back from the "wqqd" table and then through
 * the record list and its photo viewer. Other tests cover the visited-customer rule, the customer
 * picker's result and a denied location request.
 */
package com.bm.dmsmanage.office;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.baidu.location.BDLocation;
import com.bm.dmsmanage.R;
import com.bm.dmsmanage.activity.MainActivity;
import com.bm.dmsmanage.activity.MapActivity;
import com.bm.dmsmanage.activity.SelectCustomActivity;
import com.bm.dmsmanage.activity.SignInRecordActivity;
import com.baidu.location.LocationClient;
import com.google.gson.JsonObject;
import com.calmeto.views.ptr.layout.PtrAutoLoadMoreLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import cn.finalteam.galleryfinal.GalleryFinal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class FieldSignInTest extends OfficeTest {

    /** Opens the sign-in screen from the Work tab with location granted and a fix at hand. */
    private MapActivity openSignIn() throws Exception {
        MainActivity main = work("admin");
        // Permissions are granted before the screen opens so it does not ask; the denied-location
        // test leaves them out so that it can catch the request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE);
        BDLocation fix = new BDLocation();
        fix.setCity("杭州市");
        fix.setDistrict("西湖区");
        fix.setStreet("文三路");
        // The fix is set before MapActivity starts, so the screen receives it without a real
        // location source.
        LocationClient.setLocation(fix);
        click(main, R.id.work_sign_in);
        MapActivity map = start(MapActivity.class, waitForStarted(MapActivity.class));
        // The place is the city, district and street joined with no separator.
        waitFor(() -> text(map, R.id.ed_place).equals("杭州市西湖区文三路"));
        // Pressing the sign-in button reveals the form for customer, remark and photos.
        click(map, R.id.bg_signin);
        return map;
    }

    private void takePhoto(MapActivity map) throws Exception {
        File image = new File(map.getCacheDir(), "shot.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            // An 8x8 bitmap is enough to give the photo flow a real PNG file to read.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        GalleryFinal.setImagePath(image.getPath());
        click(map, R.id.im_signin1);
        PopupWindow chooser = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        chooser.getContentView().findViewById(R.id.tv_avatar_camera).performClick();
        idle();
        // The photo slot is enabled again only after the image has been taken in, so the test
        // waits for it before saving.
        waitFor(() -> map.findViewById(R.id.im_signin1).isEnabled());
    }

    @Test
    public void signInWithPhotoShowsInRecords() throws Exception {
        MapActivity map = openSignIn();
        assertEquals(View.VISIBLE, map.findViewById(R.id.rl_gone).getVisibility());
        type(map, R.id.tv_name, "杭州远航");
        type(map, R.id.ed_remark, "洽谈充电器订单");
        takePhoto(map);
        saveRefused(map, R.id.bg_save);
        assertEquals("杭州远航", text(map, R.id.tv_name));
        click(map, R.id.bg_signin);
        click(map, R.id.bg_save);
        waitForToast("保存成功");
        // A successful save clears both the customer and the remark fields.
        assertEquals("", text(map, R.id.tv_name));
        assertEquals("", text(map, R.id.ed_remark));
        JsonObject qd = table("wqqd").get(0);
        assertEquals("1", qd.get("qdlx").getAsString());
        assertEquals("杭州市西湖区文三路", qd.get("qddd").getAsString());
        assertEquals("杭州远航", qd.get("bfkh").getAsString());
        assertEquals("洽谈充电器订单", qd.get("bz").getAsString());
        // The tp array holds one entry for the single photo taken.
        assertEquals(1, qd.getAsJsonArray("tp").size());

        click(map, R.id.tv_right_operate);
        SignInRecordActivity records = start(SignInRecordActivity.class, waitForStarted(SignInRecordActivity.class));
        ListView rows = (ListView) ((PtrAutoLoadMoreLayout<?>) records.findViewById(R.id.ptrAutoLoadMoreLayout)).getPtrView();
        waitForRows(rows, 1);
        // The row view is built through the adapter at position 0 rather than read from the
        // laid-out children.
        View row = rows.getAdapter().getView(0, null, rows);
        assertEquals("拜访对象：杭州远航", ((android.widget.TextView) row.findViewById(R.id.tv_bfkh)).getText().toString());
        GridView photos = row.findViewById(R.id.list_sigin_im);
        assertEquals(1, photos.getAdapter().getCount());
        photos.getAdapter().getView(0, null, photos).findViewById(R.id.iv_path).performClick();
        idle();
        Dialog viewer = null;
        // The last shown dialog that holds a viewpager is taken as the viewer; if none has one,
        // viewer stays null and the next line throws.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown.findViewById(R.id.viewpager) != null) {
                viewer = shown;
            }
        }
        assertTrue(viewer.isShowing());
        // "1/1" shows the first of one photo.
        assertEquals("1/1", ((android.widget.TextView) viewer.findViewById(R.id.tv_num)).getText().toString());
        assertTrue(viewer.findViewById(R.id.iv_image) instanceof com.polites.android.GestureImageView);
    }

    @Test
    public void visitedCustomerIsNeededTypedOrPicked() throws Exception {
        MapActivity map = openSignIn();
        // With no visited customer, the save is refused and nothing reaches "wqqd".
        click(map, R.id.bg_save);
        assertShown("拜访客户不能为空!");
        assertTrue(table("wqqd").isEmpty());

        click(map, R.id.cx_work);
        SelectCustomActivity picker = start(SelectCustomActivity.class, waitForStarted(SelectCustomActivity.class));
        ListView customers = (ListView) ((PtrAutoLoadMoreLayout<?>) picker.findViewById(R.id.ptrAutoLoadMoreLayout)).getPtrView();
        waitFor(() -> customers.getAdapter() != null && customers.getAdapter().getCount() > 1);
        // Row 1 is chosen, and the picker's result intent is handed to map.onActivityResult by
        // hand, because a separately started activity's result is not delivered back.
        customers.performItemClick(null, 1, 1);
        Intent picked = shadowOf(picker).getResultIntent();
        String name = picked.getStringExtra("customer_name");
        assertFalse(name.isEmpty());
        map.onActivityResult(0, 0, picked);
        assertEquals(name, text(map, R.id.tv_name));
        ((android.widget.RadioButton) map.findViewById(R.id.rd_qt)).setChecked(true);
        click(map, R.id.bg_save);
        waitForToast("保存成功");
        assertEquals(name, table("wqqd").get(0).get("bfkh").getAsString());
        assertEquals("2", table("wqqd").get(0).get("qdlx").getAsString());
    }

    @Test
    public void deniedLocationAsksToEnableIt() {
        MainActivity main = work("admin");
        click(main, R.id.work_sign_in);
        MapActivity map = start(MapActivity.class, waitForStarted(MapActivity.class));
        // Without granted permissions the screen requests them, and coarse location must come
        // first.
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(map).getLastRequestedPermission();
        assertEquals(Manifest.permission.ACCESS_COARSE_LOCATION, asked.requestedPermissions[0]);
        map.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{android.content.pm.PackageManager.PERMISSION_DENIED, 0, 0});
        assertShown("获取位置权限失败，请手动开启");
        // With location denied, no place is filled in.
        assertEquals("", text(map, R.id.ed_place));
    }
}
