/*
 * Shows the given text in a full-screen dialog that back presses and outside taps cannot close.
 * The close button dismisses it and then starts a ChangeUserpopTask on the HomeFragment's
 * activity, reaching that fragment through two parent links of the callback and wrapping it in a
 * MsgTimeCallback.
 */
package com.seldelix.yiqixiaoxiao.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.fragment.listener.HomeFragment;
import app.fragment.listener.MessageDialogCloseListener;
import app.fragment.listener.MsgTimeCallback;

import com.seldelix.yiqixiaoxiao.R;
import com.seldelix.yiqixiaoxiao.http.task.meg.ChangeUserpopTask;

/**
 * The server's pop-up message. Closing it tells the server it was seen (user/set_pop) and, once
 * that succeeds, saves MSGTIME so HomeFragment waits three hours before asking again. The callback
 * must be a MessageDialogCloseListener, which leads back to the HomeFragment.
 */
public class ShowMessageDialog extends Dialog {

    public String content;
    public MessageCallback callback;

    /**
     * Declares no methods and only types the constructor argument. The close handler casts that
     * argument to MessageDialogCloseListener, so a null or any other implementation fails at that
     * point.
     */
    public interface MessageCallback {
    }

    public ShowMessageDialog(@NonNull Context context, String content, MessageCallback callback) {
        super(context, R.style.Dialog_Common);
        this.content = content;
        this.callback = callback;
        setCancelable(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // With the decor padding removed and both sizes set to MATCH_PARENT, the layout fills the
        // whole window.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributes);
        window.setGravity(Gravity.CENTER);
        setContentView(R.layout.dialog_message);

        TextView contentText = findViewById(R.id.message_content);
        contentText.setText(content);
        findViewById(R.id.message_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The cast and both parent links must resolve, or the click throws after the
                // dialog has already closed.
                HomeFragment fragment = ((MessageDialogCloseListener) callback).parent.parent;
                new ChangeUserpopTask(fragment.getActivity(), new MsgTimeCallback(fragment)).execute();
            }
        });
    }
}
