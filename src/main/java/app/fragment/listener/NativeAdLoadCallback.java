/*
 * Reacts to LevelFragment's native ad load. On success it takes the loaded list from the
 * fragment's nativeAd, stores it in adList, makes adView visible and binds the first entry. Errors
 * are only logged.
 */
package app.fragment.listener;

import android.util.Log;
import android.view.View;

import com.windmill.sdk.WindMillError;
import com.windmill.sdk.natives.WMNativeAd;
import com.windmill.sdk.natives.WMNativeAdData;

import java.util.List;

public class NativeAdLoadCallback implements WMNativeAd.NativeAdLoadListener {
    public final LevelFragment parent;

    public NativeAdLoadCallback(LevelFragment levelFragment) {

        parent = levelFragment;
    }

    @Override
    public void onFeedAdLoad(String placementId) {
        //请求原生广告成功
        Log.d("rowan", "onFeedAdLoad:" + placementId);
        // Reads from parent.nativeAd, so the fragment must still hold the ad object that issued
        // this load.
        List<WMNativeAdData> nativeADDataList = parent.nativeAd.getNativeADDataList();

        if (nativeADDataList != null && nativeADDataList.size() > 0) {
            Log.d("rowan", "onFeedAdLoad:" + nativeADDataList.size());
            parent.adList = nativeADDataList;
            parent.adView.setVisibility(View.VISIBLE);
            Log.d("rowan", "-----------showNativeAd-----------");
            List<WMNativeAdData> adList = parent.adList;
            if (adList != null && adList.size() > 0) {
                WMNativeAdData adData = parent.adList.get(0);
                parent.bindNativeAd(adData);
                // Only express ads get render(), and only after bindNativeAd has run on them.
                if (adData.isExpressAd()) {
                    adData.render();
                }
            }
        }
    }

    @Override
    public void onError(WindMillError error, String placementId) {

        Log.d("rowan", "onError:" + error.toString() + ":" + placementId);

    }
}
