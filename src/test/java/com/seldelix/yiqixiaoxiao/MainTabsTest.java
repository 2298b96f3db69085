/*
 * Checks MainActivitys' interstitial timing and its bottom tabs. Closed interstitials are counted
 * from "adlog" log lines while the looper clock is advanced. The first closes at about 2 s and
 * each later one 60 s after the one before. No close happens while RecordFragment's static
 * isTimerRunning flag is set, and none once the activity is destroyed. The tab loop then checks
 * that each tab selects its pager page, shows the matching fragment and highlights only its own
 * label.
 */
package com.seldelix.yiqixiaoxiao;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.fragment.listener.LevelFragment;

import com.seldelix.yiqixiaoxiao.ui.fragment.MineFragments;
import com.seldelix.yiqixiaoxiao.ui.fragment.MoneyFragment;
import com.seldelix.yiqixiaoxiao.ui.fragment.RecordFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MainTabsTest {

    @Before
    public void setUp() {
        // isTimerRunning is static and outlives a single test; clearing it stops a value left by
        // another test from holding back the ads.
        RecordFragment.isTimerRunning = false;
    }

    /**
     * Counts log entries under tag "adlog" whose message begins with the interstitial-closed
     * marker; the log accumulates, so the count only grows during a test.
     */
    private static int adsClosed() {
        int n = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("adlog")) {
            n += item.msg.startsWith("------onInterstitialAdClosed") ? 1 : 0;
        }
        return n;
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    // Tabs switch page and highlight; interstitial at 2 s, then 60 s after each close, held by a Record countdown, none once closed.
    @Test
    public void tabsSwitchPagesAndInterstitialRepeats() {
        Backend.signIn();
        ActivityController<MainActivitys> controller = Robolectric.buildActivity(MainActivitys.class).setup();
        MainActivitys activity = controller.get();
        // At 1.9 s no ad has closed, and by 2.1 s one has.
        idle(1900);
        assertEquals(0, adsClosed());
        idle(200);
        assertEquals(1, adsClosed());
        // Counts stay at 1 until about 61.9 s and reach 2 by 62.1 s, which is 60 s after the first
        // close.
        idle(59800);
        assertEquals(1, adsClosed());
        idle(200);
        assertEquals(2, adsClosed());
        // While the flag is set for 90 s, the activity's countdown field is still 59 and no ad
        // closes.
        RecordFragment.isTimerRunning = true;
        idle(90000);
        assertEquals(59, activity.countdown);
        RecordFragment.isTimerRunning = false;
        // After the flag clears, 59 s more bring no ad, so the countdown holds while the flag is
        // on instead of running on.
        idle(59000);
        assertEquals(2, adsClosed());
        RecordFragment.isTimerRunning = true;
        idle(90000);
        assertEquals(2, adsClosed());
        // After a second 90 s hold, one more second brings the third close; the 59 s and 1 s of
        // free running together make the 60 s interval.
        RecordFragment.isTimerRunning = false;
        idle(1000);
        assertEquals(3, adsClosed());

        View[] tabs = {activity.homeLinner, activity.recordLinner, activity.mineLinner, activity.moneyLinner};
        TextView[] texts = {activity.homeText, activity.recordText, activity.mineText, activity.moneyText};
        Class<?>[] pages = {LevelFragment.class, RecordFragment.class, MineFragments.class, MoneyFragment.class};
        // Visits the tabs in the order 3, 1, 2, 0, so every click moves to a different page and
        // the first tab is checked last.
        for (int i : new int[]{3, 1, 2, 0}) {
            tabs[i].performClick();
            idle(100);
            assertEquals(i, activity.viewPager.getCurrentItem());
            Fragment shown = null;
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                // Takes the fragment whose user-visible hint is set, keeping the last one if
                // several are.
                shown = fragment.getUserVisibleHint() ? fragment : shown;
            }
            assertEquals(pages[i], shown.getClass());
            for (int j = 0; j < 4; j++) {
                // Only the selected tab's label uses #2c2c2c; the other three use #cdcdcd.
                assertEquals(Color.parseColor(i == j ? "#2c2c2c" : "#cdcdcd"), texts[j].getCurrentTextColor());
            }
        }
        // Destroying the activity stops the cycle: after 61 s, more than one interval, the count
        // is still 3.
        controller.destroy();
        idle(61000);
        assertEquals(3, adsClosed());
    }
}
