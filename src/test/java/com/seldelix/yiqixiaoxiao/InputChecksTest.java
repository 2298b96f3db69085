/*
 * Checks the order of local input checks on the login, registration, password-reset,
 * account-security and payout screens, on a fixed 360x640 dp xhdpi screen. walk presses one button
 * again and again, expects a given toast and no dialog each time, and then fills the field that
 * toast asked for. submitExpecting makes the final press once every local check passes and waits
 * for the server's error toast. Backend supplies the server, registered phones and SMS codes, and
 * the LoginTest and UserInfoTest helpers handle taps and pages.
 */
package com.seldelix.yiqixiaoxiao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.seldelix.yiqixiaoxiao.ui.activity.login.ForGetActivity;
import com.seldelix.yiqixiaoxiao.ui.activity.login.LoginActivity;
import com.seldelix.yiqixiaoxiao.ui.activity.login.RegsinActivity;
import com.seldelix.yiqixiaoxiao.ui.activity.mine.AcountSecursActivity;
import com.seldelix.yiqixiaoxiao.ui.activity.mine.UserInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class InputChecksTest {

    /** Taps the button under root at each step, expecting the step's toast, then fills the step's field. */
    static void walk(View root, int button, Object... toastThenField) {
        // Steps come in triples of toast, field id and text. For example, the login walk first
        // expects "请先填写账号", types "   ", and gets the same toast again because blank counts as
        // empty.
        for (int i = 0; i < toastThenField.length; i += 3) {
            // Clearing toasts first stops an earlier toast from satisfying this step.
            ShadowToast.reset();
            root.findViewById(button).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(toastThenField[i], ShadowToast.getTextOfLatestToast());
            // No dialog has opened, so the press stopped at a local check.
            assertNull(ShadowDialog.getLatestDialog());
            ((TextView) root.findViewById((Integer) toastThenField[i + 1])).setText((String) toastThenField[i + 2]);
        }
    }

    /**
     * The server reply arrives asynchronously, so this waits for the toast. The latest dialog must
     * exist here, because isShowing is called on it, and it must be closed with the activity still
     * open.
     */
    static void submitExpecting(Activity activity, int button, String toast) {
        ShadowToast.reset();
        activity.findViewById(button).performClick();
        Backend.waitFor(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(activity.isFinishing());
    }

    // Login checks account, password (blank counts as empty), then the agreement box; a wrong password shows the server's message.
    @Test
    public void loginChecksInOrder() {
        Backend.server();
        String phone = Backend.register();
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        // The last triple re-enters the same password only to fill the slot of the agreement-box
        // step. The box itself is ticked on the next line.
        walk(root, R.id.login, "请先填写账号", R.id.acount, "   ", "请先填写账号", R.id.acount, phone,
                "请先填写密码", R.id.password, "wrong1", "请先勾选同意用户协议和隐私政策", R.id.password, "wrong1");
        activity.findViewById(R.id.checkets).performClick();
        submitExpecting(activity, R.id.login, "账号或密码错误");
    }

    // Register checks name, phone, passwords, match, code, invitation, agreement box; an empty phone or unknown invitation shows the server's message.
    @Test
    public void registerChecksInOrder() {
        Backend.server();
        String phone = Backend.newPhone();
        RegsinActivity activity = Robolectric.buildActivity(RegsinActivity.class).setup().get();
        // Asking for a code with no phone shows a toast and leaves the button enabled.
        activity.getcode.performClick();
        Backend.waitFor(() -> "请填写手机号".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(activity.getcode.isEnabled());
        // Sends an SMS through the backend directly so that lastSmsCode has a code for the walk to
        // type.
        Backend.post("send_sms", "phone", phone);
        walk(activity.getWindow().getDecorView(), R.id.register, "请先填写用户名", R.id.user_edit, "u1",
                "请先填账号", R.id.phone_edit, phone, "请先填写密码", R.id.pwd_1_edit, "abc123",
                "请填写确认密码", R.id.pwd_2_edit, "abc124", "密码不一致,请重新输入", R.id.pwd_2_edit, "abc123",
                "请先填写验证码", R.id.code_edit, Backend.server().lastSmsCode(phone),
                "请先填写邀请码", R.id.invitation_edit, "ZZZZZZ", "请先勾选同意用户协议和隐私政策", R.id.invitation_edit, "ZZZZZZ");
        LoginTest.tap(activity, R.id.checkets);
        submitExpecting(activity, R.id.register, "邀请码不存在");
    }

    // Forgot password checks phone, passwords, match, code; an already used SMS code shows the server's message.
    @Test
    public void forgetChecksInOrder() {
        Backend.server();
        String phone = Backend.register();
        Backend.post("send_sms", "phone", phone);
        String code = Backend.server().lastSmsCode(phone);
        // Spends the SMS code once beforehand, so the screen's submit with the same code gets
        // "验证码错误".
        Backend.post("forgot_password", "phone", phone, "code", code, "password", "x1", "password_confirm", "x1");
        ForGetActivity activity = Robolectric.buildActivity(ForGetActivity.class).setup().get();
        walk(activity.getWindow().getDecorView(), R.id.getpwd, "请先填写手机号", R.id.phone_edit, phone,
                "请先填写密码", R.id.pwd_1_edit, "abc123", "请填写确认密码", R.id.pwd_2_edit, "abc12",
                "密码不一致,请重新输入", R.id.pwd_2_edit, "abc123", "请先填写验证码", R.id.code_edit, code);
        submitExpecting(activity, R.id.getpwd, "验证码错误");
    }

    // Account security needs both passwords, then their match; without cached user_info the phone stays blank.
    @Test
    public void accountSecurityChecksInOrder() {
        // Nothing is signed in or cached here, so the phone field starts empty. The mismatch toast
        // differs in wording from the registration screen's.
        AcountSecursActivity activity = Robolectric.buildActivity(AcountSecursActivity.class).setup().get();
        assertEquals("", activity.phoneText.getText().toString());
        walk(activity.getWindow().getDecorView(), R.id.change, "请先填写密码", R.id.pwd_1_edit, "abc123",
                "请先填写密码", R.id.pwd_2_edit, "abc12", "两次密码不一致，请重新填写", R.id.pwd_1_edit, "abc12");
    }

    // Each payout page checks its own fields in order.
    @Test
    public void userInfoPagesCheckInOrder() {
        // Submits payout details so that each page loads with filled fields.
        String token = Backend.signIn();
        Backend.post("user/submit_pay_info", "token", token, "real_name", "r", "bank_name", "b", "bank", "k",
                "bank_card", "c", "bank_card_holder", "h", "ali_pay_account", "a", "ali_pay_name", "n",
                "wechat_account", "w", "wechat_name", "m");
        UserInfoActivity activity = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        String[][] toasts = {{"请填写用户名", "请填写真实姓名"}, {"请填写开户总行", "请填写开户银行", "请填写银行卡号", "请填写真实姓名"},
                {"请填写支付宝账号", "请填写支付宝相关真实姓名"}, {"请填写微信账号", "请填写微信相关真实姓名"}};
        for (int p = 0; p < 4; p++) {
            // PAGES[p][0] is the page's tab. The fields after it are the inputs, in the order they
            // are checked.
            LoginTest.tap(activity, UserInfoTest.PAGES[p][0]);
            View page = UserInfoTest.page(activity, p);
            int[] fields = UserInfoTest.PAGES[p];
            // The wait lasts until the last field is filled, which shows that the page data has
            // loaded. Then every input is cleared, so each press stops at the first empty field.
            Backend.waitFor(() -> UserInfoTest.text(page, fields[fields.length - 1]).length() > 0);
            Object[] steps = new Object[toasts[p].length * 3];
            for (int f = 1; f < fields.length; f++) {
                ((TextView) page.findViewById(fields[f])).setText("");
                // Field f maps to toast f - 1. For page 0, with two inputs, steps holds 6 entries:
                // the toast, the id and "v" for each input.
                steps[3 * f - 3] = toasts[p][f - 1];
                steps[3 * f - 2] = fields[f];
                steps[3 * f - 1] = "v";
            }
            walk(page, R.id.change, steps);
        }
    }
}
