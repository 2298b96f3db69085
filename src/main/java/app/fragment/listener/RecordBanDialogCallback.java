/*
 * Handles a two-button dialog on the record screen. The right button only dismisses it. The left
 * button dismisses it and sends a ban report labelled with a fixed reason text, showing the error
 * as a toast if the report fails.
 */
package app.fragment.listener;

import android.view.View;

import app.http.callback.SimpleCallback;

import com.seldelix.yiqixiaoxiao.http.task.adv.SendBanWithTask;
import com.seldelix.yiqixiaoxiao.pub.dialog.NormalDialogs;
import com.seldelix.yiqixiaoxiao.ui.fragment.RecordFragment;

public class RecordBanDialogCallback implements NormalDialogs.Callback {
    public final RecordFragment fragment;

    public RecordBanDialogCallback(RecordFragment fragment) {


        this.fragment = fragment;
    }

    @Override
    public void onLeftBtnClick(View v) {
        fragment.dialogs.dismiss();
        //提交数据
        new SendBanWithTask(fragment.getActivity(), "无障碍/开发者模式", new SimpleCallback() {
            // Success needs no action because the dialog is already dismissed.
            @Override
            public void onSuccess(Object result, Object extra, String msg) {

            }

            @Override
            public void onFail(String errCode, String errMsg) {
                fragment.showToast(errMsg);
            }
        }).execute();
    }

    @Override
    public void onRightBtnClick(View v) {

        fragment.dialogs.dismiss();
    }
}
