/*
 * Shows stored WeChat payout details in WxinfoFragment, taking the wechat account into wxAcount
 * and the wechat name into username from a UserPayinfo result. Failures only toast the message.
 */
package app.mine.callback;

import com.seldelix.yiqixiaoxiao.http.model.UserPayinfo;
import com.seldelix.yiqixiaoxiao.ui.fragment.mine.WxinfoFragment;

import app.http.callback.SimpleCallback;

public class WxInfoCallback extends SimpleCallback {
    public final WxinfoFragment fragment;

    public WxInfoCallback(WxinfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object result, Object extra, String msg) {
        // A result of any other type would throw a ClassCastException here.
        UserPayinfo payInfo = (UserPayinfo) result;
        fragment.wxAcount.setText(payInfo.getWechat_account());
        fragment.username.setText(payInfo.getWechat_name());
    }

    @Override
    public void onFail(String code, String message) {
        fragment.showToast(message);
    }
}
