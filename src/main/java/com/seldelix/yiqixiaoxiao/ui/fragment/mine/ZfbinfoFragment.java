/*
 * Shows a zfb account field and a name field, fills them through GetUserpayinfoTask with a
 * ZfbInfoCallback on first lazy creation, and submits edits through UpDateSubmitpayinfoTask with a
 * ZfbSubmitCallback. The fragment is passed to both callbacks, so their results reach its public
 * fields and methods. onClick checks zfbAcount and then username, showing one prompt on the first
 * empty field or otherwise a loading dialog followed by submission. The close button finishes the
 * hosting activity.
 */
package com.seldelix.yiqixiaoxiao.ui.fragment.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.util.EditTextUtils;
import app.mine.callback.ZfbInfoCallback;
import app.mine.callback.ZfbSubmitCallback;

import com.seldelix.yiqixiaoxiao.R;
import com.seldelix.yiqixiaoxiao.http.task.user.GetUserpayinfoTask;
import com.seldelix.yiqixiaoxiao.http.task.user.UpDateSubmitpayinfoTask;
import com.seldelix.yiqixiaoxiao.pub.base.BaseButterKnifeFragment;

public class ZfbinfoFragment extends BaseButterKnifeFragment {

    @BindView(R.id.zfb_acount)
    public EditText zfbAcount;
    @BindView(R.id.username)
    public EditText username;
    @BindView(R.id.change)
    public TextView change;
    @BindView(R.id.close)
    public TextView close;


    @Override
    public void onCreateLazy(Bundle savedInstanceState) {
        super.onCreateLazy( savedInstanceState);
        setContentView(R.layout.zfb_info_layout);
        // The callback receives this fragment after the layout is in place.
        GetUserpayinfoTask getUserpayinfoTask = new GetUserpayinfoTask(getActivity(), new ZfbInfoCallback(ZfbinfoFragment.this));
        getUserpayinfoTask.execute();

    }




    @OnClick({R.id.change, R.id.close})
    public void onClick(View view) {
        // Assigned only in the failing branches of change.
        String toastText = "";
        switch (view.getId()) {
            case R.id.change:

                // Checked in order: an empty zfbAcount masks an empty username, so only one prompt
                // shows at a time.
                if (EditTextUtils.isEmpty(zfbAcount)) {
                    toastText = "请填写支付宝账号";
                } else if (EditTextUtils.isEmpty(username)) {
                    toastText = "请填写支付宝相关真实姓名";
                } else {
                    showLoadingDialog();
                    // only the Alipay slots are filled, the other slots stay empty
                    UpDateSubmitpayinfoTask upDateSubmitpayinfoTask = new UpDateSubmitpayinfoTask(getActivity(), "", "",
                            "", "", "", "", EditTextUtils.getText(zfbAcount), EditTextUtils.getText(username), "", "", new ZfbSubmitCallback(ZfbinfoFragment.this));
                    upDateSubmitpayinfoTask.execute();
                    // Breaks before the toast, so success shows only the loading dialog.
                    break;
                }
                // Only reached when a field is empty.
                showToast(toastText);
                break;
            case R.id.close:
                // Ends the hosting activity, not just this fragment.
                getActivity().finish();
                break;
        }

    }

}
