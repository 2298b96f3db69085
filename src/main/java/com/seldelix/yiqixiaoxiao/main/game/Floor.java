/*
 * Holds the sprites that belong to one board and places them on screen. Level builders add
 * sprites, then call layout(). Ordinary boards pick random distinct slots from the grid that
 * LevelUtil.getLayout computes. Stack boards instead pile their sprites at 10-pixel steps from
 * their own x and y. Every placement uses LevelUtil's cell size, so LevelUtil.init must have run
 * first. draw() paints the sprites in list order, so later ones appear on top.
 */
package com.seldelix.yiqixiaoxiao.main.game;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

/**
 * 游戏板，需要放置Item
 */
public class Floor {
    private static final String TAG = "Floor";
    // 每块游戏板的坐标
    public int x;
    public int y;

    // 在这个游戏板上的精灵
    public ArrayList<GameObject> spirits = new ArrayList<>();
    // 游戏板可容纳的精灵个数
    public int count = 0;
    // 当前游戏板是否向下移动了一半
    public boolean isMoveDownHalf = true;

    // 当前游戏板是否是堆积板
    public boolean isStack = false;
    // 堆积板的堆积方向
    public enum StackDirection{
        LEFT, RIGHT, UP
    }
    public StackDirection stackDirection = StackDirection.LEFT;

    public Floor() {
    }

    public Floor(int count) {
        this.count = count;
    }

    /**
     * 添加精灵
     * @param spirit
     */
    public void addSpirit(GameObject spirit) {
        spirits.add(spirit);
    }

    public void addSpirits(ArrayList<GameObject> list) {
        spirits.addAll(list);
    }

    /**
     * 是否能够放入新的GameObject
     * @return
     */
    public boolean checkCanAdd() {
        // addSpirit and addSpirits do not consult this; only callers that check it respect the
        // capacity.
        return spirits.size() < count;
    }

    /**
     * 依次绘制所有的精灵
     * @param canvas
     * @param paint
     */
    public void draw(Canvas canvas, Paint paint) {
        for (GameObject gameObject : spirits) {
            gameObject.draw(canvas, paint);
        }
    }

    /**
     * 原地排列
     */
    public void layout() {
        if (!isStack) {
            Point[] layout = LevelUtil.getLayout(isMoveDownHalf);
            Random random = new Random();
            // Records the slot indexes already taken so no two sprites share a slot. The loop
            // below redraws until it hits a free index, so the sprite count must not exceed the 24
            // or 30 slots.
            HashMap<Integer, Integer> used = new HashMap<>();
            for (GameObject spirit : spirits) {
                int random_int;
                // 得到一个随机、不重复的偏移
                while (true) {
                    int randomInt = random.nextInt();
                    // The remainder's magnitude is below length, so its absolute value always
                    // falls in 0..length-1.
                    random_int = Math.abs(randomInt % layout.length);
                    if (!used.containsKey(random_int)) {
                        break;
                    }
                }
                // 根据随机函数布局
                Point point = layout[random_int];
                used.put(random_int, random_int);
                // Random placement always passes state 0, so these sprites are drawn with the dark
                // mask after layout.
                spirit.layout(point.x, point.y, LevelUtil.getSpiritWidth(), LevelUtil.getSpiritHeight(), 0, 0);
            }
        } else {
            if (stackDirection == StackDirection.UP) {
                // The last sprite is offset by 10 and each earlier one by 10 more. With 3 sprites
                // and y = 500, indexes 2, 1 and 0 land at y 490, 480 and 470.
                for (int i = spirits.size(); i > 0; i--) {
                    spirits.get(i - 1).layout(x, y - (spirits.size() - i + 1) * 10, LevelUtil.getSpiritWidth(), LevelUtil.getSpiritHeight(), 0, 0);
                }
            } else if (stackDirection == StackDirection.LEFT) {
                for (int i = spirits.size(); i > 0; i--) {
                    // Same stepping as UP, but along x toward smaller values; RIGHT mirrors it
                    // toward larger x.
                    spirits.get(i - 1).layout(x - (spirits.size() - i + 1) * 10, y, LevelUtil.getSpiritWidth(), LevelUtil.getSpiritHeight(), 0, 0);
                }
            } else if (stackDirection == StackDirection.RIGHT) {
                for (int i = spirits.size(); i > 0; i--) {
                    spirits.get(i - 1).layout(x + (spirits.size() - i + 1) * 10, y, LevelUtil.getSpiritWidth(), LevelUtil.getSpiritHeight(), 0, 0);
                }
            }
        }
    }

    /**
     * 在当前游戏板上删除精灵
     * @param gameObject
     */
    public void remove(GameObject gameObject) {
        // Clears the back-reference before removal so the sprite no longer points at this board.
        gameObject.floor = null;
        spirits.remove(gameObject);
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * 配置游戏板对应的精灵是否均向下移动了一半
     * @param moveDownHalf
     */
    public void setMoveDownHalf(boolean moveDownHalf) {
        isMoveDownHalf = moveDownHalf;
    }

    /**
     * 配置当前游戏板是否是堆积板
     * @param stack
     */
    public void setStack(boolean stack) {
        isStack = stack;
    }

    public void setStackDirection(StackDirection stackDirection) {
        this.stackDirection = stackDirection;
    }

    public void setXY(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
