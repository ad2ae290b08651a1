/*
 * Logs in with accounts of different user versions and checks which five tab fragments
 * MainActivity shows for each, then taps tabs, grid tiles, list rows and shortcuts and checks the
 * intent each tap starts and its extras. Some tests first rebuild the AppServer from the seed file
 * with a changed JSON, so the server's menu or button data decides what the screen offers. shown
 * finds the single visible tab fragment and is also used by HomeCountTest; tapRow waits for
 * adapter rows before it clicks.
 */
package com.bm.dmsmanage.home;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;
import android.widget.AdapterView;

import com.bm.dmsmanage.AppTest;
import com.bm.dmsmanage.R;
import com.bm.dmsmanage.activity.GrkqActivity;
import com.bm.dmsmanage.activity.MainActivity;
import com.bm.dmsmanage.activity.PublicH5Activity;
import com.bm.dmsmanage.activity.SalesOrderH5Activity;
import com.bm.dmsmanage.activity.ScglActivity;
import com.bm.dmsmanage.activity.home.CustomerManageActivity;
import com.bm.dmsmanage.fragment.BasisFragment;
import com.bm.dmsmanage.fragment.BasisNewFragment;
import com.bm.dmsmanage.fragment.BasisOldFragment;
import com.bm.dmsmanage.fragment.MainFragment;
import com.bm.dmsmanage.fragment.MainNewFragment;
import com.bm.dmsmanage.fragment.MainOAFragment;
import com.bm.dmsmanage.fragment.MainOldFragment;
import com.bm.dmsmanage.fragment.SellFragment;
import com.bm.dmsmanage.fragment.SellNewFragment;
import com.bm.dmsmanage.fragment.SellOldFragment;
import com.bm.dmsmanage.fragment.StatisticsFragment;
import com.bm.dmsmanage.fragment.StatisticsNewFragment;
import com.bm.dmsmanage.fragment.StatisticsOldFragment;
import com.bm.dmsmanage.fragment.WorkFragment;
import com.bm.dmsmanage.fragment.WorkNewFragment;
import com.bm.dmsmanage.fragment.WorkOldFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.Consumer;

import stubserver.AppServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

/** Main screen: the tab set picked by the user's version, and the entries that open screens. */
public class MainScreenTest extends AppTest {

    @Test
    public void v1UserGetsOldTabs() {
        MainActivity main = login("admin");
        // The classes are given in the order of the tab ids in assertTabs: Home, Statistics,
        // Sales, Basis, Work.
        assertTabs(main, MainOldFragment.class, StatisticsOldFragment.class, SellOldFragment.class,
                BasisOldFragment.class, WorkOldFragment.class);
        // the Sales back icon returns Home
        click(main, R.id.rlyout_im);
        // The back icon lives inside the Sales fragment, and idle() lets the switch back settle
        // before shown reads the fragments again.
        shown(main).getView().findViewById(R.id.iv_backs).performClick();
        idle();
        Fragment home = shown(main);
        assertSame(MainOldFragment.class, home.getClass());
        // the side menu icon opens the menu, then closes it
        View menu = main.findViewById(R.id.id_menu);
        // The closed offset is read rather than fixed, because it depends on the menu's laid-out
        // width.
        int closed = menu.getScrollX();
        home.getView().findViewById(R.id.im_slidingMenu).performClick();
        // Advancing the looper one second lets the menu's scroll run to its end; read sooner,
        // getScrollX could still be mid-way.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // A scroll of 0 is the open position.
        assertEquals(0, menu.getScrollX());
        home.getView().findViewById(R.id.im_slidingMenu).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(closed, menu.getScrollX());
    }

    @Test
    public void v5UserGetsDefaultTabs() {
        MainActivity main = login("v5user");
        assertTabs(main, MainFragment.class, StatisticsFragment.class, SellFragment.class,
                BasisFragment.class, WorkFragment.class);
    }

    @Test
    public void oaUserHomeOpensLeaveList() {
        MainActivity main = login("oauser");
        assertTabs(main, MainOAFragment.class, StatisticsFragment.class, SellFragment.class,
                BasisFragment.class, WorkFragment.class);
        // For this account the first tab id holds MainOAFragment, and row 1 of its OA grid is
        // expected to be the leave entry.
        click(main, R.id.rlyout_products);
        tapRow(shown(main), R.id.gv_home_menu_oa, 1);
        Intent leave = waitForStarted(GrkqActivity.class);
        assertEquals("qjsq", leave.getStringExtra("cdlx"));
        assertEquals("list", leave.getStringExtra("czlx"));
        // Starting GrkqActivity from the captured intent makes the test fail if that screen cannot
        // open with these extras.
        start(GrkqActivity.class, leave);
    }

    @Test
    public void v7UserGetsNewTabsWithServerMenus() {
        MainActivity main = login("v7user");
        assertTabs(main, MainNewFragment.class, StatisticsNewFragment.class, SellNewFragment.class,
                BasisNewFragment.class, WorkNewFragment.class);
        // Work tab: "gzgl" has no screen of its own, so it opens the server page
        click(main, R.id.rlyout_school);
        // Row 3 of the Work list must be the "gzgl" entry for the asserted extras to hold.
        tapRow(shown(main), R.id.pull_app_cd, 3);
        Intent page = waitForStarted(PublicH5Activity.class);
        assertEquals("P01", page.getStringExtra("pageid"));
        assertEquals("gzgl", page.getStringExtra("cdlx"));
    }

    @Test
    public void v7HomeTileAndShortcutOpenTheirScreens() {
        MainActivity main = login("v7user");
        Fragment home = shown(main);
        // Tile 0 must start SalesOrderH5Activity with cdlx "xsddtx", and the tv_menu0 shortcut
        // must start CustomerManageActivity with INDEX_FLAG "0".
        tapRow(home, R.id.gv_home_menu, 0);
        assertEquals("xsddtx", waitForStarted(SalesOrderH5Activity.class).getStringExtra("cdlx"));
        home.getView().findViewById(R.id.tv_menu0).performClick();
        assertEquals("0", waitForStarted(CustomerManageActivity.class).getStringExtra("INDEX_FLAG"));
    }

    @Test
    public void v7HomeButtonOpensItsPage() throws Exception {
        // The seed is changed before login so that the first load of the home button already sees
        // the enabled button with its name, click and add page.
        restartWith(seed -> {
            JsonObject button = seed.getAsJsonObject("qx").getAsJsonObject("homebtn");
            button.addProperty("sfqy", "1");
            button.addProperty("mc", "新增记录");
            button.addProperty("click", "1");
            button.addProperty("sfadd", "1");
            button.addProperty("addpageid", "P01");
        });
        MainActivity main = login("v7user");
        // On the v7 home the tv_count view serves as the configurable button; its text becomes the
        // seeded mc value once the data arrives.
        TextView button = (TextView) shown(main).getView().findViewById(R.id.tv_count);
        waitFor(() -> button.getText().toString().equals("新增记录"));
        button.performClick();
        assertEquals("P01", waitForStarted(PublicH5Activity.class).getStringExtra("pageid"));
    }

    @Test
    public void v7SalesMenuOpensProductionReport() throws Exception {
        restartWith(seed -> {
            JsonArray menu = seed.getAsJsonObject("cd").getAsJsonArray("YW");
            // deepCopy gives a new row that keeps row 0's other fields; changing row 0 itself
            // would remove the original entry from the menu.
            JsonObject row = menu.get(0).getAsJsonObject().deepCopy();
            row.addProperty("lcdm", "scgxhb");
            row.addProperty("lcmc", "生产汇报");
            menu.add(row);
        });
        MainActivity main = login("v7user");
        click(main, R.id.rlyout_im);
        // Row 3 of the Sales list is expected to be the added "scgxhb" row, which must open
        // ScglActivity.
        tapRow(shown(main), R.id.pull_app_cd, 3);
        waitForStarted(ScglActivity.class);
    }

    @Test
    public void shortcutWithoutMenuRightIsRefused() {
        MainActivity main = login("sales");
        // Clearing the activities started so far makes the null check below see only what the
        // shortcut tap starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        shown(main).getView().findViewById(R.id.tv_menu6).performClick();
        idle();
        // The refusal message must be shown and no screen started, since the "sales" account lacks
        // the right for shortcut 6.
        assertShown("无菜单权限,禁止访问");
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /**
     * tabs[0] is checked without a click because Home is shown after login; each later id is
     * clicked in turn, and fewer than five classes would make tabs[i] throw.
     */
    private void assertTabs(MainActivity main, Class<?>... tabs) {
        int[] ids = {R.id.rlyout_products, R.id.rlyout_find, R.id.rlyout_im, R.id.rlyout_my, R.id.rlyout_school};
        assertSame(tabs[0], shown(main).getClass());
        for (int i = 1; i < ids.length; i++) {
            click(main, ids[i]);
            assertSame(tabs[i], shown(main).getClass());
        }
    }

    /** Restarts the server replacement on the stored seed as changed here. */
    private void restartWith(Consumer<JsonObject> change) throws Exception {
        // The path is resolved against the working directory of the test run.
        JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/server/seed.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
        change.accept(seed);
        // The old server is stopped and the field replaced, so later uses of server, such as stop,
        // reach the new one.
        server.stop();
        server = new AppServer(0, seed.toString());
        server.start();
    }

    /** The one tab fragment the user sees. */
    static Fragment shown(MainActivity main) {
        // Every fragment that is not hidden is counted; a second visible one fails the assertion,
        // and the method returns null if none is visible.
        Fragment shown = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (!f.isHidden()) {
                assertNull("two tabs shown", shown);
                shown = f;
            }
        }
        return shown;
    }

    /** Taps a row of a grid or list once the rows have arrived. */
    void tapRow(Fragment fragment, int id, int position) {
        AdapterView<?> list = (AdapterView<?>) fragment.getView().findViewById(id);
        // The adapter must exist and hold more than position rows, so tapping row 3 needs at least
        // four rows loaded.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > position);
        // No row view is passed, and the id is given as the position.
        list.performItemClick(null, position, position);
        idle();
    }
}
