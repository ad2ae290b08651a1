/*
 * Checks the main screen reached by logging in: the side-menu header, the about and history
 * screens, logging out, recreating and destroying the screen, and the timing of exit on back. Each
 * test starts from main(), which logs in through AppTest and waits for the header to fill. Screens
 * opened from the menu are found with waitForStarted and then launched with start. Stored login
 * data and the RxBus default instance are shared with the code under test, so each test depends on
 * what login leaves behind.
 */
package com.bm.dmsmanage.user;

import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.bm.dmsmanage.AppTest;
import com.bm.dmsmanage.R;
import com.bm.dmsmanage.activity.AboutUsActivity;
import com.bm.dmsmanage.activity.HistoryActivity;
import com.bm.dmsmanage.activity.MainActivity;
import com.bm.dmsmanage.activity.user.LoginActivity;
import com.bm.dmsmanage.bean.base.User;
import com.calmeto.utils.PreferencesHelper;
import com.calmeto.utils.rxbus.RxBus;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainScreenTest extends AppTest {

    /** The main screen after login, with the side-menu data (dlxx) arrived. */
    private MainActivity main() {
        MainActivity main = login("admin");
        // The header data arrives after login, so the check polls until the expected login name
        // shows; reading the header earlier would find it empty.
        waitFor(() -> "张三".equals(text(main, R.id.tv_dlmc)));
        return main;
    }

    @Test
    public void recreatedMainScreenShowsOneTabOnly() {
        main();
        // Builds a second, separate MainActivity whose lifecycle the test drives itself through
        // the controller.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.recreate();
        idle();
        // After recreation, exactly one fragment may be added and visible; restored fragments
        // stacked on new ones would raise the count above 1.
        assertEquals(1, controller.get().getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment.isAdded() && !fragment.isHidden()).count());
    }

    @Test
    public void destroyedMainScreenNoLongerTakesBackToMain() {
        main();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity gone = controller.get();
        // Selects the "my" tab so the tab state before destruction is known.
        click(gone, R.id.rlyout_my);
        controller.pause().stop().destroy();
        // The event goes out after destroy; the destroyed screen must ignore it, so the "my" tab
        // stays checked.
        RxBus.getDefault().send(new MainActivity.BackToMainEvent());
        assertTrue(((RadioButton) gone.findViewById(R.id.rbtn_my)).isChecked());
    }

    @Test
    public void sideMenuHeaderShowsLoginInfo() {
        MainActivity main = main();
        assertEquals("示例软件", text(main, R.id.tv_kfzmc));
        assertEquals("示例商贸有限公司", text(main, R.id.tv_qymc));
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_ztmc).getVisibility());
        assertEquals("当前账套: 演示账套", text(main, R.id.tv_ztmc));
    }

    @Test
    public void aboutLoadsPageOfDataSource() {
        click(main(), R.id.rl_about);
        AboutUsActivity about = start(AboutUsActivity.class, waitForStarted(AboutUsActivity.class));
        WebView web = about.findViewById(R.id.ab_us);
        // The about page is loaded from the data source's root URL, which here is the test
        // server's root.
        assertEquals(server.getRootUrl() + "about.html", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void versionHistoryListsVersions() {
        click(main(), R.id.rl_history);
        HistoryActivity history = start(HistoryActivity.class, waitForStarted(HistoryActivity.class));
        ListView list = history.findViewById(R.id.listView);
        // The test server's history holds one version, and its row shows the time and content with
        // their labels.
        assertEquals(1, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("更新时间：2026-12-01", ((TextView) row.findViewById(R.id.tv_time)).getText().toString());
        assertEquals("更新内容：首个版本", ((TextView) row.findViewById(R.id.tv_banben)).getText().toString());
    }

    @Test
    public void logOutClearsUserAndOpensLogin() {
        MainActivity main = main();
        click(main, R.id.bg_Login_out);
        waitForStarted(LoginActivity.class);
        assertTrue(main.isFinishing());
        // Logging out both finishes the main screen and removes the stored User.
        assertNull(PreferencesHelper.getData(User.class));
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() {
        MainActivity main = main();
        main.onBackPressed();
        assertShown("再按一次退出");
        // Trace of the two-second window: the first press shows the toast, and 2.5 s later the
        // window has expired, so the second press only starts a new one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        main.onBackPressed();
        assertFalse(main.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        // This press is 1.5 s after the second, inside its two seconds, so the screen finishes.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
