/*
 * Forwards a swipe-to-refresh gesture on MineFragments to its refreshUserInfo method; the target
 * fragment is fixed at construction.
 */
package app.fragment.listener;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.seldelix.yiqixiaoxiao.ui.fragment.MineFragments;

public class MineFragmentsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final MineFragments fragments;

    public MineFragmentsRefreshListener(MineFragments fragments) {
        this.fragments = fragments;
    }

    @Override
    public void onRefresh() {
        fragments.refreshUserInfo();
    }
}
