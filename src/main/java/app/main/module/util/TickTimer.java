package app.main.module.util;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * A countdown shown in a TextView: each tick writes the whole seconds left, e.g. "59s", and tells
 * the listener; onFinish puts back the text the view had when the timer was made.
 */
public class TickTimer extends CountDownTimer {
    private final TextView target;
    private final CharSequence label;
    private final TickListener listener;

    public TickTimer(TextView target, long millisInFuture, long countDownInterval, TickListener listener) {
        super(millisInFuture, countDownInterval);
        this.target = target;
        this.label = target.getText();
        this.listener = listener;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Rounded, so a 12,000 ms timer ticks 12, 11, ... 1.
        long seconds = (millisUntilFinished + 500) / 1000;
        target.setText(seconds + "s");
        listener.onTick(seconds);
    }

    @Override
    public void onFinish() {
        target.setText(label);
    }

    public interface TickListener {
        /**
         * @param secondsOnLastTick whole seconds remaining
         */
        void onTick(long secondsOnLastTick);
    }
}
