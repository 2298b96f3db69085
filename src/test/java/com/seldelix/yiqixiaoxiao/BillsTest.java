/*
 * Checks the bill list's paging against the backend. A user rewarded 11 times first sees a page of
 * 10 rows with the newest on top. A pull-up then loads the one remaining row and toasts that there
 * is no more data, and a further pull-up leaves the page counter at 2. A second user with no bills
 * gets the error panel instead of the list.
 */
package com.seldelix.yiqixiaoxiao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;

import com.seldelix.yiqixiaoxiao.ui.activity.bill.UserbillListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BillsTest {

    // 11 rewards (10 x 300, then 500) page as 10 + 1; the short page toasts and ends load-more.
    @Test
    public void billsPageUntilShortPage() {
        WithdrawTest.reward(Backend.signIn(), 11);
        UserbillListActivity activity = Robolectric.buildActivity(UserbillListActivity.class).setup().get();
        Backend.waitFor(() -> activity.adapter.getCount() == 10);
        // No toast yet: a full page of 10 must not end load-more.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals("观看视频奖励(高价视频)", WithdrawRecordsTest.row(activity.listview, 0, R.id.title));
        assertEquals("金币数量：500.0", WithdrawRecordsTest.row(activity.listview, 0, R.id.gold_num));
        assertEquals("收入", WithdrawRecordsTest.row(activity.listview, 0, R.id.type));
        WithdrawRecordsTest.pullUp(activity.swipeRefreshLayout, activity.listview);
        Backend.waitFor(() -> activity.adapter.getCount() == 11);
        // The 11-row count and this toast together show the second request returned a single row.
        assertEquals("没有的更多数据了", ShadowToast.getTextOfLatestToast());
        assertEquals("金币数量：300.0", WithdrawRecordsTest.row(activity.listview, 10, R.id.gold_num));
        WithdrawRecordsTest.pullUp(activity.swipeRefreshLayout, activity.listview);
        // The pull-up after the short page must leave the counter at 2, so no third page was
        // requested.
        assertEquals(2, activity.page);

        // signIn replaces the cached token, so the next screen belongs to a new user who has no
        // bills.
        Backend.signIn();
        UserbillListActivity empty = Robolectric.buildActivity(UserbillListActivity.class).setup().get();
        Backend.waitFor(() -> empty.showerrorlinner.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, empty.listview.getVisibility());
    }
}
