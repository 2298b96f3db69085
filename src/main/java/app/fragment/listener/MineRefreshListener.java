/*
 * Forwards a swipe-to-refresh gesture on MineFragment to loadUserInfo; the fragment is fixed at
 * construction.
 */
package app.fragment.listener;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.seldelix.yiqixiaoxiao.ui.fragment.MineFragment;

public class MineRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final MineFragment fragment;

    public MineRefreshListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.loadUserInfo();
    }
}
