/*
 * Static shortcuts that send info text, or a bare throwable, through LogDispatcher.
 */
package app.common.log;

import android.util.Log;

public class Logger {
    public Logger() {
    }

    public static void logInfo(String TAG, String info) {
        LogDispatcher.dispatch(Log.INFO, TAG, null, info);
    }

    public static void logError(Throwable th) {
        LogDispatcher.dispatch(Log.ERROR, "", th, "");
    }
}
