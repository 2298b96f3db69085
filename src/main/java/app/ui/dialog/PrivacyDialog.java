/*
 * Shows the privacy consent dialog as a full-width, centered window holding scrolling text. The
 * text's three bracketed document titles are colored and open WebActivity with a url and a title.
 * Cancel dismisses the activity's guideDialog and finishes the activity. Agree dismisses it, saves
 * true under "ISFIRST" in the activity's cachePref and calls loadSplashAd. Both buttons reach the
 * activity by casting listener to SplashDialogListener.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.ui.SplashDialogListener;

import com.seldelix.yiqixiaoxiao.R;
import com.seldelix.yiqixiaoxiao.pub.activity.WebActivity;

public class PrivacyDialog extends Dialog {

    public Context context;
    public PrivacyDialogListener listener;

    /**
     * An empty interface that only types the listener; the button handlers require the
     * SplashDialogListener implementation.
     */
    public interface PrivacyDialogListener {
    }

    public PrivacyDialog(Context context, PrivacyDialogListener listener) {
        super(context, R.style.Dialog_Common);
        this.context = context;
        this.listener = listener;
        setCanceledOnTouchOutside(true);
        // With cancel disabled, neither back nor a touch outside closes the dialog despite the
        // line above, so only the two buttons close it.
        setCancelable(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        //-消除边框
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        window.setGravity(Gravity.CENTER);
        setContentView(R.layout.quanxin_layout);
        TextView content = findViewById(R.id.txt_scroll);
        String scrollText = "　　请您使用前充分阅读并理解《一起来消消消消用户协议》、《一起来消消消消隐私政策》和《YSDK隐私保护声明》，需要使用的个人信息说明如下:\n 　　1、当您点击【同意】按钮之后，在使用本应用或应用在后台运行时，我们会收集您的设备型号、软件系统版本、软件安装列表、Mac地址、唯一设备标识符(IMEI、IMSl、Android lD、IDFA)、IP、设备序列号、ICCID、SIM卡信息、MEID用于标识唯一用户、数据统计及定向推送;\n 　　2、电话设备:我们会申请电话设备权限，接受并记录您的设备识别码相关信息，用于定向推送和数据统计;\n 　　3、我们使用的SDK技术，由合作第三方机构提供，我们仅能知悉其要求获得授权的权限(IMEI、IMSI、MAC地址、软件安装列表、ICCID、SIM卡信息、MEID等)，其使用目的范围方式详见《第三方信息共享清单》;。\n 　　4、您可以申请注销您的个人信息，在注销账户之后，我们将停止为您提供产品或服务，并依据您的要求，删除您的个人信息。\n同";
        SpannableString spannableString = new SpannableString(scrollText);
        // Offsets are character indices into scrollText, with the end excluded. Two full-width
        // spaces and twelve characters come first, so the first title's opening bracket is at 14
        // and its closing bracket at 26. Any edit before or inside the titles must move these
        // numbers.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#4467DD")), 14, 27, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(context, WebActivity.class);
                intent.putExtra("url", "http://app-docs.example/xyxyhxy.htm");
                intent.putExtra("title", "用户协议");
                context.startActivity(intent);
            }
        }, 14, 27, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The second title starts at 28, after the separator at 27, and ends at 40.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#4467DD")), 28, 41, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(context, WebActivity.class);
                intent.putExtra("url", "http://app-docs.example/xyxyszc.html");
                intent.putExtra("title", "隐私政策");
                context.startActivity(intent);
            }
        }, 28, 41, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The third title covers 42 to 53, after the separator character at 41.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#4467DD")), 42, 54, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(context, WebActivity.class);
                intent.putExtra("url", "https://wikinew.open.qq.com/index.html#/iwiki/1314826296");
                intent.putExtra("title", "YSDK隐私保护声明");
                context.startActivity(intent);
            }
        }, 42, 54, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        content.setText(spannableString);
        // LinkMovementMethod makes the clickable spans respond to taps; without it the titles
        // would only be colored.
        content.setMovementMethod(LinkMovementMethod.getInstance());
        // The cast fails unless listener is a SplashDialogListener.
        findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((SplashDialogListener) listener).activity.guideDialog.dismiss();
                ((SplashDialogListener) listener).activity.finish();
            }
        });

        // The consent flag is saved before loadSplashAd runs.
        findViewById(R.id.shure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((SplashDialogListener) listener).activity.guideDialog.dismiss();
                ((SplashDialogListener) listener).activity.cachePref.save("ISFIRST", true);
                ((SplashDialogListener) listener).activity.loadSplashAd();
            }
        });
    }

}
