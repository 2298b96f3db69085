/*
 * Drives one rewarded video for the record fragment. A finished load shows the ad at once, and a
 * load or play error stops the fragment's timer and clears the running flag. A reward with a
 * transaction id opens the confirm dialog, while the events in between are only logged. The
 * fragment's rewardAd, timer, token and showDialogs fields are read and written here.
 */
package app.fragment.listener;

import android.util.Base64;
import android.util.Log;

import com.seldelix.yiqixiaoxiao.dialog.ShowDialogs;
import com.seldelix.yiqixiaoxiao.ui.fragment.RecordFragment;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;
import com.windmill.sdk.reward.WMRewardAdListener;
import com.windmill.sdk.reward.WMRewardInfo;

import java.util.HashMap;

public class RecordRewardAdListener implements WMRewardAdListener {
    public final RecordFragment fragment;
    /**
     * Kept for logging; the load callback logs this stored id, not the one passed in.
     */
    public final String placementId;

    public RecordRewardAdListener(RecordFragment fragment, String placementId) {
        this.fragment = fragment;
        this.placementId = placementId;
    }



    @Override
    public void onVideoAdLoadSuccess(String placementId) {
        // Logs the stored placement id both as plain text and Base64-encoded.
        Log.d("dev", this.placementId+"------onVideoAdLoadSuccess------"
                +Base64.encodeToString(this.placementId.getBytes(), Base64.DEFAULT));
        // Passed as an empty options map when the ad is shown.
        HashMap<String, String> testOptions = new HashMap<String, String>();
        // When the ad object is missing or not ready, nothing is shown and only a log line is
        // written.
        if (fragment.rewardAd != null && fragment.rewardAd.isReady()) {
            fragment.rewardAd.show(fragment.getActivity(), testOptions);
        } else {
            Log.d("dev", "------Ad is not Ready------");
        }
    }

    @Override
    public void onVideoAdLoadError(WindMillError windMillError, String placementId) {
        Log.d("dev", fragment.channel+"------onVideoAdLoadError------" + placementId+"/////" + windMillError.toString() + ":" + placementId);
        fragment.showToast("广告获取失败,请重试");
        // Cancelling and then calling onFinish by hand runs the timer's end step at once.
        fragment.timer.cancel();
        fragment.timer.onFinish();
        RecordFragment.isTimerRunning = false;
    }

    @Override
    public void onVideoAdPlayStart(AdInfo adInfo) {
        Log.d("dev", "------onVideoAdPlayStart------" + adInfo.getAggreWaterfallId());
    }

    @Override
    public void onVideoAdPlayEnd(AdInfo adInfo) {
        Log.d("dev", "------onVideoAdPlayEnd------" + adInfo.getPlacementId());
    }
    @Override
    public void onVideoAdPlayError(WindMillError windMillError, String placementId) {
        Log.d("dev", "------onVideoAdPlayError------" + windMillError.toString() + ":" + placementId);
        // Same stop sequence as a load error, but here the toast comes after the timer has been
        // finished.
        fragment.timer.cancel();
        fragment.timer.onFinish();
        fragment.showToast("广告播放失败,请重试");
        RecordFragment.isTimerRunning = false;

    }
    @Override
    public void onVideoAdClicked(AdInfo adInfo) {
        Log.d("dev", "------onVideoAdClicked------" + adInfo.getPlacementId());
    }

    @Override
    public void onVideoAdClosed(AdInfo adInfo) {
        Log.d("dev", "------onVideoAdClosed------" + adInfo);
    }

    @Override
    public void onVideoRewarded(AdInfo adInfo, WMRewardInfo wmRewardInfo) {
        Log.d("dev", "------onVideoRewarded------" + wmRewardInfo.toString() + ":" + adInfo.getPlacementId());
        // The transaction id is kept on the fragment as its token and handed to the dialog.
        fragment.token = wmRewardInfo.getTrans_id();
        // An empty id opens no dialog; otherwise the dialog is stored in fragment.showDialogs
        // before show(), so RecordConfirmListener can dismiss it later.
        if (!fragment.token.equals("")){
            (fragment.showDialogs = new ShowDialogs(fragment.getActivity(), fragment.token,
                    new RecordConfirmListener(fragment))).show();
        }
    }
}
