package com.seldelix.yiqixiaoxiao.adv.splash;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

/**
 * Shrinks the splash ad view into a small window in the bottom-right corner of the screen.
 */
public class SplashZoomOutManager {

    public static final int ANIMATION_TIME = 300;

    private static SplashZoomOutManager instance;

    /**
     * Size of the small window in pixels; a third of the screen until the ad suggests one.
     */
    private int eyeWidth;
    private int eyeHeight;
    private final int margin;

    public interface AnimationCallBack {
        void animationStart(int animationTime);

        void animationEnd();
    }

    private SplashZoomOutManager(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        eyeWidth = metrics.widthPixels / 3;
        eyeHeight = metrics.heightPixels / 3;
        margin = (int) (16 * metrics.density);
    }

    public static synchronized SplashZoomOutManager getInstance(Context context) {
        if (instance == null) {
            instance = new SplashZoomOutManager(context.getApplicationContext());
        }
        return instance;
    }

    public void setSplashEyeAdViewSize(int width, int height) {
        eyeWidth = width;
        eyeHeight = height;
    }

    /**
     * Moves zoomOutView into decorView where it stands now (over the whole splashViewContainer when
     * it has been taken out already) and scales it down into the corner.
     *
     * @return the view, now a child of decorView
     */
    public View startZoomOut(View zoomOutView, ViewGroup decorView, ViewGroup splashViewContainer,
                             final AnimationCallBack callBack) {
        View from = zoomOutView.getParent() != null ? zoomOutView : splashViewContainer;
        int[] fromPos = new int[2];
        int[] decorPos = new int[2];
        from.getLocationInWindow(fromPos);
        decorView.getLocationInWindow(decorPos);
        int fromWidth = Math.max(1, from.getWidth());
        int fromHeight = Math.max(1, from.getHeight());
        if (zoomOutView.getParent() != null) {
            ((ViewGroup) zoomOutView.getParent()).removeView(zoomOutView);
        }
        decorView.addView(zoomOutView, new ViewGroup.LayoutParams(fromWidth, fromHeight));
        zoomOutView.setPivotX(0);
        zoomOutView.setPivotY(0);
        zoomOutView.setTranslationX(fromPos[0] - decorPos[0]);
        zoomOutView.setTranslationY(fromPos[1] - decorPos[1]);
        callBack.animationStart(ANIMATION_TIME);
        zoomOutView.animate()
                .scaleX(eyeWidth / (float) fromWidth)
                .scaleY(eyeHeight / (float) fromHeight)
                .translationX(decorView.getWidth() - margin - eyeWidth)
                .translationY(decorView.getHeight() - margin - eyeHeight)
                .setDuration(ANIMATION_TIME)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        callBack.animationEnd();
                    }
                })
                .start();
        return zoomOutView;
    }

    /**
     * Drops the shared instance, so the next splash starts with a fresh one.
     */
    public void clearStaticData() {
        instance = null;
    }
}
