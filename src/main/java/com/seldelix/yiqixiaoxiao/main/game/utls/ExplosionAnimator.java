package com.seldelix.yiqixiaoxiao.main.game.utls;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import java.util.Random;

/**
 * Breaks a tile into a grid of coloured particles, sampled from its bitmap, that fly apart, fall
 * and fade while the animation runs. The owner calls draw from its onDraw.
 */
public class ExplosionAnimator extends ValueAnimator {
    // Particles per side of the grid.
    private static final int GRID = 8;

    private final float[] x = new float[GRID * GRID];
    private final float[] y = new float[GRID * GRID];
    private final float[] vx = new float[GRID * GRID];
    private final float[] vy = new float[GRID * GRID];
    private final int[] colors = new int[GRID * GRID];
    private final float radius;
    private final float gravity;
    private final Paint paint = new Paint();

    public ExplosionAnimator(final View container, Bitmap bitmap, Rect bounds) {
        setFloatValues(0f, 1f);
        Random random = new Random();
        float cellW = bounds.width() / (float) GRID;
        float cellH = bounds.height() / (float) GRID;
        radius = Math.min(cellW, cellH) / 2;
        gravity = bounds.height();
        for (int i = 0; i < GRID; i++) {
            for (int j = 0; j < GRID; j++) {
                int k = i * GRID + j;
                // The colour at the centre of the matching cell of the bitmap.
                colors[k] = bitmap.getPixel(bitmap.getWidth() * (2 * j + 1) / (2 * GRID),
                        bitmap.getHeight() * (2 * i + 1) / (2 * GRID));
                x[k] = bounds.left + (j + 0.5f) * cellW;
                y[k] = bounds.top + (i + 0.5f) * cellH;
                // Each particle travels up to one tile width sideways and one tile height upward.
                vx[k] = (random.nextFloat() * 2 - 1) * bounds.width();
                vy[k] = -random.nextFloat() * bounds.height();
            }
        }
        addUpdateListener(new AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                container.invalidate();
            }
        });
    }

    public void draw(Canvas canvas) {
        float f = getAnimatedFraction();
        for (int k = 0; k < colors.length; k++) {
            paint.setColor(colors[k]);
            paint.setAlpha((int) (Color.alpha(colors[k]) * (1 - f)));
            canvas.drawCircle(x[k] + vx[k] * f, y[k] + vy[k] * f + gravity * f * f, radius * (1 - f / 2), paint);
        }
    }
}
