package com.bm.dmsmanage.web;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.bm.dmsmanage.AppTest;
import com.bm.dmsmanage.R;
import com.bm.dmsmanage.bean.base.User;
import com.bm.dmsmanage.utils.constant.UserHelper;
import com.calmeto.utils.PreferencesHelper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Helpers of the server-page screen tests: the page URL, the title and the page's last script. */
abstract class H5Test extends AppTest {

    protected Intent intent(Class<? extends Activity> cls, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return intent;
    }

    protected WebView web(Activity activity) {
        return (WebView) activity.findViewById(R.id.web);
    }

    /** The page URL the screen loaded when created (before scripts such as reloadPage() on resume). */
    protected String page;

    /** Starts a screen as the app does, noting the page it loads before it shows. */
    protected <T extends Activity> T show(Class<T> cls, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).create();
        idle();
        page = shadowOf(web(controller.get())).getLastLoadedUrl();
        controller.start().postCreate(null).resume().visible();
        idle();
        return controller.get();
    }

    protected String lastScript(Activity activity) {
        return shadowOf(web(activity)).getLastLoadedUrl();
    }

    protected String title(Activity activity) {
        return text(activity, R.id.tv_ctbar_title);
    }

    protected boolean shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** Root URL + path + "?token=..&ztid=..", the start every page URL shares. */
    protected String session(String path) {
        String token = UserHelper.getToken();
        assertFalse(token == null || token.isEmpty());
        return server.getRootUrl() + path + "?token=" + token + "&ztid=" + PreferencesHelper.getData(User.class).getZtid();
    }

    protected void assertPage(String expected) {
        assertEquals(expected, page);
    }
}
