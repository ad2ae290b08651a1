/*
 * Covers the login screen against the server: password login with its checks and a kept password,
 * the choice between none, one or several account sets, and login by SMS code. loginScreen saves a
 * data source, opens the screen and waits until a Ztid is stored, which with the single seeded
 * account set happens with no user choice. Where no Ztid is expected, waitForReply instead waits
 * for the latest dialog to hide. Each test shapes the server's zy or ztxx tables before opening
 * the screen. It then reads the saved User, LoginBean and Ztid through PreferencesHelper to check
 * the outcome.
 */
package com.bm.dmsmanage.user;

import android.view.View;
import android.widget.CheckBox;
import android.widget.NumberPicker;
import android.widget.PopupWindow;

import com.bm.dmsmanage.AppTest;
import com.bm.dmsmanage.R;
import com.bm.dmsmanage.activity.MainActivity;
import com.bm.dmsmanage.activity.user.LoginActivity;
import com.bm.dmsmanage.bean.Ztid;
import com.bm.dmsmanage.bean.base.LoginBean;
import com.bm.dmsmanage.bean.base.User;
import com.calmeto.utils.PreferencesHelper;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class LoginTest extends AppTest {

    /** The login screen after its account sets have arrived (one set: chosen by itself). */
    private LoginActivity loginScreen() {
        configure();
        LoginActivity login = open(LoginActivity.class);
        // A stored Ztid shows that the account-set reply has been handled.
        waitFor(() -> PreferencesHelper.getData(Ztid.class) != null);
        return login;
    }

    /** Waits until the screen's loading dialog is hidden again (the reply has been handled). */
    private void waitForReply() {
        // Expects a dialog to have been shown already; with none, getLatestDialog gives null and
        // this fails.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    private String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    @Test
    public void passwordWithQuoteAndBackslashLogsIn() {
        // The first zy row's password gets a double quote and a backslash, both characters JSON
        // must escape. Typing the same text must still reach the main screen.
        table("zy").get(0).addProperty("yhmm", "12\"34\\");
        LoginActivity login = loginScreen();
        type(login, R.id.et_phone, "admin");
        type(login, R.id.et_password, "12\"34\\");
        click(login, R.id.bt_login);
        waitForStarted(MainActivity.class);
    }

    @Test
    public void passwordLoginOpensMainScreenAndKeepsPassword() {
        LoginActivity login = loginScreen();
        // With a single account set, the tv_configure chooser is hidden.
        assertEquals(View.GONE, login.findViewById(R.id.tv_configure).getVisibility());
        type(login, R.id.et_phone, "admin");
        type(login, R.id.et_password, "123456");
        ((CheckBox) login.findViewById(R.id.cb_remember_password)).setChecked(true);
        click(login, R.id.bt_login);
        start(MainActivity.class, waitForStarted(MainActivity.class));
        User user = PreferencesHelper.getData(User.class);
        // Password login saves a User with version "v1", ztid "1" and a token. With the box
        // ticked, the password is kept and fills in a new login screen.
        assertEquals("v1", user.getVersion());
        assertEquals("1", user.getZtid());
        assertNotNull(user.getToken());
        assertEquals("123456", PreferencesHelper.getData(LoginBean.class).getPassword());

        LoginActivity again = open(LoginActivity.class);
        assertEquals("admin", text(again, R.id.et_phone));
        assertEquals("123456", text(again, R.id.et_password));
    }

    @Test
    public void passwordLoginChecksAndRefusal() {
        LoginActivity login = loginScreen();
        click(login, R.id.bt_login);
        // An empty account is reported before an empty password. A wrong password gives the
        // server's toast and saves no User.
        assertShown(string(R.string.account_no_empty));
        type(login, R.id.et_phone, "admin");
        click(login, R.id.bt_login);
        assertShown(string(R.string.psd_no_empty));
        type(login, R.id.et_password, "654321");
        click(login, R.id.bt_login);
        waitForToast("用户名或密码错误");
        assertNull(PreferencesHelper.getData(User.class));
    }

    @Test
    public void accountSetsNoneOrSeveral() {
        // The first set is kept aside so it can be restored. With no sets, the chooser reports an
        // empty choice and login is refused.
        JsonObject first = table("ztxx").get(0);
        table("ztxx").clear();
        configure();
        LoginActivity none = open(LoginActivity.class);
        waitForReply();
        click(none, R.id.tv_configure);
        assertShown("当前选择项为空");
        click(none, R.id.bt_login);
        assertShown("请先配置帐套，然后再登录！！！");

        JsonObject second = new JsonObject();
        second.addProperty("bm", "2");
        second.addProperty("mc", "第二账套");
        // Sets are added as first then second, so picker value 1 selects bm "2". It is saved as
        // the Ztid and shown on tv_configure.
        table("ztxx").add(first);
        table("ztxx").add(second);
        LoginActivity several = open(LoginActivity.class);
        waitForReply();
        click(several, R.id.tv_configure);
        PopupWindow picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((NumberPicker) picker.getContentView().findViewById(R.id.np_picker_options)).setValue(1);
        picker.getContentView().findViewById(R.id.tv_picker_confirm).performClick();
        assertEquals("2", PreferencesHelper.getData(Ztid.class).getZtid());
        assertEquals("第二账套", text(several, R.id.tv_configure));
    }

    @Test
    public void smsCodeIsFilledInAndLogsIn() {
        LoginActivity login = loginScreen();
        // Switches to code login. After sending, the code field fills with six digits, and the
        // send button shows a 60 s countdown and is disabled.
        click(login, R.id.rb_identify_login);
        type(login, R.id.et_phone, "13800000002");
        click(login, R.id.tv_send_identify);
        waitFor(() -> text(login, R.id.et_identify).matches("\\d{6}"));
        assertEquals("60 s", text(login, R.id.tv_send_identify));
        assertFalse(login.findViewById(R.id.tv_send_identify).isEnabled());
        click(login, R.id.bt_login);
        start(MainActivity.class, waitForStarted(MainActivity.class));
        User user = PreferencesHelper.getData(User.class);
        // Code login saves a User with version "v7" and login type 1.
        assertEquals("v7", user.getVersion());
        assertEquals(1, user.getLoginType());
    }

    @Test
    public void smsChecksAndWrongCode() {
        LoginActivity login = loginScreen();
        click(login, R.id.rb_identify_login);
        // "12345" is refused as a phone number by both send and login. A valid number without a
        // code gives identify_no_empty. The wrong code "000000" gets the server's toast and saves
        // no User.
        type(login, R.id.et_phone, "12345");
        click(login, R.id.tv_send_identify);
        assertShown(string(R.string.please_input_action_phone));
        click(login, R.id.bt_login);
        assertShown(string(R.string.please_input_action_phone));
        type(login, R.id.et_phone, "13800000002");
        click(login, R.id.bt_login);
        assertShown(string(R.string.identify_no_empty));
        type(login, R.id.et_identify, "000000");
        click(login, R.id.bt_login);
        waitForToast("验证码错误或已过期");
        assertNull(PreferencesHelper.getData(User.class));
    }
}
