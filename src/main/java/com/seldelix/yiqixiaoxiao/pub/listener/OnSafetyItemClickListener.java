/*
 * Throttles AdapterView item clicks: onItemClick forwards to onSafetyItemClick only when the gap
 * since the last accepted click is at least the delay, 500 ms by default. The time of each
 * accepted click is what later clicks are measured against.
 */
package com.seldelix.yiqixiaoxiao.pub.listener;

import android.view.View;
import android.widget.AdapterView;

public abstract class OnSafetyItemClickListener implements AdapterView.OnItemClickListener{

    private static final int DEF_NEXT_CLICK_DELAY_TIME_MILLS = 500;
    private static final long INVALID_TIME_MILLS = 0;

    private long mLastClickTimeMills = INVALID_TIME_MILLS;
    private int mNextClickDelayTimeMills;

    public OnSafetyItemClickListener() {
        this(DEF_NEXT_CLICK_DELAY_TIME_MILLS);
    }

    public OnSafetyItemClickListener(int delayTimeMills) {
        mNextClickDelayTimeMills = delayTimeMills;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        long currentTimeMills = System.currentTimeMillis();

        long elapsedTimeMills = currentTimeMills - mLastClickTimeMills;
        // Math.abs counts a backward clock jump by its size: if the clock moves back 600 ms after
        // an accepted click, elapsed is -600 and the click still passes with the default delay.
        if (Math.abs(elapsedTimeMills) >= mNextClickDelayTimeMills) {
            mLastClickTimeMills = currentTimeMills;
            onSafetyItemClick(parent, view, position, id);
        }
    }

    public abstract void onSafetyItemClick(AdapterView<?> parent, View view, int position, long id);
}
