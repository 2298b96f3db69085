// Stand-in for the WindMill ad SDK's splash.WMSplashEyeAdListener: the small-window (eye) ad asks
// the app to animate its view, then reports its dismissal.
package com.windmill.sdk.splash;

import android.view.View;

public interface WMSplashEyeAdListener {

    void onAnimationStart(View zoomOutView);

    void onAdDismiss(boolean isZoomout);
}
