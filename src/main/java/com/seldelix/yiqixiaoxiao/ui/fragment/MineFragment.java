/*
 * Drives the user profile tab: it fills the header with the user's info, opens other screens, and
 * launches an external chat app for the agent's contact. loadUserInfo runs on lazy creation and on
 * every lazy resume. On success it shows the name and formatted balance, caches the model as JSON,
 * stops the refresh spinner and then requests the agent link. contactType and contactAccount start
 * empty and are read by onClickwx and jumpToWechat, so the contact button depends on that second
 * request. Logging out drops the stored token and returns to the login screen.
 */
package com.seldelix.yiqixiaoxiao.ui.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import app.common.util.NumberFormatter;
import app.fragment.listener.MineRefreshListener;
import app.fragment.listener.MineScrollListener;
import app.fragment.listener.MineAgentLinkCallback;
import app.http.callback.SimpleCallback;
import app.common.pref.SharedPrefs;

import com.google.gson.Gson;
import com.seldelix.yiqixiaoxiao.R;
import com.seldelix.yiqixiaoxiao.http.model.UserModel;
import com.seldelix.yiqixiaoxiao.http.task.agent.GetAgentlinkTask;
import com.seldelix.yiqixiaoxiao.http.task.user.GetUserinfoTask;
import com.seldelix.yiqixiaoxiao.pub.CachePref;
import com.seldelix.yiqixiaoxiao.pub.activity.WebActivity;
import com.seldelix.yiqixiaoxiao.pub.base.BaseButterKnifeFragment;
import com.seldelix.yiqixiaoxiao.ui.activity.login.LoginActivity;
import com.seldelix.yiqixiaoxiao.ui.activity.mine.AboutusActivity;
import com.seldelix.yiqixiaoxiao.ui.activity.mine.AcountSecursActivity;
import com.seldelix.yiqixiaoxiao.ui.activity.mine.UserInfoActivity;
import com.seldelix.yiqixiaoxiao.ui.activity.money.ReflectActivity;
import com.seldelix.yiqixiaoxiao.ui.activity.money.ReflectListActivity;

public class MineFragment extends BaseButterKnifeFragment {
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

    /**
     * Preference store that logout removes the token key from.
     */
    public SharedPrefs cachePref = CachePref.getInstance();
    /**
     * Nothing in this class assigns these two fields; they stay empty until set through the public
     * fields. onClickwx treats an empty contactType as not yet loaded.
     */
    public String contactAccount = "";
    public String contactType = "";

    /**
     * refresh and scrollView are used right after setContentView, so they must already be bound
     * when it returns. Both listeners receive this fragment so they can call back into it.
     */
    @Override
    public void onCreateLazy(Bundle savedInstanceState) {
        super.onCreateLazy(savedInstanceState);
        setContentView(R.layout.mine_layout);
        refresh.setOnRefreshListener(new MineRefreshListener(this));
        scrollView.getViewTreeObserver().addOnScrollChangedListener(new MineScrollListener(this));
        loadUserInfo();
    }


    /**
     * Sends the request and returns at once; results are applied to the views in onSuccess.
     * onResumeLazy also calls this, so each return to the tab fetches and caches the user again.
     */
    public final void loadUserInfo() {
        new GetUserinfoTask(getActivity(), new SimpleCallback() {
            @Override
            public void onSuccess(Object data, Object extra, String message) {
                UserModel model = (UserModel) data;
                dismissLoadingDialog();
                username.setText(model.getNickname());
                jifen.setText(NumberFormatter.format(model.getMoney()));
                // The full model is stored as JSON under user_info and overwrites the previous
                // copy on each load.
                CachePref.getInstance().save("user_info", new Gson().toJson(model));
                // The try block keeps any exception from setRefreshing from skipping the
                // agent-link request below.
                try {
                    refresh.setRefreshing(false);
                } catch (Exception e) {

                }
                // The contact lookup is chained after the user info request, so it only runs when
                // that request succeeded.
                new GetAgentlinkTask(getActivity(), new MineAgentLinkCallback(MineFragment.this)).execute();

            }

            @Override
            public void onFail(String errNum, String errMsg) {
                // On failure the loading dialog and spinner are cleared and the error is shown.
                // The cached user_info and the displayed values stay unchanged.
                dismissLoadingDialog();
                refresh.setRefreshing(false);
                showToast(errMsg);
            }
        }).execute();
    }


    /**
     * contactAccount is copied and the toast shown before the launch attempt, so both happen even
     * when the app is missing. getLaunchIntentForPackage returns null when no launchable package
     * with that name exists, which leads to the not-installed toast.
     */
    public final void jumpToWechat() {
        ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("label", contactAccount);
        clipboard.setPrimaryClip(clip);
        showToast("已复制微信号，即将跳转微信添加");

        Intent intent = getActivity().getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
        if (intent != null) {
            startActivity(intent);
        } else {
            showToast("未安装微信");
        }
    }

    @OnClick({R.id.addwx})
    public void onClickwx() {
        // no contact loaded yet: fetch it first
        if (contactType.equals("")) {
            // This tap only starts the lookup and opens nothing, so the user must tap again once
            // it completes.
            new GetAgentlinkTask(getActivity(), new MineAgentLinkCallback(MineFragment.this)).execute();
            return;
        }
        // Type 1 opens a chat through a custom URI scheme, with contactAccount as its uin
        // parameter. Type 2 goes through jumpToWechat. Any other non-empty value does nothing.
        if (contactType.equals("1")) {
            String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + contactAccount + "&version=1";
            ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("label", contactAccount);
            clipboard.setPrimaryClip(clip);
            showToast("已复制QQ号，即将跳转QQ添加");
            // startActivity throws when no app handles the URI, and that is reported as not
            // installed. The account stays on the clipboard either way.
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getActivity().startActivity(intent);
            } catch (Exception e) {
                showToast("未安装QQ");
            }
        } else if (contactType.equals("2")) {
            jumpToWechat();
        }

    }

    @OnClick({R.id.account_securs, R.id.user_info, R.id.tixian_sq, R.id.getmoney_record, R.id.seeting, R.id.about, R.id.userxiyi, R.id.yinsizhengce})

    public void onClick(View view) {
        // Ids that open a screen set activityClass and fall through to startActivity(activityClass).
        // The settings, agreement and policy cases return early instead.
        Class activityClass = null;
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
            case R.id.seeting:
                showToast("暂未开发");
                return;
            case R.id.about:
                activityClass = AboutusActivity.class;
                break;
            case R.id.userxiyi:
                // The agreement and policy pages open WebActivity with url and title extras
                // instead of a class-only start.
                Intent intent = new Intent(getActivity(), WebActivity.class);
                intent.putExtra("url", "http://agreements.example/user-agreement.htm");
                intent.putExtra("title", "用户协议");
                startActivity(intent);
                return;
            case R.id.yinsizhengce:
                Intent privacyIntent = new Intent(getActivity(), WebActivity.class);
                privacyIntent.putExtra("url", "http://agreements.example/privacy-policy.html");
                privacyIntent.putExtra("title", "隐私政策");
                startActivity(privacyIntent);
                return;
            default:
                return;
        }
        startActivity(activityClass);

    }

    /**
     * Only the token key is removed, so the cached user_info stays in the store. Finishing the
     * host activity keeps back navigation from returning here.
     */
    @OnClick(R.id.login_out)
    public void onClick() {
        cachePref.remove("token");
        startActivity(LoginActivity.class);
        getActivity().finish();
    }

    /**
     * Reloads on each lazy resume so that the name and balance reflect changes made on other
     * screens.
     */
    @Override
    public void onResumeLazy() {
        super.onResumeLazy();
        loadUserInfo();
    }

    public static final int defaultFlag = 0;
}
