/*
 * Robolectric test that builds AboutusActivity through its full start-up and reads its bound views
 * directly. It then taps three rows through WithdrawTest.tap and checks each resulting toast and
 * the started intent's target and extras.
 */
package com.seldelix.yiqixiaoxiao;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.seldelix.yiqixiaoxiao.pub.activity.WebActivity;
import com.seldelix.yiqixiaoxiao.ui.activity.mine.AboutusActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AboutUsTest {

    // The manifest's version name 1.0.0 shows; the two rows toast; privacy opens WebActivity.
    @Test
    public void aboutShowsVersionAndRows() {
        // setup() drives create, start and resume, so the bound views exist before the assertions
        // read them.
        AboutusActivity activity = Robolectric.buildActivity(AboutusActivity.class).setup().get();
        // The version label holds two spaces between the word and the number.
        assertEquals("Version  1.0.0", activity.tvVersion.getText().toString());
        // The check-code label shows the bare version name without the prefix.
        assertEquals("1.0.0", activity.tvCheckCode.getText().toString());
        WithdrawTest.tap(activity.tvAboutUs);
        assertEquals("暂未开发", ShadowToast.getTextOfLatestToast());
        WithdrawTest.tap(activity.genmgxin);
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());
        WithdrawTest.tap(activity.tvPrivacy);
        // getNextStartedActivity returns the next recorded start intent and removes it from the
        // queue.
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("隐私政策", web.getStringExtra("title"));
        assertEquals("http://docs.example/xyxyszc.html", web.getStringExtra("url"));
        // Exactly two toasts were shown, one for each of the first two rows, so the privacy tap
        // added none.
        assertEquals(2, ShadowToast.shownToastCount());
    }
}
