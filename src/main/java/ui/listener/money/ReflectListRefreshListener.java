package ui.listener.money;

import androidx.annotation.NonNull;

import c.j.a.a.d.i;
import c.j.a.a.h.b_2;

import com.seldelix.yiqixiaoxiao.ui.activity.money.ReflectListActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Load-more listener for the withdrawal list; the page index advances before loading.
 */
public class ReflectListRefreshListener implements b_2 {

    public final ReflectListActivity activity;
    public ReflectListRefreshListener(ReflectListActivity activity){

        this.activity = activity;
    }

    @Override
    public void a(@NonNull i refreshLayout) {
        activity.pageIndex++;
        activity.loadReflectList();
        SmartRefreshLayout refreshLayout1 = (SmartRefreshLayout) refreshLayout;
        refreshLayout1.i();
    }
}
