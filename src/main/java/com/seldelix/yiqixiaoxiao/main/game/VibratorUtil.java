package com.seldelix.yiqixiaoxiao.main.game;

import android.content.Context;
import android.os.Vibrator;

/**
 * Short vibration on a tile tap. init keeps the application context, which SoundPoolUtils also
 * uses to load its sounds.
 */
public class VibratorUtil {
    public static Context context;
    private static Vibrator vibrator;

    public static void init(Context context) {
        VibratorUtil.context = context.getApplicationContext();
        vibrator = (Vibrator) VibratorUtil.context.getSystemService(Context.VIBRATOR_SERVICE);
    }

    /**
     * Does nothing before init or on a device without a vibrator.
     */
    public static void vibrate() {
        if (vibrator != null && vibrator.hasVibrator()) {
            vibrator.vibrate(30);
        }
    }
}
