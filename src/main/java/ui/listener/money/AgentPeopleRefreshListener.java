package ui.listener.money;

import androidx.annotation.NonNull;

import c.j.a.a.d.i;
import c.j.a.a.h.b_2;

import com.seldelix.yiqixiaoxiao.ui.activity.money.AgentpeopleActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Load-more listener for the agent list: each trigger asks for the next page.
 */
public class AgentPeopleRefreshListener implements b_2 {

    public final AgentpeopleActivity activity;

    public AgentPeopleRefreshListener(AgentpeopleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(@NonNull i refreshLayout) {
        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) refreshLayout;
        smartRefreshLayout.i();
        activity.page++;
        activity.loadData();
    }
}
