package com.seldelix.yiqixiaoxiao.http.model;

/**
 * 看视频得到的金币: the data of advertisement/index.
 */
public class GoldModeL {
    private int gold;

    public int getGold() {
        return gold;
    }
}
