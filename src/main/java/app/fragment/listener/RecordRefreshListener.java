/*
 * On a pull-to-refresh gesture, starts three independent video config requests, one for each
 * channel id held by RecordFragment, each with its own callback.
 */
package app.fragment.listener;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.seldelix.yiqixiaoxiao.http.task.agent.GetvideoConfigTask;
import com.seldelix.yiqixiaoxiao.ui.fragment.RecordFragment;

public class RecordRefreshListener implements SwipeRefreshLayout.OnRefreshListener{
    public final RecordFragment fragment;
    public RecordRefreshListener(RecordFragment fragment){

        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {

        // RecordNumCallback clears the refreshing state when this request completes, whether it
        // succeeds or fails.
        new GetvideoConfigTask(fragment.getActivity(), fragment.toGetChannelId, new RecordNumCallback(fragment)).execute();
        new GetvideoConfigTask(fragment.getActivity(), fragment.toGet1ChannelId, new Num1ConfigCallback(fragment)).execute();
        new GetvideoConfigTask(fragment.getActivity(), fragment.toGet2ChannelId, new Num2ConfigCallback(fragment)).execute();
    }
}
