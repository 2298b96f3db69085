/*
 * Builds SearchActivity with no backend calls and checks its title and its two header views by
 * clicking them directly.
 */
package com.seldelix.yiqixiaoxiao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.seldelix.yiqixiaoxiao.ui.activity.SearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchScreenTest {

    // The title reads 搜索; the search button keeps the screen, the back icon closes it.
    @Test
    public void searchTitleAndBack() {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        assertEquals("搜索", activity.title.getText().toString());
        // isFinishing is checked right after each click, so any finishing must happen inside the
        // click handler and not on a later looper pass.
        activity.clickView.performClick();
        assertFalse(activity.isFinishing());
        activity.finishView.performClick();
        assertTrue(activity.isFinishing());
    }
}
