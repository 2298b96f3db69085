/*
 * Puts the refresh kernel it was given into the TwoLevel state when the animation it listens to
 * ends.
 */
package app.refresh.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.scwang.smart.refresh.layout.constant.RefreshState;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 二楼动画监听器
 */
public class TwoLevelEndListener extends AnimatorListenerAdapter {

    public final SmartRefreshLayout.RefreshKernelImpl owner;

    public TwoLevelEndListener(SmartRefreshLayout.RefreshKernelImpl owner) {
        this.owner = owner;
    }

    /**
     * A null animation also switches the state, because the check treats it like an animation with
     * a nonzero duration.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        // 时长为 0 的动画结束时不切换状态
        if (animation == null || animation.getDuration() != 0L) {
            owner.setState(RefreshState.TwoLevel);
        }
    }
}
