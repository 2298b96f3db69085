// Stand-in helper for the WindMill ad SDK: what its interstitial and reward ad stand-ins share. A load
// always succeeds on the main looper; show() lays the placeholder ad over the window and plays start,
// end and close. Not an SDK class.
package com.windmill.sdk;

import android.app.Activity;
import android.view.View;

import com.windmill.sdk.models.AdInfo;

import java.util.Map;

public abstract class FullScreenAd {

    private final String placementId;
    private AdInfo adInfo;
    private boolean ready;

    protected FullScreenAd(String placementId) {
        this.placementId = placementId;
    }

    protected abstract void loaded(String placementId);

    protected abstract void playError(WindMillError error, String placementId);

    protected abstract void started(AdInfo info);

    /**
     * The ad has played to its end; it is still on the window.
     */
    protected abstract void ended(AdInfo info);

    protected abstract void closed(AdInfo info);

    public void loadAd() {
        AdPlaceholder.post(new Runnable() {
            @Override
            public void run() {
                adInfo = new AdInfo(placementId);
                ready = true;
                loaded(placementId);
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
        if (!ready) {
            AdPlaceholder.post(new Runnable() {
                @Override
                public void run() {
                    playError(new WindMillError(1, "ad is not ready"), placementId);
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
                started(info);
            }
        });
        AdPlaceholder.post(new Runnable() {
            @Override
            public void run() {
                ended(info);
                AdPlaceholder.remove(adView);
                closed(info);
            }
        });
    }
}
