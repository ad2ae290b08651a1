/*
 * Logs in through the login screen, keeps the MainActivity controller it starts, and checks the
 * Home fragment's to-do count and today's sign-in line against what the server holds. The test
 * changes that data and then cycles the activity with pause() and resume() to show that the values
 * are loaded again. A sign-in row is added to turn the line to signed in, and stopping the server
 * then shows the screen falling back to a count of "0" and not signed in.
 */
package com.bm.dmsmanage.home;

import android.content.Intent;
import android.view.View;

import com.bm.dmsmanage.AppTest;
import com.bm.dmsmanage.R;
import com.bm.dmsmanage.activity.MainActivity;
import com.bm.dmsmanage.activity.user.LoginActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.text.SimpleDateFormat;
import java.util.Date;

import static org.junit.Assert.assertEquals;

/** Home to-do counts and today's sign-in state from sydb, read again on every resume. */
public class HomeCountTest extends AppTest {

    @Test
    public void countsAndSignInRefreshOnResumeAndZeroOnError() {
        // The controller, not only the activity, is kept so that pause() and resume() can be
        // driven below.
        ActivityController<MainActivity> main = loginKeepingMain("admin");
        View home = MainScreenTest.shown(main.get()).getView();
        // one customer in the pool, two orders and two bills: total 5
        waitFor(() -> text(home, R.id.tv_count).equals("5"));
        assertEquals("今日未签到", text(home, R.id.tv_sign_context));

        JsonObject sign = new JsonObject();
        sign.addProperty("zybm", "E001");
        sign.addProperty("qdlx", "1");
        // The time is stamped with the current date so the row counts as today's; a row from
        // another day would leave the line unchanged.
        sign.addProperty("qdsj", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        // Adding the row changes only what the server returns, so the screen keeps the old text
        // until the resume on the next line.
        table("wqqd").add(sign);
        main.pause().resume();
        waitFor(() -> text(home, R.id.tv_sign_context).equals("今日已签到"));
        assertEquals(View.VISIBLE, home.findViewById(R.id.iv_sign_succ).getVisibility());

        // With the server stopped, the requests made on resume fail, and the screen must reset
        // every value rather than keep those shown before.
        server.stop();
        main.pause().resume();
        waitFor(() -> text(home, R.id.tv_sign_context).equals("今日未签到"));
        assertEquals("0", text(home, R.id.tv_count));
        assertEquals(View.GONE, home.findViewById(R.id.iv_sign_succ).getVisibility());
    }

    /** Logs in on the login screen and starts the main screen it asks for, keeping its controller. */
    private ActivityController<MainActivity> loginKeepingMain(String account) {
        configure();
        LoginActivity login = open(LoginActivity.class);
        // Typing waits until PreferencesHelper returns a stored Ztid, so the login is not
        // attempted before that value exists.
        waitFor(() -> com.calmeto.utils.PreferencesHelper.getData(com.bm.dmsmanage.bean.Ztid.class) != null);
        type(login, R.id.et_phone, account);
        type(login, R.id.et_password, "123456");
        click(login, R.id.bt_login);
        Intent intent = waitForStarted(MainActivity.class);
        // The intent that the login screen fired is replayed here, so the test owns a controller;
        // setup() runs the activity through create, start and resume.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, intent).setup();
        idle();
        return main;
    }

    private static String text(View view, int id) {
        // The cast assumes that the id names a TextView.
        return ((android.widget.TextView) view.findViewById(id)).getText().toString();
    }
}
