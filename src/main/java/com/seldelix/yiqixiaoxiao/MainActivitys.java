/*
 * Hosts a four-page main screen and a repeating interstitial ad loop. Tab clicks go through
 * onClick, which restyles the bottom bar with selectTab and moves the pager to the same index, so
 * both must keep the order used by MainPagerAdapter.getItem. countdownRunnable runs on the shared
 * handler and keeps its count in the countdown field. It pauses while
 * RecordFragment.isTimerRunning is true and then calls showInterstitialAd. The ad callbacks that
 * end an attempt post the runnable again to begin the next wait, and onDestroy stops the loop.
 */
package com.seldelix.yiqixiaoxiao;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.fragment.listener.LevelFragment;

import com.seldelix.yiqixiaoxiao.pub.base.BaseActivity;
import com.seldelix.yiqixiaoxiao.ui.CustomViewPager;
import com.seldelix.yiqixiaoxiao.ui.fragment.MineFragments;
import com.seldelix.yiqixiaoxiao.ui.fragment.MoneyFragment;
import com.seldelix.yiqixiaoxiao.ui.fragment.RecordFragment;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.interstitial.WMInterstitialAd;
import com.windmill.sdk.interstitial.WMInterstitialAdListener;
import com.windmill.sdk.interstitial.WMInterstitialAdRequest;
import com.windmill.sdk.models.AdInfo;

import java.util.HashMap;
import java.util.Map;

public class MainActivitys extends BaseActivity implements View.OnClickListener, WMInterstitialAdListener {


    public CustomViewPager viewPager;
    public ImageView homeImg;
    public TextView homeText;
    public LinearLayout homeLinner;

    public ImageView recordImg;
    public TextView recordText;
    public LinearLayout recordLinner;

    public ImageView mineImg;
    public TextView mineText;
    public LinearLayout mineLinner;

    public ImageView moneyImg;
    public TextView moneyText;
    public LinearLayout moneyLinner;

    /**
     * Built on the first showInterstitialAd call and reused for every later load.
     */
    public WMInterstitialAd interstitialAd;
    public String placementId = "YOUR_INTERSTITIAL_PLACEMENT_ID";
    /**
     * Seconds left before the next ad load: 2 for the first ad, and reset to 60 each time a load
     * begins.
     */
    public int countdown = 2;
    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so
     * countdownRunnable runs on the main thread.
     */
    public final Handler handler = new Handler();
    /**
     * Ticks once a second and holds the count while RecordFragment.isTimerRunning is true. From
     * onCreate, the ticks at 0 s and 1 s take the count from 2 down to 0, and the tick at 2 s
     * loads an ad. After a restart from 60, the tick at 59 s reaches 0 and the load comes at 60 s.
     */
    public final Runnable countdownRunnable = new Runnable() {
        @Override
        public void run() {
            if (countdown == 0) {
                if (!RecordFragment.isTimerRunning) {//判断有没有在计时，如果在计时，等一会在出广告
                    countdown = 60;
                    handler.removeCallbacks(countdownRunnable); // 移除 Handler 回调，防止再次执行
                    // This only starts a load. The loop stays idle until
                    // onInterstitialAdLoadError, onInterstitialAdPlayError, onInterstitialAdClosed
                    // or the not-ready branch posts the runnable again.
                    showInterstitialAd();
                } else {
                    // At 0 with the timer running, the count stays at 0 and is checked again each
                    // second, so the load follows as soon as the timer stops.
                    handler.postDelayed(this, 1000);
                }
            } else if (countdown > 0) {
                if (!RecordFragment.isTimerRunning) {//判断有没有在计时，如果在计时，等一会在出广告
                    countdown--;
                }
                handler.postDelayed(this, 1000);
            }
        }
    };

    /**
     * Views are looked up first because selectTab(0) dereferences all eight image and text views;
     * the countdown starts last.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mains);
        viewPager = findViewById(R.id.viewpager);
        homeImg = findViewById(R.id.home_img);
        homeText = findViewById(R.id.home_text);
        homeLinner = findViewById(R.id.homelinner);
        recordImg = findViewById(R.id.record_img);
        recordText = findViewById(R.id.record_text);
        recordLinner = findViewById(R.id.record_linner);
        mineImg = findViewById(R.id.mine_img);
        mineText = findViewById(R.id.mine_text);
        mineLinner = findViewById(R.id.mine_linner);
        moneyImg = findViewById(R.id.money_img);
        moneyText = findViewById(R.id.money_text);
        moneyLinner = findViewById(R.id.money_linner);
        homeLinner.setOnClickListener(this);
        recordLinner.setOnClickListener(this);
        mineLinner.setOnClickListener(this);
        moneyLinner.setOnClickListener(this);

        MainPagerAdapter pagerAdapter = new MainPagerAdapter();
        // Keeps up to two pages built on each side of the current one, so from page 0 pages 1 and
        // 2 stay alive and page 3 is created when reached.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setSlidingEnable(false);
        selectTab(0);
        viewPager.setCurrentItem(0, false);
        handler.post(countdownRunnable); // 启动倒计时
    }

    /**
     * Builds the ad object once and reuses it; each call registers this activity as listener again
     * and starts a new load.
     */
    private void showInterstitialAd() {
        Map<String, Object> options = new HashMap<>();

        if (interstitialAd == null) {
            WMInterstitialAdRequest request = new WMInterstitialAdRequest(placementId, "userID", options);
            interstitialAd = new WMInterstitialAd(this, request);
        }
        interstitialAd.setInterstitialAdListener(this);
        interstitialAd.loadAd();
    }

    /**
     * Resets all four tabs to their unselected icon and #cdcdcd text, then highlights one: 0 is
     * home, 1 record, 2 mine, and any other value, such as 3 or 7, takes the else branch and
     * highlights money.
     */
    public final void selectTab(int selectType) {
        homeImg.setBackgroundResource(R.mipmap.home_choose_no);
        recordImg.setBackgroundResource(R.mipmap.recommend_choose_no);
        mineImg.setBackgroundResource(R.mipmap.mine_choose_no);
        moneyImg.setBackgroundResource(R.mipmap.money_choose_no);
        homeText.setTextColor(Color.parseColor("#cdcdcd"));
        recordText.setTextColor(Color.parseColor("#cdcdcd"));
        mineText.setTextColor(Color.parseColor("#cdcdcd"));
        moneyText.setTextColor(Color.parseColor("#cdcdcd"));
        if (selectType == 0) {
            homeText.setTextColor(Color.parseColor("#2c2c2c"));
            homeImg.setBackgroundResource(R.mipmap.home_choose);
        } else if (selectType == 1) {
            recordText.setTextColor(Color.parseColor("#2c2c2c"));
            recordImg.setBackgroundResource(R.mipmap.recommend_choose);
        } else if (selectType == 2) {
            mineText.setTextColor(Color.parseColor("#2c2c2c"));
            mineImg.setBackgroundResource(R.mipmap.mine_choose);
        } else {
            moneyText.setTextColor(Color.parseColor("#2c2c2c"));
            moneyImg.setBackgroundResource(R.mipmap.money_choose);
        }
    }

    @Override
    public void onClick(View v) {
        // Each case passes one index to both selectTab and setCurrentItem; false switches pages
        // without scrolling. Clicks from other views do nothing.
        switch (v.getId()) {
            case R.id.homelinner:
                selectTab(0);
                viewPager.setCurrentItem(0, false);
                break;
            case R.id.record_linner:
                selectTab(1);
                viewPager.setCurrentItem(1, false);
                break;
            case R.id.mine_linner:
                selectTab(2);
                viewPager.setCurrentItem(2, false);
                break;
            case R.id.money_linner:
                selectTab(3);
                viewPager.setCurrentItem(3, false);
                break;
        }
    }

    /**
     * An inner class, so its constructor can reach the activity's getSupportFragmentManager.
     * getItem returns a new fragment each time the adapter needs to build a page, and positions
     * outside 0..3 get a LevelFragment.
     */
    public class MainPagerAdapter extends FragmentStatePagerAdapter {

        @Override
        public int getCount() {
            return 4;
        }

        public MainPagerAdapter() {
            super(getSupportFragmentManager());
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return new LevelFragment();
                case 1:
                    return new RecordFragment();
                case 2:
                    return new MineFragments();
                case 3:
                    return new MoneyFragment();
                default:
                    return new LevelFragment();
            }
        }

    }


    @Override
    public void onInterstitialAdClicked(AdInfo adInfo) {
        Log.d("adlog", "------onInterstitialAdClicked------" + adInfo.getPlacementId());
    }

    /**
     * The countdown is already 60 here, so the next ad load comes about a minute after the ad
     * closes.
     */
    @Override
    public void onInterstitialAdClosed(AdInfo adInfo) {
        Log.d("adlog", "------onInterstitialAdClosed------" + adInfo.getPlacementId());
        handler.post(countdownRunnable);
    }

    /**
     * A failed load restarts the countdown too; without this post the loop would stop for good.
     */
    @Override
    public void onInterstitialAdLoadError(WindMillError windMillError, String placementId) {
        Log.d("adlog", "------onInterstitialAdLoadError------" + windMillError.toString() + ":" + placementId);
        handler.post(countdownRunnable);
    }

    /**
     * Shows the ad right after it loads, passing scene options. If show is not called, the
     * countdown restarts here instead.
     */
    @Override
    public void onInterstitialAdLoadSuccess(String placementId) {
        Log.d("adlog", "------onInterstitialAdLoadSuccess------" + placementId);

        Map<String, String> options = new HashMap<>();
        options.put("scene_id", "567");
        options.put("scene_desc", "转盘抽奖");
        if (interstitialAd != null && interstitialAd.isReady()) {
            interstitialAd.show(this, options);
        } else {
            //interstitialAd为空或者广告数据没有准备就绪，不能拉起广告
            Log.d("adlog", "------Ad is not Ready------");
            handler.post(countdownRunnable);
        }
    }

    @Override
    public void onInterstitialAdPlayEnd(AdInfo adInfo) {
        Log.d("adlog", "------onInterstitialAdPlayEnd------" + adInfo.getPlacementId());
    }

    @Override
    public void onInterstitialAdPlayError(WindMillError error, String placementId) {
        Log.d("adlog", "------onInterstitialAdPlayError------" + error.toString() + ":" + placementId);
        handler.post(countdownRunnable);
    }

    @Override
    public void onInterstitialAdPlayStart(AdInfo info) {
        Log.d("adlog", "------onInterstitialAdPlayStart------" + info.getPlacementId());
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

    @Override
    protected void onDestroy() {
        // A negative count stops the loop, also when a pending ad callback posts it again.
        countdown = -1;
        handler.removeCallbacks(countdownRunnable);
        super.onDestroy();
    }
}
