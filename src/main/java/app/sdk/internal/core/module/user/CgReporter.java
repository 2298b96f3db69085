/*
 * Writes one cloud-game login report line under the YSDK_CG_REPORT tag, with the platform printed
 * through its toString.
 */
package app.sdk.internal.core.module.user;

import app.sdk.internal.core.base.log.Logger;

import com.tencent.ysdk.framework.common.ePlatform;

/**
 * Cloud-game login reports, written to the log.
 */
public class CgReporter {

    public static void report(int ret, String value, ePlatform platform) {
        Logger.i("YSDK_CG_REPORT", "ret=" + ret + ", value=" + value + ", platform=" + platform);
    }
}
