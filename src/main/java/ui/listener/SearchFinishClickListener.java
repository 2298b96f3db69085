/*
 * Closes the search screen on click by finishing the SearchActivity passed to the constructor.
 */
package ui.listener;

import android.view.View;

import com.seldelix.yiqixiaoxiao.ui.activity.SearchActivity;

public class SearchFinishClickListener implements View.OnClickListener{

    public final SearchActivity activity;

    public SearchFinishClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        activity.finish();
    }
}
