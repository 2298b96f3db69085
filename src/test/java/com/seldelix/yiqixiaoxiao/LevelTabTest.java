/*
 * Robolectric test that drives the level page inside MainActivitys with the main looper clock
 * advanced by hand. It checks that the native ad shows and closes. It checks that the start button
 * launches the game activity only after a delay and stores gametype "2". With the SDK's static
 * initialized flag forced off, a later start still opens the game at once while gametype is
 * cached, but shows a real-name toast once gametype is cleared.
 */
package com.seldelix.yiqixiaoxiao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.fragment.listener.LevelFragment;

import com.seldelix.yiqixiaoxiao.pub.CachePref;
import com.tencent.ysdk.api.YSDKApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LevelTabTest {

    /**
     * Moves the main looper clock forward by the given milliseconds, running every task due in
     * that span, so posted delays can be checked without real waiting.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Takes the next activity start recorded by the application shadow; each call consumes one,
     * and null means nothing was started.
     */
    private static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    // Native ad shows and hides; 开始 logs in as guest, opens the game 2 s later with gametype=2; refused login.
    @Test
    public void startLogsInAsGuestThenOpensGame() throws Exception {
        MainActivitys activity = Robolectric.buildActivity(MainActivitys.class).setup().get();
        idle(10);
        LevelFragment level = null;
        // Scans the attached fragments and keeps the last LevelFragment seen; if there is none,
        // level stays null and the assertions below throw.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            level = fragment instanceof LevelFragment ? (LevelFragment) fragment : level;
        }
        assertEquals(View.VISIBLE, level.adView.getVisibility());
        assertEquals(1, level.adContainer.getChildCount());
        level.closeButton.performClick();
        assertEquals(View.GONE, level.adView.getVisibility());

        level.startButton.performClick();
        // Nothing has started at 1900 ms and gametype is still unset; 200 ms later (2100 ms in
        // total) the game is started, so the launch delay lies between 1.9 and 2.1 s.
        idle(1900);
        assertNull(started());
        assertEquals("", CachePref.getInstance().get("gametype", ""));
        idle(200);
        assertEquals(com.seldelix.yiqixiaoxiao.main.game.MainActivity.class.getName(),
                started().getComponent().getClassName());
        assertEquals("2", CachePref.getInstance().get("gametype", ""));

        // Turns the SDK's static initialized flag off by reflection, so the following taps run
        // with the SDK reported as not ready.
        ReflectionHelpers.setStaticField(YSDKApi.class, "initialized", false);
        // With gametype "2" still cached, the game opens within 10 ms, without the 2 s delay.
        level.startButton.performClick();
        idle(10);
        assertEquals(com.seldelix.yiqixiaoxiao.main.game.MainActivity.class.getName(),
                started().getComponent().getClassName());
        CachePref.getInstance().remove("gametype");
        // Once gametype is removed and the SDK flag is off, the tap starts nothing and the
        // real-name toast is shown instead.
        level.startButton.performClick();
        idle(10);
        assertNull(started());
        assertEquals("用户需要实名认证", ShadowToast.getTextOfLatestToast());
    }
}
