/*
 * A ViewPager whose swiping can be turned off. When the public flag is false, both touch hooks
 * report the event as unhandled without consulting the pager.
 */
package com.seldelix.yiqixiaoxiao.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager {
    //标记是否可以滑动切换页面
    public boolean slidingEnabled = true;

    public CustomViewPager(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The && short-circuits, so with sliding disabled the pager's intercept logic never runs
        // and child views keep the touch.
        return slidingEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return slidingEnabled && super.onTouchEvent(ev);
    }

    public void setSlidingEnable(boolean enable) {
        slidingEnabled = enable;
    }
}
