/*
 * Tests the Record tab's reward buttons. Setup signs in, opens the tab, and keeps the fragment and
 * the first button's label; teardown clears the static timer flag. The helpers set white-list
 * state directly on the backend's user object, tap a row and wait for its network calls, and read
 * dialogs. One test walks statuses 3, 2 and 1. The other runs the status 0 device checks one by
 * one (sensor, fingerprint, ABIs, developer setting, accessibility), where acknowledging a warning
 * reports the account, whose status becomes 3.
 */
package com.seldelix.yiqixiaoxiao;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.provider.Settings;
import android.view.accessibility.AccessibilityManager;
import android.widget.TextView;

import app.http.HttpEngine;

import com.google.gson.JsonObject;
import com.seldelix.yiqixiaoxiao.pub.CachePref;
import com.seldelix.yiqixiaoxiao.ui.fragment.RecordFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RecordRulesTest {

    /**
     * Expected dialog texts for the emulator check and for the developer or accessibility check.
     */
    private static final String EMULATOR = "检测到本机可能为模拟器,禁止使用请换用真实手机或请联系客服处理";
    private static final String MODES = "检测到手机开了开发者或无障碍模式,请联系客服处理";

    private final Context app = RuntimeEnvironment.getApplication();
    private String token;
    private RecordFragment f;
    private String label;

    @Before
    public void open() {
        token = Backend.signIn();
        MainActivitys activity = Robolectric.buildActivity(MainActivitys.class).setup().get();
        activity.recordLinner.performClick();
        shadowOf(getMainLooper()).idle();
        f = (RecordFragment) activity.viewPager.getAdapter().instantiateItem(activity.viewPager, 1);
        // The button's text before any countdown, used to show that a tip dialog leaves it
        // unchanged.
        label = f.toGet.getText().toString();
    }

    @After
    public void close() {
        RecordFragment.isTimerRunning = false;
    }

    /** Sets the user's white-list status and message on the backend, as its admin would. */
    private void whit(int status, String msg) {
        // The backend keeps users in a private map keyed by token; the status and message are set
        // on that user object by reflection.
        Object user = ReflectionHelpers.<Map<?, ?>>getField(Backend.server(), "tokens").get(token);
        ReflectionHelpers.setField(user, "whitStatus", status);
        ReflectionHelpers.setField(user, "whitMsg", msg);
    }

    /** Taps the row; returns the dialog the tap brings up, or null once its countdown runs instead. */
    private Dialog tap(final TextView row) {
        // Remembers the latest dialog, then after the tap waits until the OkHttp dispatcher has no
        // running calls and drains the main looper, so reply callbacks have run; a new latest
        // dialog means the tap showed one.
        final Dialog before = ShadowDialog.getLatestDialog();
        row.performClick();
        Backend.waitFor(() -> HttpEngine.getInstance().okHttpClient.dispatcher().runningCallsCount() == 0);
        shadowOf(getMainLooper()).idle();
        return ShadowDialog.getLatestDialog() != before ? ShadowDialog.getLatestDialog() : null;
    }

    private static String message(Dialog dialog) {
        return ((TextView) dialog.findViewById(R.id.tv_message)).getText().toString();
    }

    private static void left(Dialog dialog) {
        dialog.findViewById(R.id.btn_left).performClick();
        // The left button must dismiss the dialog.
        assertFalse(dialog.isShowing());
    }

    private JsonObject whitOnServer() {
        return Backend.post("user/find_whit", "token", token).getAsJsonObject("data");
    }

    // Status 3 tip only; 2 tip then checks, 不再提示 saves ADVTYPE; 1 skips checks; one countdown at a time
    @Test
    public void statusPicksTipChecksOrCountdown() {
        // Banning with message "x" gives the tip that starts with 账号异常:x, and closing it leaves
        // the button label unchanged.
        Backend.post("user/ban", "token", token, "msg", "x");
        Dialog tip = tap(f.toGet);
        assertTrue(message(tip).startsWith("账号异常:x") && message(tip).endsWith("请到我的页面点击联系客服处理"));
        left(tip);
        assertEquals(label, f.toGet.getText().toString());

        whit(2, "m");
        Dialog advice = tap(f.toGet);
        assertEquals("m", message(advice));
        // Closing the status 2 tip saves ADVTYPE true and goes straight on to the device checks,
        // which show the emulator warning; the next tap skips the tip.
        left(advice);
        assertTrue(CachePref.getInstance().get("ADVTYPE", false));
        assertEquals(EMULATOR, message(ShadowDialog.getLatestDialog()));
        assertEquals(EMULATOR, message(tap(f.toGet)));

        whit(1, "");
        // Status 1 shows no dialog and starts the countdown at "60s".
        assertNull(tap(f.toGet));
        assertEquals("60s", f.toGet.getText().toString());
        String second = f.toGet1.getText().toString();
        // While that countdown runs, tapping the second button starts nothing and leaves its text
        // unchanged.
        assertNull(tap(f.toGet1));
        assertEquals(second, f.toGet1.getText().toString());
    }

    // Status 0 checks sensor, build, ABIs, developer and accessibility modes; 知道了 reports to user/ban
    @Test
    public void deviceChecksBlockEmulatorsAndReport() {
        // Before any sensor is registered, the first check already shows the emulator warning.
        Dialog noSensor = tap(f.toGet);
        assertEquals(EMULATOR, message(noSensor));
        left(noSensor);
        // Closing it reports the account; the test waits until find_whit returns status 3 with the
        // emulator reason.
        Backend.waitFor(() -> whitOnServer().get("status").getAsInt() == 3);
        assertEquals("账号异常:疑似模拟器", whitOnServer().get("msg").getAsString());
        // Resets the status to 0 so the next taps run the checks again.
        whit(0, "");

        // Adding a light sensor passes the sensor check, so the fingerprint decides next.
        shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE)).addSensor(ShadowSensor.newInstance(Sensor.TYPE_LIGHT));
        ShadowBuild.setFingerprint("generic/sdk_gphone_x86/generic_x86:11/RSR1/1:user/release-keys");
        assertEquals(EMULATOR, message(tap(f.toGet)));
        ShadowBuild.setFingerprint("google/redfin/redfin:11/RQ3A/1:user/release-keys");
        // With a real-looking fingerprint, an ABI list of x86_64 then arm64-v8a is still flagged,
        // while x86_64 then x86 passes on to the mode checks.
        ShadowBuild.setSupportedAbis(new String[]{"x86_64", "arm64-v8a"});
        assertEquals(EMULATOR, message(tap(f.toGet)));
        ShadowBuild.setSupportedAbis(new String[]{"x86_64", "x86"});

        // The developer setting alone gives the modes warning; it is cleared again before
        // accessibility is turned on.
        Settings.Secure.putInt(app.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 1);
        assertEquals(MODES, message(tap(f.toGet)));
        Settings.Secure.putInt(app.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0);
        shadowOf((AccessibilityManager) app.getSystemService(Context.ACCESSIBILITY_SERVICE)).setEnabled(true);
        Dialog modes = tap(f.toGet);
        assertEquals(MODES, message(modes));
        left(modes);
        // Closing the modes warning reports the account with the accessibility/developer reason.
        Backend.waitFor(() -> whitOnServer().get("status").getAsInt() == 3);
        assertEquals("账号异常:无障碍/开发者模式", whitOnServer().get("msg").getAsString());
        whit(0, "");

        shadowOf((AccessibilityManager) app.getSystemService(Context.ACCESSIBILITY_SERVICE)).setEnabled(false);
        // With every check passing, the tap shows no dialog and starts the countdown.
        assertNull(tap(f.toGet));
        assertEquals("60s", f.toGet.getText().toString());
    }
}
