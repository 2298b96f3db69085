/*
 * Fills MoneyFragment's today, month and total income labels from an AgentMoneyModel, formatted by
 * NumberFormatter. After that it starts a user-info request whose result UserInfoCallback caches.
 * A failed income request is ignored and skips the user-info request.
 */
package app.fragment.listener;

import android.util.Log;

import app.common.util.NumberFormatter;
import app.http.callback.SimpleCallback;

import com.seldelix.yiqixiaoxiao.http.model.agent.AgentMoneyModel;
import com.seldelix.yiqixiaoxiao.http.task.user.GetUserinfoTask;
import com.seldelix.yiqixiaoxiao.ui.fragment.MoneyFragment;

public class MoneyModelCallback extends SimpleCallback {

    public final MoneyFragment fragment;

    public MoneyModelCallback(MoneyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFail(String errCode, String errMsg) {

    }

    @Override
    public void onSuccess(Object result, Object extra, String msg) {
        AgentMoneyModel model = (AgentMoneyModel) result;
        fragment.tadayIncome.setText(NumberFormatter.format(model.getToday()));
        fragment.monthIncome.setText(NumberFormatter.format(model.getMonth()));
        fragment.allIncome.setText(NumberFormatter.format(model.getAll()));
        Log.e("", "GetData: " + model.getRete_integral());
        // The two requests are chained, so user info is fetched only after income data has
        // arrived.
        GetUserInfo();
    }

    /**
     * 获取用户信息
     */
    private void GetUserInfo() {
        // Runs on the fragment's activity; a failure shows the error as a toast through
        // UserInfoCallback.
        new GetUserinfoTask(fragment.getActivity(), new UserInfoCallback(fragment))
                .execute();
    }
}
