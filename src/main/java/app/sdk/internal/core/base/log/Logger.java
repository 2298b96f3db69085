/*
 * Static wrappers over android.util.Log: the one-argument i logs under the fixed tag YSDK, the
 * other methods under the caller's tag.
 */
package app.sdk.internal.core.base.log;

import android.util.Log;

/**
 * Log lines of the sign-in modules, written to android.util.Log.
 */
public class Logger {
    private static final String TAG = "YSDK";

    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    /**
     * String.valueOf turns a null message into the text "null"; the exception is passed as the
     * throwable, so its stack trace is logged too.
     */
    public static void i(String tag, Exception e) {
        Log.i(tag, String.valueOf(e.getMessage()), e);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
