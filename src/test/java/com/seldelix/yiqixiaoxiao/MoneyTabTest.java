/*
 * Checks the money tab's figures against the backend. The signed-in user earns four video rewards
 * before the page loads. The video and wallet fields must then equal their sum, and money that sum
 * divided by 1000. Next a direct and an indirect referral register and are rewarded, and tapping
 * promote must show two subordinates and the agent revenue. A withdrawal then shows as pending and
 * lowers the remaining balance, and the last two rows open the people and bill screens.
 */
package com.seldelix.yiqixiaoxiao;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.seldelix.yiqixiaoxiao.ui.activity.bill.UserbillListActivity;
import com.seldelix.yiqixiaoxiao.ui.activity.money.AgentpeopleActivity;
import com.seldelix.yiqixiaoxiao.ui.fragment.MoneyFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.UUID;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MoneyTabTest {

    /** Registers a user under the invitation code and returns its token. */
    private static String join(String invitation) {
        // Each user needs a fresh phone; send_sms makes the backend keep a code, read back through
        // lastSmsCode, which register needs.
        String phone = Backend.newPhone();
        Backend.post("send_sms", "phone", phone);
        Backend.post("register", "nickname", "s" + phone, "phone", phone, "code", Backend.server().lastSmsCode(phone),
                "password", Backend.PASSWORD, "password_confirm", Backend.PASSWORD, "invitation", invitation);
        return Backend.post("login", "phone", phone, "password", Backend.PASSWORD).getAsJsonObject("data").get("token").getAsString();
    }

    /**
     * A new random UUID per call gives every reward its own trans_id; returns the gold granted.
     */
    private static int reward(String token) {
        return Backend.post("advertisement/index", "token", token, "trans_id", UUID.randomUUID().toString())
                .getAsJsonObject("data").get("gold").getAsInt();
    }

    /** Taps the view, then lets ButterKnife's click debounce clear; returns the screen it opened. */
    private static String open(MainActivitys activity, View view) {
        view.performClick();
        // If the click started nothing, getNextStartedActivity returns null and the call on it
        // throws.
        shadowOf(getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    // Agent info, revenue, video income and wallet values, links, promote, pull, people and bills rows
    @Test
    public void moneyTabShowsAgentIncomeAndLinks() {
        String token = Backend.signIn();
        // own is the gold from four rewards, checked below against each video and wallet field.
        int own = reward(token) + reward(token) + reward(token) + reward(token);
        MainActivitys activity = Robolectric.buildActivity(MainActivitys.class).setup().get();
        activity.moneyLinner.performClick();
        shadowOf(getMainLooper()).idle();
        final MoneyFragment f = (MoneyFragment) activity.viewPager.getAdapter().instantiateItem(activity.viewPager, 3);
        // The fields are filled from asynchronous replies, so the test waits for all of them,
        // including both link rows.
        Backend.waitFor(() -> !text(f.code).isEmpty() && !text(f.money).isEmpty() && !text(f.allIncome).isEmpty() && f.listview.getCount() == 2);
        assertEquals("官方推广", text(f.parentName));
        assertEquals("0", text(f.subordinateNum));
        assertEquals("0", text(f.allIncome));
        assertEquals("" + own, text(f.tadayvideoIncome));
        assertEquals("" + own, text(f.videoIncome));
        assertEquals("" + own, text(f.allvideoIncome));
        assertEquals("" + own, text(f.allget));
        assertEquals("0", text(f.tixian));
        assertEquals("" + own, text(f.shengyu));
        assertEquals("0", text(f.tixianing));
        // money is own / 1000.0 turned into a string; for example, own 80 gives "0.08".
        assertEquals("" + own / 1000.0, text(f.money));

        View row = f.listview.getAdapter().getView(0, null, f.listview);
        assertEquals("推广海报", text((TextView) row.findViewById(R.id.title)));
        // Clicking the first row, the poster link, starts an ACTION_VIEW intent for its URL.
        f.listview.performItemClick(row, 0, 0);
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://example.com/poster", browser.getDataString());

        // direct joins with this user's code and indirect with direct's code, giving subordinates
        // at two levels.
        String direct = join(text(f.code));
        String indirect = join(Backend.post("agent/info", "token", direct).getAsJsonObject("data").get("invitation_code").getAsString());
        reward(direct);
        reward(indirect);
        JsonObject agent = Backend.post("agent/revenue", "token", token).getAsJsonObject("data");
        final int revenue = agent.get("all").getAsInt();
        // The two referral rewards must earn this user some revenue.
        assertTrue(revenue > 0);
        f.tuiguang.performClick();
        // Promote reloads the agent figures; the test waits for two subordinates and the revenue
        // total, then expects queryType 1.
        Backend.waitFor(() -> "2".equals(text(f.subordinateNum)) && ("" + revenue).equals(text(f.allIncome)));
        assertEquals(1, f.queryType);
        assertEquals("" + agent.get("today").getAsInt(), text(f.tadayIncome));
        assertEquals("" + agent.get("month").getAsInt(), text(f.monthIncome));

        // Withdrawing money 1 shows as 1000 pending, the same 1000:1 ratio as the money field;
        // remaining falls by 1000 while the total earned stays own + revenue.
        Backend.post("wallet/submit_withdrawal", "token", token, "channel", "1", "money", "1");
        RewardVideosTest.pull(f.refresh);
        Backend.waitFor(() -> "1000".equals(text(f.tixianing)));
        assertEquals("" + (own + revenue - 1000), text(f.shengyu));
        assertEquals("" + (own + revenue), text(f.allget));

        assertEquals(AgentpeopleActivity.class.getName(), open(activity, f.tuijianlinner));
        assertEquals(UserbillListActivity.class.getName(), open(activity, f.lishilinner));
    }
}
