/*
 * Builds a full-screen dialog that cannot be cancelled, from the same dialog_normal layout, but
 * hides the right button in onCreate so only the left button is shown. Message and button texts
 * are cached, then applied. Each setter stores a field and touches the view only after onCreate
 * has bound it, and onCreate writes any non-empty field. Clicks go through one OnMyCLickListener,
 * which dismisses the dialog and then calls Callback by view id.
 */
package com.seldelix.yiqixiaoxiao.pub.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.seldelix.yiqixiaoxiao.R;
import com.seldelix.yiqixiaoxiao.pub.listener.OnSafetyClickListener;

/**
 * Description ：通用弹窗
 */
public class NormalDialogs extends Dialog {

    private TextView mTvMessage;
    private Button mBtnLeft;
    private Button mBtnRight;

    private Callback mCallback;
    private CharSequence mMessage;
    private String mLeftBtnText;
    private String mRightBtnText;

    public NormalDialogs(@NonNull Context context, Callback callback) {
        super(context, R.style.Dialog_Common);
        mCallback = callback;
        // Cancelling with the back key is disabled, leaving the visible button as the way to close
        // it.
        setCancelable(false);
    }

    /**
     * This still sets a right-button label from R.string.re_try, which is stored and applied to
     * the hidden button.
     */
    public static NormalDialogs buildRetryDialog(@NonNull Context context, @NonNull String message, Callback callback) {
        NormalDialogs dialog = new NormalDialogs(context, callback);
        dialog.setMessage(message);
        dialog.setLeftButtonText(R.string.exits);
        dialog.setRightButtonText(R.string.re_try);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        // MATCH_PARENT plus zero decor padding makes the layout fill the window.
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributes);
        window.setGravity(Gravity.CENTER);
        setContentView(R.layout.dialog_normal);

        mTvMessage = this.findViewById(R.id.tv_message);
        mBtnLeft = this.findViewById(R.id.btn_left);
        mBtnRight = this.findViewById(R.id.btn_right);
        // The right button is hidden right after lookup, before any text is applied. Later
        // setRightButtonText calls change its label but not its visibility.
        mBtnRight.setVisibility(View.GONE);
        OnMyCLickListener listener = new OnMyCLickListener();
        mBtnLeft.setOnClickListener(listener);
        mBtnRight.setOnClickListener(listener);

        // Only non-empty cached values overwrite the layout's defaults.
        if (!TextUtils.isEmpty(mMessage)) {
            mTvMessage.setText(mMessage);
        }
        if (!TextUtils.isEmpty(mLeftBtnText)) {
            mBtnLeft.setText(mLeftBtnText);
        }
        if (!TextUtils.isEmpty(mRightBtnText)) {
            mBtnRight.setText(mRightBtnText);
        }
    }

    public void setLeftButtonText(@StringRes int resId) {
        setLeftButtonText(getContext().getString(resId));
    }

    public void setLeftButtonText(String btnName) {
        mLeftBtnText = btnName;
        if (mBtnLeft != null && !TextUtils.isEmpty(btnName)) {
            mBtnLeft.setText(mLeftBtnText);
        }
    }

    public void setMessage(@StringRes int resId) {
        setMessage(getContext().getString(resId));
    }

    public void setMessage(CharSequence message) {
        mMessage = message;
        // After creation, passing an empty message changes mMessage, but the view keeps its
        // previous text.
        if (mTvMessage != null && !TextUtils.isEmpty(message)) {
            mTvMessage.setText(mMessage);
        }
    }

    public void setRightButtonText(@StringRes int resId) {
        setRightButtonText(getContext().getString(resId));
    }

    public void setRightButtonText(String btnName) {
        mRightBtnText = btnName;
        if (mBtnRight != null && !TextUtils.isEmpty(btnName)) {
            mBtnRight.setText(mRightBtnText);
        }
    }

    public interface Callback {
        void onLeftBtnClick(View view);

        void onRightBtnClick(View view);
    }

    public class OnMyCLickListener extends OnSafetyClickListener {
        private OnMyCLickListener() {}

        @Override
        public void onSafetyClick(View view) {
            // The dialog closes first, whether or not a callback is set.
            dismiss();
            if (mCallback != null) {
                if (view.getId() == R.id.btn_left) {
                    mCallback.onLeftBtnClick(view);
                } else {
                    // This is reached for any id other than btn_left, which here is the hidden
                    // btn_right.
                    mCallback.onRightBtnClick(view);
                }
            }
        }
    }
}
