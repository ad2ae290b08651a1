/*
 * Checks the sales page screen across its modes. It covers the list menus, the to-do menus, the
 * add mode reached from the main screen, a detail mode opened by the page, and the scan flow. The
 * scan flow passes through the camera permission and the QR scanner, fed with a generated preview
 * frame. As in the other page tests, show() records the first URL loaded and lastScript reads the
 * latest script URL. qrFrame draws the QR code into a frame the scanner can decode.
 */
package com.bm.dmsmanage.web;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.bm.dmsmanage.R;
import com.bm.dmsmanage.activity.MainActivity;
import com.bm.dmsmanage.activity.SalesOrderH5Activity;
import com.bm.dmsmanage.zxing.activity.CaptureActivity;

import android.hardware.Camera;
import android.view.SurfaceView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SalesOrderH5Test extends H5Test {

    /** List menus: title, "+" in the bar where the list can add, page reloaded on show. */
    @Test
    public void listMenusLoadTheirPage() {
        login("v5user");
        // Each row is cdlx, the expected title, and "1" where the list shows "+".
        String[][] menus = {
                {"xsdd", "销售订单", "1"}, {"xskd", "销售开单", "1"}, {"xsck", "销售出库", "0"},
                {"xsjh", "销售机会", "1"}, {"xsbjd", "销售报价单", "1"}, {"jjfa", "解决方案", "1"},
                {"jwjl", "交往记录", "1"}, {"pgd", "售前派工单", "0"}, {"pgdsh", "售后派工单", "0"}};
        for (String[] m : menus) {
            SalesOrderH5Activity screen = show(SalesOrderH5Activity.class, intent(SalesOrderH5Activity.class, "cdlx", m[0]));
            assertEquals(m[1], title(screen));
            // The menu's cdlx is the message, so a failure names the menu.
            assertEquals(m[0], m[2].equals("1"), shown(screen, R.id.iv_right_operate));
            // Only the start is compared, since the djid value and what follows are not checked
            // here.
            assertTrue(page, page.startsWith(session("dimix/app/xsgl/xsApp_index.jsp") + "&cdlx=" + m[0] + "&djid="));
            // After showing, the screen's last script is reloadPage, so the page reloads each time
            // the screen resumes.
            assertEquals("javascript:reloadPage()", lastScript(screen));
        }
    }

    /** To-do menus; the home entry's list, whose "+" opens the add mode with select and scan. */
    @Test
    public void addFromListShowsSelectAndScan() {
        MainActivity main = login("v5user");
        String[][] todos = {{"xsddtx", "销售订单"}, {"xskdtx", "销售开单"}, {"xscktx", "销售出库"}};
        for (String[] t : todos) {
            SalesOrderH5Activity todo = show(SalesOrderH5Activity.class, intent(SalesOrderH5Activity.class, "cdlx", t[0]));
            assertEquals(t[1], title(todo));
            // To-do menus send djid and type empty.
            assertPage(session("dimix/app/xsgl/xsApp_index.jsp") + "&cdlx=" + t[0] + "&djid=&type=");
        }

        // This main-screen entry opens the sales order list.
        click(main, R.id.tv_menu2);
        SalesOrderH5Activity list = show(SalesOrderH5Activity.class, waitForStarted(SalesOrderH5Activity.class));
        assertEquals("销售订单", title(list));
        click(list, R.id.iv_right_operate);
        SalesOrderH5Activity add = show(SalesOrderH5Activity.class, waitForStarted(SalesOrderH5Activity.class));
        assertEquals("新建", title(add));
        // "+" switches the mode to xsddadd, titled 新建.
        assertPage(session("dimix/app/xsgl/xsApp_index.jsp") + "&cdlx=xsddadd&djid=&type=");
        click(add, R.id.tv_select);
        assertEquals("javascript:doSelectCp()", lastScript(add));
    }

    /** A page mode opened by the page itself carries its record and type. */
    @Test
    public void pageModeCarriesRecord() {
        login("v5user");
        SalesOrderH5Activity list = show(SalesOrderH5Activity.class, intent(SalesOrderH5Activity.class, "cdlx", "xsdd"));
        ((com.bm.dmsmanage.utils.JavaScriptinterface) shadowOf(web(list)).getJavascriptInterface("android"))
                .dogoPageXs("xsddckmx", "D001", "ckmx");
        SalesOrderH5Activity detail = show(SalesOrderH5Activity.class, waitForStarted(SalesOrderH5Activity.class));
        assertEquals("销售订单(明细)", title(detail));
        assertPage(session("dimix/app/xsgl/xsApp_index.jsp") + "&cdlx=xsddckmx&djid=D001&type=ckmx");
    }

    /** Scan asks for the camera first, then opens the scanner, whose reading of a code reaches the page. */
    @Test
    public void scanResultReachesThePage() throws Exception {
        login("v5user");
        SalesOrderH5Activity add = show(SalesOrderH5Activity.class, intent(SalesOrderH5Activity.class, "cdlx", "xskdadd", "djid", "", "type", ""));
        shadowOf(add).denyPermissions(Manifest.permission.CAMERA);
        click(add, R.id.tv_sm);
        // While the camera is denied, the click only requests the permission.
        assertEquals(Manifest.permission.CAMERA, shadowOf(add).getLastRequestedPermission().requestedPermissions[0]);

        shadowOf(add).grantPermissions(Manifest.permission.CAMERA);
        click(add, R.id.tv_sm);
        // Once granted, the same click starts the scanner for a result.
        Intent scan = shadowOf(add).getNextStartedActivityForResult().intent;
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
        CaptureActivity capture = start(CaptureActivity.class, scan);
        SurfaceView preview = (SurfaceView) capture.findViewById(R.id.capture_preview);
        // The test drives the surface callback itself before feeding a frame.
        capture.surfaceCreated(preview.getHolder());
        Camera camera = Camera.open();
        // The text contains an apostrophe so that escaping in the page script is checked; the
        // frame matches the camera's preview size.
        capture.onPreviewFrame(qrFrame("690123'4", camera.getParameters().getPreviewSize()), camera);
        assertEquals(Activity.RESULT_OK, shadowOf(capture).getResultCode());
        Intent result = shadowOf(capture).getResultIntent();
        assertEquals("QR_CODE", result.getStringExtra("codetype"));
        shadowOf(add).receiveResult(scan, Activity.RESULT_OK, result);
        // The apostrophe arrives as \' inside the single-quoted script argument, followed by the
        // code type.
        assertEquals("javascript:appSetSmResult('690123\\'4','QR_CODE')", lastScript(add));
    }

    /** A camera preview frame (luminance plane first) showing a QR code of the text. */
    private static byte[] qrFrame(String text, Camera.Size size) throws Exception {
        // The code is a square as large as the shorter side, e.g. 480 × 480 for a 640 × 480
        // preview.
        int side = Math.min(size.width, size.height);
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side);
        // Full-size luminance plane plus half as much again for colour: 640 × 480 gives 307200 +
        // 153600 = 460800 bytes.
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        // Filling with white keeps everything outside the code, colour bytes included, white.
        java.util.Arrays.fill(frame, (byte) 255);
        for (int y = 0; y < side; y++) {
            for (int x = 0; x < side; x++) {
                // Row-major luminance index: a dark module gets 0, and a light one stays white.
                frame[x + y * size.width] = code.get(x, y) ? 0 : (byte) 255;
            }
        }
        return frame;
    }
}
