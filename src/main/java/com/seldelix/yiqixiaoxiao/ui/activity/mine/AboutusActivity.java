/*
 * Runs the about screen: after binding its views it fills the version labels from getVersionName,
 * closes on the back button, and answers taps on three rows. Two of those rows only show a fixed
 * toast, while the privacy row opens WebActivity with the policy page address and heading.
 */
package com.seldelix.yiqixiaoxiao.ui.activity.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.seldelix.yiqixiaoxiao.R;
import com.seldelix.yiqixiaoxiao.pub.activity.WebActivity;
import com.seldelix.yiqixiaoxiao.pub.base.BaseActivity;

/**
 * description：关于我们
 */

public class AboutusActivity extends BaseActivity {
    @BindView(R.id.finish)
    public ImageView finish;
    @BindView(R.id.search)
    public ImageView search;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.iv_icon)
    public ImageView ivIcon;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_version)
    public TextView tvVersion;
    @BindView(R.id.tv_about_us)
    public TextView tvAboutUs;
    @BindView(R.id.tv_check_update)
    public TextView tvCheckUpdate;
    @BindView(R.id.tv_check_code)
    public TextView tvCheckCode;
    @BindView(R.id.genmgxin)
    public LinearLayout genmgxin;
    @BindView(R.id.tv_privacy)
    public TextView tvPrivacy;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about_us_layout);
        ButterKnife.bind(this, getWindow().getDecorView());
        title.setText("关于我们");
        title.setTextColor(Color.parseColor("#000000"));
        // Any exception from getVersionName is printed and swallowed, so the screen still opens
        // with the layout's own label text.
        try {
            tvVersion.setText("Version  " + getVersionName());
            tvCheckCode.setText(getVersionName());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The back button binds to this no-argument overload, while the rows use the View-taking one
     * below.
     */
    @OnClick(R.id.finish)
    public void onClick() {
        finish();
    }

    @OnClick({R.id.tv_about_us, R.id.genmgxin, R.id.tv_privacy})
    public void onClick(View v) {
        // Stays empty only for an id outside the three cases, and the binding attaches this
        // handler to those three views alone.
        String msg = "";
        Intent intent;
        switch (v.getId()) {
            case R.id.tv_about_us:
                msg = "暂未开发";
                break;
            case R.id.genmgxin:
                msg = "已是最新版本";
                break;
            case R.id.tv_privacy:
                intent = new Intent(this, WebActivity.class)
                        .putExtra("url", "http://docs.example/xyxyszc.html").putExtra("title", "隐私政策");
                startActivity(intent);
                // Uses return rather than break, so opening the page skips the toast and its empty
                // message.
                return;
        }
        showToast(msg);
    }
}
