package com.seldelix.yiqixiaoxiao.main.game;

import android.media.SoundPool;
import android.util.SparseIntArray;

import com.seldelix.yiqixiaoxiao.R;

/**
 * The four game sounds. The constants are the raw resource ids; the pool is built and loaded on
 * the first play, from the context VibratorUtil.init keeps.
 */
public class SoundPoolUtils {
    public static final int SOUND_DISMISS = R.raw.dismiss;
    public static final int SOUND_FAILED = R.raw.failed;
    public static final int SOUND_SUCCESS = R.raw.success;
    public static final int SOUND_CLICK = R.raw.click;

    private static SoundPool soundPool;
    // Resource id to the pool's sample id.
    private static final SparseIntArray soundIds = new SparseIntArray();
    // Sample asked for before the pool had loaded it; played once its load completes.
    private static int pendingId;

    public static void play(int sound) {
        if (soundPool == null) {
            if (VibratorUtil.context == null) {
                return;
            }
            soundPool = new SoundPool.Builder().setMaxStreams(4).build();
            soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
                @Override
                public void onLoadComplete(SoundPool pool, int sampleId, int status) {
                    if (status == 0 && sampleId == pendingId) {
                        pool.play(sampleId, 1f, 1f, 1, 0, 1f);
                    }
                }
            });
            int[] sounds = {SOUND_DISMISS, SOUND_FAILED, SOUND_SUCCESS, SOUND_CLICK};
            for (int res : sounds) {
                soundIds.put(res, soundPool.load(VibratorUtil.context, res, 1));
            }
            pendingId = soundIds.get(sound);
            return;
        }
        soundPool.play(soundIds.get(sound), 1f, 1f, 1, 0, 1f);
    }
}
