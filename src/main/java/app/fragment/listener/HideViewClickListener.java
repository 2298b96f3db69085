/*
 * Hides the level fragment's ad view on click by setting it to GONE, so it also stops taking up
 * layout space.
 */
package app.fragment.listener;

import android.view.View;

public class HideViewClickListener implements View.OnClickListener {
    public final LevelFragment parent;

    public HideViewClickListener(LevelFragment levelFragment) {

        this.parent = levelFragment;
    }

    @Override
    public void onClick(View v) {
        parent.adView.setVisibility(View.GONE);
    }
}
