/*
 * Drives the forgot-password screen for a registered user. It enters the phone, fetches a texted
 * code with the register test's helper, enters the new password twice, submits and waits for the
 * screen to finish. Direct backend logins then confirm that the new password works and the old one
 * is refused.
 */
package com.seldelix.yiqixiaoxiao;

import static com.seldelix.yiqixiaoxiao.LoginTest.tap;
import static com.seldelix.yiqixiaoxiao.LoginTest.type;
import static org.junit.Assert.assertEquals;

import com.seldelix.yiqixiaoxiao.ui.activity.login.ForGetActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordTest {

    // A texted code resets the password; 设置密码成功 closes the screen and only the new password logs in.
    @Test
    public void forgotPasswordSetsNewPassword() {
        Backend.server();
        String phone = Backend.register();
        ForGetActivity activity = Robolectric.buildActivity(ForGetActivity.class).setup().get();
        type(activity, R.id.phone_edit, phone);
        String code = RegisterTest.getCode(activity.getcode, phone);
        // Only the first entry has a leading space, yet the test expects the reset to succeed and
        // "new789" to log in.
        type(activity, R.id.pwd_1_edit, " new789");
        type(activity, R.id.pwd_2_edit, "new789");
        type(activity, R.id.code_edit, code);
        tap(activity, R.id.getpwd);
        // The screen finishing is the signal that the reset reply arrived.
        Backend.waitFor(activity::isFinishing);
        assertEquals("设置密码成功", ShadowToast.getTextOfLatestToast());
        assertEquals(200, Backend.post("login", "phone", phone, "password", "new789").get("code").getAsInt());
        assertEquals(400, Backend.post("login", "phone", phone, "password", Backend.PASSWORD).get("code").getAsInt());
    }
}
