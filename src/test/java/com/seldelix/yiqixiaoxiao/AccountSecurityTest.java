/*
 * Registers and logs in a fresh user through the backend helper, caches the login reply the way
 * the app's login callback does, then drives the account-security screen's password form. Direct
 * backend logins afterwards show that the server kept the new password and refuses the old one.
 * The sign-in must happen before the activity is built, because the test expects the cached phone
 * on screen right after setup.
 */
package com.seldelix.yiqixiaoxiao;

import static com.seldelix.yiqixiaoxiao.LoginTest.tap;
import static com.seldelix.yiqixiaoxiao.LoginTest.type;
import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.seldelix.yiqixiaoxiao.pub.CachePref;
import com.seldelix.yiqixiaoxiao.ui.activity.mine.AcountSecursActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AccountSecurityTest {

    /** Logs a fresh user in and caches token and user_info as LoginCallback does; returns the phone. */
    static String signInWithInfo() {
        Backend.server();
        String phone = Backend.register();
        JsonObject data = Backend.post("login", "phone", phone, "password", Backend.PASSWORD).getAsJsonObject("data");
        CachePref.getInstance().save("token", data.get("token").getAsString());
        // The whole login data object is cached as user_info; the screen's phone text is expected
        // to come from it.
        CachePref.getInstance().save("user_info", data.toString());
        return phone;
    }

    // The cached phone shows; matching passwords go to user/update_password, 修改成功, and the new one logs in.
    @Test
    public void changePasswordUpdatesAccount() {
        String phone = signInWithInfo();
        AcountSecursActivity activity = Robolectric.buildActivity(AcountSecursActivity.class).setup().get();
        assertEquals(phone, activity.phoneText.getText().toString());
        // The first entry has a trailing space and the second does not, yet the test expects 修改成功
        // and a login with "chg456", so the form must accept these as matching.
        type(activity, R.id.pwd_1_edit, "chg456 ");
        type(activity, R.id.pwd_2_edit, "chg456");
        tap(activity, R.id.change);
        // The request runs off the main thread, so the test waits on the toast while waitFor keeps
        // idling the looper for the reply callback.
        Backend.waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        // 200 for the new password and 400 for the old one prove the change reached the server,
        // not just the screen.
        assertEquals(200, Backend.post("login", "phone", phone, "password", "chg456").get("code").getAsInt());
        assertEquals(400, Backend.post("login", "phone", phone, "password", Backend.PASSWORD).get("code").getAsInt());
    }
}
