/*
 * Puts the ali_pay account and name from a UserPayinfo result into ZfbinfoFragment's zfbAcount and
 * username fields. On failure it toasts the message and leaves the fields untouched.
 */
package app.mine.callback;

import com.seldelix.yiqixiaoxiao.http.model.UserPayinfo;
import com.seldelix.yiqixiaoxiao.ui.fragment.mine.ZfbinfoFragment;

import app.http.callback.SimpleCallback;

public class ZfbInfoCallback extends SimpleCallback {
    public final ZfbinfoFragment fragment;

    public ZfbInfoCallback(ZfbinfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object result, Object extra, String msg) {
        // The result is cast to UserPayinfo, so the request must deliver that type.
        UserPayinfo payInfo = (UserPayinfo) result;
        fragment.zfbAcount.setText(payInfo.getAli_pay_account());
        fragment.username.setText(payInfo.getAli_pay_name());
    }

    @Override
    public void onFail(String code, String message) {
        fragment.showToast(message);
    }
}
