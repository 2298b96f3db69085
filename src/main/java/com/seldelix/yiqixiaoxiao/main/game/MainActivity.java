package com.seldelix.yiqixiaoxiao.main.game;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.seldelix.yiqixiaoxiao.R;
import com.seldelix.yiqixiaoxiao.pub.base.BaseActivity;

/**
 * The game screen: game_layout holds one full-size GameView, which sizes its board from the view's
 * own width and height and shows its dialogs and reward ad on this activity.
 */
public class MainActivity extends BaseActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.game_layout);
    }
}
