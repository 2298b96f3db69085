/*
 * Holds process-wide static game state: screen size, the sprite cell size and the decoded sprite
 * bitmaps, all filled in by init(). It also builds levels. getLevel1 returns two fixed 3x3 boards.
 * getLevel2 creates fifteen grid boards and four stack boards, deals random triples of same-image
 * sprites among them, and lays them out. getLayout turns the cell size into the candidate slots
 * that Floor.layout picks from. init must run before any builder, because the cell size starts at
 * 0 and the bitmap list starts empty.
 */
package com.seldelix.yiqixiaoxiao.main.game;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.seldelix.yiqixiaoxiao.R;

import java.util.ArrayList;
import java.util.Random;

/**
 * 用来记录关卡以及关卡的Layout单位信息
 */
public class LevelUtil {
    private static final String TAG = "LevelUtil";

    /**
     * Screen width in pixels from DisplayMetrics; the cell size is derived from it.
     */
    public static int width;
    // 获取高度并减去Bar的高度
    public static int height;
    /**
     * Both bar heights stay 0 when the theme or system lookup in init fails.
     */
    public static int actionBarHeight;
    public static int statusBarHeight;

    /**
     * init sets both to width / 8, so eight cells span the screen width; for example, 1080 px
     * gives 135.
     */
    public static int spiritWidth;
    public static int spiritHeight;

    /**
     * Display density factor from DisplayMetrics.
     */
    public static float scale;

    // 存放精灵的Bitmap
    public static ArrayList<Bitmap> bmps = new ArrayList<>();

    // Item背景
    public static Bitmap gameObjectBg;

    /**
     * Returns the live list, not a copy, so every caller sees the same bitmaps.
     */
    public static ArrayList<Bitmap> getBmps() {
        return bmps;
    }

    /**
     * 计算游戏板上可放置精灵的位置
     * @param hasBorder
     * @return
     */
    public static Point[] getLayout(boolean hasBorder) {
        // true gives 4 rows and false gives 5, always with 6 columns: 24 or 30 slots in row-major
        // order, index i * 6 + j.
        int row = 4;
        if (!hasBorder) {
            row = 5;
        }
        Point[] layouts = new Point[6 * row];
        for (int i = 0; i < row; i++) {
            for (int j = 0; j < 6; j++) {
                Point point = new Point();
                // Columns start one cell in; with spiritWidth 100, j = 0 gives x 100, or 150 with
                // hasBorder.
                point.x = (j + 1) * spiritWidth;
                if (hasBorder) {
                    point.x += spiritWidth / 2;
                }
                // Rows start three cells down and use the width as the row height; with
                // spiritWidth 100, i = 0 gives y 300, or 350 with hasBorder.
                point.y = 3 * spiritWidth + spiritWidth * i;
                if (hasBorder) {
                    point.y += (spiritWidth / 2);
                }
                layouts[i * 6 + j] = point;
            }
        }
        return layouts;
    }

    /**
     * @return
     */
    public static ArrayList<Floor> getLevel1() {
        // Neither board goes through layout(), so the sprites keep the positions and states set by
        // getLevelFloor. The first board uses the base rows and the second the half-shifted rows.
        ArrayList<Floor> floors = new ArrayList<>();
        // Both floors get 9 sprites against count 8; addSpirits does not consult checkCanAdd.
        Floor floor1 = new Floor(8);
        floor1.setMoveDownHalf(false);
        floor1.addSpirits(getLevelFloor(true));
        floors.add(floor1);

        Floor floor2 = new Floor(8);
        floor2.setMoveDownHalf(true);
        floor2.addSpirits(getLevelFloor(false));
        floors.add(floor2);
        return floors;
    }

    /**
     * Deals 80 random image types with three sprites each, so every image appears a multiple of
     * three times across the boards.
     */
    public static ArrayList<Floor> getLevel2() {
        ArrayList<Floor> floorArrayList = new ArrayList<>();
        for (int i = 0; i < 15; i++) {
            Floor floor = new Floor(20);
            // 偶数层向下移动一半
            floor.setMoveDownHalf(i % 2 == 0 ? true : false);
            floorArrayList.add(floor);
        }
        Floor stackFloor1 = new Floor(5);
        stackFloor1.setStack(true);
        // The stack anchors are in cell units with fixed pixel adjustments; the two UP stacks sit
        // at columns 3 and 5.
        stackFloor1.setXY(3 * spiritWidth, spiritHeight * 10 - 150);
        stackFloor1.setStackDirection(Floor.StackDirection.UP);
        floorArrayList.add(stackFloor1);
        Floor stackFloor2 = new Floor(5);
        stackFloor2.setStack(true);
        stackFloor2.setXY(5 * spiritWidth, spiritHeight * 10 - 150);
        stackFloor2.setStackDirection(Floor.StackDirection.UP);
        floorArrayList.add(stackFloor2);
        // The capacity-16 stacks pile leftward from 2 cells + 100 px and rightward from 6 cells −
        // 100 px.
        Floor stackFloor3 = new Floor(16);
        stackFloor3.setStack(true);
        stackFloor3.setXY(2 * spiritWidth + 100, spiritHeight * 11 - 120);
        stackFloor3.setStackDirection(Floor.StackDirection.LEFT);
        floorArrayList.add(stackFloor3);
        Floor stackFloor4 = new Floor(16);
        stackFloor4.setStack(true);
        stackFloor4.setXY(6 * spiritWidth - 100, spiritHeight * 11 - 120);
        stackFloor4.setStackDirection(Floor.StackDirection.RIGHT);
        floorArrayList.add(stackFloor4);

        Random random = new Random();
        for (int i = 0; i < 80; i++) {
            // 随机选择一个图片
            int type = Math.abs(random.nextInt() % getBmps().size());

            // 添加3个Item
            for (int j = 0; j < 3; j++) {
                // The category stores the image index, so the three copies of one type match each
                // other.
                GameObject item = new GameObject(type, getBmps().get(type));
                // 随机选择一个游戏板
                int floor;
                // Loops until a floor with room is drawn; capacity sums to 15*20 + 2*5 + 2*16 =
                // 342 accepted items, above 240, so it ends.
                while (true) {
                    int nextInt = random.nextInt();
                    // Each draw is uniform over all 19 boards; a full board is rejected and the
                    // draw repeats.
                    floor = Math.abs(nextInt % floorArrayList.size());
                    if (floorArrayList.get(floor).checkCanAdd()) {
                        break;
                    }
                }
                // Both sides of the link are set: the sprite points at its board, and the board
                // lists the sprite.
                item.setFloor(floorArrayList.get(floor));
                floorArrayList.get(floor).addSpirit(item);
            }
        }

        // 原地layout
        for (Floor floor : floorArrayList) {
            // Layout runs only after all sprites are dealt, because grid boards assign distinct
            // slots across their whole list and stacks offset by list size.
            floor.layout();
        }

        return floorArrayList;
    }

    /**
     * 生成一层固定位置的精灵
     * @param origin
     * @return
     */
    public static ArrayList<GameObject> getLevelFloor(boolean origin) {
        // Nine sprites on a 3x3 grid, with columns at 2.5, 4 and 5.5 cells and rows at 3, 5 and 7
        // cells. Each column reuses one of bitmaps 0, 1 and 2.
        ArrayList<GameObject> objects = new ArrayList<>();
        if (origin) {
            // With origin true, the sprites sit on the base rows with state 0, the masked style.
            objects.add(new GameObject(getSpiritWidth() * 3 - getSpiritWidth() / 2, getSpiritWidth() * 3, getSpiritWidth(), getSpiritWidth(), 0, LevelUtil.getBmps().get(0), 0));
            objects.add(new GameObject(getSpiritWidth() * 4, getSpiritWidth() * 3, getSpiritWidth(), getSpiritWidth(), 0, LevelUtil.getBmps().get(1), 0));
            objects.add(new GameObject(getSpiritWidth() * 5 + getSpiritWidth() / 2, getSpiritWidth() * 3, getSpiritWidth(), getSpiritWidth(), 0, LevelUtil.getBmps().get(2), 0));
            objects.add(new GameObject(getSpiritWidth() * 3 - getSpiritWidth() / 2, getSpiritWidth() * 5, getSpiritWidth(), getSpiritWidth(), 0, LevelUtil.getBmps().get(0), 0));
            objects.add(new GameObject(getSpiritWidth() * 4, getSpiritWidth() * 5, getSpiritWidth(), getSpiritWidth(), 0, LevelUtil.getBmps().get(1), 0));
            objects.add(new GameObject(getSpiritWidth() * 5 + getSpiritWidth() / 2, getSpiritWidth() * 5, getSpiritWidth(), getSpiritWidth(), 0, LevelUtil.getBmps().get(2), 0));
            objects.add(new GameObject(getSpiritWidth() * 3 - getSpiritWidth() / 2, getSpiritWidth() * 7, getSpiritWidth(), getSpiritWidth(), 0, LevelUtil.getBmps().get(0), 0));
            objects.add(new GameObject(getSpiritWidth() * 4, getSpiritWidth() * 7, getSpiritWidth(), getSpiritWidth(), 0, LevelUtil.getBmps().get(1), 0));
            objects.add(new GameObject(getSpiritWidth() * 5 + getSpiritWidth() / 2, getSpiritWidth() * 7, getSpiritWidth(), getSpiritWidth(), 0, LevelUtil.getBmps().get(2), 0));
        } else {
            // Otherwise each row is half a cell lower and state 1 is used; with spiritWidth 100,
            // the first sprite sits at (250, 350).
            objects.add(new GameObject(getSpiritWidth() * 3 - getSpiritWidth() / 2, getSpiritWidth() * 3 + (getSpiritWidth() / 2), getSpiritWidth(), getSpiritWidth(), 0, LevelUtil.getBmps().get(0), 1));
            objects.add(new GameObject(getSpiritWidth() * 4, getSpiritWidth() * 3 + (getSpiritWidth() / 2), getSpiritWidth(), getSpiritWidth(), 0, LevelUtil.getBmps().get(1), 1));
            objects.add(new GameObject(getSpiritWidth() * 5 + getSpiritWidth() / 2, getSpiritWidth() * 3 + (getSpiritWidth() / 2), getSpiritWidth(), getSpiritWidth(), 0, LevelUtil.getBmps().get(2), 1));
            objects.add(new GameObject(getSpiritWidth() * 3 - getSpiritWidth() / 2, getSpiritWidth() * 5 + (getSpiritWidth() / 2), getSpiritWidth(), getSpiritWidth(), 0, LevelUtil.getBmps().get(0), 1));
            objects.add(new GameObject(getSpiritWidth() * 4, getSpiritWidth() * 5 + (getSpiritWidth() / 2), getSpiritWidth(), getSpiritWidth(), 0, LevelUtil.getBmps().get(1), 1));
            objects.add(new GameObject(getSpiritWidth() * 5 + getSpiritWidth() / 2, getSpiritWidth() * 5 + (getSpiritWidth() / 2), getSpiritWidth(), getSpiritWidth(), 0, LevelUtil.getBmps().get(2), 1));
            objects.add(new GameObject(getSpiritWidth() * 3 - getSpiritWidth() / 2, getSpiritWidth() * 7 + (getSpiritWidth() / 2), getSpiritWidth(), getSpiritWidth(), 0, LevelUtil.getBmps().get(0), 1));
            objects.add(new GameObject(getSpiritWidth() * 4, getSpiritWidth() * 7 + (getSpiritWidth() / 2), getSpiritWidth(), getSpiritWidth(), 0, LevelUtil.getBmps().get(1), 1));
            objects.add(new GameObject(getSpiritWidth() * 5 + getSpiritWidth() / 2, getSpiritWidth() * 7 + (getSpiritWidth() / 2), getSpiritWidth(), getSpiritWidth(), 0, LevelUtil.getBmps().get(2), 1));
        }
        return objects;
    }

    public static int getSpiritHeight() {
        return spiritHeight;
    }

    public static int getSpiritWidth() {
        return spiritWidth;
    }

    /**
     * 初始化屏幕参数
     * @param context
     */
    public static void init(Context context) {
        // 存入10种图片资源
        if (LevelUtil.bmps == null || LevelUtil.bmps.size() == 0) {
            // Decoded only while the list is empty, so repeated init calls add no duplicates.
            // Their order fixes the type indexes that the levels use.
            LevelUtil.bmps.add(BitmapFactory.decodeResource(context.getResources(), R.mipmap.spite_0));
            LevelUtil.bmps.add(BitmapFactory.decodeResource(context.getResources(), R.mipmap.spite_1));
            LevelUtil.bmps.add(BitmapFactory.decodeResource(context.getResources(), R.mipmap.spite_2));
            LevelUtil.bmps.add(BitmapFactory.decodeResource(context.getResources(), R.mipmap.spite_3));
            LevelUtil.bmps.add(BitmapFactory.decodeResource(context.getResources(), R.mipmap.spite_4));
            LevelUtil.bmps.add(BitmapFactory.decodeResource(context.getResources(), R.mipmap.spite_5));
            LevelUtil.bmps.add(BitmapFactory.decodeResource(context.getResources(), R.mipmap.spite_6));
            LevelUtil.bmps.add(BitmapFactory.decodeResource(context.getResources(), R.mipmap.spite_7));
            LevelUtil.bmps.add(BitmapFactory.decodeResource(context.getResources(), R.mipmap.spite_8));
            LevelUtil.bmps.add(BitmapFactory.decodeResource(context.getResources(), R.mipmap.spite_9));
        }

        // 记录屏幕宽度、高度
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Screen metrics are read again on every call.
        width = dm.widthPixels;
        height = dm.heightPixels;
        scale = context.getResources().getDisplayMetrics().density;
        // 计算actionBar以及状态栏高度
        TypedValue tv = new TypedValue();
        if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            // Converts the theme's action bar size to pixels; if the attribute does not resolve,
            // the previous value (initially 0) stays.
            actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data,context.getResources().getDisplayMetrics());
        }

        // Looks up the system status bar dimension by name; an id of 0 means it was not found, and
        // the height is left unchanged.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android"); 
        if (resourceId > 0) { 
            statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        }
        // Usable height after removing both bars; for example, 2340 − 147 − 63 = 2130.
        height = height - actionBarHeight - statusBarHeight;

        // 配置Layout比例
        spiritHeight = spiritWidth = width / 8;

        // The background bitmap is decoded again on every call, unlike the sprite list.
        gameObjectBg = BitmapFactory.decodeResource(context.getResources(), R.mipmap.bg);
    }
}
