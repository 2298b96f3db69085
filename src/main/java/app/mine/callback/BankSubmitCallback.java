package app.mine.callback;

import com.seldelix.yiqixiaoxiao.ui.fragment.mine.BankinfoinfoFragment;

import app.http.callback.SimpleCallback;

/**
 * The result values are cast but unused; success only closes the loading dialog and confirms.
 */
public class BankSubmitCallback extends SimpleCallback {
    public final BankinfoinfoFragment fragment;

    public BankSubmitCallback(BankinfoinfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object o, Object o2, String s) {
        String c = (String) o;
        String recordConfig = (String) o2;
        fragment.dismissLoadingDialog();
        fragment.showToast("提交成功");
    }

    @Override
    public void onFail(String code, String message) {
        // The loading dialog is closed on both paths, so it cannot stay open after a reply.
        fragment.dismissLoadingDialog();
        fragment.showToast(message);
    }
}
