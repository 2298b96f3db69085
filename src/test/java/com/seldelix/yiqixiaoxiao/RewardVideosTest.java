/*
 * Signs in and opens the record page of the main screen, then checks the three reward-video
 * counters that a fresh user sees. A reward credited on the server plus a pull to refresh must
 * raise the first counter. Tapping toGet starts a 60 s countdown, and a ShowDialogs dialog appears
 * before that countdown ends. The dialog shows the gold and after 30 more seconds offers 关闭.
 * Closing the dialog reloads the counter. A light sensor is registered with the shadow
 * SensorManager before the activity is built.
 */
package com.seldelix.yiqixiaoxiao;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.seldelix.yiqixiaoxiao.dialog.ShowDialogs;
import com.seldelix.yiqixiaoxiao.ui.fragment.RecordFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RewardVideosTest {

    /** Runs what a finished pull on the layout runs: its refresh listener. */
    static void pull(SwipeRefreshLayout layout) {
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(layout, "mListener")).onRefresh();
    }

    // Counters, pull to refresh, countdown, reward ad, ShowDialogs gold and reloaded counter
    @Test
    public void rewardVideoCreditsGoldAndCounter() {
        String token = Backend.signIn();
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_LIGHT));
        MainActivitys activity = Robolectric.buildActivity(MainActivitys.class).setup().get();
        activity.recordLinner.performClick();
        // Idling runs the pending tab switch before the fragment is looked up.
        shadowOf(getMainLooper()).idle();
        // Gets the fragment for page index 1 from the pager's adapter.
        final RecordFragment f = (RecordFragment) activity.viewPager.getAdapter().instantiateItem(activity.viewPager, 1);
        Backend.waitFor(() -> "(0/10)".equals(f.num.getText().toString()) && "(0/10)".equals(f.num1.getText().toString())
                && "(0/20)".equals(f.num2.getText().toString()));

        // Credits one reward on the server with trans_id "t" plus the token; only the pull then
        // reloads it onto the screen as (1/10).
        Backend.post("advertisement/index", "token", token, "trans_id", "t" + token);
        pull(f.refresh);
        Backend.waitFor(() -> "(1/10)".equals(f.num.getText().toString()));

        f.toGet.performClick();
        Backend.waitFor(() -> "60s".equals(f.toGet.getText().toString()));
        // Worked: the button reads 60s, so 52 idle seconds must leave 8s, and by then the dialog
        // is already showing.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(52));
        assertEquals("8s", f.toGet.getText().toString());
        final ShowDialogs dialog = f.showDialogs;
        assertEquals(true, dialog.isShowing());
        Backend.waitFor(() -> "300".equals(dialog.content.getText().toString()));
        // Steps the clock through 30 one-second idles, after which the dialog's time view must
        // read 关闭.
        for (int i = 0; i < 30; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        assertEquals("关闭", dialog.time.getText().toString());
        dialog.time.performClick();
        // The reward from the server plus the one from this video make (2/10) once the dialog is
        // closed.
        Backend.waitFor(() -> "(2/10)".equals(f.num.getText().toString()));
        assertEquals(false, dialog.isShowing());
    }
}
