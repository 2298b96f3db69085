/*
 * Plays the game through whole rounds using GameRulesTest's helpers. After the 240-tile level is
 * replaced by a small board, taps group the tray by category, three alike explode with the dismiss
 * sound, and an empty board shows the success dialog, whose replay button restores a full level.
 * Then, three times over, a seven-tile board is lost with six unlike taps, and each of the failure
 * dialog's close, seavd and tuichu buttons must hide the dialog, clear game over and rebuild the
 * level. rewardsClosed shows which of those buttons ran a reward video.
 */
package com.seldelix.yiqixiaoxiao;

import static com.seldelix.yiqixiaoxiao.GameRulesTest.board;
import static com.seldelix.yiqixiaoxiao.GameRulesTest.floor;
import static com.seldelix.yiqixiaoxiao.GameRulesTest.frame;
import static com.seldelix.yiqixiaoxiao.GameRulesTest.idle;
import static com.seldelix.yiqixiaoxiao.GameRulesTest.start;
import static com.seldelix.yiqixiaoxiao.GameRulesTest.tap;
import static com.seldelix.yiqixiaoxiao.GameRulesTest.tapAt;
import static com.seldelix.yiqixiaoxiao.GameRulesTest.tile;
import static com.seldelix.yiqixiaoxiao.GameRulesTest.tiles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.media.SoundPool;

import com.seldelix.yiqixiaoxiao.dialog.ShowGameDialog;
import com.seldelix.yiqixiaoxiao.dialog.ShowGamesuccessDialog;
import com.seldelix.yiqixiaoxiao.main.game.GameObject;
import com.seldelix.yiqixiaoxiao.main.game.GameView;
import com.seldelix.yiqixiaoxiao.main.game.LevelUtil;
import com.seldelix.yiqixiaoxiao.main.game.SoundPoolUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
public class GameTest {

    /**
     * Counts RewardAd log lines starting with ------onVideoAdClosed; comparing the count before
     * and after a click shows whether a video closed in between.
     */
    private static int rewardsClosed() {
        int n = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("RewardAd")) {
            n += item.msg.startsWith("------onVideoAdClosed") ? 1 : 0;
        }
        return n;
    }

    // Tiles fly to the tray, three alike explode, empty board wins, six lose; each dialog button starts anew.
    @Test
    public void tapsFillTrayThenWinOrLose() throws Exception {
        GameView game = start();
        assertEquals(240, tiles(game));
        int w = LevelUtil.spiritWidth;
        // b on the upper floor covers a, while c and d are category-0 tiles that clear together
        // with a.
        GameObject a = tile(0, 2, 6), b = tile(1, 3, 7), c = tile(0, 8, 6), d = tile(0, 8, 10);
        board(game, floor(a), floor(b, c, d));
        tapAt(game, a.dst.left + 5, a.dst.top + 5, 500);
        assertEquals(0, game.sb.size());
        tap(game, c);
        tap(game, b);
        tap(game, a);
        // a goes in beside c, ahead of b, because tiles of the same category sit together in the
        // tray.
        assertEquals(Arrays.asList(c, a, b), game.sb);
        // Tray slots step by w from w; with w 100 they are 100, 200 and 300.
        assertEquals(Arrays.asList(w, 2 * w, 3 * w), Arrays.asList(c.x, a.x, b.x));
        assertEquals(game.getHeight() - w - 550, a.y);
        Field pool = SoundPoolUtils.class.getDeclaredField("soundPool");
        pool.setAccessible(true);
        // The pool is a private static field, read by reflection; clearing it makes the dismiss
        // check see only this match.
        shadowOf((SoundPool) pool.get(null)).clearPlayed();
        // 420 ms lets d land and start the explosion but not finish it, so isExplosionAninEnd is
        // still false.
        tapAt(game, d.dst.centerX(), d.dst.centerY(), 420);
        assertEquals(Arrays.asList(b), game.sb);
        assertFalse(game.isExplosionAninEnd);
        assertTrue(shadowOf((SoundPool) pool.get(null)).wasResourcePlayed(R.raw.dismiss));
        idle(500);
        // Once the triple clears, b shifts to the first slot at x = w.
        assertEquals(w, b.x);
        // All four board tiles have left the floors, so the win shows once the explosion ends.
        assertTrue(game.isExplosionAninEnd && game.isGameSuccess);
        Dialog won = ShadowDialog.getLatestDialog();
        assertTrue(won instanceof ShowGamesuccessDialog && won.isShowing());
        won.findViewById(R.id.game_again).performClick();
        assertFalse(won.isShowing());
        frame(game);
        assertEquals(240, tiles(game));
        assertEquals(0, game.sb.size());

        // Each of the three buttons gets its own lost round.
        for (int button : new int[]{R.id.close, R.id.seavd, R.id.tuichu}) {
            GameObject[] seven = new GameObject[7];
            for (int i = 0; i < 7; i++) {
                seven[i] = tile(i, 2 + 2 * i % 12, 6 + 2 * (i / 6));
            }
            board(game, floor(seven));
            for (int i = 0; i < 6; i++) {
                tap(game, seven[i]);
            }
            assertTrue(game.isGameOver);
            Dialog lost = ShadowDialog.getLatestDialog();
            assertTrue(lost instanceof ShowGameDialog && lost.isShowing());
            int rewards = rewardsClosed();
            lost.findViewById(button).performClick();
            idle(100);
            assertFalse(lost.isShowing() || game.isGameOver);
            // tuichu must leave the count unchanged, while close and seavd must each add exactly
            // one closed video.
            assertEquals(button == R.id.tuichu ? rewards : rewards + 1, rewardsClosed());
            frame(game);
            // Each button must rebuild a full 240-tile level with an empty tray.
            assertEquals(240, tiles(game));
            assertEquals(0, game.sb.size());
        }
    }
}
