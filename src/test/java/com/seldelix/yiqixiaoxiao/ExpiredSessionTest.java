/*
 * Caches an invalid token and checks how two screens react when the backend rejects it. On the
 * main tabs, opening the record tab must toast the app's own login-invalid string, not the
 * callbacks' message, and start the login screen exactly once. On the account-security screen, the
 * password change shows a loading dialog that must be closed by the time login is started.
 */
package com.seldelix.yiqixiaoxiao;

import static com.seldelix.yiqixiaoxiao.LoginTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import app.http.HttpEngine;

import com.seldelix.yiqixiaoxiao.pub.CachePref;
import com.seldelix.yiqixiaoxiao.ui.activity.login.LoginActivity;
import com.seldelix.yiqixiaoxiao.ui.activity.mine.AcountSecursActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ExpiredSessionTest {

    // Requests rejected at once (code 100) toast the app's own message (not the callbacks' onFail) and open
    // login once; the loading dialog of a rejected request closes.
    @Test
    public void expiredTokenOpensLoginOnce() {
        Backend.server();
        // A token the backend does not know gets the authenticated requests rejected with code
        // 100.
        CachePref.getInstance().save("token", "bogus");
        MainActivitys tabs = Robolectric.buildActivity(MainActivitys.class).setup().get();
        tabs.recordLinner.performClick();
        // Idle once so the click's requests are sent, wait until OkHttp has no running calls, then
        // idle again so callbacks posted back to the main looper run before the assertions.
        shadowOf(Looper.getMainLooper()).idle();
        Backend.waitFor(() -> HttpEngine.getInstance().okHttpClient.dispatcher().runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(tabs.getString(R.string.login_token_invalid), ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowToast.showedToast("登录已失效,请重新登录"));
        assertEquals(LoginActivity.class.getName(), shadowOf(tabs).getNextStartedActivity().getComponent().getClassName());
        // A second pending start would mean several rejected requests each opened the login
        // screen.
        assertNull(shadowOf(tabs).getNextStartedActivity());

        AcountSecursActivity screen = Robolectric.buildActivity(AcountSecursActivity.class).setup().get();
        type(screen, R.id.pwd_1_edit, "chg456");
        type(screen, R.id.pwd_2_edit, "chg456");
        screen.findViewById(R.id.change).performClick();
        // Read right after the click, before the looper runs, so this is the dialog shown for this
        // request.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        // peek leaves the intent pending, and the wait ends as soon as the login screen has been
        // started.
        Backend.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertFalse(loading.isShowing());
    }
}
