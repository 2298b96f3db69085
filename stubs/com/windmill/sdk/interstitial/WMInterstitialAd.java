// Stand-in for the WindMill ad SDK's interstitial.WMInterstitialAd: a load always succeeds on the
// main looper; show() lays the placeholder ad over the window and plays start, end and close.
package com.windmill.sdk.interstitial;

import android.app.Activity;

import com.windmill.sdk.FullScreenAd;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;

public class WMInterstitialAd extends FullScreenAd {

    private WMInterstitialAdListener listener;

    public WMInterstitialAd(Activity activity, WMInterstitialAdRequest request) {
        super(request.getPlacementId());
    }

    public void setInterstitialAdListener(WMInterstitialAdListener listener) {
        this.listener = listener;
    }

    @Override
    protected void loaded(String placementId) {
        listener.onInterstitialAdLoadSuccess(placementId);
    }

    @Override
    protected void playError(WindMillError error, String placementId) {
        listener.onInterstitialAdPlayError(error, placementId);
    }

    @Override
    protected void started(AdInfo info) {
        listener.onInterstitialAdPlayStart(info);
    }

    @Override
    protected void ended(AdInfo info) {
        listener.onInterstitialAdPlayEnd(info);
    }

    @Override
    protected void closed(AdInfo info) {
        listener.onInterstitialAdClosed(info);
    }
}
