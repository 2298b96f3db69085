package com.seldelix.yiqixiaoxiao.pub;

import android.content.Context;

import app.common.pref.SharedPrefs;

/**
 * The app's one preference file, opened on the application context.
 */
public class CachePref extends SharedPrefs {

    private static final String PREF_NAME = "yiqixiaoxiao_cache";

    private static CachePref sInstance;

    private CachePref(Context context) {
        super(context, PREF_NAME);
    }

    /**
     * Called from App.onCreate, so the instance exists before any screen or task asks for it.
     */
    public static void init(Context context) {
        sInstance = new CachePref(context.getApplicationContext());
    }

    public static CachePref getInstance() {
        return sInstance;
    }
}
