/*
 * Checks the QQ path of the Mine tab's contact button. The backend's links seed is set to jump "1"
 * and restored afterwards. The button's label switches to the QQ text once the backend replies. A
 * tap copies the QQ id to the clipboard, shows a toast and starts an mqqwpa chat intent. When no
 * activity can take that intent, the same tap shows 未安装QQ.
 */
package com.seldelix.yiqixiaoxiao;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.seldelix.yiqixiaoxiao.ui.fragment.MineFragments;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MineRulesTest {

    // Jump 1 copies the QQ number and opens its chat, or toasts 未安装QQ without QQ
    @Test
    public void qqContactCopiesNumberAndOpensChat() {
        Backend.signIn();
        // Reads the backend's private seed JSON by reflection and edits its links object in place,
        // so later replies carry jump "1"; the finally block restores the old value even if the
        // wait fails.
        JsonObject links = ReflectionHelpers.<JsonObject>getField(Backend.server(), "seed").getAsJsonObject("links");
        String jump = links.get("jump").getAsString();
        links.addProperty("jump", "1");
        MainActivitys activity = Robolectric.buildActivity(MainActivitys.class).setup().get();
        activity.mineLinner.performClick();
        shadowOf(getMainLooper()).idle();
        // Gets the pager's fragment at position 2, the Mine page.
        final MineFragments f = (MineFragments) activity.viewPager.getAdapter().instantiateItem(activity.viewPager, 2);
        try {
            f.addwx.performClick();
            // The label is set from a backend reply, so the test waits for it rather than idling
            // once.
            Backend.waitFor(() -> "添加QQ联系客服".equals(f.addwx.getText().toString()));
        } finally {
            links.addProperty("jump", jump);
        }
        shadowOf(getMainLooper()).idle();
        f.addwx.performClick();
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals("mqqwpa://im/chat?chat_type=wpa&uin=yiqixiaoxiao_kf&version=1", chat.getDataString());
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("yiqixiaoxiao_kf", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制QQ号，即将跳转QQ添加", ShadowToast.getTextOfLatestToast());

        shadowOf(getMainLooper()).idle();
        // With checkActivities on, starting an intent that no installed activity resolves throws,
        // which is how the test reaches the 未安装QQ toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        f.addwx.performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("未安装QQ", ShadowToast.getTextOfLatestToast());
    }
}
