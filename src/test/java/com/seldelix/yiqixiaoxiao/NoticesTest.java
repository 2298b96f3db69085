/*
 * Loads NoticeListActivity and waits for its two seed notices, checking their titles and the
 * second one's time. It then opens MainActivity, whose notice bar shows every title followed by
 * three spaces and opens the notice list when tapped.
 */
package com.seldelix.yiqixiaoxiao;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.seldelix.yiqixiaoxiao.ui.activity.noticess.NoticeListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NoticesTest {

    // The list shows notice/list's two seed notices; the home's bar joins their titles and opens the list.
    @Test
    public void noticeListAndHomeBar() {
        Backend.signIn();
        NoticeListActivity list = Robolectric.buildActivity(NoticeListActivity.class).setup().get();
        // The list fills from an asynchronous request; row reads the text of the given view id in
        // the given row.
        Backend.waitFor(() -> list.adapter.getCount() == 2);
        assertEquals("欢迎使用一起消消", WithdrawRecordsTest.row(list.listview, 0, R.id.title));
        assertEquals("提现说明", WithdrawRecordsTest.row(list.listview, 1, R.id.title));
        assertEquals("2024-02-01 10:00:00", WithdrawRecordsTest.row(list.listview, 1, R.id.time));

        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        Backend.waitFor(() -> home.noticeText.getText().length() > 0);
        // Every title, the last one included, is followed by three spaces.
        assertEquals("欢迎使用一起消消   提现说明   ", home.noticeText.getText().toString());
        home.noticeText.performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(NoticeListActivity.class.getName(), next.getComponent().getClassName());
    }
}
