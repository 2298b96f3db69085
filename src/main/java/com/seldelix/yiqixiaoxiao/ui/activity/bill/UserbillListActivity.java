/*
 * Shows a user's bill history as a paged list. onCreate binds the views, attaches an adapter,
 * turns off pull-to-refresh and enables load-more through a listener that gets this activity, then
 * fetches the first page. loadBills sends the current page and pageSize to a task. On success it
 * appends that page's models to histories, rebuilding the list when page is 1, and pushes the
 * whole list to the adapter. The public page field is the shared state that decides which page
 * each call fetches.
 */
package com.seldelix.yiqixiaoxiao.ui.activity.bill;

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
import ui.listener.bill.UserbillRefreshListener;

import com.seldelix.yiqixiaoxiao.R;
import com.seldelix.yiqixiaoxiao.adpater.PeopleHistoryAdpater;
import com.seldelix.yiqixiaoxiao.http.model.PeopleHistoryModel;
import com.seldelix.yiqixiaoxiao.http.task.bill.GetUserbilllistTask;
import com.seldelix.yiqixiaoxiao.pub.base.BaseActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class UserbillListActivity extends BaseActivity {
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

    public List<PeopleHistoryModel> histories;
    /**
     * This is a 1-based page number. When it is 1 at the time a success arrives, the list is
     * replaced rather than extended.
     */
    public int page=1;
    public int pageSize=10;
    public PeopleHistoryAdpater adapter;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bill_layout);
        ButterKnife.bind(this,this.getWindow().getDecorView());
        histories=new ArrayList<>();
        adapter=new PeopleHistoryAdpater(this);
        listview.setAdapter(adapter);


        title.setText("用户历史账单");
        title.setTextColor(Color.parseColor("#000000"));

        // Only load-more is offered, so pulling down does nothing and paging forward is the only
        // way to fetch again.
        swipeRefreshLayout.setEnableRefresh(false);
        swipeRefreshLayout.setOnLoadMoreListener(new UserbillRefreshListener(this));

        loadBills();
    }

    public final void loadBills() {
        GetUserbilllistTask getUserbilllistTask=new GetUserbilllistTask(this,page,pageSize,"",new SimpleCallback(){

            @Override
            public void onSuccess(Object data, Object extra, String msg) {
                // The task's success payload is cast to a list of models without a check, so any
                // other payload type fails here with ClassCastException.
                List<PeopleHistoryModel> models= (List<PeopleHistoryModel>) data;

                if (page==1) {
                    //清除原有数据
                    histories=new ArrayList<>();
                }

                histories.addAll(models);

                // A page shorter than 10 items is taken as the last one. For example, 23 bills
                // arrive as 10, 10 and 3, and only the third call shows the toast and turns
                // load-more off.
                if (models.size() < 10) {
                    showToast("没有的更多数据了");
                    swipeRefreshLayout.setNoMoreData(true);
                    swipeRefreshLayout.setEnableLoadMore(false);
                }

                // If nothing has arrived at all, the error panel is shown in place of the list.
                if (histories.size()<1){
                    showerrorlinner.setVisibility(View.VISIBLE);
                    listview.setVisibility(View.GONE);
                }else{
                    showerrorlinner.setVisibility(View.GONE);
                    listview.setVisibility(View.VISIBLE);
                }

                adapter.setData(histories);
            }

            @Override
            public void onFail(String errCode, String msg) {
                showToast(msg);
            }
        });
        getUserbilllistTask.execute();
    }

    @OnClick({R.id.finish})
    public void onClick() {
        finish();
    }
}
