/*
 * Full-screen dialog that the back key cannot close; it shows a loading indicator and a countdown
 * in the time view, and reports id through SendAdvsaveTask on chosen ticks. onCreate sizes the
 * window, inflates the layout and binds views before posting runnable, so every bound field is set
 * before the first tick. runnable reposts itself on handler each second until the label becomes
 * "关闭". Clicks on main or on time call onConfirm on callback, cast to RecordConfirmListener, only
 * near the end of the countdown or once the label reads "关闭".
 */
package com.seldelix.yiqixiaoxiao.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.ui.dialog.GoldDialogCallback;
import app.fragment.listener.RecordConfirmListener;

import com.seldelix.yiqixiaoxiao.R;
import com.seldelix.yiqixiaoxiao.http.task.agent.SendAdvsaveTask;
import com.wang.avi.AVLoadingIndicatorView;

public class ShowDialogs extends Dialog {

    @BindView(R.id.avi)
    public AVLoadingIndicatorView avi;
    @BindView(R.id.time)
    public TextView time;

    @BindView(R.id.content)
    public TextView content;
    @BindView(R.id.image)
    public ImageView image;

    @BindView(R.id.main)
    public RelativeLayout main;

    @BindView(R.id.textlinner)
    public LinearLayout textlinner;

    public ConfirmCallback callback;
    @BindView(R.id.native_ad_container)
    public ViewGroup adContainer;

    /**
     * runnable stops decrementing at 1, so the value starts at 30 and does not go lower.
     */
    public int remainingSeconds = 30;
    public String id = "";
    public Context context;
    /**
     * Created lazily by sendAdv on the first report and reused for every later one.
     */
    public SendAdvsaveTask sendTask;
    /**
     * Ticks once a second on the main thread, counting remainingSeconds down from 30 to 1 and then
     * showing "关闭".
     */
    public Runnable runnable = new Runnable() {
        @Override
        public void run() {
            time.setText("倒计时" + remainingSeconds);
            // Reports run only while textlinner stays hidden, as onCreate leaves it. Values 4, 3
            // and 2 each report; from 30 down to 5 only multiples of 3 other than 12 do (30, 27,
            // 24, 21, 18, 15, 9, 6), which gives 11 reports.
            if (textlinner.getVisibility() == View.GONE) {
                if (remainingSeconds > 1) {
                    if (remainingSeconds < 5) {
                        sendAdv(ShowDialogs.this);
                    }
                    else if (remainingSeconds % 3 == 0 && remainingSeconds != 12) {
                        //记录广告
                        sendAdv(ShowDialogs.this);
                    }
                }
            }
            // The text update comes before the decrement, so the first tick still shows 30 and the
            // label reads "关闭" on the 30th tick, after which nothing is reposted.
            if (remainingSeconds <= 1) {//倒计时结束
                time.setText("关闭");
                handler.removeCallbacks(this);
                return;
            }
            remainingSeconds--;
            handler.postDelayed(this, 1000);
        }
    };
    /**
     * A Handler built with no Looper argument binds to the constructing thread's Looper, so
     * runnable runs there.
     */
    public Handler handler = new Handler();


    /**
     * context must be an Activity, because sendAdv casts it.
     */
    public ShowDialogs(@NonNull Context context, String id, ConfirmCallback callback) {
        super(context, R.style.Dialog_Common);
        this.id = id;
        this.context = context;
        this.callback = callback;
        setCancelable(false);
    }

    /**
     * Logs id, builds the task once with a GoldDialogCallback for this dialog, then executes the
     * same task on every call.
     */
    public static void sendAdv(ShowDialogs dialog) {
        Log.d("", "Send: +" + dialog.id);
        if (dialog.sendTask == null) {
            dialog.sendTask = new SendAdvsaveTask((Activity) dialog.context, dialog.id, new GoldDialogCallback(dialog));
        }
        dialog.sendTask.execute();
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
        setContentView(R.layout.dialog_showview1);//设置提示框的布局
        // Binding has to follow setContentView so that the views exist in the decor view.
        ButterKnife.bind(this, getWindow()
                .getDecorView());
        textlinner.setVisibility(View.GONE);
        avi.show();
        avi.setVisibility(View.VISIBLE);
        time.setText("倒计时" + remainingSeconds);

        handler.postDelayed(runnable, 1000);

        time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This time view allows confirming at remainingSeconds <= 2, one tick earlier than
                // the main-area handler (<= 1).
                if (!(remainingSeconds <= 2) && !time.getText().toString().equals("关闭")) {

                }
                else {
                    ((RecordConfirmListener) callback).onConfirm();
                }
            }
        });
    }


    /**
     * Reached through the binder's listener on main; below the threshold and before "关闭" the click
     * does nothing.
     */
    @OnClick
    public void onClick() {
        if (!(remainingSeconds <= 1) && !time.getText().toString().equals("关闭")) {

        }
        else {
            ((RecordConfirmListener) callback).onConfirm();
        }
    }

    /**
     * Has no methods; the click handlers cast callback to RecordConfirmListener, so a callback
     * that does not implement it throws ClassCastException.
     */
    public interface ConfirmCallback {

    }

}
