/*
 * Reply handler for a ZfbinfoFragment submission. On both paths the loading dialog is dismissed
 * before any toast, and then a fixed success text or the failure message is shown.
 */
package app.mine.callback;

import com.seldelix.yiqixiaoxiao.ui.fragment.mine.ZfbinfoFragment;

import app.http.callback.SimpleCallback;

public class ZfbSubmitCallback extends SimpleCallback {
    public final ZfbinfoFragment fragment;

    public ZfbSubmitCallback(ZfbinfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object result, Object extra, String msg) {
        fragment.dismissLoadingDialog();
        fragment.showToast("提交成功");
    }

    @Override
    public void onFail(String code, String message) {
        fragment.dismissLoadingDialog();
        fragment.showToast(message);
    }
}
