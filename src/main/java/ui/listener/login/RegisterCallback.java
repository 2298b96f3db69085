/*
 * Callback for registration. On success it hides the loading dialog, shows a fixed toast and
 * closes the screen without storing the returned user. On failure it shows the message and then
 * hides the dialog.
 */
package ui.listener.login;

import app.http.callback.SimpleCallback;

import com.seldelix.yiqixiaoxiao.http.model.UserModel;
import com.seldelix.yiqixiaoxiao.ui.activity.login.RegsinActivity;

public class RegisterCallback extends SimpleCallback<UserModel, String> {

    public final RegsinActivity activity;

    public RegisterCallback(RegsinActivity activity){

        this.activity = activity;
    }


    @Override
    public void onSuccess(UserModel result, String extra, String msg) {

        activity.dismissLoadingDialog();
        activity.showToast("注册成功");
        activity.finish();
    }

    @Override
    public void onFail(String code, String msg) {

        activity.showToast(msg);
        activity.dismissLoadingDialog();

    }
}
