/*
 * Shows an account field and a name field, fills them on first lazy creation through
 * GetUserpayinfoTask with a UserInfoCallback, and submits edits through UpDateSubmitpayinfoTask
 * with a UserSubmitCallback. Both callbacks receive this fragment, so results reach it through its
 * public fields and methods. onClick validates the two fields in order, then either shows one
 * prompt or shows a loading dialog and submits. The close button finishes the hosting activity.
 */
package com.seldelix.yiqixiaoxiao.ui.fragment.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.util.EditTextUtils;
import app.mine.callback.UserInfoCallback;
import app.mine.callback.UserSubmitCallback;

import com.seldelix.yiqixiaoxiao.R;
import com.seldelix.yiqixiaoxiao.http.task.user.GetUserpayinfoTask;
import com.seldelix.yiqixiaoxiao.http.task.user.UpDateSubmitpayinfoTask;
import com.seldelix.yiqixiaoxiao.pub.base.BaseButterKnifeFragment;

public class UserinfoFragment extends BaseButterKnifeFragment {

    @BindView(R.id.acount)
    public EditText acount;
    @BindView(R.id.username)
    public EditText username;
    @BindView(R.id.change)
    public TextView change;
    @BindView(R.id.close)
    public TextView close;


    @Override
    public void onCreateLazy(Bundle savedInstanceState) {
        super.onCreateLazy( savedInstanceState);
        setContentView(R.layout.userinfo_layout);

        // Started right after the layout is set; the callback holds this fragment.
        GetUserpayinfoTask getUserpayinfoTask = new GetUserpayinfoTask(getActivity(), new UserInfoCallback(UserinfoFragment.this));
        getUserpayinfoTask.execute();
    }

    @OnClick({R.id.change, R.id.close})
    public void onClick(View view) {
      // Assigned only in the failing branches of change.
      String  toastText = "";
        switch (view.getId()) {
            case R.id.change:

                // acount is checked first: with both fields empty, only its prompt appears.
                if (EditTextUtils.isEmpty(acount)) {
                    toastText = "请填写用户名";
                } else if (EditTextUtils.isEmpty(username)) {
                    toastText = "请填写真实姓名";
                } else {
                    showLoadingDialog();
                    // only the account slots are filled, the payment slots stay empty
                    UpDateSubmitpayinfoTask upDateSubmitpayinfoTask = new UpDateSubmitpayinfoTask(getActivity(), EditTextUtils.getText(acount),
                            EditTextUtils.getText(username), "", "",
                            "", "", "", "", "", "",new UserSubmitCallback(UserinfoFragment.this));
                    // Values go in the first two of the ten string positions, while the bank, zfb
                    // and wx forms fill later positions.
                    upDateSubmitpayinfoTask.execute();
                    // Skips the toast, so a passing check shows only the loading dialog.
                    break;
                }
                // Reached only on a validation failure.
                showToast(toastText);
                break;
            case R.id.close:
                // Finishes the hosting activity, not just this fragment.
                getActivity().finish();
                break;
        }

    }

}
