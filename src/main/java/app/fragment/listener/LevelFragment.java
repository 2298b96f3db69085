/*
 * Shows a start screen that logs the player in as a guest through YSDK, with a native ad panel.
 * onCreateLazy binds the views, hides the ad panel and registers the login and anti-addiction
 * listeners. onResumeLazy registers both listeners again and requests a new ad each time the
 * fragment resumes. Tapping start triggers guest login; UserLoginListener then decides whether to
 * open MainActivity, using a "gametype" flag kept in CachePref. bindNativeAd attaches listeners to
 * a loaded ad so that its rendered view replaces the contents of adContainer.
 */
package app.fragment.listener;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seldelix.yiqixiaoxiao.R;
import com.seldelix.yiqixiaoxiao.main.game.MainActivity;
import com.seldelix.yiqixiaoxiao.pub.CachePref;
import com.seldelix.yiqixiaoxiao.pub.base.BaseButterKnifeFragment;
import com.tencent.ysdk.api.YSDKApi;
import com.tencent.ysdk.framework.common.ePlatform;
import com.tencent.ysdk.module.antiaddiction.listener.AntiAddictListener;
import com.tencent.ysdk.module.antiaddiction.model.AntiAddictRet;
import com.tencent.ysdk.module.user.UserListener;
import com.tencent.ysdk.module.user.UserLoginRet;
import com.tencent.ysdk.module.user.UserRelationRet;
import com.tencent.ysdk.module.user.WakeupRet;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;
import com.windmill.sdk.natives.WMNativeAd;
import com.windmill.sdk.natives.WMNativeAdData;
import com.windmill.sdk.natives.WMNativeAdRequest;

import app.common.pref.SharedPrefs;

import java.util.HashMap;
import java.util.List;

public class LevelFragment extends BaseButterKnifeFragment implements View.OnClickListener {


    /**
     * Passed as the ad_key_height option in loadNativeAd.
     */
    public static final int zeroValue = 0;


    public TextView startButton;


    public WMNativeAd nativeAd;
    /**
     * Used only when nativeAd is first created; later changes have no effect because that object
     * is reused for every load.
     */
    public String adSlotId = "YOUR_AD_PLACEMENT_ID";
    public ViewGroup adContainer;

    public List<WMNativeAdData> adList;

    public LinearLayout adView;
    public ImageView closeButton;
    /**
     * Ad width in dp for the ad request; 0 means not yet computed, so loadNativeAd computes it
     * once and keeps it.
     */
    public int adWidth;

    /**
     * Holds the "gametype" flag: the success path writes it, and the failure path reads it to
     * decide whether to let the player in anyway.
     */
    public SharedPrefs cachePref;
    @Override
    public void onCreateLazy(Bundle savedInstanceState) {
        super.onCreateLazy(savedInstanceState);
        setContentView(R.layout.level_activity);
        cachePref = CachePref.getInstance();

        startButton = (TextView) findViewById(R.id.start);
        adContainer = (ViewGroup) findViewById(R.id.native_ad_container);
        adView = (LinearLayout) findViewById(R.id.adv_view);
        closeButton = (ImageView) findViewById(R.id.close);
        startButton.setOnClickListener(this);
        closeButton.setOnClickListener(new HideViewClickListener(this));
        // The ad panel starts hidden; nothing shown here makes it visible again.
        adView.setVisibility(View.GONE);
        // YSDK init and listener registration also run in onResumeLazy, so they happen twice on
        // the first display.
        YSDKApi.init();
        YSDKApi.setUserListener(new UserLoginListener());
        YSDKApi.setAntiAddictListener(new AntiAddictHandler());
    }

    @Override
    public void onResumeLazy() {
        super.onResumeLazy();

        // Every resume re-initialises YSDK and replaces both listeners with fresh instances before
        // another ad load is issued.
        YSDKApi.init();
        YSDKApi.setUserListener(new UserLoginListener());
        YSDKApi.setAntiAddictListener(new AntiAddictHandler());
        loadNativeAd();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.start:
                // Only the start view reacts; the login result arrives later in
                // UserLoginListener.OnLoginNotify, not here.
                YSDKApi.login(ePlatform.Guest);
                break;
            default:
                break;
        }
    }

    /**
     * Receives YSDK login results; only OnLoginNotify acts, and the wakeup and relation callbacks
     * are empty.
     */
    public class UserLoginListener implements UserListener {
        @Override
        public void OnLoginNotify(UserLoginRet ret) {
            Log.d("game", ret.toString());
            // A ret of 0 is the success path; every other value goes to the fallback below.
            if (ret.ret == 0) {
                // Delays entry by 2000 ms on the decor view's UI thread; getActivity() must still
                // be non-null when the notification arrives.
                getActivity().getWindow().getDecorView().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        startActivity(MainActivity.class);
                        // Records a successful login so that a later failed login can still reach
                        // MainActivity.
                        cachePref.save("gametype","2");
                        // Signals YSDK anti-addiction that play has started, after MainActivity
                        // has been launched.
                        YSDKApi.setAntiAddictGameStart();
                    }
                }, 2000);
            } else {
                Log.d("gamne", "OnLoginNotify " + ret.toString());

                // Failure fallback: a stored "2" from an earlier success still opens MainActivity;
                // an empty or other value shows the verification toast.
                final String gameType = cachePref.get("gametype", "");
                // Any exception here also ends in the same verification toast, so failure never
                // leaves the user without feedback.
                try {
                if(gameType.equals("2")){
                    startActivity(MainActivity.class);
                } else{
                    showToast("用户需要实名认证");
                }
                } catch (Exception e){
                    showToast("用户需要实名认证");
                }
            }
        }

        @Override
        public void OnWakeupNotify(WakeupRet ret) {
        }

        @Override
        public void OnRelationNotify(UserRelationRet ret) {
        }

    }

    /**
     * Anti-addiction callbacks read ruleFamily only when ret is 0, and both callbacks share the
     * same set of rule cases.
     */
    public class AntiAddictHandler implements AntiAddictListener {
        @Override
        public void onLoginLimitNotify(final AntiAddictRet ret) {
            if (ret.ret == 0) {
                final String rule = ret.ruleFamily;
                // Known rule families are matched but no action is taken for any of them
                switch (rule) {
                    case "xg_holiday_noplay":
                        break;
                    case "xg_work_noplay":
                        break;
                    case "xg_alltime_noplaytime":
                        break;
                    case "xg_holiday_tip":
                        break;
                    case "xg_work_tip":
                        break;
                    case "xg_guset":
                        break;
                }
            }
        }

        @Override
        public void onTimeLimitNotify(final AntiAddictRet antiAddictRet) {
            if (antiAddictRet.ret == 0) {
                final String rule = antiAddictRet.ruleFamily;
                // Known rule families are matched but no action is taken for any of them
                switch (rule) {
                    case "xg_holiday_noplay":
                        break;
                    case "xg_work_noplay":
                        break;
                    case "xg_alltime_noplaytime":
                        break;
                    case "xg_holiday_tip":
                        break;
                    case "xg_work_tip":
                        break;
                    case "xg_guset":
                        break;
                }
            }
        }
    }

    /**
     * Computes the width once, then builds the request options and issues a load whose result goes
     * to NativeAdLoadCallback.
     */
    private void loadNativeAd() {
        Log.d("lance", "-----------loadNativeAd-----------");
        // Width is screen pixels divided by density, rounded, minus 20 dp; for example 1080 px at
        // density 3.0 gives (int)(360 + 0.5) − 20 = 340.
        if (adWidth == 0) {
            Context context = getActivity();
            adWidth = (int) (context.getResources().getDisplayMetrics().widthPixels / context.getResources().getDisplayMetrics().density + 0.5f) - 20;
        }

        HashMap<String, Object> options = new HashMap<>();
        options.put("ad_key_width", adWidth);
        options.put("ad_key_height", zeroValue);
        options.put("user_id", "");
        // The WMNativeAd object is created on the first call and reused afterwards, so each resume
        // only calls loadAd again.
        if (null == nativeAd) {
            nativeAd = new WMNativeAd(getActivity(), new WMNativeAdRequest(adSlotId, "", 3, options));
        }
        nativeAd.loadAd(new NativeAdLoadCallback(this));
    }

    /**
     * Wires a loaded ad so its rendered view fills adContainer and a dislike choice empties it;
     * the other callbacks only log.
     */
    public final void bindNativeAd(WMNativeAdData adData) {
        adData.setInteractionListener(new WMNativeAdData.NativeAdInteractionListener() {
            @Override
            public void onADRenderSuccess(AdInfo adInfo, View view, float width, float height) {
                Log.d("lance", "----------onADRenderSuccess----------" + ":" + width + ":" + height);
                // Clearing the container before adding keeps at most one ad view shown; the null
                // check skips placement when the container is absent.
                if (adContainer != null) {
                    adContainer.removeAllViews();
                    adContainer.addView(view);
                }
            }

            @Override
            public void onADExposed(AdInfo adInfo) {
                Log.d("lance", "----------onADExposed----------");
            }

            @Override
            public void onADClicked(AdInfo adInfo) {
                Log.d("lance", "----------onADClicked----------");
            }

            @Override
            public void onADError(AdInfo adInfo, WindMillError windMillError) {
                Log.d("lance", "----------onADError----------" + ":" + windMillError.toString());
            }
        });
        // Video ads get a media listener
        if (adData.getAdPatternType() == 4) {
            adData.setMediaListener(new WMNativeAdData.NativeADMediaListener() {
                @Override
                public void onVideoStart() {
                    Log.d("lance", "----------onVideoStart----------");
                }

                @Override
                public void onVideoPause() {
                    Log.d("lance", "----------onVideoPause----------");
                }

                @Override
                public void onVideoResume() {
                    Log.d("lance", "----------onVideoResume----------");
                }

                @Override
                public void onVideoLoad() {
                    Log.d("lance", "----------onVideoLoad----------");
                }

                @Override
                public void onVideoError(WindMillError error) {
                    Log.d("lance", "----------onVideoError----------" + ":" + error.toString());
                }

                @Override
                public void onVideoCompleted() {
                    Log.d("lance", "----------onVideoCompleted----------");
                }
            });
        }
        // Download-type ads get a download listener
        if (adData.getInteractionType() == 1) {
            adData.setDownloadListener(new WMNativeAdData.AppDownloadListener() {
                @Override
                public void onIdle() {
                    Log.d("lance", "----------onIdle----------");
                }

                @Override
                public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                    Log.d("lance", "----------onDownloadActive----------");
                }

                @Override
                public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                    Log.d("lance", "----------onDownloadPaused----------");
                }

                @Override
                public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                    Log.d("lance", "----------onDownloadFailed----------");
                }

                @Override
                public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                    Log.d("lance", "----------onDownloadFinished----------");
                }

                @Override
                public void onInstalled(String fileName, String appName) {
                    Log.d("lance", "----------onInstalled----------");
                }
            });
        }
        // Choosing any dislike option removes the ad view, whatever the position or value chosen.
        adData.setDislikeInteractionCallback(getActivity(), new WMNativeAdData.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value, boolean enforce) {
                Log.d("lance", "----------onSelected----------" + ":" + position + ":" + value + ":" + enforce);
                if (adContainer != null) {
                    adContainer.removeAllViews();
                }
            }

            @Override
            public void onShow() {
                Log.d("lance", "----------onShow----------");
            }

            @Override
            public void onCancel() {
                Log.d("lance", "----------onCancel----------");
            }
        });
    }
}
