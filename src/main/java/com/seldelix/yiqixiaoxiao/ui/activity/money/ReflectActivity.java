/*
 * Lets the user withdraw an amount through one of three channels. onCreate binds the views, marks
 * the second channel as chosen and starts GetreflectinfoTask with ReflectInfoCallback. Tapping a
 * channel row updates both the highlight and channelType. Tapping change checks the typed amount
 * against balance; if the check passes, it shows the loading dialog and submits the channel and
 * amount through GetreflectTask with ReflectSubmitCallback.
 */
package com.seldelix.yiqixiaoxiao.ui.activity.money;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ui.listener.money.ReflectInfoCallback;
import ui.listener.money.ReflectSubmitCallback;

import com.seldelix.yiqixiaoxiao.R;
import com.seldelix.yiqixiaoxiao.http.task.GetreflectTask;
import com.seldelix.yiqixiaoxiao.http.task.GetreflectinfoTask;
import com.seldelix.yiqixiaoxiao.pub.base.BaseActivity;

public class ReflectActivity extends BaseActivity {

    public static final int DEFAULT_CHANNEL = 0;


    @BindView(R.id.all_money)
    public TextView allMoney;
    @BindView(R.id.money)
    public TextView money;
    @BindView(R.id.yl_text)
    public TextView ylText;
    @BindView(R.id.yl_linner)
    public LinearLayout ylLinner;
    @BindView(R.id.zfb_text)
    public TextView zfbText;
    @BindView(R.id.zfb_linner)
    public LinearLayout zfbLinner;
    @BindView(R.id.wx_text)
    public TextView wxText;
    @BindView(R.id.wx_linner)
    public LinearLayout wxLinner;
    @BindView(R.id.change)
    public TextView change;
    @BindView(R.id.close)
    public TextView close;
    @BindView(R.id.finish)
    public ImageView finish;
    @BindView(R.id.title)
    public TextView title;

    // withdrawal channel sent to the server: 1 = yl, 2 = zfb, 3 = wx
    public int channelType = 2;
    /**
     * The upper bound for a withdrawal, and an amount equal to it is accepted. It starts at 0, and
     * nothing in this class assigns it.
     */
    public int balance;


    @OnClick({R.id.finish, R.id.yl_linner, R.id.zfb_linner, R.id.wx_linner, R.id.change,
            R.id.close})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.finish:
                finish();
                break;
            case R.id.yl_linner:
                // selectChannel takes a zero-based index while channelType is one-based, so each
                // row sets both: index 0 with type 1, 1 with 2, and 2 with 3.
                selectChannel(0);
                channelType = 1;
                break;
            case R.id.zfb_linner:
                selectChannel(1);
                channelType = 2;
                break;
            case R.id.wx_linner:
                selectChannel(2);
                channelType = 3;
                break;
            case R.id.change:
                // Disabled so a second tap cannot submit twice. It is re-enabled here only on the
                // unreadable-amount and insufficient-balance paths.
                change.setClickable(false);
                int amount;
                try {
                    // Only whole numbers parse: "50" or " 50 " gives 50, while "50.5" or an empty
                    // field throws and shows the toast.
                    amount = Integer.parseInt(money.getText().toString().trim());
                } catch (NumberFormatException e) {
                    showToast("请输入正确的提现金额");
                    change.setClickable(true);
                    break;
                }
                Log.e("", "reflect: " + amount);
                // Example: with a balance of 100, an amount of 100 submits and 101 shows the
                // insufficient-balance toast.
                if (amount <= balance) {
                    showLoadingDialog();
                    new GetreflectTask(this, channelType, amount, new ReflectSubmitCallback(this)).execute();
                } else {
                    showToast("余额不够");
                    change.setClickable(true);
                }
                break;
            case R.id.close:
                // close and finish both just end the activity.
                finish();
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reflect_layout);
        ButterKnife.bind(this, getWindow().getDecorView());
        title.setText("提现");
        title.setTextColor(getResources().getColor(R.color.c333333));
        // Index 1 matches the initial channelType of 2, so the highlight and the value to be sent
        // agree before any tap.
        selectChannel(1);
        new GetreflectinfoTask(this, new ReflectInfoCallback(this)).execute();
    }

    /**
     * Resets all three labels to black, then colours one of them; an index outside 0 to 2 leaves
     * all three black.
     */
    public final void selectChannel(int channel) {
        ylText.setTextColor(Color.parseColor("#000000"));
        zfbText.setTextColor(Color.parseColor("#000000"));
        wxText.setTextColor(Color.parseColor("#000000"));
        switch (channel) {
            case 0:
                ylText.setTextColor(Color.parseColor("#B3202D"));
                break;
            case 1:
                zfbText.setTextColor(Color.parseColor("#B3202D"));
                break;
            case 2:
                wxText.setTextColor(Color.parseColor("#B3202D"));
                break;
        }
    }
}
