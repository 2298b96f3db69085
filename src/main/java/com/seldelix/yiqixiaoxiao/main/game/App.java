/*
 * Application start-up that prepares shared services before any screen runs. It initialises
 * CachePref, installs an OkHttp client with a 15 s connect timeout and 30 s read and write
 * timeouts, and adds Android log output. It then calls LevelUtil.init, which loads the sprite
 * bitmaps and screen metrics that level building needs, and finally VibratorUtil.
 */
package com.seldelix.yiqixiaoxiao.main.game;

import android.app.Application;

import app.common.log.LogDispatcher;
import app.http.HttpEngine;
import app.log.appender.AndroidLogAppender;

import com.seldelix.yiqixiaoxiao.pub.CachePref;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        CachePref.init(this);
        HttpEngine.getInstance().okHttpClient = new OkHttpClient.Builder().connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS).writeTimeout(30, TimeUnit.SECONDS).build();
        LogDispatcher.appenders.add(new AndroidLogAppender());
        LevelUtil.init(this);
        VibratorUtil.init(this);
    }
}
