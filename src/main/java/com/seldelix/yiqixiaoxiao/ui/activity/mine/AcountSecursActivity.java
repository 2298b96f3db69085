/*
 * Runs the change-password screen: onCreate shows the phone number stored in the cached user info.
 * The change button sends two matching passwords to a ChangepwdTask with a ChangePwdCallback
 * holding this activity. Validation failures show a toast, and the close button finishes the
 * activity.
 */
package com.seldelix.yiqixiaoxiao.ui.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ui.listener.account.ChangePwdCallback;
import app.common.pref.SharedPrefs;
import app.util.EditTextUtils;

import com.google.gson.Gson;
import com.seldelix.yiqixiaoxiao.R;
import com.seldelix.yiqixiaoxiao.http.model.UserModel;
import com.seldelix.yiqixiaoxiao.http.task.user.ChangepwdTask;
import com.seldelix.yiqixiaoxiao.pub.CachePref;
import com.seldelix.yiqixiaoxiao.pub.base.BaseActivity;

/**
 * description：修改密码
 */

public class AcountSecursActivity extends BaseActivity {

    @BindView(R.id.phone_text)
    public TextView phoneText;
    @BindView(R.id.pwd_1_edit)
    public EditText pwd1Edit;
    @BindView(R.id.pwd_2_edit)
    public EditText pwd2Edit;
    @BindView(R.id.change)
    public TextView change;
    @BindView(R.id.close)
    public TextView close;

    /**
     * Taken when the activity object is constructed, before onCreate reads the user_info entry
     * from it.
     */
    public SharedPrefs cachePref = CachePref.getInstance();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acoubt_securs_layout);
        ButterKnife.bind(this, getWindow().getDecorView());
        // An absent entry yields the empty default rather than null.
        String userinfo = cachePref.get("user_info", "");
        Gson gson = new Gson();
        // Any failure while parsing or reading the model's phone lands in the empty catch and
        // leaves the phone text as it was laid out.
        try {
            UserModel userModel = gson.fromJson(userinfo, UserModel.class);
            phoneText.setText(userModel.getPhone());
        } catch (Exception e) {

        }

    }

    @OnClick({R.id.change, R.id.close})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.change:
                String msg = "";
                // One message covers either field being empty, and the match check runs only once
                // both fields have text.
                if (EditTextUtils.isEmpty(pwd1Edit) || EditTextUtils.isEmpty(pwd2Edit)) {
                    msg = "请先填写密码";
                } else if (!EditTextUtils.getTrimmedText(pwd1Edit).equals(pwd2Edit.getText().toString().trim())) {
                    msg = "两次密码不一致，请重新填写";
                } else {
                    showLoadingDialog();
                    new ChangepwdTask(this, EditTextUtils.getTrimmedText(pwd1Edit),
                            EditTextUtils.getTrimmedText(pwd2Edit),
                            new ChangePwdCallback(this)
                    ).execute();
                }
                // On the submit branch msg keeps its initial value, so this test skips the toast
                // after the task starts.
                if (msg != "") {
                    showToast(msg);
                }
                break;
            case R.id.close:
                finish();
                break;
        }
    }
}
