/*
 * Runs when the user confirms the dialog raised after a rewarded video. It clears the shared timer
 * flag and fires three config requests, one per channel id held by the fragment, each with a
 * callback that updates its own label, then closes the dialog.
 */
package app.fragment.listener;

import com.seldelix.yiqixiaoxiao.dialog.ShowDialogs;
import com.seldelix.yiqixiaoxiao.http.task.agent.GetvideoConfigTask;
import com.seldelix.yiqixiaoxiao.ui.fragment.RecordFragment;

public class RecordConfirmListener implements ShowDialogs.ConfirmCallback {
    public final RecordFragment fragment;

    public RecordConfirmListener(RecordFragment fragment) {
        this.fragment = fragment;
    }

    public void onConfirm() {
        // This static flag is shared with RecordRewardAdListener, which also clears it when an ad
        // fails.
        RecordFragment.isTimerRunning = false;
        // reload the view counters of all three channels
        new GetvideoConfigTask(fragment.getActivity(),
                fragment.toGetChannelId, new RecordNumCallback(fragment)).execute();
        new GetvideoConfigTask(fragment.getActivity(), fragment.toGet1ChannelId, new Num1ConfigCallback(fragment)).execute();
        new GetvideoConfigTask(fragment.getActivity(), fragment.toGet2ChannelId, new Num2ConfigCallback(fragment)).execute();
        // showDialogs is the instance RecordRewardAdListener stored before showing it, so this
        // dismisses that same dialog.
        fragment.showDialogs.dismiss();
    }
}
