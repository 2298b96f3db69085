/*
 * Enables MineFragment's pull-to-refresh only at scroll position 0, so dragging down mid-page
 * scrolls the content instead.
 */
package app.fragment.listener;

import android.view.ViewTreeObserver;

import com.seldelix.yiqixiaoxiao.ui.fragment.MineFragment;

public class MineScrollListener implements ViewTreeObserver.OnScrollChangedListener {

    public final MineFragment fragment;

    public MineScrollListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollChanged() {
        try {
            // Exceptions are swallowed and leave the refresh state unchanged.
            fragment.refresh.setEnabled(fragment.scrollView.getScrollY() == 0);
        } catch (Exception e) {

        }
    }
}
