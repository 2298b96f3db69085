// Stand-in for the WindMill ad SDK's interstitial.WMInterstitialAd: a load always succeeds on the
// main looper; show() lays the placeholder ad over the window and plays start, end and close.
package com.windmill.sdk.interstitial;

import android.app.Activity;
import android.view.View;

import com.windmill.sdk.AdPlaceholder;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;

import java.util.Map;

public class WMInterstitialAd {

    private final Activity activity;
    private final WMInterstitialAdRequest request;
    private WMInterstitialAdListener listener;
    private AdInfo adInfo;
    private boolean ready;

    public WMInterstitialAd(Activity activity, WMInterstitialAdRequest request) {
        this.activity = activity;
        this.request = request;
    }

    public void setInterstitialAdListener(WMInterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AdPlaceholder.post(new Runnable() {
            @Override
            public void run() {
                adInfo = new AdInfo(request.getPlacementId());
                ready = true;
                listener.onInterstitialAdLoadSuccess(request.getPlacementId());
            }
        });
    }

    /**
     * True from a successful load until the ad is shown.
     */
    public boolean isReady() {
        return ready;
    }

    public void show(Activity activity, Map<String, String> options) {
        final WMInterstitialAdListener listener = this.listener;
        if (!ready) {
            AdPlaceholder.post(new Runnable() {
                @Override
                public void run() {
                    listener.onInterstitialAdPlayError(new WindMillError(1, "ad is not ready"), request.getPlacementId());
                }
            });
            return;
        }
        ready = false;
        final AdInfo info = adInfo;
        final View adView = AdPlaceholder.cover(activity);
        AdPlaceholder.post(new Runnable() {
            @Override
            public void run() {
                listener.onInterstitialAdPlayStart(info);
            }
        });
        AdPlaceholder.post(new Runnable() {
            @Override
            public void run() {
                listener.onInterstitialAdPlayEnd(info);
                AdPlaceholder.remove(adView);
                listener.onInterstitialAdClosed(info);
            }
        });
    }
}
