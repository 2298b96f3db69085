// Stand-in for the WindMill ad SDK's entry point WindMillAd: a singleton that records the settings
// and the app id it is started with. Ads load from the stand-in classes without any network.
package com.windmill.sdk;

import android.app.Activity;
import android.content.Context;

public class WindMillAd {

    private static WindMillAd sharedAds;

    private boolean adult;
    private boolean debugEnable;
    private boolean personalizedAdvertisingOn;
    private String appId;

    public static synchronized WindMillAd sharedAds() {
        if (sharedAds == null) {
            sharedAds = new WindMillAd();
        }
        return sharedAds;
    }

    public void setAdult(boolean adult) {
        this.adult = adult;
    }

    public void setDebugEnable(boolean debugEnable) {
        this.debugEnable = debugEnable;
    }

    public void setPersonalizedAdvertisingOn(boolean personalizedAdvertisingOn) {
        this.personalizedAdvertisingOn = personalizedAdvertisingOn;
    }

    /**
     * Records the app id; the stand-in needs nothing else to start, so it always succeeds.
     */
    public boolean startWithAppId(Context context, String appId) {
        this.appId = appId;
        return true;
    }

    /**
     * The stand-in reads nothing from the device, so it asks for no permission.
     */
    public static void requestPermission(Activity activity) {
    }
}
