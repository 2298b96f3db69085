/*
 * Shows the user's profile screen: a name read from cached preferences, a points value fixed at 0,
 * a personalization switch, pull-to-refresh, and entries that open other screens or web pages.
 * refreshUserInfo reloads the name on lazy create and again on every lazy resume. The contact
 * button has two paths. When agentType is still empty it requests an agent link. Otherwise it
 * copies contactNumber to the clipboard and opens QQ or WeChat, depending on agentType. Logging
 * out removes the cached token, opens the login screen and finishes the hosting activity.
 */
package com.seldelix.yiqixiaoxiao.ui.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import app.fragment.listener.PersonalizedCheckListener;
import app.fragment.listener.MineFragmentsRefreshListener;
import app.fragment.listener.MineFragmentsScrollListener;
import app.fragment.listener.MineFragmentsAgentCallback;
import app.common.pref.SharedPrefs;

import com.seldelix.yiqixiaoxiao.R;
import com.seldelix.yiqixiaoxiao.http.task.agent.GetAgentlinkTask;
import com.seldelix.yiqixiaoxiao.pub.CachePref;
import com.seldelix.yiqixiaoxiao.pub.activity.WebActivity;
import com.seldelix.yiqixiaoxiao.pub.base.BaseButterKnifeFragment;
import com.seldelix.yiqixiaoxiao.ui.activity.login.LoginActivity;
import com.seldelix.yiqixiaoxiao.ui.activity.mine.AboutusActivity;
import com.seldelix.yiqixiaoxiao.ui.activity.mine.AcountSecursActivity;
import com.seldelix.yiqixiaoxiao.ui.activity.mine.UserInfoActivity;
import com.seldelix.yiqixiaoxiao.ui.activity.money.ReflectActivity;
import com.seldelix.yiqixiaoxiao.ui.activity.money.ReflectListActivity;

public class MineFragments extends BaseButterKnifeFragment {
    public static final int DEFAULT_TYPE = 0;
    /**
     * Shared preference store. refreshUserInfo reads USERNAME from it and the no-argument onClick
     * removes token from it.
     */
    public SharedPrefs cachePref = CachePref.getInstance();

    @OnClick
    public void onClickwx() {
        // 还没有联系方式时先请求代理链接
        if (agentType.equals("")){
            new GetAgentlinkTask(getActivity(), new MineFragmentsAgentCallback(this)).execute();
            return;
        }
        // Only types "1" and "2" are handled. Any other non-empty value makes the tap do nothing.
        if (agentType.equals("1")) {
            // 复制代理的QQ号并打开QQ聊天
            String code = contactNumber;
            ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setPrimaryClip(ClipData.newPlainText("label", code));
            showToast("已复制QQ号，即将跳转QQ添加");
            // The number goes between the uin parameter and the trailing version parameter. For
            // example, contactNumber 12345 gives uin=12345&version=1.
            String url = "mqqwpa://im/chat?chat_type=wpa&uin="
                    + code
                    + "&version=1";
            // The number is already on the clipboard before this try, so the user can still paste
            // it by hand. If no app handles the link and startActivity throws, the catch turns
            // that into the not-installed toast.
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getActivity().startActivity(intent);
            } catch (Exception e) {
                showToast("未安装QQ");
            }
        }else if (agentType.equals("2")) {
            copyWechatAndOpen();
        }


    }

    @BindView(R.id.head)
    public ImageView head;

    @BindView(R.id.username)
    public TextView username;
    @BindView(R.id.jifen)
    public TextView jifen;


    @BindView(R.id.userxiyi)
    public TextView userxiyi;
    @BindView(R.id.yinsizhengce)
    public TextView yinsizhengce;
    @BindView(R.id.login_out)
    public TextView loginOut;
    @BindView(R.id.refresh)
    public SwipeRefreshLayout refresh;
    @BindView(R.id.addwx)
    public TextView addwx;
    @BindView(R.id.scrollView)
    public NestedScrollView scrollView;
    @BindView(R.id.banner_ad_container)
    public ViewGroup adContainer;
    @BindView(R.id.switchbutton)
    public Switch switchbutton;

    /**
     * Both start empty. onClickwx treats an empty agentType as not yet loaded and requests the
     * link instead of copying.
     */
    public String contactNumber = "";
    public String agentType = "";

    @Override
    public void onCreateLazy(Bundle saveInstanceState) {
        super.onCreateLazy(saveInstanceState);
        // The widget fields are used on the next lines, so the layout has to be set before them.
        setContentView(R.layout.mine_layouts);
        switchbutton.setOnCheckedChangeListener(new PersonalizedCheckListener(this));
        refresh.setOnRefreshListener(new MineFragmentsRefreshListener(this));
        scrollView.getViewTreeObserver().addOnScrollChangedListener(new MineFragmentsScrollListener(this));
        // Fills the name once at creation. onResumeLazy repeats this so a name changed on another
        // screen shows on return.
        refreshUserInfo();
    }

    public final void refreshUserInfo() {
        // Stops any pull-to-refresh spinner. Exceptions are ignored so that the name below is
        // still updated even if this call fails.
        try {
            refresh.setRefreshing(false);
        }catch (Exception ignored){

        }
        // A null or empty USERNAME falls back to the placeholder account label. For example, a
        // stored empty string shows the placeholder, while a stored name shows as it is.
        username.setText(cachePref.get("USERNAME", "") != null && !cachePref.get("USERNAME", "").equals("") ? cachePref.get("USERNAME", "") : "测试账号");
        // The points value is always set to 0 and is not read from the cache.
        jifen.setText("0");
    }

    public final void copyWechatAndOpen() {
        // 1、获取剪切板并设置要复制的信息
        ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setPrimaryClip(ClipData.newPlainText("label", contactNumber));
        showToast("已复制微信号，即将跳转微信添加");

        // 2、打开微信
        Intent intent = getActivity().getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
        // getLaunchIntentForPackage returns null when the package is not installed or has no
        // launcher entry, and that null selects the toast branch. The clipboard copy above happens
        // in either case.
        if (intent != null) {
            startActivity(intent);
        } else {
            showToast("未安装微信");
        }
    }

    @OnClick
    public void onClick() {
        // The token is removed before the login screen opens. The hosting activity is then
        // finished, so Back does not return to the signed-in screen.
        cachePref.remove("token");
        startActivity(LoginActivity.class);
        getActivity().finish();
    }

    @OnClick
    public void onClick(View view) {
        Intent intent;
        Class activityClass;
        // Each listed id either picks an activity class for the single startActivity after the
        // switch, or handles itself and returns. Ids not listed do nothing.
        switch (view.getId()) {
            case R.id.account_securs:
                activityClass = AcountSecursActivity.class;
                break;
            case R.id.user_info:
                activityClass = UserInfoActivity.class;
                break;
            case R.id.tixian_sq:
                activityClass = ReflectActivity.class;
                break;
            case R.id.getmoney_record:
                activityClass = ReflectListActivity.class;
                break;
            // The settings entry opens nothing; it only shows a toast saying it is not developed.
            case R.id.seeting:
                showToast("暂未开发");
                return;
            case R.id.about:
                activityClass = AboutusActivity.class;
                break;
            case R.id.userxiyi:
                // Both legal pages reuse WebActivity, passing the page address and the page title
                // as the url and title extras.
                intent = new Intent(getActivity(), WebActivity.class);
                intent.putExtra("url", "http://docs.example/user-agreement.htm");
                intent.putExtra("title", "用户协议");
                startActivity(intent);
                return;
            case R.id.yinsizhengce:
                intent = new Intent(getActivity(), WebActivity.class);
                intent.putExtra("url", "http://docs.example/privacy-policy.html");
                intent.putExtra("title", "隐私政策");
                startActivity(intent);
                return;
            default:
                return;
        }
        startActivity(activityClass);
    }

    @Override
    public void onResumeLazy() {
        super.onResumeLazy();
        refreshUserInfo();
    }
}
