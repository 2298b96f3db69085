// Stand-in for YSDK shell's framework singleton (obfuscated name d_2): worker loopers, library
// loading, channel and offer id, as PriteDorUserModule calls them.
package com.tencent.ysdk.shell.framework;

import android.os.HandlerThread;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class d_2 {
    private static final d_2 INSTANCE = new d_2();

    private final Map<Integer, HandlerThread> threads = new HashMap<>();

    public static d_2 k() {
        return INSTANCE;
    }

    /**
     * Returns the looper of worker thread {@code index}, starting the thread on first use.
     */
    public synchronized Looper a(int index) {
        HandlerThread thread = threads.get(index);
        if (thread == null) {
            thread = new HandlerThread("ysdk-worker-" + index);
            thread.start();
            threads.put(index, thread);
        }
        return thread.getLooper();
    }

    /** No native libraries come with the stand-in: loading one succeeds without doing anything. */
    public boolean b(String path) {
        return true;
    }

    /** The channel the app was shipped through. */
    public String f() {
        return "default";
    }

    /** The payment offer id of the app. */
    public String l() {
        return "0";
    }
}
