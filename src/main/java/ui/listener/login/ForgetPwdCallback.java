/*
 * Callback for setting a new password after a forgotten one. Both outcomes hide the loading
 * dialog; success also shows a fixed toast and closes the screen, and failure shows the returned
 * message.
 */
package ui.listener.login;

import app.http.callback.SimpleCallback;

import com.seldelix.yiqixiaoxiao.ui.activity.login.ForGetActivity;

public class ForgetPwdCallback  extends SimpleCallback<String, String> {

    public final ForGetActivity activity;

    public ForgetPwdCallback(ForGetActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onSuccess(String result, String extra, String msg) {

        activity.dismissLoadingDialog();
        activity.showToast("设置密码成功");
        activity.finish();
    }

    @Override
    public void onFail(String code, String msg) {

        activity.dismissLoadingDialog();
        activity.showToast(msg);
    }
}
