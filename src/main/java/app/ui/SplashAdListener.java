/*
 * Reacts to splash ad events for the splash activity. A loaded ad that is ready is shown in the
 * activity's container. A load failure or the ad closing hides that container, opens MainActivitys
 * and finishes the splash screen. When the ad closes with a small-window ad, that ad is shown
 * first, and a SplashEyeAdListener handles its animation and dismissal.
 */
package app.ui;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.seldelix.yiqixiaoxiao.MainActivitys;
import com.seldelix.yiqixiaoxiao.SplashActivity;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;
import com.windmill.sdk.splash.IWMSplashEyeAd;
import com.windmill.sdk.splash.WMSplashAdListener;

public class SplashAdListener implements WMSplashAdListener {

    public final SplashActivity activity;

    public SplashAdListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSplashAdSuccessLoad(final String placementId) {
        Log.e("", "onSplashAdSuccessLoad: " + placementId);
        // If the ad is not ready, only a toast appears, and this callback starts no navigation in
        // that case.
        if (activity.splashAd != null && activity.splashAd.isReady()) {
            //广告拉取成功并且准备好，调用show
            activity.splashAd.showAd(activity.adContainer);
        } else {
            //广告拉取成功但是没有准备好
            Toast.makeText(activity, "Ad is not Ready", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void onSplashAdSuccessPresent(final AdInfo adInfo) {
        Log.e("", "onSplashAdSuccessPresent: ");
    }


    @Override
    public void onSplashAdFailToLoad(final WindMillError error, final String placementId) {
        // The error is dereferenced here, so it must be non-null.
        Log.d("", "onSplashAdFailToLoad: " + error.toString());
        if (activity.adContainer != null) {
            activity.adContainer.removeAllViews();
            activity.adContainer.setVisibility(View.GONE);
        }
        // Finishing after starting the next screen keeps the splash screen out of the back stack.
        activity.startActivity(MainActivitys.class);
        activity.finish();
    }


    @Override
    public void onSplashAdClicked(final AdInfo adInfo) {
        Log.e("", "onSplashAdClicked: ");
    }


    /**
     * 开屏结束，开始业务处理
     *
     * @param splashEyeAd 如果非null，则为小窗口广告，需要展示
     */
    @Override
    public void onSplashClosed(final AdInfo adInfo, final IWMSplashEyeAd splashEyeAd) {
        Log.e("", "onSplashClosed: ");
        if (activity.adContainer != null) {
            activity.adContainer.removeAllViews();
            activity.adContainer.setVisibility(View.GONE);
        }

        //展示小窗口广告
        if (splashEyeAd != null) {
            splashEyeAd.show(activity, null, new SplashEyeAdListener(activity, splashEyeAd));
        }

        //业务App开始逻辑
        activity.startActivity(MainActivitys.class);
        activity.finish();
    }
}
