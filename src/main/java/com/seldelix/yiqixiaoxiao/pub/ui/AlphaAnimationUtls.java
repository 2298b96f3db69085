/*
 * Fades a TextView out or in over 1000 ms, and fill-after keeps the final alpha once the animation
 * ends.
 */
package com.seldelix.yiqixiaoxiao.pub.ui;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.TextView;

public class AlphaAnimationUtls {

    public static void hideTextViewWithAnimation(TextView textView){
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f,0.0f);
        alphaAnimation.setDuration(1000);
        alphaAnimation.setFillAfter(true);
        textView.startAnimation(alphaAnimation);
        // Visibility is changed right after startAnimation is called, not when the fade finishes.
        textView.setVisibility(View.GONE);
    }

    public static void showTextViewWithAnimation(TextView textView){
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f,1.0f);
        alphaAnimation.setDuration(1000);
        alphaAnimation.setFillAfter(true);
        textView.startAnimation(alphaAnimation);
        textView.setVisibility(View.VISIBLE);
    }
}
