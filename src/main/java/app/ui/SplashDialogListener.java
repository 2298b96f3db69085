package app.ui;

import com.seldelix.yiqixiaoxiao.SplashActivity;

import app.ui.dialog.PrivacyDialog.PrivacyDialogListener;

/**
 * Only carries the SplashActivity that PrivacyDialog casts its listener back to.
 */
public class SplashDialogListener implements PrivacyDialogListener {
    public final SplashActivity activity;

    public SplashDialogListener(SplashActivity activity) {
        this.activity = activity;
    }

}
