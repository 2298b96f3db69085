/*
 * Takes SplashActivity through three launches that share CachePref. The first cancels the consent
 * dialog. The second opens each policy link, agrees and lets the splash ad finish. The third skips
 * the dialog because ISFIRST is now set, and a failed ad still leads to MainActivitys. launch
 * drains the main looper after setup so the consent dialog, which is shown through posted work, is
 * on screen before it is checked.
 */
package com.seldelix.yiqixiaoxiao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import app.ui.SplashAdListener;
import app.ui.dialog.PrivacyDialog;

import com.seldelix.yiqixiaoxiao.pub.CachePref;
import com.seldelix.yiqixiaoxiao.pub.activity.WebActivity;
import com.windmill.sdk.WindMillError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LaunchConsentTest {

    private static SplashActivity launch() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    // Consent on first run only; 取消 closes; 同意 loads the splash ad, which leads to MainActivitys.
    @Test
    public void consentThenSplashOpensMainTabs() {
        SplashActivity first = launch();
        PrivacyDialog dialog = (PrivacyDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.cancel).performClick();
        // Cancelling finishes the activity, leaves ISFIRST unset, creates no ad and starts no
        // activity.
        assertTrue(first.isFinishing());
        assertFalse(CachePref.getInstance().get("ISFIRST", false));
        assertNull(first.splashAd);
        assertNull(shadowOf(first).getNextStartedActivity());

        SplashActivity second = launch();
        dialog = (PrivacyDialog) ShadowDialog.getLatestDialog();
        // The second launch shows its own new dialog, not the first launch's.
        assertTrue(dialog != first.guideDialog && dialog.isShowing());
        TextView text = dialog.findViewById(R.id.txt_scroll);
        Spanned spanned = (Spanned) text.getText();
        ClickableSpan[] links = spanned.getSpans(0, spanned.length(), ClickableSpan.class);
        // There are exactly three links. Each one must open WebActivity with a title matching the
        // link text inside 《》, once the app name is removed, and with a URL that starts with http.
        assertEquals(3, links.length);
        for (ClickableSpan link : links) {
            link.onClick(text);
            Intent web = shadowOf(second).getNextStartedActivity();
            assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
            String shown = spanned.subSequence(spanned.getSpanStart(link), spanned.getSpanEnd(link)).toString();
            assertEquals("《" + web.getStringExtra("title") + "》", shown.replace("一起来消消消消", ""));
            assertTrue(web.getStringExtra("url").startsWith("http"));
        }

        // Agreeing saves ISFIRST, creates the ad and places its container directly on the window's
        // decor view.
        dialog.findViewById(R.id.shure).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(CachePref.getInstance().get("ISFIRST", false));
        assertTrue(second.splashAd != null);
        assertTrue(second.adContainer.getParent() == second.getWindow().getDecorView());
        // After 400 ms the container is hidden, MainActivitys has started and the splash activity
        // is finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(View.GONE, second.adContainer.getVisibility());
        assertEquals(MainActivitys.class.getName(),
                shadowOf(second).getNextStartedActivity().getComponent().getClassName());
        assertTrue(second.isFinishing());

        SplashActivity third = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNull(third.guideDialog);
        assertTrue(third.splashAd != null);
        // A load error passed straight to the ad listener must lead to the same outcome as a
        // finished ad.
        new SplashAdListener(third).onSplashAdFailToLoad(new WindMillError(1, "no fill"), third.splashPlacementId);
        assertEquals(View.GONE, third.adContainer.getVisibility());
        assertEquals(MainActivitys.class.getName(),
                shadowOf(third).getNextStartedActivity().getComponent().getClassName());
        assertTrue(third.isFinishing());
    }
}
