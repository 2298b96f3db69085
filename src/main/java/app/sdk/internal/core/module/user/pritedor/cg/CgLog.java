package app.sdk.internal.core.module.user.pritedor.cg;

import app.sdk.internal.core.base.log.Logger;

/**
 * Log lines of the cloud-game login under one tag.
 */
public class CgLog {
    private static final String TAG = "YSDK_CG";

    public static void i(String msg) {
        Logger.i(TAG, msg);
    }

    public static void w(String msg) {
        Logger.w(TAG, msg);
    }
}
