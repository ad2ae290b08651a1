/*
 * Covers the data-source screen: the agreement and address checks, how a submitted address is
 * completed and registered, what stays saved when the address cannot be reached, and the agreement
 * and privacy dialogs. submit types an address, sets the agreement box and taps commit. registered
 * reads ApiFactory's private retrofits map by reflection and returns the base URL of entry "0".
 * That lets each test compare the registered base with the saved ConfigureCode and URLs.ROOT_URL.
 */
package com.bm.dmsmanage.user;

import android.app.Dialog;
import android.widget.CheckBox;
import android.widget.TextView;

import com.bm.dmsmanage.AppTest;
import com.bm.dmsmanage.R;
import com.bm.dmsmanage.activity.user.ConfigureCodeActivity;
import com.bm.dmsmanage.activity.user.LoginActivity;
import com.bm.dmsmanage.bean.base.ConfigureCode;
import com.bm.dmsmanage.utils.constant.URLs;
import com.calmeto.api.ApiFactory;
import com.calmeto.utils.PreferencesHelper;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;

import retrofit2.Retrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class ConfigureTest extends AppTest {

    private ConfigureCodeActivity submit(String address, boolean agreed) {
        ConfigureCodeActivity screen = open(ConfigureCodeActivity.class);
        type(screen, R.id.et_configure_code, address);
        ((CheckBox) screen.findViewById(R.id.cb_remember_xieyi)).setChecked(agreed);
        click(screen, R.id.bt_commit);
        return screen;
    }

    /** The base address the app's requests go to now. */
    private static String registered() throws Exception {
        Field field = ApiFactory.class.getDeclaredField("retrofits");
        field.setAccessible(true);
        // The reflected field is cast unchecked to a map of Retrofit instances. The lookup fails
        // with a NullPointerException if no "0" entry exists.
        return ((Map<String, Retrofit>) field.get(ApiFactory.getFactory())).get("0").baseUrl().toString();
    }

    @Test
    public void dataSourceIsSavedAndLoginOpens() throws Exception {
        String root = server.getRootUrl();
        // The root is sent without its trailing "/". It comes back with the slash in the saved
        // code, ROOT_URL and the registered base, and IS_FIRSTOPEN_ is saved as "false".
        submit(root.substring(0, root.length() - 1), true);
        waitForStarted(LoginActivity.class);
        assertEquals(root, PreferencesHelper.getData(ConfigureCode.class).getCode());
        assertEquals(root, URLs.ROOT_URL);
        assertEquals(root, registered());
        assertEquals("false", PreferencesHelper.getData("IS_FIRSTOPEN_"));
    }

    @Test
    public void checksAndFailedAddress() throws Exception {
        // An unchecked agreement is refused even with a good address. An empty address is refused
        // with its own message.
        submit(server.getRootUrl(), false);
        assertShown("请先同意下方《用户使用协议》及《隐私政策》");
        submit("", true);
        assertShown("请输入正确的数据源！");
        // Without a scheme, https and the trailing "/" are added; nothing listens there.
        submit("127.0.0.1:1", true);
        // The completed address is registered before the connection fails. Nothing is saved
        // afterwards.
        assertEquals("https://127.0.0.1:1/", registered());
        waitForToast("网络连接失败，请稍后重试");
        assertNull(PreferencesHelper.getData(ConfigureCode.class));
    }

    @Test
    public void failedAddressKeepsSavedDataSource() throws Exception {
        // With a data source saved, the screen opens prefilled with it. After a failing address,
        // the registered base, ROOT_URL and saved code are all the saved root.
        configure();
        ConfigureCodeActivity screen = open(ConfigureCodeActivity.class);
        assertEquals(server.getRootUrl(), text(screen, R.id.et_configure_code));
        submit("http://127.0.0.1:1", true);
        waitForToast("网络连接失败，请稍后重试");
        assertEquals(server.getRootUrl(), registered());
        assertEquals(server.getRootUrl(), URLs.ROOT_URL);
        assertEquals(server.getRootUrl(), PreferencesHelper.getData(ConfigureCode.class).getCode());
    }

    @Test
    public void agreementAndPrivacyShowAssetTexts() throws Exception {
        ConfigureCodeActivity screen = open(ConfigureCodeActivity.class);
        click(screen, R.id.tv_xieyi);
        assertDialog("用户使用协议", asset("yhsyxy.txt"));
        click(screen, R.id.tv_yinsi);
        assertDialog("隐私政策", asset("yszc.txt"));
    }

    private static String asset(String name) throws Exception {
        // Read from the project's asset folder relative to the working directory. The dialog text
        // must match the file byte for byte after UTF-8 decoding.
        return new String(Files.readAllBytes(Paths.get("src/main/assets", name)), StandardCharsets.UTF_8);
    }

    private static void assertDialog(String title, String text) {
        // Takes the most recently shown dialog and compares its tv_title and tv_content.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(title, ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(text, ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
    }
}
