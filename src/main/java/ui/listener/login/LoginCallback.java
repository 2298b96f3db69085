/*
 * Completes login. On success it hides the loading dialog, stores the token and the whole user
 * model as Gson JSON in the activity's prefs, opens the main screen and finishes the login screen.
 * On failure it hides the dialog and shows the message.
 */
package ui.listener.login;

import app.http.callback.SimpleCallback;

import com.google.gson.Gson;
import com.seldelix.yiqixiaoxiao.MainActivity;
import com.seldelix.yiqixiaoxiao.http.model.UserModel;
import com.seldelix.yiqixiaoxiao.ui.activity.login.LoginActivity;

public class LoginCallback extends SimpleCallback<UserModel, String> {

    public final LoginActivity activity;

    public LoginCallback(LoginActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onSuccess(UserModel result, String extra, String msg) {
        activity.dismissLoadingDialog();
        activity.pref.save("token", result.getToken());
        Gson gson = new Gson();
        activity.pref.save("user_info", gson.toJson(result));
        activity.startActivity(MainActivity.class);
        activity.finish();
    }

    @Override
    public void onFail(String code, String msg) {
        activity.dismissLoadingDialog();
        activity.showToast(msg);

    }


}
