package app.sdk.internal.core.module.report;

import app.sdk.internal.core.base.log.Logger;

import java.util.HashMap;

/**
 * Login reports, written to the log.
 */
public class LoginReporter {
    private static final String TAG = "YSDK_REPORT";

    /**
     * A login result; timeSeconds is the time of the report in seconds.
     */
    public static void report(int ret, String msg, int platform, String openId, HashMap<String, String> params,
                              long timeSeconds, boolean realTime, LoginType loginType, String extra) {
        Logger.i(TAG, "login ret=" + ret + ", msg=" + msg + ", platform=" + platform + ", openId=" + openId
                + ", params=" + params + ", time=" + timeSeconds + ", realTime=" + realTime
                + ", loginType=" + loginType + ", extra=" + extra);
    }

    /**
     * A login event; beginTime is when the login began, in milliseconds.
     */
    public static void report(String eventId, int flag, String msg, int platform, String openId,
                              HashMap<String, String> params, long beginTime, boolean realTime) {
        Logger.i(TAG, eventId + " flag=" + flag + ", msg=" + msg + ", platform=" + platform + ", openId=" + openId
                + ", params=" + params + ", cost=" + (System.currentTimeMillis() - beginTime) + "ms"
                + ", realTime=" + realTime);
    }
}
