// Stand-in for the WindMill ad SDK's entry point WindMillAd: a singleton that takes the settings and
// the app id it is started with and needs none of them. Ads load from the stand-in classes without any network.
package com.windmill.sdk;

import android.app.Activity;
import android.content.Context;

public class WindMillAd {

    private static WindMillAd sharedAds;

    public static synchronized WindMillAd sharedAds() {
        if (sharedAds == null) {
            sharedAds = new WindMillAd();
        }
        return sharedAds;
    }

    public void setAdult(boolean adult) {
    }

    public void setDebugEnable(boolean debugEnable) {
    }

    public void setPersonalizedAdvertisingOn(boolean personalizedAdvertisingOn) {
    }

    /**
     * The stand-in needs nothing to start, so it always succeeds.
     */
    public boolean startWithAppId(Context context, String appId) {
        return true;
    }

    /**
     * The stand-in reads nothing from the device, so it asks for no permission.
     */
    public static void requestPermission(Activity activity) {
    }
}
