/*
 * Handles the two buttons of a record-screen dialog. Both dismiss it and call
 * RecordFragment.checkEnvironment for the same position with false; the left button first saves
 * ADVTYPE as true in the fragment's prefs.
 */
package app.fragment.listener;

import android.view.View;

import com.seldelix.yiqixiaoxiao.pub.dialog.NormalDialog;
import com.seldelix.yiqixiaoxiao.ui.fragment.RecordFragment;

public class RecordAdvDialogCallback implements NormalDialog.Callback {
    /**
     * List position, passed unchanged to checkEnvironment.
     */
    public final int position;
    public final RecordFragment fragment;

    public RecordAdvDialogCallback(RecordFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;

    }

    @Override
    public void onLeftBtnClick(View v) {
        //点击之后设置不弹窗
        fragment.prefStore.save("ADVTYPE", true);
        fragment.dialog.dismiss();
        RecordFragment.checkEnvironment(fragment, position, false);
    }

    @Override
    public void onRightBtnClick(View v) {
        fragment.dialog.dismiss();
        RecordFragment.checkEnvironment(fragment, position, false);
    }
}
