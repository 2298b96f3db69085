/*
 * Drives a GameObject's move animation frame by frame. Each update turns the animator's fraction
 * into an absolute offset, moves the object by the change since the previous frame, and redraws
 * the view. On completion it sets the object's state to 2, rebuilds its dst rectangle from its
 * position, and fires the end listener.
 */
package game.animation;

import android.animation.ValueAnimator;
import android.view.View;

import com.seldelix.yiqixiaoxiao.main.game.AninEndListner;
import com.seldelix.yiqixiaoxiao.main.game.GameObject;

public final class MoveAnimListener implements ValueAnimator.AnimatorUpdateListener {
    public final GameObject target;
    public final int moveX;
    public final int moveY;
    public final View view;
    public final AninEndListner endListner;

    public MoveAnimListener(GameObject target, int moveX, int moveY, View view, AninEndListner endListner) {
        this.target = target;
        this.moveX = moveX;
        this.moveY = moveY;
        this.view = view;
        this.endListner = endListner;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Float values, for example from ofFloat, or this cast throws.
        Float ratio = (Float) animation.getAnimatedValue();
        // Offsets are absolute; only the difference since the last frame is applied
        int offsetX = (int) (-moveX * ratio);
        int offsetY = (int) (-moveY * ratio);
        // movedX and movedY should be 0 when a new animation starts, because each step is measured
        // from them. With moveX 100, a ratio of 0.25 gives -25; if movedX was -10, the object
        // moves by -15.
        target.move(offsetX - target.movedX, offsetY - target.movedY);
        target.movedX = offsetX;
        target.movedY = offsetY;
        view.postInvalidate();
        if (ratio >= 1.0F) {
            target.state = 2;
            // dst becomes the object's box inset by 10 pixels on each side.
            target.dst.left = target.x + 10;
            target.dst.right = target.x + target.w - 10;
            target.dst.top = target.y + 10;
            target.dst.bottom = target.y + target.h - 10;
            if (endListner != null) {
                endListner.end();
            }
        }

    }
}
