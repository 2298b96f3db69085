/*
 * Checks the tile-matching game's rules under Robolectric on a fixed screen, and provides helpers
 * that GameTest reuses. The choreographer is paused and the looper is advanced in 10 ms steps, so
 * animations move only when idle is called, and each frame is forced by drawing the view into a
 * 1×1 bitmap. Tests build small boards from tiles placed on a half-tile grid, swap them in for the
 * view's floors and tap tile centres. They then read the tray list sb, tile states and the
 * game-over flags. The level test checks the generated level's structure without a view.
 */
package com.seldelix.yiqixiaoxiao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.os.Looper;
import android.view.MotionEvent;

import com.seldelix.yiqixiaoxiao.main.game.Floor;
import com.seldelix.yiqixiaoxiao.main.game.GameObject;
import com.seldelix.yiqixiaoxiao.main.game.GameView;
import com.seldelix.yiqixiaoxiao.main.game.LevelUtil;
import com.seldelix.yiqixiaoxiao.main.game.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
public class GameRulesTest {

    static GameView start() {
        // Set before the activity exists, so frame callbacks do not run by themselves and only
        // frame() and idle() move the game.
        ShadowChoreographer.setPaused(true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(100);
        GameView game = activity.findViewById(R.id.game_view);
        frame(game);
        return game;
    }

    static void frame(GameView game) {
        // Drawing into a 1×1 bitmap runs the view's per-frame logic; the image itself is thrown
        // away.
        game.draw(new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
    }

    static void idle(long millis) {
        // 10 ms steps let each delayed callback run at its own time instead of all at once;
        // idle(500) is 50 steps.
        for (long t = 0; t < millis; t += 10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    static void tapAt(GameView game, int x, int y, long settle) {
        // A bare ACTION_DOWN with zero times is enough for the view to take the tap.
        game.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        idle(settle);
        frame(game);
    }

    static void tap(GameView game, GameObject tile) {
        // 500 ms lets the tile finish flying to the tray before the next tap.
        tapAt(game, tile.dst.centerX(), tile.dst.centerY(), 500);
    }

    static GameObject tile(int category, int hx, int hy) {
        int w = LevelUtil.spiritWidth;
        GameObject tile = new GameObject(category, LevelUtil.bmps.get(category));
        // hx and hy are in half-tile units; with spiritWidth 100, tile(0, 2, 6) sits at x 100, y
        // 300.
        tile.layout(hx * w / 2, hy * w / 2, w, w, 0, 0);
        return tile;
    }

    static Floor floor(GameObject... tiles) {
        // A count of 20 is more than any hand-built board here needs; the level test shows a floor
        // with count 0 refuses new tiles.
        Floor floor = new Floor(20);
        for (GameObject tile : tiles) {
            // Each tile points back to its floor and the floor lists the tile, and the level test
            // checks both links.
            tile.setFloor(floor);
            floor.addSpirit(tile);
        }
        return floor;
    }

    static void board(GameView game, Floor... floors) {
        // Copied into an ArrayList because Arrays.asList returns a fixed-size list that cannot
        // take adds or removes.
        game.floors = new ArrayList<>(Arrays.asList(floors));
        frame(game);
    }

    static int tiles(GameView game) {
        int n = 0;
        for (Floor floor : game.floors) {
            n += floor.spirits.size();
        }
        return n;
    }

    // Rule: a level is 240 tiles in triples on 15 grid floors (distinct slots) and 4 stacks piled 10 px apart.
    @Test
    public void levelPutsTriplesOnLayeredFloors() {
        // 19 floors: indexes 0 to 14 are grid floors and 15 to 18 are stacks.
        ArrayList<Floor> floors = LevelUtil.getLevel2();
        int w = LevelUtil.spiritWidth;
        assertEquals(19, floors.size());
        int[] perCategory = new int[LevelUtil.bmps.size()];
        for (int i = 0; i < floors.size(); i++) {
            Floor floor = floors.get(i);
            assertEquals(i >= 15, floor.isStack);
            Set<Point> slots = new HashSet<>(Arrays.asList(LevelUtil.getLayout(floor.isMoveDownHalf)));
            Set<Point> used = new HashSet<>();
            List<GameObject> spirits = floor.spirits;
            for (int k = 0; k < spirits.size(); k++) {
                GameObject tile = spirits.get(k);
                perCategory[tile.category]++;
                assertSame(floor, tile.floor);
                assertEquals(w, tile.w);
                Point at = new Point(tile.x, tile.y);
                if (!floor.isStack) {
                    // Grid floors alternate, with even indexes using the half-shifted layout.
                    assertEquals(i % 2 == 0, floor.isMoveDownHalf);
                    // used.add returns false for a second tile in the same slot, so a duplicate
                    // slot fails here.
                    assertTrue(slots.contains(at) && used.add(at));
                } else {
                    // The offset shrinks toward the end of the list; with 4 tiles the first sits
                    // 40 px from the floor origin and the last 10 px.
                    int off = (spirits.size() - k) * 10;
                    Floor.StackDirection dir = floor.stackDirection;
                    assertEquals(floor.x + (dir == Floor.StackDirection.LEFT ? -off
                            : dir == Floor.StackDirection.RIGHT ? off : 0), tile.x);
                    assertEquals(floor.y - (dir == Floor.StackDirection.UP ? off : 0), tile.y);
                }
            }
            assertTrue(spirits.size() <= floor.count);
        }
        assertFalse(new Floor(0).checkCanAdd());
        int total = 0;
        for (int n : perCategory) {
            // Every category must come in multiples of 3 so the whole level can be cleared in
            // triples.
            assertEquals(0, n % 3);
            total += n;
        }
        assertEquals(240, total);
        assertEquals(24, LevelUtil.getLayout(true).length);
        // With w 100 the first shifted slot is (150, 350), and unshifted slot 29 below is (600,
        // 700).
        assertEquals(new Point(w + w / 2, 3 * w + w / 2), LevelUtil.getLayout(true)[0]);
        assertEquals(new Point(6 * w, 7 * w), LevelUtil.getLayout(false)[29]);
    }

    // Rule: only tiles no higher floor overlaps, the top floor and each stack's last tile can be tapped.
    @Test
    public void onlyUncoveredTilesCanBeTapped() {
        GameView game = start();
        // over is half a tile right of and below low, on the highest floor, so it covers low; edge
        // and beside are clear of it.
        GameObject low = tile(0, 2, 6), edge = tile(1, 6, 6), over = tile(2, 3, 7), beside = tile(3, 8, 6);
        GameObject s1 = tile(4, 2, 12), s2 = tile(5, 2, 12), s3 = tile(6, 2, 12);
        Floor stack = floor(s1, s2, s3);
        stack.setStack(true);
        stack.setXY(LevelUtil.spiritWidth * 2, LevelUtil.spiritWidth * 6);
        stack.layout();
        board(game, floor(low, edge), stack, floor(over, beside));
        // 0 marks low as covered, 1 a tappable tile, and -1 the stack tiles under s3.
        assertEquals(Arrays.asList(0, 1, -1, -1, 1, 1, 1),
                Arrays.asList(low.state, edge.state, s1.state, s2.state, s3.state, over.state, beside.state));
        // This corner of low lies outside over's rectangle, yet the tap is ignored, so a covered
        // tile refuses taps anywhere on it.
        tapAt(game, low.dst.left + 5, low.dst.top + 5, 500);
        assertEquals(0, game.sb.size());
        tap(game, over);
        tap(game, s3);
        assertEquals(Arrays.asList(over, s3), game.sb);
        // With over and s3 gone, low is uncovered and s2 becomes the stack's tappable tile.
        assertEquals(Arrays.asList(1, 1, -1), Arrays.asList(low.state, s2.state, s1.state));
        tap(game, low);
        assertEquals(Arrays.asList(over, s3, low), game.sb);
    }

    // Rule: a tile flies unstretched; a sixth tile that makes three alike clears them instead of losing.
    @Test
    public void flyingTileKeepsSizeAndSixthAlikeClears() {
        GameView game = start();
        int w = LevelUtil.spiritWidth;
        GameObject a1 = tile(0, 2, 6), b = tile(1, 4, 6), c = tile(2, 6, 6), d = tile(3, 8, 6);
        GameObject a2 = tile(0, 10, 6), a3 = tile(0, 12, 6), e = tile(4, 2, 8);
        board(game, floor(a1, b, c, d, a2, a3, e));
        // A 120 ms settle catches a1 while it is still flying.
        tapAt(game, a1.dst.centerX(), a1.dst.centerY(), 120);
        // a1.y already holds the tray position, so a top between the start row and a1.y means the
        // tile is in flight; its height stays w − 2.
        assertTrue(a1.dst.top > 3 * w + 1 && a1.dst.top < a1.y);
        assertEquals(w - 2, a1.dst.height());
        idle(300);
        for (GameObject tile : new GameObject[]{b, c, d, a2}) {
            tap(game, tile);
        }
        // a1, b, c, d and a2 fill five of the six tray places.
        assertEquals(5, game.sb.size());
        tap(game, a3);
        // The third category-0 tile clears a1, a2 and a3, leaving the other three tiles in tap
        // order.
        assertEquals(Arrays.asList(b, c, d), game.sb);
        assertFalse(game.isGameOver || game.isGameSuccess);
    }

    // Rule: taps made while a tile flies land in order; six unlike tiles lose, stop the queue and ignore later taps.
    @Test
    public void sixUnlikeLoseAndQueuedTapsLand() {
        GameView game = start();
        GameObject[] row = new GameObject[8];
        for (int i = 0; i < 8; i++) {
            // The expression parses as 2 + ((2 * i) % 12), so tiles 0 to 5 use half-x 2 to 12 on
            // row 6, and tiles 6 and 7 wrap to half-x 2 and 4 on row 8.
            row[i] = tile(i, 2 + 2 * i % 12, 6 + 2 * (i / 6));
        }
        board(game, floor(row));
        for (int i = 0; i < 4; i++) {
            tap(game, row[i]);
        }
        for (int i = 4; i < 7; i++) {
            // row[4] and row[5] get only 50 ms each, so the next tap comes while earlier tiles
            // still fly; the 1000 ms after row[6] lets the queue run out, and row[6] must not land
            // once six tiles lose.
            tapAt(game, row[i].dst.centerX(), row[i].dst.centerY(), i < 6 ? 50 : 1000);
        }
        assertEquals(Arrays.asList(row).subList(0, 6), game.sb);
        assertTrue(game.isGameOver);
        tap(game, row[7]);
        assertEquals(6, game.sb.size());
        // row[7] still belongs to the first board floor, so the tap after losing did not take it.
        assertSame(row[7].floor, game.floors.get(0));
    }
}
