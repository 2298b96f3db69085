/*
 * Enables MineFragments' pull-to-refresh only while its scroll view sits at the top, so a downward
 * drag mid-page scrolls instead of refreshing.
 */
package app.fragment.listener;

import android.view.ViewTreeObserver;

import com.seldelix.yiqixiaoxiao.ui.fragment.MineFragments;

public class MineFragmentsScrollListener implements ViewTreeObserver.OnScrollChangedListener {

    public final MineFragments fragments;

    public MineFragmentsScrollListener(MineFragments fragments) {
        this.fragments = fragments;
    }

    @Override
    public void onScrollChanged() {
        try {
            // Any exception is swallowed, which leaves the refresh enabled state as it was.
            fragments.refresh.setEnabled(fragments.scrollView.getScrollY() == 0);
        } catch (Exception e) {

        }
    }
}
