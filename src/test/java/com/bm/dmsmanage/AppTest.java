package com.bm.dmsmanage;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bm.dmsmanage.activity.MainActivity;
import com.bm.dmsmanage.activity.user.LoginActivity;
import com.bm.dmsmanage.bean.base.ConfigureCode;
import com.bm.dmsmanage.bean.base.User;
import com.bm.dmsmanage.utils.constant.UserHelper;
import com.calmeto.api.ApiFactory;
import com.calmeto.utils.PreferencesHelper;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.AppServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the job tests: the server replacement runs in-process on loopback, and helpers drive the
 * app as a user does (screens opened from the app's own intents, clicks, typed text).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected AppServer server;
    /** Screens a test started; destroyed after it, so that their receivers end with the test. */
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        server = new AppServer(0);
        server.start();
    }

    @After
    public void stopServer() {
        for (ActivityController<?> controller : started) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException e) {
                // already finished or destroyed by the test
            }
        }
        server.stop();
    }

    /** What a user has done on the data-source screen: the app points at the server replacement. */
    protected void configure() {
        ConfigureCode code = new ConfigureCode();
        code.setCode(server.getRootUrl());
        PreferencesHelper.saveData(code);
        PreferencesHelper.saveData("isFirstOpenApp", "false");
        PreferencesHelper.saveData("IS_FIRSTOPEN_", "false");
        ApiFactory.getFactory().add("0", server.getRootUrl());
        com.bm.dmsmanage.utils.constant.URLs.ROOT_URL = server.getRootUrl();
    }

    /** Configures the data source and logs in on the login screen; returns the main screen. */
    protected MainActivity login(String account) {
        configure();
        LoginActivity login = open(LoginActivity.class);
        waitFor(() -> PreferencesHelper.getData(com.bm.dmsmanage.bean.Ztid.class) != null);
        type(login, R.id.et_phone, account);
        type(login, R.id.et_password, "123456");
        click(login, R.id.bt_login);
        Intent main = waitForStarted(MainActivity.class);
        return start(MainActivity.class, main);
    }

    protected <T extends Activity> T open(Class<T> cls) {
        return start(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    protected <T extends Activity> T start(Class<T> cls, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        started.add(controller);
        idle();
        return controller.get();
    }

    /** Runs the main looper until the condition holds (replies arrive from the server on IO threads). */
    protected void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out; last toast: " + ShadowToast.getTextOfLatestToast());
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Waits for the app to start an activity of the given class and returns its intent. */
    protected Intent waitForStarted(Class<? extends Activity> cls) {
        final Intent[] found = new Intent[1];
        waitFor(() -> {
            Intent next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(cls.getName())) {
                    found[0] = next;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Waits until a toast with this text has been shown. */
    protected void waitForToast(String text) {
        waitFor(() -> ShadowToast.showedToast(text));
    }

    protected void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    protected void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        view.performClick();
        idle();
    }

    protected String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps save after the server has ended the session: its refusal shows and the form stays open. */
    protected void saveRefused(Activity form, int id) {
        User user = UserHelper.getSavedUser();
        String token = user.getToken();
        user.setToken("expired");
        UserHelper.saveUser(user);
        click(form, id);
        waitForToast("登录超时,请重新登录");
        assertFalse(form.isFinishing());
        user.setToken(token);
        UserHelper.saveUser(user);
    }

    /** The server's stored rows of a table. */
    protected List<JsonObject> table(String name) {
        return server.table(name);
    }

    protected static void assertShown(String text) {
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }
}
