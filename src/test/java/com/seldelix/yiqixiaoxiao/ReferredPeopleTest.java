/*
 * Builds a referral tree on the backend: 20 direct signups under the signed-in user's code and one
 * indirect signup under the first of them. The indirect user then earns one reward.
 * AgentpeopleActivity loads 10 rows, newest first, and two pull-ups bring it to 20 and then 21,
 * the last row being the first direct referral. A fresh sign-in with no referrals shows the error
 * view and hides the list.
 */
package com.seldelix.yiqixiaoxiao;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.google.gson.JsonObject;
import com.seldelix.yiqixiaoxiao.ui.activity.money.AgentpeopleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReferredPeopleTest {

    /** Registers a user with the invitation code; returns {phone, token, own invitation code}. */
    static String[] register(String invitation) {
        // The nickname is "n" plus the phone from its eighth character on.
        String phone = Backend.newPhone();
        Backend.post("send_sms", "phone", phone);
        JsonObject reply = Backend.post("register", "nickname", "n" + phone.substring(7), "phone", phone,
                "code", Backend.server().lastSmsCode(phone), "password", Backend.PASSWORD,
                "password_confirm", Backend.PASSWORD, "invitation", invitation);
        String token = reply.getAsJsonObject("data").get("token").getAsString();
        // The code is fetched with the new token, so the caller can register users under this one.
        return new String[]{phone, token, code(token)};
    }

    static String code(String token) {
        return Backend.post("agent/info", "token", token).getAsJsonObject("data").get("invitation_code").getAsString();
    }

    // 20 direct and 1 indirect referral (newest first) over three pages; the indirect one's video shares 5 %.
    @Test
    public void referredPeoplePageWithLoadMore() {
        String code = code(Backend.signIn());
        String[] first = register(code);
        for (int i = 0; i < 19; i++) {
            register(code);
        }
        String[] indirect = register(first[2]);
        // After one reward for the indirect user, this user's row for them shows 收益:15.
        WithdrawTest.reward(indirect[1], 1);
        AgentpeopleActivity activity = Robolectric.buildActivity(AgentpeopleActivity.class).setup().get();
        // The first page holds 10 rows.
        Backend.waitFor(() -> activity.adapter.getCount() == 10);
        // Newest first, so the indirect user, registered last, is row 0.
        assertEquals("手机号：" + indirect[0], WithdrawRecordsTest.row(activity.listview, 0, R.id.user_phone));
        assertEquals("间接收益", WithdrawRecordsTest.row(activity.listview, 0, R.id.type));
        assertEquals("收益:15", WithdrawRecordsTest.row(activity.listview, 0, R.id.money));
        assertEquals("填写的邀请码:" + first[2], WithdrawRecordsTest.row(activity.listview, 0, R.id.user_CODE));
        WithdrawRecordsTest.pullUp(activity.swipeRefreshLayout, activity.listview);
        Backend.waitFor(() -> activity.adapter.getCount() == 20);
        WithdrawRecordsTest.pullUp(activity.swipeRefreshLayout, activity.listview);
        Backend.waitFor(() -> activity.adapter.getCount() == 21);
        // Index 20, the last row, is the first direct referral, registered earliest.
        assertEquals("手机号：" + first[0], WithdrawRecordsTest.row(activity.listview, 20, R.id.user_phone));
        assertEquals("直接收益", WithdrawRecordsTest.row(activity.listview, 20, R.id.type));

        // The second sign-in gives a session with no referrals, so the screen shows its error view
        // and hides the list.
        Backend.signIn();
        AgentpeopleActivity empty = Robolectric.buildActivity(AgentpeopleActivity.class).setup().get();
        Backend.waitFor(() -> empty.showerrorlinner.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, empty.listview.getVisibility());
    }
}
