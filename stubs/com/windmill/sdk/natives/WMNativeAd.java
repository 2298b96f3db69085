// Stand-in for the WindMill ad SDK's natives.WMNativeAd: a load always succeeds on the main looper
// with the requested number of placeholder native ads.
package com.windmill.sdk.natives;

import android.content.Context;

import com.windmill.sdk.AdPlaceholder;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Loading posts one main-looper task that builds getAdCount() placeholder ads sharing one AdInfo,
 * 16:9 at the Integer "ad_key_width" option in dp or else the screen width (360 dp gives 202 dp
 * high); onError is never called.
 */
public class WMNativeAd {

    public interface NativeAdLoadListener {

        void onFeedAdLoad(String placementId);

        void onError(WindMillError error, String placementId);
    }

    private final Context context;
    private final WMNativeAdRequest request;
    private List<WMNativeAdData> nativeADDataList;

    public WMNativeAd(Context context, WMNativeAdRequest request) {
        this.context = context;
        this.request = request;
    }

    public void loadAd(final NativeAdLoadListener listener) {
        AdPlaceholder.post(new Runnable() {
            @Override
            public void run() {
                // The width asked for in dp, else the screen's; the box is 16:9.
                Object width = request.getOptions() == null ? null : request.getOptions().get("ad_key_width");
                float density = context.getResources().getDisplayMetrics().density;
                int widthDp = width instanceof Integer ? (Integer) width
                        : (int) (context.getResources().getDisplayMetrics().widthPixels / density);
                AdInfo adInfo = new AdInfo(request.getPlacementId());
                List<WMNativeAdData> list = new ArrayList<>();
                for (int i = 0; i < request.getAdCount(); i++) {
                    list.add(new WMNativeAdData(context, adInfo, widthDp, widthDp * 9 / 16));
                }
                nativeADDataList = list;
                listener.onFeedAdLoad(request.getPlacementId());
            }
        });
    }

    public List<WMNativeAdData> getNativeADDataList() {
        return nativeADDataList;
    }
}
