/*
 * Exercises LoginActivity against the test backend. Each link opens its screen, and the web links
 * carry title and url extras. A login with padded phone and password and the agreement box ticked
 * must finish the activity and open the signed-in MainActivity. It must also cache a token plus a
 * user_info JSON whose token the backend accepts for user/get_info.
 */
package com.seldelix.yiqixiaoxiao;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.seldelix.yiqixiaoxiao.pub.CachePref;
import com.seldelix.yiqixiaoxiao.pub.activity.WebActivity;
import com.seldelix.yiqixiaoxiao.ui.activity.login.ForGetActivity;
import com.seldelix.yiqixiaoxiao.ui.activity.login.LoginActivity;
import com.seldelix.yiqixiaoxiao.ui.activity.login.RegsinActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * Clicks the view, then drains the main looper so handlers posted by the click run before
     * anything is asserted.
     */
    static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Sets the text directly, with no key events; the spaces around the phone and password test
     * that the login trims its input.
     */
    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    static String opened(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName()
                + (next.hasExtra("title") ? " " + next.getStringExtra("title") + " " + next.getStringExtra("url") : "");
    }

    // Links open their screens; a ticked, trimmed login saves token and user_info and opens the signed-in home.
    @Test
    public void loginSavesSessionAndOpensHome() {
        Backend.server();
        String phone = Backend.register();
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tap(activity, R.id.resign);
        assertEquals(RegsinActivity.class.getName(), opened(activity));
        tap(activity, R.id.forget);
        assertEquals(ForGetActivity.class.getName(), opened(activity));
        tap(activity, R.id.yonghuxo);
        assertEquals(WebActivity.class.getName() + " 用户协议 http://docs.example/xyxyhxy.htm", opened(activity));
        tap(activity, R.id.yinsizhengce);
        assertEquals(WebActivity.class.getName() + " 隐私政策 http://docs.example/xyxyszc.html", opened(activity));

        type(activity, R.id.acount, " " + phone + " ");
        type(activity, R.id.password, Backend.PASSWORD + " ");
        // The agreement box is ticked before login is tapped.
        tap(activity, R.id.checkets);
        tap(activity, R.id.login);
        // Login replies asynchronously, so the test waits until the activity finishes itself
        // before reading what it opened.
        Backend.waitFor(activity::isFinishing);
        assertEquals(MainActivity.class.getName(), opened(activity));
        String token = CachePref.getInstance().get("token", "");
        JsonObject info = JsonParser.parseString(CachePref.getInstance().get("user_info", "")).getAsJsonObject();
        // The cached token must match the one stored inside user_info, and the backend must return
        // the same phone for it.
        assertEquals(token, info.get("token").getAsString());
        assertEquals(phone, info.get("phone").getAsString());
        JsonObject me = Backend.post("user/get_info", "token", token);
        assertEquals(phone, me.getAsJsonObject("data").get("phone").getAsString());
    }
}
