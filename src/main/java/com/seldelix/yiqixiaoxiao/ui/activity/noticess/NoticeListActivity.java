/*
 * Shows a history list of notices. onCreate sets the layout, binds views, titles the screen,
 * attaches a NoticeAdpater to the list and starts GetNoticelistTask with a NoticeListCallback
 * built on this activity. The finish button closes the screen.
 */
package com.seldelix.yiqixiaoxiao.ui.activity.noticess;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ui.listener.notice.NoticeListCallback;

import com.seldelix.yiqixiaoxiao.R;
import com.seldelix.yiqixiaoxiao.adpater.NoticeAdpater;
import com.seldelix.yiqixiaoxiao.http.task.notice.GetNoticelistTask;
import com.seldelix.yiqixiaoxiao.pub.base.BaseActivity;

public class NoticeListActivity extends BaseActivity {

    public NoticeAdpater adapter;
    @BindView(R.id.finish)
    public ImageView finish;
    @BindView(R.id.search)
    public ImageView search;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.listview)
    public ListView listview;

    /**
     * The notice request is sent once per creation; nothing in this class reloads it.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notice_list_layout);
        ButterKnife.bind(this, getWindow().getDecorView());
        title.setText("历史公告");
        title.setTextColor(Color.parseColor("#000000"));
        adapter = new NoticeAdpater(this);
        listview.setAdapter(adapter);
        // The callback receives this activity, so it can reach adapter and the other public fields
        // when the response arrives.
        new GetNoticelistTask(this, new NoticeListCallback(this)).execute();
    }

    @OnClick(R.id.finish)
    public void onClick() {
        finish();
    }
}
