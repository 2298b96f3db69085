/*
 * Empty class with no fields or methods; it holds no state.
 */
package com.seldelix.yiqixiaoxiao.main.game;

public class GameScene {
}
