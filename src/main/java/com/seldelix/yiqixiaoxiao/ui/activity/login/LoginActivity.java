/*
 * Runs the login screen. Three views come from ButterKnife and the rest from findViewById, with
 * the activity itself as their click listener. That listener opens the reset or registration
 * screen, or validates the form and starts a login task whose callback gets this activity. A
 * separate bound handler toggles the agreement checkbox, and another opens the agreement or
 * privacy page in WebActivity.
 */
package com.seldelix.yiqixiaoxiao.ui.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.common.pref.SharedPrefs;
import ui.listener.login.LoginCallback;
import app.util.EditTextUtils;

import com.seldelix.yiqixiaoxiao.R;
import com.seldelix.yiqixiaoxiao.http.task.LoginTask;
import com.seldelix.yiqixiaoxiao.pub.CachePref;
import com.seldelix.yiqixiaoxiao.pub.activity.WebActivity;
import com.seldelix.yiqixiaoxiao.pub.base.BaseActivity;

public class LoginActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.content)
    public TextView content;
    @BindView(R.id.checkets)
    public LinearLayout checkets;
    @BindView(R.id.checket)
    public CheckBox checket;

    /**
     * These five views are found with findViewById in onCreate, not by the binding class, so
     * unbind leaves them untouched.
     */
    public EditText accountEdit;
    public EditText passwordEdit;
    public Button loginButton;
    public TextView resignView;
    public TextView forgetView;
    public SharedPrefs pref;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_layout);
        ButterKnife.bind(this, getWindow().getDecorView());

        accountEdit = findViewById(R.id.acount);
        passwordEdit = findViewById(R.id.password);
        loginButton = findViewById(R.id.login);
        resignView = findViewById(R.id.resign);
        forgetView = findViewById(R.id.forget);
        loginButton.setOnClickListener(this);
        resignView.setOnClickListener(this);
        forgetView.setOnClickListener(this);
        pref = CachePref.getInstance();

    }


    @Override
    public void onClick(View v) {
        // The navigation cases only choose a target class, and the launch happens once after the
        // switch. Unmatched ids leave clazz null, so nothing starts.
        Class clazz = null;

        switch (v.getId()) {
            case R.id.forget:
                clazz = ForGetActivity.class;
                break;
            case R.id.resign:
                clazz = RegsinActivity.class;
                break;
            case R.id.login:
                String error = null;
                if (EditTextUtils.isEmpty(accountEdit)) {
                    error = "请先填写账号";
                } else if (EditTextUtils.isEmpty(passwordEdit)) {
                    error = "请先填写密码";
                } else {
                    // Login needs the agreement box ticked even when both fields are filled.
                    // Otherwise the agreement error is shown and no task starts.
                    if (checket.isChecked()) {

                        showLoadingDialog();
                        LoginTask loginTask = new LoginTask(this, EditTextUtils.getTrimmedText(accountEdit), EditTextUtils.getTrimmedText(passwordEdit), new LoginCallback(this));
                        loginTask.execute();

                    } else {
                        error = "请先勾选同意用户协议和隐私政策";
                    }
                }
                if (error != null) {
                    showToast(error);
                }
                // Returning here keeps the login case away from the navigation step below, where
                // clazz would still be null anyway.
                return;
        }


        if (clazz != null) {
            startActivity(clazz);
        }
    }

    @OnClick({R.id.checkets})
    public void onClick() {
        // Tapping the surrounding row flips the checkbox, so the whole row acts as its label.
        if (checket.isChecked()) {
            checket.setChecked(false);
        } else {
            checket.setChecked(true);
        }
    }

    @OnClick({R.id.yonghuxo, R.id.yinsizhengce})
    public void onClickss(View view) {
        switch (view.getId()) {
            case R.id.yonghuxo: {
                Intent intent = new Intent(this, WebActivity.class);
                // The page address and the header title reach WebActivity as the url and title
                // extras.
                intent.putExtra("url", "http://docs.example/xyxyhxy.htm");
                intent.putExtra("title", "用户协议");
                startActivity(intent);
            }
            break;
            case R.id.yinsizhengce: {
                Intent intent = new Intent(this, WebActivity.class);
                intent.putExtra("url", "http://docs.example/xyxyszc.html");
                intent.putExtra("title", "隐私政策");
                startActivity(intent);
            }
            break;
        }
    }
}
