/*
 * Load-more handler for the agent people list. It stops the load-more animation at once, then
 * moves the activity to the next page and calls loadData.
 */
package ui.listener.money;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import com.seldelix.yiqixiaoxiao.ui.activity.money.AgentpeopleActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AgentPeopleRefreshListener implements OnLoadMoreListener {

    public final AgentpeopleActivity activity;

    public AgentPeopleRefreshListener(AgentpeopleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Throws ClassCastException unless the layout is a SmartRefreshLayout.
        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) refreshLayout;
        smartRefreshLayout.finishLoadMore();
        activity.page++;
        activity.loadData();
    }
}
