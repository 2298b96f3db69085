/*
 * Signs in, runs GetLastNoticeTask with a SearchActivity host and stores the notice that onSuccess
 * returns. onFail does nothing, so a failure shows up only as waitFor giving up. The assertions
 * check that notice 2 comes back with its exact title, content and time text.
 */
package com.seldelix.yiqixiaoxiao;

import static org.junit.Assert.assertEquals;

import app.http.callback.SimpleCallback;

import com.seldelix.yiqixiaoxiao.http.model.Notice;
import com.seldelix.yiqixiaoxiao.http.task.notice.GetLastNoticeTask;
import com.seldelix.yiqixiaoxiao.ui.activity.SearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LastNoticeTest {

    // Of the two seed notices the one of 2024-02-01 is the newest.
    @Test
    public void lastNoticeIsNewest() {
        Backend.signIn();
        // A one-slot array lets the anonymous callback hand the notice back to the test thread.
        final Notice[] last = new Notice[1];
        new GetLastNoticeTask(Robolectric.buildActivity(SearchActivity.class).setup().get(),
                new SimpleCallback<Notice, String>() {
                    @Override
                    public void onSuccess(Notice notice, String extra, String msg) {
                        last[0] = notice;
                    }

                    @Override
                    public void onFail(String code, String msg) {
                    }
                }).execute();
        Backend.waitFor(() -> last[0] != null);
        assertEquals(2, last[0].getId());
        assertEquals("提现说明", last[0].getTitle());
        assertEquals("提现前请先在用户信息里填写收款账号,审核通过后打款。", last[0].getContent());
        assertEquals("2024-02-01 10:00:00", last[0].getCtime());
    }
}
