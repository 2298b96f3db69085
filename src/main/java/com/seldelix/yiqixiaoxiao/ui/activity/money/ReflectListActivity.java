/*
 * Shows a paged list of withdrawal records filtered by one of three status tabs. onCreate binds
 * the views, installs the adapter and a load-more listener, and makes the first request.
 * loadReflectList sends statusType, pageIndex and pageSize to GetreflectlistTask. Its callback
 * rebuilds or extends reflectList, switches between the list and the empty view, and hands the
 * list to the adapter. Tab clicks change statusType, reset pageIndex to 1 and reload, so these
 * three shared fields decide what each request fetches.
 */
package com.seldelix.yiqixiaoxiao.ui.activity.money;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ui.listener.money.ReflectListRefreshListener;
import app.http.callback.SimpleCallback;

import com.seldelix.yiqixiaoxiao.R;
import com.seldelix.yiqixiaoxiao.adpater.AgentListAdpater;
import com.seldelix.yiqixiaoxiao.http.model.ReflecListModel;
import com.seldelix.yiqixiaoxiao.http.task.GetreflectlistTask;
import com.seldelix.yiqixiaoxiao.pub.base.BaseActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class ReflectListActivity extends BaseActivity {

    public AgentListAdpater adapter;
    @BindView(R.id.finish)
    public ImageView finish;
    @BindView(R.id.search)
    public ImageView search;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.tx_ing)
    public TextView txIng;
    @BindView(R.id.success)
    public TextView success;
    @BindView(R.id.jujue)
    public TextView jujue;
    @BindView(R.id.showerrorlinner)
    public LinearLayout showerrorlinner;
    @BindView(R.id.listview)
    public ListView listview;
    @BindView(R.id.swipe_refresh_layout)
    public SmartRefreshLayout swipeRefreshLayout;

    /**
     * Rows shown so far for the current tab. A page-1 response replaces the list and later pages
     * grow it.
     */
    public List<ReflecListModel> reflectList;

    /**
     * 当前页
     */
    public int pageIndex = 1;

    /**
     * 页面分页大小
     */
    public int pageSize = 10;

    /**
     * 0  已拒绝
     * 1  申请中
     * 2  已打款
     */
    public int statusType = 1;

    /**
     * Pull-to-refresh is turned off and only load-more stays enabled. The load-more listener gets
     * this activity so it can drive paging. The first request uses the field defaults: status 1,
     * page 1, size 10.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reflect_list_layout);
        ButterKnife.bind(this, getWindow().getDecorView());
        title.setText("提现记录");
        title.setTextColor(Color.parseColor("#000000"));
        reflectList = new ArrayList<>();
        adapter = new AgentListAdpater(this);
        listview.setAdapter(adapter);
        swipeRefreshLayout.setEnableRefresh(false);
        this.swipeRefreshLayout.setOnLoadMoreListener(new ReflectListRefreshListener(this));
        loadReflectList();

    }

    /**
     * All three tabs are reset to the plain colour and background first, so after any call exactly
     * one tab looks selected.
     */
    public final void selectTab(int index) {
        txIng.setTextColor(Color.parseColor("#333333"));
        success.setTextColor(Color.parseColor("#333333"));
        jujue.setTextColor(Color.parseColor("#333333"));
        txIng.setBackgroundResource(R.drawable.bg_type_choose_bg_n);
        success.setBackgroundResource(R.drawable.bg_type_choose_bg_n);
        jujue.setBackgroundResource(R.drawable.bg_type_choose_bg_n);
        // The tab index is not the status code. Index 0 highlights txIng (status 1), index 1
        // highlights success (status 2), and any other value, including 2, highlights jujue
        // (status 0).
        if (index == 0) {
            txIng.setTextColor(Color.parseColor("#bf332e"));
            txIng.setBackgroundResource(R.drawable.bg_type_choose_bg_y);
        } else if (index == 1) {
            success.setTextColor(Color.parseColor("#bf332e"));
            success.setBackgroundResource(R.drawable.bg_type_choose_bg_y);
        } else {
            jujue.setTextColor(Color.parseColor("#bf332e"));
            jujue.setBackgroundResource(R.drawable.bg_type_choose_bg_y);
        }
    }

    /**
     * Each call starts one asynchronous request from the current field values, and nothing here
     * cancels an earlier one.
     */
    public final void loadReflectList() {
        new GetreflectlistTask(this, statusType, pageIndex, pageSize, new SimpleCallback() {
            @Override
            public void onSuccess(Object data, Object extra, String message) {
                // data must be a List, but this cast does not check the element type.
                List<ReflecListModel> dataList = (List<ReflecListModel>) data;
                // the first page replaces the list, later pages are appended
                if (pageIndex == 1) {
                    reflectList = new ArrayList<>();
                }
                reflectList.addAll(dataList);
                // Visibility depends on the accumulated size, not on the page just received. Page
                // 1 with 0 rows shows showerrorlinner, while an empty page 2 after 10 earlier rows
                // keeps the list visible.
                if (reflectList.size() < 1) {
                    showerrorlinner.setVisibility(View.VISIBLE);
                    listview.setVisibility(View.GONE);
                } else {
                    showerrorlinner.setVisibility(View.GONE);
                    listview.setVisibility(View.VISIBLE);
                }
                adapter.setData(reflectList);
            }

            // On failure only a toast appears; reflectList, the adapter and the view visibility
            // are left as they were.
            @Override
            public void onFail(String errNum, String errMsg) {
                showToast(errMsg);
            }
        }).execute();
    }

    /**
     * Each tab case sets pageIndex back to 1 before loading, so the response replaces the previous
     * tab's rows instead of being appended. For example, tapping success requests status 2, page 1
     * and highlights tab index 1.
     */
    @OnClick({R.id.finish, R.id.tx_ing, R.id.success, R.id.jujue})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.finish:
                finish();
                break;
            case R.id.tx_ing:
                pageIndex = 1;
                statusType = 1;
                selectTab(0);
                loadReflectList();
                break;
            case R.id.success:
                pageIndex = 1;
                statusType = 2;
                selectTab(1);
                loadReflectList();
                break;
            case R.id.jujue:
                pageIndex = 1;
                statusType = 0;
                selectTab(2);
                loadReflectList();
                break;
        }
    }
}
