/*
 * Hosts four fragment pages in a pager, with a row of four tabs above it; each tab is a text label
 * with an indicator view beneath it. onCreate binds the views through Butter Knife, installs the
 * adapter and opens on the third page. After that, each tab click calls updateTab and
 * setCurrentItem with the same index, which keeps the highlighted tab and the shown page in step.
 * Nothing here listens for page changes, so those two calls must stay paired wherever the page is
 * switched.
 */
package com.seldelix.yiqixiaoxiao.ui.activity.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.seldelix.yiqixiaoxiao.R;
import com.seldelix.yiqixiaoxiao.pub.base.BaseActivity;
import com.seldelix.yiqixiaoxiao.ui.CustomViewPager;
import com.seldelix.yiqixiaoxiao.ui.fragment.mine.BankinfoinfoFragment;
import com.seldelix.yiqixiaoxiao.ui.fragment.mine.UserinfoFragment;
import com.seldelix.yiqixiaoxiao.ui.fragment.mine.WxinfoFragment;
import com.seldelix.yiqixiaoxiao.ui.fragment.mine.ZfbinfoFragment;

public class UserInfoActivity extends BaseActivity {
    @BindView(R.id.first_text)
    public TextView firstText;
    @BindView(R.id.first_down)
    public TextView firstDown;
    @BindView(R.id.second_text)
    public TextView secondText;
    @BindView(R.id.second_down)
    public TextView secondDown;
    @BindView(R.id.threed_text)
    public TextView threedText;
    @BindView(R.id.threed_down)
    public TextView threedDown;
    @BindView(R.id.fourd_text)
    public TextView fourdText;
    @BindView(R.id.fourd_down)
    public TextView fourdDown;
    @BindView(R.id.viewpager)
    public CustomViewPager viewpager;
    @BindView(R.id.first)
    public LinearLayout first;
    @BindView(R.id.secound)
    public LinearLayout secound;
    @BindView(R.id.threed)
    public LinearLayout threed;
    @BindView(R.id.fourd)
    public LinearLayout fourd;


    /**
     * Supplies the four pages. The state adapter calls getItem only for a position that has no
     * live fragment, then restores any saved state into the new instance, so each call here builds
     * a fresh fragment.
     */
    public class InfoPagerAdapter extends FragmentStatePagerAdapter {
        public InfoPagerAdapter() {
            // Uses the activity's support fragment manager, so the pages are attached to this
            // activity's fragment manager.
            super(getSupportFragmentManager());
        }

        @Override
        public int getCount() {
            // Must agree with the four cases in getItem and with the four tabs; updateTab treats
            // any index beyond 2 as the fourth tab.
            return 4;
        }


        @Override
        public Fragment getItem(int position) {
            // Index order follows the tab order, from first to fourd. The default branch is
            // reached only by indexes outside 0 to 3, which getCount never yields, and it falls
            // back to the first page.
            switch (position) {
                case 0:
                default:
                    return new UserinfoFragment();
                case 1:
                    return new BankinfoinfoFragment();
                case 2:
                    return new ZfbinfoFragment();
                case 3:
                    return new WxinfoFragment();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_layout);
        ButterKnife.bind(this, getWindow().getDecorView());
        InfoPagerAdapter adapter = new InfoPagerAdapter();
        // A limit of 4 covers every other page from any position: from page 2 the pager keeps
        // pages 0, 1 and 3 alive. All four fragments therefore stay created, and switching tabs
        // does not rebuild them.
        viewpager.setOffscreenPageLimit(4);
        viewpager.setAdapter(adapter);
        viewpager.setSlidingEnable(false);
        // The highlight is set before the page is shown, and both use index 2, the third tab;
        // passing false jumps to the page without the scroll animation.
        updateTab(2);
        viewpager.setCurrentItem(2, false);
    }

    /**
     * Clears all four tabs to black with hidden indicators, then marks one in blue. INVISIBLE
     * rather than GONE keeps each indicator's space, so the labels do not shift. Position 3, or
     * any value other than 0, 1 or 2, marks the fourth tab.
     */
    public final void updateTab(int position) {
        firstText.setTextColor(Color.parseColor("#000000"));
        secondText.setTextColor(Color.parseColor("#000000"));
        threedText.setTextColor(Color.parseColor("#000000"));
        fourdText.setTextColor(Color.parseColor("#000000"));
        firstDown.setVisibility(View.INVISIBLE);
        secondDown.setVisibility(View.INVISIBLE);
        threedDown.setVisibility(View.INVISIBLE);
        fourdDown.setVisibility(View.INVISIBLE);
        if (position == 0) {
            firstText.setTextColor(Color.parseColor("#0091fc"));
            firstDown.setVisibility(View.VISIBLE);
        } else if (position == 1) {
            secondText.setTextColor(Color.parseColor("#0091fc"));
            secondDown.setVisibility(View.VISIBLE);
        } else if (position == 2) {
            threedText.setTextColor(Color.parseColor("#0091fc"));
            threedDown.setVisibility(View.VISIBLE);
        } else {
            fourdText.setTextColor(Color.parseColor("#0091fc"));
            fourdDown.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.first, R.id.secound, R.id.threed, R.id.fourd})
    public void onClick(View view) {
        // Each case passes the same index to updateTab and setCurrentItem. The ids are the tab
        // containers, so a tap anywhere in a tab selects it.
        switch (view.getId()) {
            case R.id.first:
                updateTab(0);
                viewpager.setCurrentItem(0, false);
                break;
            case R.id.secound:
                updateTab(1);
                viewpager.setCurrentItem(1, false);
                break;
            case R.id.threed:
                updateTab(2);
                viewpager.setCurrentItem(2, false);
                break;
            case R.id.fourd:
                updateTab(3);
                viewpager.setCurrentItem(3, false);
                break;
        }
    }
}
