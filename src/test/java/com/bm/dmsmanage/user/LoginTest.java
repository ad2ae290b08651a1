package com.bm.dmsmanage.user;

import com.bm.dmsmanage.AppTest;
import com.bm.dmsmanage.activity.MainActivity;
import com.bm.dmsmanage.bean.base.User;
import com.calmeto.utils.PreferencesHelper;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

public class LoginTest extends AppTest {

    @Test
    public void passwordLoginOpensMainScreen() {
        MainActivity main = login("admin");
        assertNotNull(main);
        User user = PreferencesHelper.getData(User.class);
        assertEquals("v1", user.getVersion());
    }
}
