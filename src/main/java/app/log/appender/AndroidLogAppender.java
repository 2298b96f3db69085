package app.log.appender;

import android.util.Log;

/**
 * Writes every dispatched line to logcat at its own level.
 */
public class AndroidLogAppender extends LogAppender {

    @Override
    public void append(int level, String tag, String message) {
        Log.println(level, tag, message);
    }
}
