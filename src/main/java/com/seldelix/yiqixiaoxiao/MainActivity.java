/*
 * onCreate wires the views, then starts three requests: the notice list for the marquee, the
 * unread withdraw messages and the version check. Tab state lives in two places that must stay in
 * step: selectTab paints the tab bar and setCurrentItem moves the pager, and every tab change
 * calls both. Swiping is off, so the tab bar is the only way between the two pages. The update
 * dialog is kept in a field so its own close button can dismiss it.
 */
package com.seldelix.yiqixiaoxiao;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.fragment.listener.HomeFragment;
import app.http.HttpEngine;
import app.http.callback.SimpleCallback;
import app.ui.NoticeTitleCallback;
import app.ui.WithdrawMessageCallback;

import com.seldelix.yiqixiaoxiao.http.task.notice.GetNoticelistTask;
import com.seldelix.yiqixiaoxiao.pub.CachePref;
import com.seldelix.yiqixiaoxiao.pub.Constants;
import com.seldelix.yiqixiaoxiao.pub.base.BaseActivity;
import com.seldelix.yiqixiaoxiao.pub.dialog.NormalDialogs;
import com.seldelix.yiqixiaoxiao.pub.dialog.ShowAppUpdateDialog;
import com.seldelix.yiqixiaoxiao.pub.task.AppdataModel;
import com.seldelix.yiqixiaoxiao.pub.task.GetAppupdataTask;
import com.seldelix.yiqixiaoxiao.pub.utils.Utlis;
import com.seldelix.yiqixiaoxiao.ui.CustomViewPager;
import com.seldelix.yiqixiaoxiao.ui.activity.SearchActivity;
import com.seldelix.yiqixiaoxiao.ui.activity.money.ReflectListActivity;
import com.seldelix.yiqixiaoxiao.ui.activity.noticess.NoticeListActivity;
import com.seldelix.yiqixiaoxiao.ui.fragment.MineFragment;

import okhttp3.FormBody;
import okhttp3.Request;

/**
 * The signed-in home: HomeFragment and MineFragment under a two-tab bar, a notice bar over them
 * and a search icon. On start it asks for unread withdraw messages and for the newest version.
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Holds the two fragments; onCreate turns swiping off on it.
     */
    public CustomViewPager viewPager;
    public ImageView homeImg;
    public TextView homeText;
    /**
     * Home tab's click target; onClick maps its id to tab 0.
     */
    public LinearLayout homeLinner;

    public ImageView mineImg;
    public TextView mineText;
    /**
     * Mine tab's click target; onClick maps its id to tab 1.
     */
    public LinearLayout mineLinner;

    /**
     * Tapping it opens NoticeListActivity.
     */
    public TextView noticeText;
    public ImageView searchImg;

    /**
     * Set by WithdrawMessageCallback when there are unread withdraw messages.
     */
    public NormalDialogs normalDialog;
    /**
     * A field, not a local, because the Close callback is built inside the constructor call and
     * can only reach the dialog through this field.
     */
    public ShowAppUpdateDialog updateDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they return null.
        setContentView(R.layout.home_layout);
        viewPager = findViewById(R.id.viewpager);
        homeImg = findViewById(R.id.home_img);
        homeText = findViewById(R.id.home_text);
        homeLinner = findViewById(R.id.homelinner);
        mineImg = findViewById(R.id.mine_img);
        mineText = findViewById(R.id.mine_text);
        mineLinner = findViewById(R.id.mine_linner);
        noticeText = findViewById(R.id.notice_text);
        searchImg = findViewById(R.id.home_search);
        // All four views share this activity as listener; onClick tells them apart by id.
        homeLinner.setOnClickListener(this);
        mineLinner.setOnClickListener(this);
        noticeText.setOnClickListener(this);
        searchImg.setOnClickListener(this);
        // A marquee only scrolls while its view is selected.
        noticeText.setSelected(true);

        // Adapter first, then swiping off, then tab 0 set in both bar and pager so they start in
        // step.
        viewPager.setAdapter(new HomePagerAdapter());
        viewPager.setSlidingEnable(false);
        selectTab(0);
        viewPager.setCurrentItem(0, false);

        // Each request gets a callback holding this activity.
        new GetNoticelistTask(this, new NoticeTitleCallback(this)).execute();
        loadWithdrawMessage();
        checkUpdate();
    }

    /**
     * Plain OkHttp call; WithdrawMessageCallback reads the count and shows normalDialog.
     */
    private void loadWithdrawMessage() {
        // token defaults to "" in CachePref, so a missing token is still posted, as an empty
        // value.
        FormBody body = new FormBody.Builder()
                .add("token", CachePref.getInstance().get("token", ""))
                .build();
        Request request = new Request.Builder()
                .url(Constants.URL.MAIN + "wallet/withdrawal_message")
                .post(body)
                .build();
        // enqueue returns at once and OkHttp calls WithdrawMessageCallback on one of its own
        // threads, not the main thread.
        HttpEngine.getInstance().okHttpClient.newCall(request).enqueue(new WithdrawMessageCallback(this));
    }

    /**
     * Shows the update dialog only when the server's version is newer than the installed one.
     */
    private void checkUpdate() {
        new GetAppupdataTask(this, new SimpleCallback<AppdataModel, String>() {
            @Override
            public void onSuccess(final AppdataModel result, String extra, String msg) {
                // Equal versions compare as 0 and show nothing; result is captured by the dialog
                // callback below to open its url.
                if (Utlis.versionCompare(result.getVersion(), getVersionName()) > 0) {
                    // A new dialog is built on each success and replaces whatever updateDialog
                    // held.
                    updateDialog = new ShowAppUpdateDialog(MainActivity.this, new ShowAppUpdateDialog.Callback() {
                        @Override
                        public void Genxing(View view) {
                            // Opens the url with whatever app handles ACTION_VIEW; the dialog
                            // itself stays open.
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(result.getUrl())));
                        }

                        @Override
                        public void Close(View view) {
                            updateDialog.dismiss();
                        }
                    });
                    updateDialog.setMessage(result.getContent());
                    updateDialog.show();
                }
            }

            // Failures are ignored: no retry and no message.
            @Override
            public void onFail(String code, String msg) {
            }
        }).execute();
    }

    /**
     * Static helper taking the activity explicitly; startActivity(Class) is BaseActivity's
     * overload, not the platform one.
     */
    public static void openWithdrawPage(MainActivity activity) {
        activity.startActivity(ReflectListActivity.class);
    }

    /**
     * Index 0 highlights home, any other value mine.
     */
    public final void selectTab(int selectType) {
        // Both tabs are reset to the grey unselected look first and only the chosen one turns
        // dark, so repeated calls are harmless and selectTab(5) highlights mine.
        homeImg.setBackgroundResource(R.mipmap.home_choose_no);
        mineImg.setBackgroundResource(R.mipmap.mine_choose_no);
        homeText.setTextColor(Color.parseColor("#cdcdcd"));
        mineText.setTextColor(Color.parseColor("#cdcdcd"));
        if (selectType == 0) {
            homeText.setTextColor(Color.parseColor("#2c2c2c"));
            homeImg.setBackgroundResource(R.mipmap.home_choose);
        } else {
            mineText.setTextColor(Color.parseColor("#2c2c2c"));
            mineImg.setBackgroundResource(R.mipmap.mine_choose);
        }
    }

    @Override
    public void onClick(View v) {
        // Ids other than these four do nothing.
        switch (v.getId()) {
            case R.id.homelinner:
                selectTab(0);
                // Bar and pager are set together because swiping is off and no page-change
                // listener keeps them in step.
                viewPager.setCurrentItem(0, false);
                break;
            case R.id.mine_linner:
                selectTab(1);
                viewPager.setCurrentItem(1, false);
                break;
            case R.id.notice_text:
                startActivity(NoticeListActivity.class);
                break;
            case R.id.home_search:
                startActivity(SearchActivity.class);
                break;
        }
    }

    /**
     * Inner, not static, so its constructor can reach the activity's getSupportFragmentManager.
     */
    public class HomePagerAdapter extends FragmentStatePagerAdapter {

        public HomePagerAdapter() {
            super(getSupportFragmentManager());
        }

        @Override
        public int getCount() {
            // Two pages, matching the two tabs: position 0 is home, 1 is mine, as in selectTab.
            return 2;
        }

        @Override
        public Fragment getItem(int position) {
            // Any position but 0 gives MineFragment; FragmentStatePagerAdapter calls this whenever
            // it needs a page it does not hold, so each call makes a fresh instance.
            if (position == 0) {
                return new HomeFragment();
            }
            return new MineFragment();
        }
    }
}
