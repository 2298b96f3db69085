/*
 * Shows a wx account field and a name field, loads saved values through GetUserpayinfoTask with a
 * WxInfoCallback, and submits edits through UpDateSubmitpayinfoTask with a WxSubmitCallback. Both
 * callbacks get this fragment, so the results reach it through its public fields and methods.
 * onClick validates wxAcount and then username, showing the first missing field's prompt or else a
 * loading dialog followed by submission. The close button finishes the hosting activity.
 */
package com.seldelix.yiqixiaoxiao.ui.fragment.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.util.EditTextUtils;
import app.mine.callback.WxInfoCallback;
import app.mine.callback.WxSubmitCallback;

import com.seldelix.yiqixiaoxiao.R;
import com.seldelix.yiqixiaoxiao.http.task.user.GetUserpayinfoTask;
import com.seldelix.yiqixiaoxiao.http.task.user.UpDateSubmitpayinfoTask;
import com.seldelix.yiqixiaoxiao.pub.base.BaseButterKnifeFragment;

public class WxinfoFragment extends BaseButterKnifeFragment {

    @BindView(R.id.wx_acount)
    public EditText wxAcount;
    @BindView(R.id.username)
    public EditText username;
    @BindView(R.id.change)
    public TextView change;
    @BindView(R.id.close)
    public TextView close;


    @Override
    public void onCreateLazy(Bundle savedInstanceState) {
        super.onCreateLazy( savedInstanceState);
        setContentView(R.layout.wx_info_layout);
        // Runs once the layout is set; the callback keeps this fragment.
        GetUserpayinfoTask getUserpayinfoTask = new GetUserpayinfoTask(getActivity(), new WxInfoCallback(WxinfoFragment.this));
        getUserpayinfoTask.execute();

    }




    @OnClick({R.id.change, R.id.close})
    public void onClick(View view) {
        // Only set when validation fails; close ignores it.
        String toastText = "";
        switch (view.getId()) {
            case R.id.change:

                // The first empty field decides the prompt. With both fields empty, only the
                // account prompt is shown.
                if (EditTextUtils.isEmpty(wxAcount)) {
                    toastText = "请填写微信账号";
                } else if (EditTextUtils.isEmpty(username)) {
                    toastText = "请填写微信相关真实姓名";
                } else {
                    showLoadingDialog();
                    // only the WeChat slots are filled, the other slots stay empty
                    UpDateSubmitpayinfoTask upDateSubmitpayinfoTask = new UpDateSubmitpayinfoTask(getActivity(), "", "",
                            "", "", "", "","", "", EditTextUtils.getText(wxAcount), EditTextUtils.getText(username),  new WxSubmitCallback(WxinfoFragment.this));
                    upDateSubmitpayinfoTask.execute();
                    // Leaves the switch before the toast, so success shows only the loading
                    // dialog.
                    break;
                }
                // Only reached with a prompt in toastText.
                showToast(toastText);
                break;
            case R.id.close:
                // Finishes the hosting activity, closing this screen along with it.
                getActivity().finish();
                break;
        }

    }

}
