package com.seldelix.yiqixiaoxiao.pub.base;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import app.http.callback.SimpleCallback;

import com.seldelix.yiqixiaoxiao.http.task.GetCodeTask;
import com.seldelix.yiqixiaoxiao.pub.dialog.LoadingDialog;
import com.seldelix.yiqixiaoxiao.pub.utils.LoginStatusError;
import com.seldelix.yiqixiaoxiao.ui.activity.login.LoginActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base of the app's screens: toast, loading dialog, starting a screen by class, the SMS code
 * button, and the way back to login when the server rejects the token.
 */
public class BaseActivity extends FragmentActivity {

    private static final int CODE_SECONDS = 60;

    private LoadingDialog loadingDialog;
    /** Set when this screen opens login for a burst of rejected requests; cleared when it is in front again. */
    private boolean loginOpened;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        loginOpened = false;
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Posted by ErrorParser for an unknown or expired token. Only the screen in front reacts, and
     * only to the first of a burst, so one login screen opens however many screens and requests
     * are alive. The request's callback never runs, so its loading dialog is dismissed here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStatusError(LoginStatusError error) {
        if (loginOpened || !getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            return;
        }
        dismissLoadingDialog();
        showToast(error.getErrMsg());
        if (!(this instanceof LoginActivity)) {
            loginOpened = true;
            startActivity(LoginActivity.class);
        }
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    /**
     * Asks the server to text a code to the phone; once sent, the button counts down 60 seconds
     * and stays disabled until its label comes back.
     */
    public void GetCODE(String phone, final TextView codeButton) {
        new GetCodeTask(this, phone, new SimpleCallback<String, String>() {
            @Override
            public void onSuccess(String data, String extra, String msg) {
                showToast(msg);
                final CharSequence label = codeButton.getText();
                codeButton.setEnabled(false);
                codeButton.setText(CODE_SECONDS + "s");
                new CountDownTimer(CODE_SECONDS * 1000L, 1000L) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        codeButton.setText((millisUntilFinished + 999) / 1000 + "s");
                    }

                    @Override
                    public void onFinish() {
                        codeButton.setText(label);
                        codeButton.setEnabled(true);
                    }
                }.start();
            }

            @Override
            public void onFail(String errCode, String msg) {
                showToast(msg);
            }
        }).execute();
    }

    public String getVersionName() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
