/*
 * Drives the small-window splash ad after the splash closes. When the ad's zoom-out animation
 * starts, it sizes a zoom-out and starts it over the activity's content view through the
 * SplashZoomOutManager instance from getInstance. When that animation ends, it tells the ad it has
 * finished. On dismissal it clears the manager's static data and destroys the ad.
 */
package app.ui;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.seldelix.yiqixiaoxiao.SplashActivity;
import com.seldelix.yiqixiaoxiao.adv.splash.SplashZoomOutManager;
import com.windmill.sdk.splash.IWMSplashEyeAd;
import com.windmill.sdk.splash.WMSplashEyeAdListener;

/**
 * 小窗口广告回调接口
 */
public class SplashEyeAdListener implements WMSplashEyeAdListener {

    public final IWMSplashEyeAd ad;
    public final SplashActivity activity;

    public SplashEyeAdListener(SplashActivity activity, IWMSplashEyeAd ad) {
        this.activity = activity;
        this.ad = ad;
    }

    @Override
    public void onAnimationStart(View zoomOutView) {
        Log.i("SplashEyeAd", "----------onAnimationStart---------: eye ad");
        SplashZoomOutManager manager = SplashZoomOutManager.getInstance(activity.getApplicationContext());
        int[] size = ad.getSuggestedSize(activity.getApplicationContext());
        // A null suggested size leaves the manager's current view size in place; otherwise index 0
        // and index 1 are passed as the two dimensions.
        if (size != null) {
            manager.setSplashEyeAdViewSize(size[0], size[1]);
        }
        // 准备启动动画
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The content view is passed for both view-group arguments of startZoomOut.
        manager.startZoomOut(zoomOutView, content, content, new SplashZoomOutManager.AnimationCallBack() {
            @Override
            public void animationStart(int animationTime) {
                //开始做动画
                Log.i("SplashEyeAd", "----------animationStart---------: eye ad");
            }

            @Override
            public void animationEnd() {
                Log.i("SplashEyeAd", "----------animationEnd---------: eye ad");
                // 动画结束时回调
                ad.onFinished();
            }
        });
    }

    @Override
    public void onAdDismiss(boolean isZoomout) {
        Log.i("SplashEyeAd", "----------onAdDismiss---------:" + isZoomout);

        SplashZoomOutManager.getInstance(activity.getApplicationContext()).clearStaticData();
        ad.destroy();
    }
}
