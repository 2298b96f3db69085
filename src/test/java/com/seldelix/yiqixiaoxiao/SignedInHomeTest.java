/*
 * Signs in a user who has four rewards and one withdrawal, opens the home screen and waits until
 * three dialogs show together. It closes the update dialog, follows the withdrawal message to the
 * record list and closes the pop-up, checking both the local cache and the server. Then it taps
 * start and the Mine tab. shown, text and started are helpers: they read Robolectric's list of
 * shown dialogs, a TextView inside a dialog, and the class of the next started activity.
 */
package com.seldelix.yiqixiaoxiao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.TextView;

import com.seldelix.yiqixiaoxiao.dialog.ShowMessageDialog;
import com.seldelix.yiqixiaoxiao.pub.CachePref;
import com.seldelix.yiqixiaoxiao.pub.dialog.NormalDialogs;
import com.seldelix.yiqixiaoxiao.pub.dialog.ShowAppUpdateDialog;
import com.seldelix.yiqixiaoxiao.ui.activity.money.ReflectListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SignedInHomeTest {

    /** The shown dialog of the type, or null. */
    static <D extends Dialog> D shown(Class<D> type) {
        // The shadow's list can still hold dialogs that have been dismissed, so isShowing filters
        // them out; the first match in list order is returned.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(dialog) && dialog.isShowing()) {
                return type.cast(dialog);
            }
        }
        return null;
    }

    static String text(Dialog dialog, int id) {
        // Throws ClassCastException if the id is not a TextView and NullPointerException if the
        // dialog has no view with that id.
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    static String started(android.app.Activity activity) {
        // getNextStartedActivity removes the intent it returns, so each call reads the next start
        // in order.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    // Pop-up, one unread withdrawal, version 1.0.1 > 1.0.0; start opens the game; Mine shows nickname and money.
    @Test
    public void signedInHomeShowsItsPartsAndPages() {
        String token = Backend.signIn();
        // Worked: four rewards of 300 make 1200 points, and the 1 yuan withdrawn at 1000 points
        // per yuan leaves the 200 that jifen must show later.
        WithdrawTest.reward(token, 4);
        Backend.post("wallet/submit_withdrawal", "token", token, "channel", "2", "money", "1");
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        Backend.waitFor(() -> shown(ShowMessageDialog.class) != null && shown(NormalDialogs.class) != null
                && shown(ShowAppUpdateDialog.class) != null);
        ShowAppUpdateDialog update = shown(ShowAppUpdateDialog.class);
        assertEquals("修复已知问题,优化体验。", text(update, R.id.updatetext));
        update.findViewById(R.id.close).performClick();
        assertFalse(update.isShowing());
        NormalDialogs withdraw = shown(NormalDialogs.class);
        assertEquals("你有1条提现消息更新了", text(withdraw, R.id.tv_message));
        withdraw.findViewById(R.id.btn_left).performClick();
        // The left button of the withdrawal message opens the withdrawal record list.
        assertEquals(ReflectListActivity.class.getName(), started(home));
        ShowMessageDialog pop = shown(ShowMessageDialog.class);
        assertEquals("欢迎来到一起消消,观看视频可以获得金币,金币可以提现。", text(pop, R.id.message_content));
        // Seconds since the epoch are taken before the click, so any time that the close stores in
        // MSGTIME passes the check.
        long before = System.currentTimeMillis() / 1000;
        pop.findViewById(R.id.message_close).performClick();
        Backend.waitFor(() -> CachePref.getInstance().get("MSGTIME", 0L) >= before);
        assertFalse(pop.isShowing());
        // Closing the pop-up also reaches the server, which then reports status 1 for it.
        assertEquals(1, Backend.post("user/get_pop", "token", token).getAsJsonObject("data").get("status").getAsInt());

        home.findViewById(R.id.start).performClick();
        assertEquals(com.seldelix.yiqixiaoxiao.main.game.MainActivity.class.getName(), started(home));
        home.mineLinner.performClick();
        // The Mine page may not have inflated jifen yet, so null is checked before the text is
        // read.
        Backend.waitFor(() -> home.findViewById(R.id.jifen) != null
                && ((TextView) home.findViewById(R.id.jifen)).getText().toString().equals("200"));
        // The Mine tab is pager index 1.
        assertEquals(1, home.viewPager.getCurrentItem());
        String nickname = Backend.post("user/get_info", "token", token).getAsJsonObject("data").get("nickname").getAsString();
        assertEquals(nickname, ((TextView) home.findViewById(R.id.username)).getText().toString());
    }
}
