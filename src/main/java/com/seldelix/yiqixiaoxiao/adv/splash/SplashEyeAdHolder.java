/*
 * Holds one splash eye ad instance in a static field shared process-wide.
 */
package com.seldelix.yiqixiaoxiao.adv.splash;

import com.windmill.sdk.splash.IWMSplashEyeAd;

public class SplashEyeAdHolder {
    public static IWMSplashEyeAd splashEyeAd;
}
