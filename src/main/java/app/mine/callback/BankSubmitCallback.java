/*
 * Handles the reply to a bank details submission from BankinfoinfoFragment, closing its loading
 * dialog on both outcomes so it does not stay open after the request ends.
 */
package app.mine.callback;

import com.seldelix.yiqixiaoxiao.ui.fragment.mine.BankinfoinfoFragment;

import app.http.callback.SimpleCallback;

/**
 * The result values are unused; success only closes the loading dialog and confirms.
 */
public class BankSubmitCallback extends SimpleCallback {
    public final BankinfoinfoFragment fragment;

    public BankSubmitCallback(BankinfoinfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object result, Object extra, String msg) {
        fragment.dismissLoadingDialog();
        fragment.showToast("提交成功");
    }

    @Override
    public void onFail(String code, String message) {
        // The dismiss comes first on failure too, so the loading dialog is closed before the
        // server message is toasted.
        fragment.dismissLoadingDialog();
        fragment.showToast(message);
    }
}
