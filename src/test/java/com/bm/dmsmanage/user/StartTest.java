/*
 * Checks the launch path from the splash screen. On a first open the splash leads to the
 * three-page guide and then to configuration; later opens go straight to configuration. With a
 * saved login and data source, a simulated restart leads to the main screen on the saved address.
 * splash() opens StartActivity and runs the main looper past its delay.
 */
package com.bm.dmsmanage.user;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import com.bm.dmsmanage.App;
import com.bm.dmsmanage.AppTest;
import com.bm.dmsmanage.R;
import com.bm.dmsmanage.activity.MainActivity;
import com.bm.dmsmanage.activity.user.ConfigureCodeActivity;
import com.bm.dmsmanage.activity.user.GuideActivity;
import com.bm.dmsmanage.activity.user.StartActivity;
import com.bm.dmsmanage.utils.constant.URLs;
import com.calmeto.api.ApiFactory;
import com.calmeto.utils.PreferencesHelper;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class StartTest extends AppTest {

    /** Opens the splash screen from the launcher and lets its 1 s delay pass. */
    private void splash() {
        open(StartActivity.class);
        // Running the looper for 1 s lets the delayed start of the next screen fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void firstOpenShowsGuideOnceThenConfiguration() {
        splash();
        GuideActivity guide = start(GuideActivity.class, waitForStarted(GuideActivity.class));
        // One indicator dot per guide page, three in all.
        assertEquals(3, ((LinearLayout) guide.findViewById(R.id.llpoint)).getChildCount());
        ViewPager pager = guide.findViewById(R.id.viewpage);
        assertEquals(3, pager.getAdapter().getCount());
        pager.setCurrentItem(2, false);
        // The enter button is hidden on the last page (index 2) and shown again on the first.
        assertEquals(View.GONE, guide.findViewById(R.id.guidetv).getVisibility());
        pager.setCurrentItem(0, false);
        assertEquals(View.VISIBLE, guide.findViewById(R.id.guidetv).getVisibility());
        click(guide, R.id.guidetv);
        waitForStarted(ConfigureCodeActivity.class);
        // The guide finishes after it has opened configuration.
        assertEquals(true, guide.isFinishing());

        // A second splash in the same test skips the guide, because the first open was recorded.
        splash();
        waitForStarted(ConfigureCodeActivity.class);
    }

    @Test
    public void savedTokenOpensMainScreenOnSavedDataSourceAfterRestart() {
        login("admin");
        // A new start: the default address is back until App reads the saved data source.
        URLs.ROOT_URL = "http://127.0.0.1:1/";
        // The factory entry is reset together with ROOT_URL, so neither keeps the test server's
        // address from the login.
        ApiFactory.getFactory().add("0", URLs.ROOT_URL);
        ((App) RuntimeEnvironment.getApplication()).onCreate();

        splash();
        MainActivity main = start(MainActivity.class, waitForStarted(MainActivity.class));
        waitFor(() -> "张三".equals(text(main, R.id.tv_dlmc)));
        // App.onCreate has restored the saved data source, the test server's root.
        assertEquals(server.getRootUrl(), URLs.ROOT_URL);
        // The first-open flag is stored as the string "false".
        assertEquals("false", PreferencesHelper.getData("isFirstOpenApp"));
    }
}
