/*
 * Builds a win dialog that fills the screen: the constructor fixes the Dialog_Common style and
 * turns off cancelling by back press or outside tap, and onCreate clears the decor padding and
 * stretches the window before inflating dialog_game_success. The only way out is the game_again
 * button, whose click calls listener.Tuichu; the dialog never dismisses itself.
 */
package com.seldelix.yiqixiaoxiao.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.seldelix.yiqixiaoxiao.R;

/**
 * Full-screen win dialog; its one button hands over to the listener, which dismisses it and
 * starts a new game.
 */
public class ShowGamesuccessDialog extends Dialog {

    public ExitListener listener;

    public ShowGamesuccessDialog(@NonNull Context context, ExitListener listener) {
        super(context, R.style.Dialog_Common);
        this.listener = listener;
        setCancelable(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window dialogWindow = getWindow();
        // Without clearing the decor padding the window keeps a border even at MATCH_PARENT.
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.CENTER);
        // Set after the window attributes; the findViewById below needs this layout in place.
        setContentView(R.layout.dialog_game_success);

        findViewById(R.id.game_again).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // listener is read at click time, so a value assigned to the public field after
                // creation is the one called.
                listener.Tuichu();
            }
        });
    }

    public interface ExitListener {
        public void Tuichu();
    }
}
