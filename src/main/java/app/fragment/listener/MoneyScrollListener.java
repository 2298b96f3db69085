/*
 * Enables MoneyFragment's pull-to-refresh only when its scroll view is at scrollY 0, so dragging
 * mid-page scrolls rather than refreshes.
 */
package app.fragment.listener;

import android.view.ViewTreeObserver;

import com.seldelix.yiqixiaoxiao.ui.fragment.MoneyFragment;

public class MoneyScrollListener implements ViewTreeObserver.OnScrollChangedListener {

    public final MoneyFragment fragment;

    public MoneyScrollListener(MoneyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollChanged() {
        try {
            // Exceptions are swallowed and leave the refresh enabled state unchanged.
            fragment.refresh.setEnabled(fragment.scroolview.getScrollY() == 0);
        } catch (Exception e) {

        }
    }
}
