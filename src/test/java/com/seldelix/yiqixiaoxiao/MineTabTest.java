/*
 * Walks the Mine tab of a signed-in MainActivitys. The name follows the cached USERNAME after a
 * pull refresh. Each row opens its screen, settings only toasts, and the agreement and privacy
 * links open WebActivity with their titles. The contact button opens WeChat once a launcher for it
 * is registered, and copies the id. The switch toasts, and logout clears the token, opens
 * LoginActivity and finishes the activity.
 */
package com.seldelix.yiqixiaoxiao;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.view.View;

import com.seldelix.yiqixiaoxiao.pub.CachePref;
import com.seldelix.yiqixiaoxiao.pub.activity.WebActivity;
import com.seldelix.yiqixiaoxiao.ui.activity.login.LoginActivity;
import com.seldelix.yiqixiaoxiao.ui.activity.mine.AboutusActivity;
import com.seldelix.yiqixiaoxiao.ui.activity.mine.AcountSecursActivity;
import com.seldelix.yiqixiaoxiao.ui.activity.mine.UserInfoActivity;
import com.seldelix.yiqixiaoxiao.ui.activity.money.ReflectActivity;
import com.seldelix.yiqixiaoxiao.ui.activity.money.ReflectListActivity;
import com.seldelix.yiqixiaoxiao.ui.fragment.MineFragments;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MineTabTest {

    /**
     * Set at the start of the test, before click reads the intents this activity started.
     */
    private MainActivitys activity;

    /**
     * Clicks, drains the main looper, and returns the next intent the activity started, or null if
     * none.
     */
    private Intent click(View view) {
        view.performClick();
        shadowOf(getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    // Name, rows, 设置, documents, 添加客服 (WeChat), switch, 退出登录
    @Test
    public void mineTabOpensScreensAndLogsOut() {
        Backend.signIn();
        activity = Robolectric.buildActivity(MainActivitys.class).setup().get();
        activity.mineLinner.performClick();
        shadowOf(getMainLooper()).idle();
        final MineFragments f = (MineFragments) activity.viewPager.getAdapter().instantiateItem(activity.viewPager, 2);
        assertEquals("测试账号", f.username.getText().toString());
        // The name is read again from CachePref's USERNAME; the pull on the refresh layout
        // triggers that reload.
        CachePref.getInstance().save("USERNAME", "小明");
        RewardVideosTest.pull(f.refresh);
        assertEquals("小明", f.username.getText().toString());

        // rows and screens are parallel arrays: the row at index i must open the screen at the
        // same index.
        int[] rows = {R.id.account_securs, R.id.user_info, R.id.tixian_sq, R.id.getmoney_record, R.id.about};
        Class<?>[] screens = {AcountSecursActivity.class, UserInfoActivity.class, ReflectActivity.class,
                ReflectListActivity.class, AboutusActivity.class};
        for (int i = 0; i < rows.length; i++) {
            assertEquals(screens[i].getName(), click(f.getView().findViewById(rows[i])).getComponent().getClassName());
        }
        click(f.getView().findViewById(R.id.seeting));
        assertEquals("暂未开发", ShadowToast.getTextOfLatestToast());
        Intent agreement = click(f.userxiyi);
        assertEquals(WebActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals("用户协议", agreement.getStringExtra("title"));
        assertEquals("隐私政策", click(f.yinsizhengce).getStringExtra("title"));

        click(f.addwx);
        // The button's label comes from a backend reply, so the test waits until it shows the
        // WeChat text.
        Backend.waitFor(() -> "添加微信联系客服".equals(f.addwx.getText().toString()));
        // Registers a fake launcher activity for the com.tencent.mm package so the package manager
        // resolves WeChat's launch intent; without it the next tap would not start that package.
        ResolveInfo wechat = new ResolveInfo();
        wechat.activityInfo = new ActivityInfo();
        wechat.activityInfo.packageName = "com.tencent.mm";
        wechat.activityInfo.name = "com.tencent.mm.ui.LauncherUI";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.tencent.mm"), wechat);
        assertEquals("com.tencent.mm", click(f.addwx).getComponent().getPackageName());
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("yiqixiaoxiao_kf", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制微信号，即将跳转微信添加", ShadowToast.getTextOfLatestToast());

        click(f.switchbutton);
        assertEquals("个性化推荐已关闭", ShadowToast.getTextOfLatestToast());

        // Logout must start LoginActivity, leave the cached token empty and finish MainActivitys.
        assertEquals(LoginActivity.class.getName(), click(f.loginOut).getComponent().getClassName());
        assertEquals("", CachePref.getInstance().get("token", ""));
        assertTrue(activity.isFinishing());
    }
}
