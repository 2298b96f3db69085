/*
 * Represents one sprite: a bitmap, its logical position and size, the rectangle dst where it is
 * drawn, a drawing state, and a category. Level 2 sets the category to the bitmap's index in
 * LevelUtil's list. The full constructor and layout() both map the whole bitmap into dst, inset by
 * one pixel on each side. move() and the animations shift only dst, so x and y can differ from
 * where the sprite is actually drawn. Hit tests read dst. floor links back to the owning Floor,
 * and Floor.remove clears it.
 */
package com.seldelix.yiqixiaoxiao.main.game;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import game.animation.MoveAnimListener;

public class GameObject {
    private static final String TAG = "GameObject";
    // 要绘制的Bmp图像
    public Bitmap bmp;
    // 图像的显示左上角、宽高
    public int x;
    public int y;
    public int z;
    public int w;
    public int h;
    // 图像的源区域与显示区域
    public Rect src = new Rect();
    public Rect dst = new Rect();

    // 绘制状态：-1空白方格，0图像加暗色遮罩，1浅色底加图像，2仅图像
    public int state = 1;
    // 精灵的图片类别
    public int category = 1;

    // 当前精灵移动的位置
    public int movedX = 0;
    public int movedY = 0;

    public Floor floor;

    public GameObject(int x, int y, int w, int h, int z, Bitmap bmp, int state) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.w = w;
        this.h = h;
        this.bmp = bmp;
        this.state = state;

        // 在显示层调整偏移
        src.left = 0;
        src.top = 0;
        src.right = bmp.getWidth();
        src.bottom = bmp.getHeight();

        // Inset by 1 pixel on each side: x = 100 and w = 135 give dst left 101 and right 234,
        // leaving a gap between neighbouring sprites.
        dst.left = x + 1;
        dst.top = y + 1;
        dst.right = x + w - 1;
        dst.bottom = y + h - 1;
    }

    /**
     * Leaves position, size, src and dst at zero, so the sprite must go through layout() before it
     * is drawn or hit-tested.
     */
    public GameObject(int category, Bitmap bmp) {
        this.category = category;
        this.bmp = bmp;
    }

    /**
     * Shares the same bitmap and resets state to 1. dst is grown by 10 pixels on every side
     * instead of the usual 1-pixel inset. floor is not carried over, and the moved offsets start
     * at 0.
     */
    public GameObject copy() {
        GameObject item = new GameObject(this.category, this.bmp);
        item.x = x;
        item.y = y;
        item.z = z;
        item.w = w;
        item.h = h;
        item.state = 1;

        // 在显示层调整偏移
        item.src.left = 0;
        item.src.top = 0;
        item.src.right = bmp.getWidth();
        item.src.bottom = bmp.getHeight();

        item.dst.left = x - 10;
        item.dst.top = y - 10;
        item.dst.right = x + w + 10;
        item.dst.bottom = y + h + 10;

        return item;
    }

    /**
     * 根据状态绘制精灵
     * @param canvas
     * @param paint
     */
    public void draw(Canvas canvas, Paint paint) {
        // Each branch leaves the shared Paint with the style and colour it set, so later draws
        // inherit them. States outside -1..2 draw nothing.
        if (state == -1) {
            paint.setStyle(Paint.Style.FILL);
            // An opaque fill, then a 1-pixel white outline over the same rectangle.
            paint.setColor(0xFFF7F7F8);
            canvas.drawRect(dst, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.WHITE);
            paint.setStrokeWidth(1.0f);
            canvas.drawRect(dst, paint);
        } else if (state == 0) {
            canvas.drawBitmap(bmp, src, dst, paint);
            paint.setStyle(Paint.Style.FILL);
            // Semi-transparent black is drawn after the bitmap, darkening it.
            paint.setColor(0x99000000);
            canvas.drawRect(dst, paint);
        } else if (state == 1) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0xFFDDDDDD);
            canvas.drawRect(dst, paint);
            canvas.drawBitmap(bmp, src, dst, paint);
        } else if (state == 2) {
            canvas.drawBitmap(bmp, src, dst, paint);
        }
    }

    /**
     * 判断坐标是否落在当前精灵的显示区域内
     */
    public boolean isCovered(int x, int y) {
        // Rect.contains includes the left and top edges but excludes the right and bottom edges.
        return dst.contains(x, y);
    }

    /**
     * True when any of four points, one pixel inside this sprite's logical corners (from x, y and
     * w), lies in item's dst. The lower two points also use w as their vertical offset.
     */
    public boolean isCovered(GameObject item) {
        if (item.dst.contains(x + 1, y + 1)) {
            return true;
        } else if (item.dst.contains(x + w - 1, y + 1)) {
            return true;
        } else if (item.dst.contains(x + 1, y + w - 1)) {
            return true;
        } else if (item.dst.contains(x + w - 1, y + w - 1)) {
            return true;
        }
        return false;
    }

    /**
     * 布局
     * @param x
     * @param y
     * @param w
     * @param h
     * @param z
     * @param state
     */
    public void layout(int x, int y,
                       int w, int h, int z, int state) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.w = w;
        this.h = h;
        this.state = state;

        // 在显示层调整偏移
        src.left = 0;
        src.top = 0;
        src.right = bmp.getWidth();
        src.bottom = bmp.getHeight();

        dst.left = x + 1;
        dst.top = y + 1;
        dst.right = x + w - 1;
        dst.bottom = y + h - 1;
    }

    /**
     * 移动Item
     */
    public void move(int dx, int dy) {
        // Shifts only the drawn rectangle; x and y are left unchanged.
        dst.left += dx;
        dst.top += dy;
        dst.right += dx;
        dst.bottom += dy;
    }

    /**
     * 移动精灵的动画
     */
    public void moveAnim(View parent, int distanceX, int distanceY, final AninEndListner listner,
                         int startDelay,
                         int duration) {
        // Resets the per-animation offsets, then runs a ValueAnimator from 0 to 1 for duration ms
        // after startDelay. MoveAnimListener is given this sprite, the distances, the view and the
        // end callback.
        movedX = 0;
        movedY = 0;
        ValueAnimator animator = ValueAnimator.ofFloat(0, 1f);
        animator.addUpdateListener(new MoveAnimListener(this, distanceX, distanceY, parent, listner));
        animator.setDuration(duration).setStartDelay(startDelay);
        animator.start();
    }

    public void moveToDst(View parent, int xDst, int yDst, final AninEndListner listner, int startDelay,
                          int duration) {
        // The logical position is updated at once, before the animation moves dst.
        x = xDst;
        y = yDst;

        // The distance is the current drawn left/top minus the target: dst.left 300 and xDst 200
        // give dx 100.
        int dx = dst.left - xDst;
        int dy = dst.top - yDst;

        moveAnim(parent, dx, dy, listner, startDelay, duration);
    }

    /**
     * 配置当前精灵所属的游戏板
     * @param floor
     */
    public void setFloor(Floor floor) {
        this.floor = floor;
    }

    public void setState(int state) {
        this.state = state;
    }
}
