/*
 * Drives the password-reset screen. onCreate binds the fields from the layout through ButterKnife,
 * and one click handler serves the back, get-code and submit views. Submitting checks the form in
 * a fixed order. It either starts a reset task, whose result goes to a callback holding this
 * activity, or shows the first problem found as a toast.
 */
package com.seldelix.yiqixiaoxiao.ui.activity.login;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.common.StringUtils;
import ui.listener.login.ForgetPwdCallback;
import app.util.EditTextUtils;

import com.seldelix.yiqixiaoxiao.R;
import com.seldelix.yiqixiaoxiao.http.task.GetpwdTask;
import com.seldelix.yiqixiaoxiao.pub.base.BaseActivity;

public class ForGetActivity extends BaseActivity {


    @BindView(R.id.finish)
    public ImageView finish;
    @BindView(R.id.search)
    public ImageView search;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.phone_edit)
    public EditText phoneEdit;
    @BindView(R.id.pwd_1_edit)
    public EditText pwd1Edit;
    @BindView(R.id.pwd_2_edit)
    public EditText pwd2Edit;
    @BindView(R.id.code_edit)
    public EditText codeEdit;
    @BindView(R.id.getcode)
    public TextView getcode;
    @BindView(R.id.getpwd)
    public TextView getpwd;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.forget_layout);
        // Must come after setContentView, because binding looks the views up in the decor view
        // that was just inflated.
        ButterKnife.bind(this, this.getWindow().getDecorView());

        title.setText("找回密码");
        title.setTextColor(getResources().getColor(R.color.black));
    }


    @OnClick({R.id.finish, R.id.getcode, R.id.getpwd})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.finish:
                finish();
                break;
            case R.id.getcode:
                // Passes the raw phone text and the code button to GetCODE.
                GetCODE(phoneEdit.getText().toString(), getcode);
                break;
            case R.id.getpwd: {
                // Checks run in the order phone, password, confirmation, match, code, and only the
                // first failure is reported. For example, an empty phone hides every later error.
                String error = null;
                if (EditTextUtils.isEmpty(phoneEdit)) {
                    error = "请先填写手机号";
                } else if (EditTextUtils.isEmpty(pwd1Edit)) {
                    error = "请先填写密码";
                } else if (EditTextUtils.isEmpty(pwd2Edit)) {
                    error = "请填写确认密码";
                } else if (!EditTextUtils.getTrimmedText(pwd1Edit).equals(pwd2Edit.getText().toString().trim())) {
                    error = "密码不一致,请重新输入";
                } else if (!StringUtils.isEmpty(codeEdit.getText().toString().trim())) {
                    // A non-empty code is the last condition. error stays null on this path, so no
                    // toast follows the loading dialog.
                    showLoadingDialog();
                    GetpwdTask getpwdTask = new GetpwdTask(this, EditTextUtils.getTrimmedText(phoneEdit), codeEdit.getText().toString(), EditTextUtils.getTrimmedText(pwd1Edit), EditTextUtils.getTrimmedText(pwd2Edit),new ForgetPwdCallback(this));
                    getpwdTask.execute();
                } else {
                    error = "请先填写验证码";
                }
                if (error != null) {
                    showToast(error);
                }
            }
            break;
        }
    }
}
