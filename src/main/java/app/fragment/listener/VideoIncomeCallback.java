/*
 * Fills MoneyFragment's video-income, history, withdrawal and balance labels from an
 * AgentMoneyModel. It also shows the remaining balance multiplied by the rete_integral rate in the
 * money label. Failures show the error message as a toast.
 */
package app.fragment.listener;

import com.seldelix.yiqixiaoxiao.http.model.agent.AgentMoneyModel;
import com.seldelix.yiqixiaoxiao.ui.fragment.MoneyFragment;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import app.common.util.NumberFormatter;
import app.http.callback.SimpleCallback;

public class VideoIncomeCallback extends SimpleCallback {

    public final MoneyFragment fragment;

    public VideoIncomeCallback(MoneyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFail(String errCode, String errMsg) {
        fragment.showToast(errMsg);
    }

    @Override
    public void onSuccess(Object result, Object extra, String msg) {
        AgentMoneyModel model = (AgentMoneyModel) result;
        fragment.tadayvideoIncome.setText(NumberFormatter.format(model.getToday()));
        fragment.videoIncome.setText(NumberFormatter.format(model.getMonth()));
        fragment.allvideoIncome.setText(NumberFormatter.format(model.getAll()));
        fragment.allget.setText(NumberFormatter.format(model.getHistory_income()));
        fragment.tixian.setText(NumberFormatter.format(model.getHistory_withdrawal()));
        fragment.shengyu.setText(NumberFormatter.format(model.getResidue()));
        fragment.tixianing.setText(NumberFormatter.format(model.getWithdrawal_review()));
        double all = model.getResidue();
        double rete = model.getRete_integral();
        // The converted amount is the remaining balance times the rate.
        double kn = all * rete;
        // The ROOT locale keeps "." as the decimal separator, which parseDouble needs. For
        // example, 30 × 0.05 gives "1.50", which parses to 1.5 and is shown as "1.5", because
        // re-parsing drops trailing zeros.
        double scope = Double.parseDouble(new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.ROOT)).format(kn));
        fragment.money.setText(scope + "");
    }
}
