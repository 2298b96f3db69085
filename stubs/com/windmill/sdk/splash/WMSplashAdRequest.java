// Stand-in for the WindMill ad SDK's splash.WMSplashAdRequest: the placement, user and options of a
// splash ad request.
package com.windmill.sdk.splash;

import java.util.Map;

public class WMSplashAdRequest {

    private final String placementId;
    private final String userId;
    private final Map<String, String> options;

    public WMSplashAdRequest(String placementId, String userId, Map<String, String> options) {
        this.placementId = placementId;
        this.userId = userId;
        this.options = options;
    }

    public String getPlacementId() {
        return placementId;
    }
}
