/*
 * Callback for a record-screen dialog whose two buttons do the same thing: dismiss the fragment's
 * dialogs instance and take no further action.
 */
package app.fragment.listener;

import android.view.View;

import com.seldelix.yiqixiaoxiao.pub.dialog.NormalDialogs;
import com.seldelix.yiqixiaoxiao.ui.fragment.RecordFragment;

public class RecordNormalDialogCallback implements NormalDialogs.Callback {

    public final RecordFragment fragment;
    public RecordNormalDialogCallback(RecordFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onLeftBtnClick(View v) {
        fragment.dialogs.dismiss();
    }

    @Override
    public void onRightBtnClick(View v) {
        fragment.dialogs.dismiss();
    }
}
