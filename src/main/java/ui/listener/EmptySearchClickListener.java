/*
 * Click listener that does nothing; the SearchActivity argument is neither stored nor used.
 */
package ui.listener;

import android.view.View;

import com.seldelix.yiqixiaoxiao.ui.activity.SearchActivity;

public class EmptySearchClickListener implements View.OnClickListener {
    public EmptySearchClickListener(SearchActivity activity){

    }
    @Override
    public void onClick(View v) {

    }
}
