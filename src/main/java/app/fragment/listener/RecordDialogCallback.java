/*
 * Handles the two buttons of RecordFragment's dialog, and both dismiss it first. The left button
 * also sends SendBanWithTask with the reason "suspected emulator" (疑似模拟器). On failure it shows the
 * server's error message as a toast; success does nothing.
 */
package app.fragment.listener;

import android.view.View;

import app.http.callback.SimpleCallback;

import com.seldelix.yiqixiaoxiao.http.task.adv.SendBanWithTask;
import com.seldelix.yiqixiaoxiao.pub.dialog.NormalDialogs;
import com.seldelix.yiqixiaoxiao.ui.fragment.RecordFragment;

public class RecordDialogCallback implements NormalDialogs.Callback {

    public final RecordFragment fragment;

    public RecordDialogCallback(RecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLeftBtnClick(View v) {
        // Dismissing before the request keeps the dialog from staying open while the task runs.
        fragment.dialogs.dismiss();
        new SendBanWithTask(fragment.getActivity(), "疑似模拟器", new SimpleCallback() {
            @Override
            public void onFail(String errCode, String errMsg) {
                fragment.showToast(errMsg);
            }

            @Override
            public void onSuccess(Object result, Object extra, String msg) {

            }
        }).execute();
    }

    @Override
    public void onRightBtnClick(View v) {
        fragment.dialogs.dismiss();
    }
}
