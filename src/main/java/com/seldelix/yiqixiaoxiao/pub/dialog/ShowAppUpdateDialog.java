/*
 * Shows a full-screen dialog that cannot be cancelled, built from the app_update layout. It has
 * one message view and two clickable views, gengxin and close, whose clicks are reported through
 * Callback. A message set before show is cached and applied in onCreate; after that, setMessage
 * writes straight to the view.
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
import com.seldelix.yiqixiaoxiao.pub.listener.OnSafetyClickListener;

public class ShowAppUpdateDialog extends Dialog {

    /**
     * Receives the clicks. It may be null, in which case clicks do nothing.
     */
    private Callback mCallback;
    private TextView mTvMessage;
    private CharSequence mMessage;

    public ShowAppUpdateDialog(@NonNull Context context, Callback callback) {
        super(context, R.style.Dialog_Common);
        mCallback = callback;
        setCancelable(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        // The dialog fills the window, with decor padding removed so that the layout controls all
        // spacing.
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributes);
        window.setGravity(Gravity.CENTER);
        setContentView(R.layout.app_update);

        mTvMessage = this.findViewById(R.id.updatetext);
        OnMyCLickListener listener = new OnMyCLickListener();

        this.findViewById(R.id.gengxin).setOnClickListener(listener);
        this.findViewById(R.id.close).setOnClickListener(listener);

        if (!TextUtils.isEmpty(mMessage)) {
            mTvMessage.setText(mMessage);
        }
    }

    public void setMessage(@StringRes int resId) {
        setMessage(getContext().getString(resId));
    }

    public void setMessage(CharSequence message) {
        mMessage = message;
        // Empty text after creation updates the field only; the view keeps what it showed.
        if (mTvMessage != null && !TextUtils.isEmpty(message)) {
            mTvMessage.setText(mMessage);
        }
    }

    public interface Callback {
        void Genxing(View view);

        void Close(View view);
    }

    public class OnMyCLickListener extends OnSafetyClickListener {
        private OnMyCLickListener() {}

        @Override
        public void onSafetyClick(View view) {
            // This handler never calls dismiss(), so the dialog stays on screen until the callback
            // or other code dismisses it. With a null callback, neither view closes it.
            if (mCallback != null) {
                if (view.getId() == R.id.gengxin) {
                    mCallback.Genxing(view);
                } else {
                    // Any id other than gengxin, which here means close, maps to Close.
                    mCallback.Close(view);
                }
            }
        }
    }
}
