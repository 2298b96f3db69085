/*
 * Connects a MineFragments instance to its layout using Butter Knife helpers. Each required view
 * is looked up by id, cast to the field's type and stored on the fragment. Clickable views get
 * debounced listeners that forward to the fragment's handlers: login_out to the no-argument
 * onClick, addwx to onClickwx, and the other eight clickable views to onClick(View), which
 * branches on the id. The clickable views are also kept here so unbind can detach their listeners.
 * unbind also clears the fragment's fields so the views are no longer held after release.
 */
package com.seldelix.yiqixiaoxiao.ui.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.seldelix.yiqixiaoxiao.R;

public class MineFragments_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind. A null value means the bindings have already
     * been released.
     */
    public MineFragments target;

    /**
     * Each of these holds a view that received a click listener from this class, kept only so
     * unbind can remove that listener. Views without listeners are not kept here.
     */
    public View userxiyiView;

    public View yinsizhengceView;

    public View loginOutView;

    public View addwxView;

    public View accountSecursView;

    public View userInfoView;

    public View tixianSqView;

    public View getmoneyRecordView;

    public View seetingView;

    public View aboutView;

    @UiThread
    public MineFragments_ViewBinding(final MineFragments target, View source) {
        this.target = target;

        // This one local is reused for every view that is both stored and given a listener.
        View view;
        target.head = Utils.castView(Utils.findRequiredView(source, R.id.head, "field 'head'"), R.id.head, "field 'head'", ImageView.class);
        target.username = Utils.castView(Utils.findRequiredView(source, R.id.username, "field 'username'"), R.id.username, "field 'username'", TextView.class);
        target.jifen = Utils.castView(Utils.findRequiredView(source, R.id.jifen, "field 'jifen'"), R.id.jifen, "field 'jifen'", TextView.class);
        // The description names both the field and the method, so a missing-view error points to
        // both uses.
        view = Utils.findRequiredView(source, R.id.userxiyi, "field 'userxiyi' and method 'onClick'");
        target.userxiyi = Utils.castView(view, R.id.userxiyi, "field 'userxiyi'", TextView.class);
        userxiyiView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a fast double tap on an entry
        // opens one screen, not two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.yinsizhengce, "field 'yinsizhengce' and method 'onClick'");
        target.yinsizhengce = Utils.castView(view, R.id.yinsizhengce, "field 'yinsizhengce'", TextView.class);
        yinsizhengceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // Logout goes to the no-argument onClick and not through the id switch. Adding login_out
        // as a case in onClick(View) would therefore never run.
        view = Utils.findRequiredView(source, R.id.login_out, "field 'loginOut' and method 'onClick'");
        target.loginOut = Utils.castView(view, R.id.login_out, "field 'loginOut'", TextView.class);
        loginOutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick();
            }
        });
        target.refresh = Utils.castView(Utils.findRequiredView(source, R.id.refresh, "field 'refresh'"), R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
        // addwx forwards to onClickwx, which either requests the agent link or copies the contact
        // and opens a chat app.
        view = Utils.findRequiredView(source, R.id.addwx, "field 'addwx' and method 'onClickwx'");
        target.addwx = Utils.castView(view, R.id.addwx, "field 'addwx'", TextView.class);
        addwxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickwx();
            }
        });
        // These three views are only stored here. The fragment attaches the scroll and switch
        // listeners itself in onCreateLazy.
        target.scrollView = Utils.castView(Utils.findRequiredView(source, R.id.scrollView, "field 'scrollView'"), R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        target.adContainer = Utils.castView(Utils.findRequiredView(source, R.id.banner_ad_container, "field 'adContainer'"), R.id.banner_ad_container, "field 'adContainer'", ViewGroup.class);
        target.switchbutton = Utils.castView(Utils.findRequiredView(source, R.id.switchbutton, "field 'switchbutton'"), R.id.switchbutton, "field 'switchbutton'", Switch.class);
        // From here on the views have no field on the fragment, so the local reference kept for
        // unbind is the only one.
        view = Utils.findRequiredView(source, R.id.account_securs, "method 'onClick'");
        accountSecursView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.user_info, "method 'onClick'");
        userInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.tixian_sq, "method 'onClick'");
        tixianSqView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.getmoney_record, "method 'onClick'");
        getmoneyRecordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // The settings view is wired like the others, even though its branch in onClick(View) only
        // shows a toast.
        view = Utils.findRequiredView(source, R.id.seeting, "method 'onClick'");
        seetingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.about, "method 'onClick'");
        aboutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MineFragments target = this.target;
        // A second unbind throws instead of silently doing nothing, because the first call has
        // already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so this binding can no longer reach the fragment afterwards.
        this.target = null;

        // Nulling the fragment's fields drops its references to the released views. Fragment code
        // that touches them after this point gets a NullPointerException.
        target.head = null;
        target.username = null;
        target.jifen = null;
        target.userxiyi = null;
        target.yinsizhengce = null;
        target.loginOut = null;
        target.refresh = null;
        target.addwx = null;
        target.scrollView = null;
        target.adContainer = null;
        target.switchbutton = null;

        // Each listener is removed before its reference is dropped, so the views no longer hold
        // the anonymous listeners, which capture the fragment.
        userxiyiView.setOnClickListener(null);
        userxiyiView = null;
        yinsizhengceView.setOnClickListener(null);
        yinsizhengceView = null;
        loginOutView.setOnClickListener(null);
        loginOutView = null;
        addwxView.setOnClickListener(null);
        addwxView = null;
        accountSecursView.setOnClickListener(null);
        accountSecursView = null;
        userInfoView.setOnClickListener(null);
        userInfoView = null;
        tixianSqView.setOnClickListener(null);
        tixianSqView = null;
        getmoneyRecordView.setOnClickListener(null);
        getmoneyRecordView = null;
        seetingView.setOnClickListener(null);
        seetingView = null;
        aboutView.setOnClickListener(null);
        aboutView = null;
    }
}
