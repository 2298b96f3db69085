/*
 * Shows a form with a bank head-office field, an opening-bank field, a card number field and a
 * name field, and sends edits back. onCreateLazy sets the layout and then starts a
 * GetUserpayinfoTask. That task's BankInfoCallback holds this fragment, so whatever it does with
 * the result goes through the fragment's public fields. onClick checks the four fields in order,
 * then either shows one prompt or shows a loading dialog and runs UpDateSubmitpayinfoTask with a
 * BankSubmitCallback. The close button finishes the hosting activity.
 */
package com.seldelix.yiqixiaoxiao.ui.fragment.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.util.EditTextUtils;
import app.mine.callback.BankInfoCallback;
import app.mine.callback.BankSubmitCallback;

import com.seldelix.yiqixiaoxiao.R;
import com.seldelix.yiqixiaoxiao.http.task.user.GetUserpayinfoTask;
import com.seldelix.yiqixiaoxiao.http.task.user.UpDateSubmitpayinfoTask;
import com.seldelix.yiqixiaoxiao.pub.base.BaseButterKnifeFragment;

public class BankinfoinfoFragment extends BaseButterKnifeFragment {

    @BindView(R.id.zonghang)
    public EditText zonghang;
    @BindView(R.id.kauhuyinghnag)
    public EditText kauhuyinghnag;
    @BindView(R.id.card_id)
    public EditText cardId;
    @BindView(R.id.username)
    public EditText username;
    @BindView(R.id.change)
    public TextView change;
    @BindView(R.id.close)
    public TextView close;


    @Override
    public void onCreateLazy(Bundle savedInstanceState) {
        super.onCreateLazy( savedInstanceState);
        setContentView(R.layout.bank_info_layout);
        // The callback gets this fragment, not the views, so it reaches the EditTexts through the
        // public bound fields.
        GetUserpayinfoTask getUserpayinfoTask = new GetUserpayinfoTask(getActivity(), new BankInfoCallback(BankinfoinfoFragment.this));
        getUserpayinfoTask.execute();
    }




    @OnClick({R.id.change, R.id.close})
    public void onClick(View view) {
        // Set in every failing branch of the change case; the close case never reads it.
        String toastText = "";
        switch (view.getId()) {
            case R.id.change:

                // Checks run in field order and stop at the first empty one. With zonghang and
                // cardId both empty, only the zonghang prompt is shown.
                if (EditTextUtils.isEmpty(zonghang)) {
                    toastText = "请填写开户总行";
                } else if (EditTextUtils.isEmpty(kauhuyinghnag)) {
                    toastText = "请填写开户银行";
                } else if (EditTextUtils.isEmpty(cardId)) {
                    toastText = "请填写银行卡号";
                } else if (EditTextUtils.isEmpty(username)) {
                    toastText = "请填写真实姓名";
                } else {
                    // Shown only on the valid path, just before the submit task is built.
                    showLoadingDialog();
                    // only the bank slots are filled, the other payment slots stay empty
                    UpDateSubmitpayinfoTask upDateSubmitpayinfoTask = new UpDateSubmitpayinfoTask(getActivity(), "", "",
                            EditTextUtils.getText(zonghang), EditTextUtils.getText(kauhuyinghnag),
                            EditTextUtils.getText(cardId),EditTextUtils.getText(username), "","","","", new BankSubmitCallback(BankinfoinfoFragment.this));
                    // The four values occupy string positions three to six of the ten; the
                    // callback again receives this fragment.
                    upDateSubmitpayinfoTask.execute();
                    // This break skips the toast below, so a valid form shows only the loading
                    // dialog.
                    break;
                }
                // Reached only when a field is empty, so toastText always holds a prompt here.
                showToast(toastText);
                break;
            case R.id.close:
                // Ends the whole hosting activity rather than just removing this fragment.
                getActivity().finish();
                break;
        }

    }

}
