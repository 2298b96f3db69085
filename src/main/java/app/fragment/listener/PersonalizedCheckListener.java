/*
 * Shows a toast saying personalised recommendations are off whenever the MineFragments switch is
 * unchecked. Checking it shows nothing, and no setting is stored here.
 */
package app.fragment.listener;

import android.widget.CompoundButton;

import com.seldelix.yiqixiaoxiao.ui.fragment.MineFragments;

public class PersonalizedCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final MineFragments fragments;

    public PersonalizedCheckListener(MineFragments fragments) {
        this.fragments = fragments;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (!isChecked) {
            fragments.showToast("个性化推荐已关闭");
        }
    }
}
