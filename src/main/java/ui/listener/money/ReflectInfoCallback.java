/*
 * Fills the withdrawal screen from the account info reply. allMoney shows the formatted balance
 * and its value at the given rate, while money and activity.balance hold that value truncated to
 * an integer. Failures show a toast.
 */
package ui.listener.money;

import app.http.callback.SimpleCallback;
import app.common.util.NumberFormatter;

import com.seldelix.yiqixiaoxiao.http.model.ReflectInfo;
import com.seldelix.yiqixiaoxiao.ui.activity.money.ReflectActivity;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class ReflectInfoCallback extends SimpleCallback<ReflectInfo, String> {

    public final ReflectActivity activity;

    public ReflectInfoCallback(ReflectActivity activity) {

        this.activity = activity;
    }


    @Override
    public void onSuccess(ReflectInfo result, String extra, String msg) {

        // Locale.ROOT keeps the decimal separator a dot, so Double.parseDouble accepts the text. A
        // balance of 1234 at rate 0.01 shows the formatted 1234 followed by ≈ 12.34, and balance
        // becomes 12.
        DecimalFormat df = new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.ROOT));

        double rmb =  Double.parseDouble(df.format(result.getBalance() * result.getRate_integral()));
        activity.allMoney.setText(NumberFormatter.format(result.getBalance())+ " ≈ "+rmb);

        activity.balance = (int) (result.getBalance() * result.getRate_integral());
        activity.money.setText(activity.balance + "");
    }

    @Override
    public void onFail(String code, String msg) {
        activity.showToast(msg);
    }
}
