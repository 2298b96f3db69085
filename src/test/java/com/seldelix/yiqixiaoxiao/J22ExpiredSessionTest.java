package com.seldelix.yiqixiaoxiao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.seldelix.yiqixiaoxiao.pub.CachePref;
import com.seldelix.yiqixiaoxiao.ui.activity.login.LoginActivity;
import com.seldelix.yiqixiaoxiao.ui.activity.money.ReflectListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class J22ExpiredSessionTest {

    // J22: a bogus token gets code 100; the screen toasts the app's own message (not the list's onFail) and opens login.
    @Test
    public void expiredTokenOpensLogin() {
        Backend.server();
        CachePref.getInstance().save("token", "bogus");
        ReflectListActivity activity = Robolectric.buildActivity(ReflectListActivity.class).setup().get();
        Backend.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.login_token_invalid), ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowToast.showedToast("登录已失效,请重新登录"));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
