/*
 * Drives the registration screen in Robolectric against Backend's server. getCode taps the code
 * button, steps the main looper's clock through the button's countdown and reads the SMS code the
 * server recorded for the phone. The test types that code with the other fields, ticks the box and
 * taps register. After the screen finishes, a login post with the same phone and password checks
 * that the account exists with the typed nickname.
 */
package com.seldelix.yiqixiaoxiao;

import static com.seldelix.yiqixiaoxiao.LoginTest.tap;
import static com.seldelix.yiqixiaoxiao.LoginTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.seldelix.yiqixiaoxiao.ui.activity.login.RegsinActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    /** Taps 获取验证码 and checks the texted code arrives and the button counts down 60 s, then comes back. */
    static String getCode(TextView button, String phone) {
        // The starting label is kept so that the end of the countdown can be checked against it.
        String label = button.getText().toString();
        button.performClick();
        Backend.waitFor(() -> !button.isEnabled());
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast());
        String left = button.getText().toString();
        // The first reading may be 60s or 59s, and the checks that follow work from whichever one
        // it was.
        assertTrue(left, left.matches("(60|59)s"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // Worked example: if "59s" was read, ten idle seconds must leave "49s".
        assertEquals((Integer.parseInt(left.replace("s", "")) - 10) + "s", button.getText().toString());
        // Ten seconds plus 51 is 61 seconds in all, one more than the 60 s countdown, so the
        // original label and the enabled state must be back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(51));
        assertEquals(label, button.getText().toString());
        assertTrue(button.isEnabled());
        String code = Backend.server().lastSmsCode(phone);
        assertEquals(6, code.length());
        return code;
    }

    // The code is texted with a countdown; register sends the typed fields, toasts 注册成功 and closes.
    @Test
    public void registerCreatesAccountAndCloses() {
        Backend.server();
        String phone = Backend.newPhone();
        RegsinActivity activity = Robolectric.buildActivity(RegsinActivity.class).setup().get();
        type(activity, R.id.phone_edit, phone);
        String code = getCode(activity.getcode, phone);
        // The nickname is padded with spaces and the second password has a trailing space, but the
        // login below expects 小明 and abc123, so both must end up trimmed.
        type(activity, R.id.user_edit, " 小明 ");
        type(activity, R.id.pwd_1_edit, "abc123");
        type(activity, R.id.pwd_2_edit, "abc123 ");
        type(activity, R.id.code_edit, code);
        type(activity, R.id.invitation_edit, Backend.INVITATION);
        tap(activity, R.id.checkets);
        tap(activity, R.id.register);
        // The register reply arrives asynchronously, so the test waits for the screen to finish
        // before it reads the toast.
        Backend.waitFor(activity::isFinishing);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        JsonObject login = Backend.post("login", "phone", phone, "password", "abc123");
        assertEquals("小明", login.getAsJsonObject("data").get("nickname").getAsString());
    }
}
