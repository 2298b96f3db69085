/*
 * Creates withdrawal records in three states for a signed-in user, opens ReflectListActivity and
 * switches between its tabs. Each switch must replace the list with page 1 of that state, and a
 * pull-up must append page 2. The row helper renders a single row through the adapter. The pullUp
 * helper imitates a finger dragging up on the SmartRefreshLayout, with the main looper idled
 * before and after the drag.
 */
package com.seldelix.yiqixiaoxiao;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.seldelix.yiqixiaoxiao.ui.activity.money.ReflectListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WithdrawRecordsTest {

    /** The text the list's adapter renders into the row's view with the id. */
    static String row(ListView list, int position, int id) {
        // Passing null as the convertView makes the adapter build a new row, so any position can
        // be read whether or not it is on screen.
        View view = list.getAdapter().getView(position, null, list);
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Scrolls the list to its end and drags the refresh layout up by a finger, as a user asks for more. */
    static void pullUp(SmartRefreshLayout layout, ListView list) {
        // Waits until the layout is neither refreshing nor loading before the drag starts.
        Backend.waitFor(() -> layout.getState() == RefreshState.None);
        // The list must sit at its last row before the drag.
        list.setSelection(list.getCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        // Worked: the finger starts 10 px above the bottom, makes ten moves of 40 px each 16 ms
        // apart, and lifts at y-400 at t+200 ms.
        float y = layout.getHeight() - 10;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, x, y - i * 40, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x, y - 400, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void withdraw(String token, int channel) {
        // Checking code 200 makes a refused submission fail here and not later in the list counts.
        assertEquals(200, Backend.post("wallet/submit_withdrawal", "token", token, "channel", "" + channel,
                "money", "1").get("code").getAsInt());
    }

    // 11 paid (WeChat filled in), 1 refused (no bank card), then 1 in review; tabs reload page 1, load-more appends.
    @Test
    public void tabsReloadAndPagesLoadMore() throws InterruptedException {
        String token = Backend.signIn();
        WithdrawTest.reward(token, 40);
        Backend.post("user/submit_pay_info", "token", token, "wechat_account", "wx1");
        for (int i = 0; i < 11; i++) {
            withdraw(token, 3);
        }
        withdraw(token, 1);
        Thread.sleep(5200);
        ReflectListActivity activity = Robolectric.buildActivity(ReflectListActivity.class).setup().get();
        // The first load has nothing to list, so the error view shows and the list is hidden.
        Backend.waitFor(() -> activity.showerrorlinner.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.listview.getVisibility());
        withdraw(token, 3);
        WithdrawTest.tap(activity.txIng);
        Backend.waitFor(() -> activity.adapter.getCount() == 1);
        assertEquals("审核中", row(activity.listview, 0, R.id.type));
        assertEquals(View.GONE, activity.showerrorlinner.getVisibility());
        WithdrawTest.tap(activity.success);
        // Page 1 holds 10 rows: of the 11 paid records, 10 fill the first page.
        Backend.waitFor(() -> activity.adapter.getCount() == 10);
        assertEquals("已打款", row(activity.listview, 9, R.id.type));
        pullUp(activity.swipeRefreshLayout, activity.listview);
        Backend.waitFor(() -> activity.adapter.getCount() == 11);
        // The load-more fetched page 2, so pageIndex is 2 and the 11th row was appended.
        assertEquals(2, activity.pageIndex);
        WithdrawTest.tap(activity.jujue);
        Backend.waitFor(() -> activity.adapter.getCount() == 1);
        assertEquals("已拒绝:未填写银行卡账号", row(activity.listview, 0, R.id.type));
        WithdrawTest.tap(activity.success);
        // Switching back reloads page 1, so the count drops from 11 to 10.
        Backend.waitFor(() -> activity.adapter.getCount() == 10);
    }
}
