/*
 * Shows a centered dialog in the Dialog_Loading style, sized to its content, with an optional
 * message line. A message set before the dialog is created is kept in mMessage and applied in
 * onCreate. After onCreate has bound the text view, setMessage updates that view directly.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.seldelix.yiqixiaoxiao.R;

/**
 * Description ：加载中弹窗
 */
public class LoadingDialog extends Dialog {

    private TextView mTvMessage;

    /**
     * Cached message, kept until onCreate so that text set before show() is not lost.
     */
    private String mMessage;

    public LoadingDialog(@NonNull Context context) {
        super(context, R.style.Dialog_Loading);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
        window.setGravity(Gravity.CENTER);
        setContentView(R.layout.dialog_loading);

        mTvMessage = this.findViewById(R.id.tv_message);
        // A non-empty message makes the text view visible here; an empty one leaves whatever
        // visibility the layout declares.
        if (!TextUtils.isEmpty(mMessage)) {
            mTvMessage.setVisibility(View.VISIBLE);
            mTvMessage.setText(mMessage);
        }
    }

    public void setMessage(@StringRes int resId) {
        setMessage(getContext().getString(resId));
    }

    public void setMessage(String message) {
        mMessage = message;
        // Before onCreate the view is null, so only the field is stored; after it, an empty
        // message hides the line.
        if (mTvMessage != null) {
            if (TextUtils.isEmpty(message)) {
                mTvMessage.setVisibility(View.GONE);
            } else {
                mTvMessage.setVisibility(View.VISIBLE);
                mTvMessage.setText(mMessage);
            }
        }
    }

}
