package ui.listener.bill;

import androidx.annotation.NonNull;

import c.j.a.a.d.i;
import c.j.a.a.h.b_2;

import com.seldelix.yiqixiaoxiao.ui.activity.bill.UserbillListActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Load-more listener for the bill list: each trigger asks for the next page.
 */
public class UserbillRefreshListener implements b_2 {

    public final UserbillListActivity activity;

    public UserbillRefreshListener(UserbillListActivity activity) {

        this.activity = activity;
    }


    @Override
    public void a(@NonNull i refreshLayout) {
        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) refreshLayout;
        // The layout call comes before the page advances and the reload starts.
        smartRefreshLayout.i();
        activity.page++;
        activity.loadBills();
    }
}
