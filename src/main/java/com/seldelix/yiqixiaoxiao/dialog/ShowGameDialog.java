/*
 * Full-screen dialog that the back key cannot close, with three image buttons that each dismiss it
 * and then call one listener method: close calls Close, seavd calls adv and tuichu calls Tuichu.
 * onCreate sizes the window, inflates the layout and binds views before attaching those listeners.
 * The bound onClick clears RichText state held for this dialog and calls Close without dismissing.
 */
package com.seldelix.yiqixiaoxiao.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.seldelix.yiqixiaoxiao.R;
import com.zzhoujay.richtext.RichText;

public class ShowGameDialog extends Dialog {

    public GameDialogListener listener;

    @BindView(R.id.close)
    public ImageView close;

    @BindView(R.id.seavd)
    public ImageView seavd;

    @BindView(R.id.tuichu)
    public ImageView tuichu;

    @BindView(R.id.main)
    public LinearLayout main;

    public ShowGameDialog(@NonNull Context context, GameDialogListener listener) {
        super(context, R.style.Dialog_Common);

        this.listener = listener;
        setCancelable(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window dialogWindow = getWindow();

        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();

        lp.width = WindowManager.LayoutParams.MATCH_PARENT;   //宽度

        lp.height = WindowManager.LayoutParams.MATCH_PARENT;    //高度

        dialogWindow.setAttributes(lp);

        dialogWindow.setGravity(Gravity.CENTER);
        setContentView(R.layout.dialog_showgameview);//设置提示框的布局
        ButterKnife.bind(this, getWindow()
                .getDecorView());

        // This replaces the listener the binder put on close, so a close tap dismisses and then
        // calls Close here rather than going through onClick.
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                listener.Close();
            }
        });

        seavd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                listener.adv();
            }
        });

        tuichu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                listener.Tuichu();
            }
        });
    }


    /**
     * Reached through the binder's listener on main; it does not dismiss, so the dialog stays
     * open.
     */
    @OnClick
    public void onClick() {
        RichText.clear(this);
        listener.Close();
    }

    /**
     * Each button handler calls these after dismiss; listener must be non-null by the time a
     * button is tapped.
     */
    public interface GameDialogListener {
        public void adv();
        public void Close();
        public void Tuichu();

    }
}
