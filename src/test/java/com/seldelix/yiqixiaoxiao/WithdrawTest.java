package com.seldelix.yiqixiaoxiao;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.seldelix.yiqixiaoxiao.ui.activity.money.ReflectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.UUID;

@RunWith(RobolectricTestRunner.class)
public class WithdrawTest {

    /** Credits n real reward videos to the token's user (300 points each for the first ten a day). */
    static void reward(String token, int n) {
        for (int i = 0; i < n; i++) {
            assertEquals(200, Backend.post("advertisement/index", "token", token, "trans_id",
                    UUID.randomUUID().toString()).get("code").getAsInt());
        }
    }

    /** Taps a view and runs the main looper, so ButterKnife's click debounce is over for the next tap. */
    static void tap(android.view.View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Balance 2100 points at 1000 points/yuan allows 2 yuan (also where decimals take a comma), an empty or too large amount is refused, 2 on WeChat goes through.
    @Test
    @Config(qualifiers = "de-rDE")
    public void withdrawChecksBalanceAndSubmits() {
        String token = Backend.signIn();
        reward(token, 7);
        ReflectActivity activity = Robolectric.buildActivity(ReflectActivity.class).setup().get();
        Backend.waitFor(() -> activity.money.getText().toString().equals("2"));
        assertEquals("2100 ≈ 2.1", activity.allMoney.getText().toString());
        tap(activity.wxLinner);
        assertEquals(Color.parseColor("#B3202D"), activity.wxText.getCurrentTextColor());
        assertEquals(Color.BLACK, activity.zfbText.getCurrentTextColor());
        activity.money.setText("");
        tap(activity.change);
        assertEquals("请输入正确的提现金额", ShadowToast.getTextOfLatestToast());
        activity.money.setText("3");
        tap(activity.change);
        assertEquals("余额不够", ShadowToast.getTextOfLatestToast());
        activity.money.setText("2");
        tap(activity.change);
        Backend.waitFor(() -> "提交申请成功".equals(ShadowToast.getTextOfLatestToast()));
        Backend.waitFor(() -> activity.money.getText().toString().equals("0"));
        assertEquals("100 ≈ 0.1", activity.allMoney.getText().toString());
        JsonObject bill = Backend.post("bill/list", "token", token).getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("微信", bill.get("platform").getAsString());
        assertEquals(2000, bill.get("money").getAsInt());
    }
}
