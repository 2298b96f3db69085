/*
 * Forwards a swipe-to-refresh gesture on MoneyFragment to loadAgentInfo; the fragment is fixed at
 * construction.
 */
package app.fragment.listener;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.seldelix.yiqixiaoxiao.ui.fragment.MoneyFragment;

public class MoneyRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final MoneyFragment fragment;

    public MoneyRefreshListener(MoneyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.loadAgentInfo();
    }
}
