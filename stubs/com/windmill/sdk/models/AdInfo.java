// Stand-in for the WindMill ad SDK's models.AdInfo: the placement an ad was served for and the id
// of the load (waterfall) that served it.
package com.windmill.sdk.models;

import java.util.concurrent.atomic.AtomicInteger;

public class AdInfo {

    private static final AtomicInteger LOADS = new AtomicInteger();

    private final String placementId;
    private final String aggreWaterfallId;

    /**
     * One per successful load; each load gets the next waterfall id.
     */
    public AdInfo(String placementId) {
        this.placementId = placementId;
        this.aggreWaterfallId = String.valueOf(LOADS.incrementAndGet());
    }

    public String getPlacementId() {
        return placementId;
    }

    public String getAggreWaterfallId() {
        return aggreWaterfallId;
    }

    @Override
    public String toString() {
        return "AdInfo{placementId=" + placementId + ", aggreWaterfallId=" + aggreWaterfallId + "}";
    }
}
