/*
 * Updates a ShowDialogs gold dialog from a gold request. Success stops its pending send task,
 * hides the loading indicator and shows the returned gold amount. One specific failure does the
 * same cleanup, but only when remainingSeconds is 1.
 */
package app.ui.dialog;

import android.view.View;
import android.widget.Toast;

import app.http.callback.SimpleCallback;

import com.seldelix.yiqixiaoxiao.dialog.ShowDialogs;
import com.seldelix.yiqixiaoxiao.http.model.GoldModeL;

public class GoldDialogCallback extends SimpleCallback {
    public final ShowDialogs dialogs;

    public GoldDialogCallback(ShowDialogs dialogs) {
        this.dialogs = dialogs;
    }

    @Override
    public void onSuccess(Object data, Object extra, String msg) {
        GoldModeL result = (GoldModeL) data;
        // sendTask must be non-null here; it is cancelled first and set to null at the end.
        dialogs.sendTask.cancel();
        dialogs.textlinner.setVisibility(View.VISIBLE);
        dialogs.content.setText(result.getGold() + "");
        dialogs.avi.hide();
        dialogs.avi.setVisibility(View.GONE);
        dialogs.sendTask = null;
    }

    @Override
    public void onFail(String code, String msg) {
        // Any other code or message, or any other remainingSeconds value, leaves sendTask running
        // and the indicator visible.
        if (code.equals("400") && msg.equals("该记录不存在或已派发")) {
            if (dialogs.remainingSeconds == 1) {
                Toast.makeText(dialogs.context, msg, Toast.LENGTH_LONG).show();
                dialogs.sendTask.cancel();
                dialogs.avi.hide();
                dialogs.avi.setVisibility(View.GONE);
            }
        }
    }

}
