/*
 * Shows a paged list of AgentpeopleModel records fetched by GetAgentpeopleTask, with a placeholder
 * panel when no rows have been loaded. onCreate binds the views, attaches the adapter and both
 * refresh listeners, then requests the first page. loadData reads page and pageSize at call time,
 * so any caller that wants another page must set page before calling it.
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

import app.http.callback.SimpleCallback;
import ui.listener.money.AgentPeopleCallback;
import ui.listener.money.AgentPeopleRefreshListener;

import com.seldelix.yiqixiaoxiao.R;
import com.seldelix.yiqixiaoxiao.adpater.AgentPeopleAdpater;
import com.seldelix.yiqixiaoxiao.http.model.agent.AgentpeopleModel;
import com.seldelix.yiqixiaoxiao.http.task.agent.GetAgentpeopleTask;
import com.seldelix.yiqixiaoxiao.pub.base.BaseActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class AgentpeopleActivity extends BaseActivity {

    @BindView(R.id.finish)
    public ImageView finish;
    @BindView(R.id.search)
    public ImageView search;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.showerrorlinner)
    public LinearLayout showerrorlinner;
    @BindView(R.id.listview)
    public ListView listview;
    @BindView(R.id.swipe_refresh_layout)
    public SmartRefreshLayout swipeRefreshLayout;


    /**
     * Holds every row loaded so far across pages; the adapter is handed this list after each
     * successful load.
     */
    public AgentPeopleAdpater adapter;
    public List<AgentpeopleModel> list;
    /**
     * Pages count from 1, and page 1 is the value that makes loadData discard earlier rows.
     */
    public int page = 1;
    public int pageSize = 10;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.agent_people_layout);
        ButterKnife.bind(this, getWindow().getDecorView());
        title.setTextColor(Color.parseColor("#000000"));
        title.setText("我推荐的人");

        list = new ArrayList<>();
        adapter = new AgentPeopleAdpater(this);
        listview.setAdapter(adapter);
        // Both listeners receive this activity, which gives them access to its public page field
        // and to loadData.
        swipeRefreshLayout.setOnMultiListener(new AgentPeopleCallback(this));
        swipeRefreshLayout.setOnLoadMoreListener(new AgentPeopleRefreshListener(this));
        loadData();
    }

    public final void loadData() {
        new GetAgentpeopleTask(this, page, pageSize, "", new SimpleCallback<List<AgentpeopleModel>, String>() {
            @Override
            public void onSuccess(List<AgentpeopleModel> models, String extra, String message) {
                // the first page replaces whatever was loaded before
                if (page == 1) {
                    list = new ArrayList<>();
                }
                // Example: page 1 returning 10 rows leaves 10, and page 2 returning 3 then appends
                // to make 13. A page 1 result with no rows empties the list.
                list.addAll(models);
                // Visibility follows the running total, not this page alone, so an empty later
                // page still shows the list when earlier rows exist.
                if (list.size() < 1) {
                    showerrorlinner.setVisibility(View.VISIBLE);
                    listview.setVisibility(View.GONE);
                } else {
                    showerrorlinner.setVisibility(View.GONE);
                    listview.setVisibility(View.VISIBLE);
                }
                adapter.setData(list);
            }

            @Override
            public void onFail(String msgCode, String message) {
                // On failure the list and the visibility of both views are left as they were; only
                // the loading dialog is dismissed.
                dismissLoadingDialog();
            }
        }).execute();
    }

    @OnClick(R.id.finish)
    public void onClick() {
        finish();
    }
}
