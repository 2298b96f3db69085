/*
 * Load-more handler for the withdrawal record list. It advances pageIndex, requests that page
 * through loadReflectList, then ends the load-more animation without waiting for the reply.
 */
package ui.listener.money;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import com.seldelix.yiqixiaoxiao.ui.activity.money.ReflectListActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ReflectListRefreshListener implements OnLoadMoreListener {

    public final ReflectListActivity activity;
    public ReflectListRefreshListener(ReflectListActivity activity){

        this.activity = activity;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        activity.pageIndex++;
        activity.loadReflectList();
        // Throws ClassCastException unless the layout is a SmartRefreshLayout; by this point the
        // page has already been advanced.
        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) refreshLayout;
        smartRefreshLayout.finishLoadMore();
    }
}
