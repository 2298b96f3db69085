/*
 * Fills UserinfoFragment from a UserPayinfo result, putting the nickname in acount and the real
 * name in username. A failure toasts the message and leaves the fields unchanged.
 */
package app.mine.callback;

import com.seldelix.yiqixiaoxiao.http.model.UserPayinfo;
import com.seldelix.yiqixiaoxiao.ui.fragment.mine.UserinfoFragment;

import app.http.callback.SimpleCallback;

public class UserInfoCallback extends SimpleCallback {
    public final UserinfoFragment fragment;

    public UserInfoCallback(UserinfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object result, Object extra, String msg) {
        // The cast assumes the request delivers a UserPayinfo.
        UserPayinfo payInfo = (UserPayinfo) result;
        fragment.acount.setText(payInfo.getNickname());
        fragment.username.setText(payInfo.getReal_name());
    }

    @Override
    public void onFail(String code, String message) {
        fragment.showToast(message);
    }
}
