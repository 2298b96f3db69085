/*
 * Load-more handler for the bill list. It ends the load-more animation at once, then advances the
 * activity's page and asks it to load that page.
 */
package ui.listener.bill;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import com.seldelix.yiqixiaoxiao.ui.activity.bill.UserbillListActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class UserbillRefreshListener implements OnLoadMoreListener {

    public final UserbillListActivity activity;

    public UserbillRefreshListener(UserbillListActivity activity) {

        this.activity = activity;
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Requires the refresh layout to be a SmartRefreshLayout; any other implementation throws
        // ClassCastException.
        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) refreshLayout;
        smartRefreshLayout.finishLoadMore();
        activity.page++;
        activity.loadBills();
    }
}
