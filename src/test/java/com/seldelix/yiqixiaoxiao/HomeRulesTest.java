/*
 * Checks how the home screen uses the cached MSGTIME, a time in seconds, to decide whether to open
 * the message pop-up. Each case signs in, writes MSGTIME and builds MainActivity, and the update
 * dialog appearing shows that startup requests have finished.
 */
package com.seldelix.yiqixiaoxiao;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.seldelix.yiqixiaoxiao.dialog.ShowMessageDialog;
import com.seldelix.yiqixiaoxiao.pub.CachePref;
import com.seldelix.yiqixiaoxiao.pub.dialog.NormalDialogs;
import com.seldelix.yiqixiaoxiao.pub.dialog.ShowAppUpdateDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeRulesTest {

    // HomeFragment asks for the pop-up only when MSGTIME is 3 h old or more (seconds); no unread withdrawal, no dialog.
    @Test
    public void popUpWaitsThreeHours() throws InterruptedException {
        Backend.signIn();
        long now = System.currentTimeMillis() / 1000;
        // This is 60 s short of 3 h. After the update dialog, a 300 ms sleep and a looper idle
        // give any late pop-up time to appear before checking that none did.
        CachePref.getInstance().save("MSGTIME", now - 3 * 3600 + 60);
        Robolectric.buildActivity(MainActivity.class).setup();
        Backend.waitFor(() -> SignedInHomeTest.shown(ShowAppUpdateDialog.class) != null);
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(SignedInHomeTest.shown(ShowMessageDialog.class));
        assertNull(SignedInHomeTest.shown(NormalDialogs.class));
        // This is 60 s past 3 h, so a second activity must show the message dialog.
        CachePref.getInstance().save("MSGTIME", now - 3 * 3600 - 60);
        Robolectric.buildActivity(MainActivity.class).setup();
        Backend.waitFor(() -> SignedInHomeTest.shown(ShowMessageDialog.class) != null);
    }
}
