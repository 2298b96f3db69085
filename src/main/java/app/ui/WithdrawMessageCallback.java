/*
 * Handles the OkHttp response of a withdrawal-message query. A body with code 200 is read for an
 * unread count, and a positive count opens a two-button dialog on the main activity that leads to
 * the withdrawal page. Network failures and JSON errors are only printed. A non-success HTTP
 * status closes the response and throws an IOException.
 */
package app.ui;

import android.view.View;

import com.google.gson.Gson;
import com.seldelix.yiqixiaoxiao.MainActivity;
import com.seldelix.yiqixiaoxiao.http.model.Moneycount;
import com.seldelix.yiqixiaoxiao.pub.dialog.NormalDialogs;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.EditTextUtils;

public class WithdrawMessageCallback implements Callback {

    public final MainActivity activity;

    public WithdrawMessageCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        e.printStackTrace();
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // OkHttp calls this off the main thread, so all view work below goes through
        // runOnUiThread.
        if (response.isSuccessful()) {
            String json = response.body().string();

            try {
                JSONObject jsonObject = new JSONObject(json);
                // A missing or unparseable code becomes -1, which fails the 200 check and shows
                // nothing.
                int code = jsonObject.optInt("code", -1);
                if (code == 200) {
                    // "data" holds a JSON string that Gson parses again. If "data" is absent,
                    // optString gives an empty string, which Gson reads as null: no messages.
                    String data = jsonObject.optString("data");
                    Gson gson = new Gson();
                    Moneycount result = gson.fromJson(data, Moneycount.class);
                    int count = result == null ? 0 : result.getCount();

                    if (count > 0) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // 处理未读的提现信息
                                activity.normalDialog = new NormalDialogs(activity, new NormalDialogs.Callback() {
                                    // Both buttons dismiss the dialog and open the withdrawal
                                    // page; only their labels differ.
                                    @Override
                                    public void onLeftBtnClick(View v) {
                                        activity.normalDialog.dismiss();
                                        MainActivity.openWithdrawPage(activity);
                                    }

                                    @Override
                                    public void onRightBtnClick(View v) {
                                        activity.normalDialog.dismiss();
                                        MainActivity.openWithdrawPage(activity);
                                    }
                                });
                                // For a count of 3 the message reads 你有3条提现消息更新了.
                                activity.normalDialog.setMessage(EditTextUtils.newBuilder("你有").append(count).append("条提现消息更新了").toString());
                                activity.normalDialog.setLeftButtonText("知道了");
                                activity.normalDialog.setRightButtonText("去看看");
                                activity.normalDialog.show();
                            }
                        });
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else {
            response.close();
            throw new IOException("Unexpected code " + response);
        }
    }
}
