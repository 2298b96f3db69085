/*
 * Loads saved bank payout details into BankinfoinfoFragment. The result is read as a UserPayinfo,
 * and its bank name, bank, card number and card holder go to four text fields; a failure shows the
 * returned message instead.
 */
package app.mine.callback;

import com.seldelix.yiqixiaoxiao.http.model.UserPayinfo;
import com.seldelix.yiqixiaoxiao.ui.fragment.mine.BankinfoinfoFragment;

import app.http.callback.SimpleCallback;

public class BankInfoCallback extends SimpleCallback {
    public final BankinfoinfoFragment fragment;

    public BankInfoCallback(BankinfoinfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object result, Object extra, String msg) {
        // The result must be a UserPayinfo; getBank_name fills zonghang and getBank fills
        // kauhuyinghnag.
        UserPayinfo payInfo = (UserPayinfo) result;
        fragment.zonghang.setText(payInfo.getBank_name());
         fragment.kauhuyinghnag.setText(payInfo.getBank());
        fragment.cardId.setText(payInfo.getBank_card());
        fragment.username.setText(payInfo.getBank_card_holder());
    }

    @Override
    public void onFail(String code, String message) {
        fragment.showToast(message);
    }
}
