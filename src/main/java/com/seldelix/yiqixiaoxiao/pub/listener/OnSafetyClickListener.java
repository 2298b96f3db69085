/*
 * Throttles button clicks: onClick records the time of each accepted click and forwards to
 * onSafetyClick only when at least the configured delay (200 ms by default) has passed since the
 * last accepted one.
 */
package com.seldelix.yiqixiaoxiao.pub.listener;

import android.util.Log;
import android.view.View;

public abstract class OnSafetyClickListener implements View.OnClickListener {

	private static final long DEF_NEXT_CLICK_DELAY_TIME_MILLS = 200;
	private static final long INVALID_TIME_MILLS = 0L;

	private long mLastClickTimeMills = INVALID_TIME_MILLS;
	private long mNextClickDelayTimeMills;

	public OnSafetyClickListener() {
		this(DEF_NEXT_CLICK_DELAY_TIME_MILLS);
	}

	public OnSafetyClickListener(long delayTimeMills) {
		mNextClickDelayTimeMills = delayTimeMills;
	}

	@Override
	public void onClick(View v) {

		long currentTimeMills = System.currentTimeMillis();

		// Before the first accepted click the last time is 0, so elapsed is the whole current
		// epoch time and the first click passes.
		long elapsedTimeMills = currentTimeMills - mLastClickTimeMills;
		Log.i("click", elapsedTimeMills + "  " + mLastClickTimeMills + "  " + currentTimeMills);
		// Rejected taps don't move the window: with 200 ms, accepted at 1000, a tap at 1150 is
		// dropped and a tap at 1210 is accepted.
		if (elapsedTimeMills >= mNextClickDelayTimeMills) {
			mLastClickTimeMills = currentTimeMills;
			Log.i("click", mLastClickTimeMills + "  ");
			onSafetyClick(v);
		}
	}

	public abstract void onSafetyClick(View view);

}
