/*
 * Shares one Handler bound to the main looper, for posting work onto it.
 */
package app.common;

import android.os.Handler;
import android.os.Looper;

public class MainThread {
    public final static Handler handler = new Handler(Looper.getMainLooper());
}
