/*
 * Callback with one method, end(), handed to GameObject's move animations.
 */
package com.seldelix.yiqixiaoxiao.main.game;

public interface AninEndListner {
    /**
     * 动画一旦结束就执行
     */
    void end();
}
