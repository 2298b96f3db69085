/*
 * Callback for the password change request. Both outcomes close the activity's loading dialog;
 * success then shows a fixed confirmation toast, and failure shows the returned message.
 */
package ui.listener.account;

import app.http.callback.SimpleCallback;

import com.seldelix.yiqixiaoxiao.ui.activity.mine.AcountSecursActivity;

public class ChangePwdCallback extends SimpleCallback<String, String> {
    public final AcountSecursActivity activity;

    public ChangePwdCallback(AcountSecursActivity activity) {
        this.activity = activity;
    }

    public void onSuccess(String result, String extra, String msg) {
        activity.dismissLoadingDialog();
        activity.showToast("修改成功");
    }

    public void onFail(String code, String msg) {
        activity.dismissLoadingDialog();
        activity.showToast(msg);
    }
}
