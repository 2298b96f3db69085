package com.seldelix.yiqixiaoxiao.main.game;

import android.app.Application;

/**
 * Application subclass so the static layout and bitmap data exist before any screen reads them.
 */
public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // Must run before any level is built, since spirit sizes and the bitmap list are filled
        // here.
        LevelUtil.init(this);
        VibratorUtil.init(this);
    }
}
