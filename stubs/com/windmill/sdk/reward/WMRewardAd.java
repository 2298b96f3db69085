// Stand-in for the WindMill ad SDK's reward.WMRewardAd: a load always succeeds on the main looper;
// show() lays the placeholder ad over the window and plays start, end, the reward (with a new
// transaction id) and close.
package com.windmill.sdk.reward;

import android.app.Activity;
import android.view.View;

import com.windmill.sdk.AdPlaceholder;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;

import java.util.Map;
import java.util.UUID;

public class WMRewardAd {

    private final Activity activity;
    private final WMRewardAdRequest request;
    private WMRewardAdListener listener;
    private AdInfo adInfo;
    private boolean ready;

    public WMRewardAd(Activity activity, WMRewardAdRequest request) {
        this.activity = activity;
        this.request = request;
    }

    public void setRewardedAdListener(WMRewardAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AdPlaceholder.post(new Runnable() {
            @Override
            public void run() {
                adInfo = new AdInfo(request.getPlacementId());
                ready = true;
                listener.onVideoAdLoadSuccess(request.getPlacementId());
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
        final WMRewardAdListener listener = this.listener;
        if (!ready) {
            AdPlaceholder.post(new Runnable() {
                @Override
                public void run() {
                    listener.onVideoAdPlayError(new WindMillError(1, "ad is not ready"), request.getPlacementId());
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
                listener.onVideoAdPlayStart(info);
            }
        });
        AdPlaceholder.post(new Runnable() {
            @Override
            public void run() {
                listener.onVideoAdPlayEnd(info);
                listener.onVideoRewarded(info, new WMRewardInfo(UUID.randomUUID().toString()));
                AdPlaceholder.remove(adView);
                listener.onVideoAdClosed(info);
            }
        });
    }
}
