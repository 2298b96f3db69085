/*
 * Start screen that either shows the privacy dialog or goes straight to loading a splash ad,
 * chosen by the stored "ISFIRST" flag. When the flag is absent or false, PrivacyDialog is shown
 * with a SplashDialogListener that receives this activity. Otherwise loadSplashAd starts the ad
 * SDK and YSDK, adds a full-window container and requests the ad, which reports to
 * SplashAdListener, so those SDKs are set up only on that path.
 */
package com.seldelix.yiqixiaoxiao;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import app.ui.SplashDialogListener;
import app.ui.SplashAdListener;
import app.common.pref.SharedPrefs;
import app.ui.dialog.PrivacyDialog;

import com.seldelix.yiqixiaoxiao.pub.CachePref;
import com.seldelix.yiqixiaoxiao.pub.base.BaseActivity;
import com.tencent.ysdk.api.YSDKApi;
import com.windmill.sdk.WindMillAd;
import com.windmill.sdk.splash.WMSplashAd;
import com.windmill.sdk.splash.WMSplashAdRequest;

import java.util.Map;

public class SplashActivity extends BaseActivity {

    public SharedPrefs cachePref;
    public PrivacyDialog guideDialog;
    public WMSplashAd splashAd;
    public ViewGroup adContainer;
    public String splashPlacementId = "YOUR_SPLASH_PLACEMENT_ID";


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_layout);
        cachePref = CachePref.getInstance();
        // Defaults to false, so with no stored value the dialog branch is taken.
        boolean isFirst = cachePref.get("ISFIRST", false);
        if (!isFirst) {
            guideDialog = new PrivacyDialog(this, new SplashDialogListener(this));
            guideDialog.show();
        } else {
            loadSplashAd();
        }
    }

    public final void loadSplashAd() {
        WindMillAd sharedAds = WindMillAd.sharedAds();
        sharedAds.setAdult(true);
        sharedAds.setDebugEnable(true);
        sharedAds.setPersonalizedAdvertisingOn(true);
        sharedAds.setDebugEnable(false);
        WindMillAd.sharedAds().startWithAppId(this, "YOUR_APP_ID");//初始化
        int timeout = 0;
        Map<String, String> options = null;
        YSDKApi.init();
        // The container is sized MATCH_PARENT in both directions, so once it is added to the decor
        // view it covers the whole window above the setContentView layout. It stays reachable
        // through a public field.
        adContainer = new RelativeLayout(this);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        //将加载SplashAd的容器设置进DecorView
        final View decor = getWindow().getDecorView();
        ((ViewGroup) decor).addView(adContainer, layoutParams);
        WMSplashAdRequest splashAdRequest = new WMSplashAdRequest(splashPlacementId, String.valueOf(timeout), options);
        splashAd = new WMSplashAd(SplashActivity.this, splashAdRequest, new SplashAdListener(this));
        // loadAdOnly requests the ad; its results go to the SplashAdListener built with this
        // activity.
        splashAd.loadAdOnly();

    }
}
