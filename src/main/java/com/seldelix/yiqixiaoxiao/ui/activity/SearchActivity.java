/*
 * Shows the search screen. onCreate inflates the search layout, sets a black header title and
 * hands the two clickable views to listener objects that each receive this activity.
 */
package com.seldelix.yiqixiaoxiao.ui.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import ui.listener.EmptySearchClickListener;
import ui.listener.SearchFinishClickListener;
import com.seldelix.yiqixiaoxiao.R;
import com.seldelix.yiqixiaoxiao.pub.base.BaseActivity;

public class SearchActivity extends BaseActivity {

    public TextView clickView;
    public TextView title;
    public ImageView finishView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_layout);
        title = findViewById(R.id.title);
        finishView = findViewById(R.id.finish);
        clickView = findViewById(R.id.click);
        title.setText("搜索");
        title.setTextColor(getResources().getColor(R.color.black));
        // Both listeners get the activity itself, so whatever these clicks do lives in those
        // listener classes, not here.
        clickView.setOnClickListener(new EmptySearchClickListener(this));
        finishView.setOnClickListener(new SearchFinishClickListener(this));
    }
}
