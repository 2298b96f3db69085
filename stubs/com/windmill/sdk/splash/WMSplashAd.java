// Stand-in for the WindMill ad SDK's splash.WMSplashAd: a load always succeeds on the main looper;
// showAd(container) puts the placeholder ad in the container, reports it shown and then closed,
// handing over a small-window (eye) ad made of the same view.
package com.windmill.sdk.splash;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import com.windmill.sdk.AdPlaceholder;
import com.windmill.sdk.models.AdInfo;

public class WMSplashAd {

    private final Activity activity;
    private final WMSplashAdRequest request;
    private final WMSplashAdListener listener;
    private AdInfo adInfo;
    private boolean ready;

    public WMSplashAd(Activity activity, WMSplashAdRequest request, WMSplashAdListener listener) {
        this.activity = activity;
        this.request = request;
        this.listener = listener;
    }

    public void loadAdOnly() {
        AdPlaceholder.post(new Runnable() {
            @Override
            public void run() {
                adInfo = new AdInfo(request.getPlacementId());
                ready = true;
                listener.onSplashAdSuccessLoad(request.getPlacementId());
            }
        });
    }

    /**
     * True from a successful load until the ad is shown.
     */
    public boolean isReady() {
        return ready;
    }

    public void showAd(ViewGroup container) {
        if (!ready) {
            return;
        }
        ready = false;
        final AdInfo info = adInfo;
        final View adView = AdPlaceholder.newView(activity);
        container.addView(adView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        AdPlaceholder.post(new Runnable() {
            @Override
            public void run() {
                listener.onSplashAdSuccessPresent(info);
            }
        });
        AdPlaceholder.post(new Runnable() {
            @Override
            public void run() {
                listener.onSplashClosed(info, new EyeAd(adView));
            }
        });
    }

    /**
     * The small window: the splash ad's view, shrunk by the app to a third of the screen.
     */
    private static class EyeAd implements IWMSplashEyeAd {

        private final View adView;
        private WMSplashEyeAdListener listener;

        EyeAd(View adView) {
            this.adView = adView;
        }

        @Override
        public void show(Context context, View zoomOutView, WMSplashEyeAdListener listener) {
            this.listener = listener;
            listener.onAnimationStart(zoomOutView != null ? zoomOutView : adView);
        }

        @Override
        public int[] getSuggestedSize(Context context) {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            return new int[]{metrics.widthPixels / 3, metrics.heightPixels / 3};
        }

        @Override
        public void onFinished() {
            final WMSplashEyeAdListener listener = this.listener;
            AdPlaceholder.post(new Runnable() {
                @Override
                public void run() {
                    listener.onAdDismiss(true);
                }
            });
        }

        /**
         * Takes the small window off the screen.
         */
        @Override
        public void destroy() {
            AdPlaceholder.remove(adView);
            listener = null;
        }
    }
}
