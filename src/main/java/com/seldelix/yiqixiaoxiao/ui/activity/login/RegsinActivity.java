/*
 * Drives the sign-up screen: ButterKnife binds the layout's views to the public fields in
 * onCreate, and the click handlers then read them. Tapping register validates the form top to
 * bottom. It either shows the first problem as a toast, or shows a loading dialog and starts a
 * RegisterTask with the trimmed field values and a RegisterCallback holding this activity.
 * Separate handlers request a verification code for the phone field, toggle the agreement checkbox
 * from its surrounding row, and open the policy and agreement pages in WebActivity.
 */
package com.seldelix.yiqixiaoxiao.ui.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.util.EditTextUtils;
import ui.listener.login.RegisterCallback;
import app.common.StringUtils;

import com.seldelix.yiqixiaoxiao.R;
import com.seldelix.yiqixiaoxiao.http.task.RegisterTask;
import com.seldelix.yiqixiaoxiao.pub.CachePref;
import com.seldelix.yiqixiaoxiao.pub.activity.WebActivity;
import com.seldelix.yiqixiaoxiao.pub.base.BaseActivity;

public class RegsinActivity extends BaseActivity {

    @BindView(R.id.finish)
    public ImageView finish;
    @BindView(R.id.search)
    public ImageView search;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.user_edit)
    public EditText userEdit;
    @BindView(R.id.phone_edit)
    public EditText phoneEdit;
    @BindView(R.id.invitation_edit)
    public EditText invitationEdit;
    @BindView(R.id.pwd_1_edit)
    public EditText pwd1Edit;
    @BindView(R.id.pwd_2_edit)
    public EditText pwd2Edit;
    @BindView(R.id.code_edit)
    public EditText codeEdit;
    @BindView(R.id.getcode)
    public TextView getcode;
    @BindView(R.id.register)
    public TextView register;
    @BindView(R.id.checkets)
    public LinearLayout checkets;
    @BindView(R.id.checket)
    public CheckBox checket;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.regsin_layout);
        // Binding must follow setContentView, since the binder looks up each view by id in the
        // decor view and fails if a required one is absent; every bound field is null until this
        // call.
        ButterKnife.bind(this, getWindow().getDecorView());
        CachePref.getInstance();
        title.setText("注册");
        title.setTextColor(getResources().getColor(R.color.black));
    }

    /**
     * Shared by the back button and the register button; the binding routes both here with the
     * tapped view, and its id picks the branch.
     */
    @OnClick({R.id.finish, R.id.register})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.register:
                // Every failing branch assigns a non-empty message, so the toast at the end always
                // has text when it is reached.
                String error = "";
                // Checks run in this order and stop at the first gap, so only one message is
                // shown: name, phone, both passwords, match, code, invitation code, then the
                // agreement box.
                if (EditTextUtils.isEmpty(userEdit)) {
                    error = "请先填写用户名";
                } else if (EditTextUtils.isEmpty(phoneEdit)) {
                    error = "请先填账号";
                } else if (EditTextUtils.isEmpty(pwd1Edit)) {
                    error = "请先填写密码";
                } else if (EditTextUtils.isEmpty(pwd2Edit)) {
                    error = "请填写确认密码";
                } else if (!EditTextUtils.getTrimmedText(pwd1Edit).equals(pwd2Edit.getText().toString().trim())) {
                    error = "密码不一致,请重新输入";
                } else if (StringUtils.isEmpty(codeEdit.getText().toString().trim())) {
                    error = "请先填写验证码";
                } else if (EditTextUtils.isEmpty(invitationEdit)) {
                    error = "请先填写邀请码";
                } else if (!checket.isChecked()) {
                    error = "请先勾选同意用户协议和隐私政策";
                } else {
                    // The loading dialog is shown before the task starts, and nothing in this
                    // class hides it again.
                    showLoadingDialog();
                    new RegisterTask(this,
                            EditTextUtils.getTrimmedText(userEdit),
                            EditTextUtils.getTrimmedText(phoneEdit),
                            EditTextUtils.getTrimmedText(codeEdit),
                            EditTextUtils.getTrimmedText(pwd1Edit),
                            EditTextUtils.getTrimmedText(pwd2Edit),
                            EditTextUtils.getTrimmedText(invitationEdit),
                            new RegisterCallback(this)
                    ).execute();
                    // Leaving here skips the toast below, so the toast is reached only when a
                    // check failed.
                    break;
                }
                showToast(error);
                break;
            case R.id.finish:
                finish();
                break;
        }
    }

    /**
     * The phone text goes to GetCODE as typed, without the trimming or empty check that register
     * applies, together with the getcode view.
     */
    @OnClick(R.id.getcode)
    public void onClick() {
        String phone = phoneEdit.getText().toString();
        GetCODE(phone, getcode);
    }

    @OnClick(R.id.checkets)
    public void onClicks() {
        // Flips the checkbox state, so a tap anywhere on the surrounding row acts like a tap on
        // the box itself.
        checket.setChecked(checket.isChecked()?false:true);
    }

    /**
     * Each link opens WebActivity with the page address in the "url" extra and the screen heading
     * in the "title" extra.
     */
    @OnClick({R.id.yinsizhengce, R.id.yonghuxo})
    public void onClickss(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.yinsizhengce:
                intent = new Intent(this, WebActivity.class)
                        .putExtra("url", "http://docs.example/xyxyszc.html").putExtra("title", "隐私政策");
                startActivity(intent);
                break;
            case R.id.yonghuxo:
                intent = new Intent(this, WebActivity.class)
                        .putExtra("url", "http://docs.example/xyxyhxy.htm").putExtra("title", "用户协议");
                startActivity(intent);
                break;
        }

    }
}
