// Stand-in for the WindMill ad SDK's splash.WMSplashAdListener: the splash ad's load, show and close
// callbacks; the close hands over the small-window (eye) ad that may follow.
package com.windmill.sdk.splash;

import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;

public interface WMSplashAdListener {

    void onSplashAdSuccessLoad(String placementId);

    void onSplashAdSuccessPresent(AdInfo adInfo);

    void onSplashAdFailToLoad(WindMillError error, String placementId);

    void onSplashAdClicked(AdInfo adInfo);

    void onSplashClosed(AdInfo adInfo, IWMSplashEyeAd splashEyeAd);
}
