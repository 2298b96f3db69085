// Stand-in for the WindMill ad SDK's reward.WMRewardAd: a load always succeeds on the main looper;
// show() lays the placeholder ad over the window and plays start, end, the reward (with a new
// transaction id) and close.
package com.windmill.sdk.reward;

import android.app.Activity;

import com.windmill.sdk.FullScreenAd;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;

import java.util.UUID;

public class WMRewardAd extends FullScreenAd {

    private WMRewardAdListener listener;

    public WMRewardAd(Activity activity, WMRewardAdRequest request) {
        super(request.getPlacementId());
    }

    public void setRewardedAdListener(WMRewardAdListener listener) {
        this.listener = listener;
    }

    @Override
    protected void loaded(String placementId) {
        listener.onVideoAdLoadSuccess(placementId);
    }

    @Override
    protected void playError(WindMillError error, String placementId) {
        listener.onVideoAdPlayError(error, placementId);
    }

    @Override
    protected void started(AdInfo info) {
        listener.onVideoAdPlayStart(info);
    }

    @Override
    protected void ended(AdInfo info) {
        listener.onVideoAdPlayEnd(info);
        listener.onVideoRewarded(info, new WMRewardInfo(UUID.randomUUID().toString()));
    }

    @Override
    protected void closed(AdInfo info) {
        listener.onVideoAdClosed(info);
    }
}
