/*
 * Handles the withdrawal submit reply. On success it hides the loading dialog, re-requests the
 * withdrawal info so ReflectInfoCallback refreshes the shown amounts, and shows a toast. On
 * failure it hides the dialog and shows the message.
 */
package ui.listener.money;

import app.http.callback.SimpleCallback;

import com.seldelix.yiqixiaoxiao.http.task.GetreflectinfoTask;
import com.seldelix.yiqixiaoxiao.ui.activity.money.ReflectActivity;

public class ReflectSubmitCallback extends SimpleCallback<String, String> {
    public final ReflectActivity activity;

    public ReflectSubmitCallback(ReflectActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onSuccess(String  result, String extra, String msg) {

        activity.dismissLoadingDialog();
        //加载当前页面的提现信息
        new GetreflectinfoTask(activity, new ReflectInfoCallback(activity)).execute();

        activity.showToast("提交申请成功");

        // The change button is made clickable again on both outcomes.
        activity.change.setClickable(true);
    }

    @Override
    public void onFail(String code, String msg) {

        activity.dismissLoadingDialog();
        activity.showToast(msg);
        activity.change.setClickable(true);
    }
}
