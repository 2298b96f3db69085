/*
 * Starts WebActivity with url and title extras, then checks the title view, the URL the shadow
 * WebView last loaded, and that the finish view closes the activity.
 */
package com.seldelix.yiqixiaoxiao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.seldelix.yiqixiaoxiao.pub.activity.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebPageTest {

    // The url extra loads under the title extra; the back icon closes the page.
    @Test
    public void webPageLoadsUrlUnderTitle() {
        // The extra keys "url" and "title" are the ones the activity is expected to read.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra("url", "http://docs.example/page.html").putExtra("title", "用户协议");
        WebActivity activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        assertEquals("用户协议", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        WebView web = activity.findViewById(R.id.webview);
        // The shadow WebView only records the URL passed to it, so the example host is never
        // contacted.
        assertEquals("http://docs.example/page.html", shadowOf(web).getLastLoadedUrl());
        activity.findViewById(R.id.finish).performClick();
        assertTrue(activity.isFinishing());
    }
}
