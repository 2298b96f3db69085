// Stand-in for the WindMill ad SDK's splash.IWMSplashEyeAd: the small-window (eye) ad a splash ad
// leaves behind when it closes.
package com.windmill.sdk.splash;

import android.content.Context;
import android.view.View;

public interface IWMSplashEyeAd {

    /**
     * Starts the small window: the listener is asked to animate zoomOutView (the splash ad's own
     * view when null).
     */
    void show(Context context, View zoomOutView, WMSplashEyeAdListener listener);

    /**
     * The size, in pixels, the small window should shrink to: {width, height}.
     */
    int[] getSuggestedSize(Context context);

    /**
     * The app's zoom-out animation has ended.
     */
    void onFinished();

    void destroy();
}
