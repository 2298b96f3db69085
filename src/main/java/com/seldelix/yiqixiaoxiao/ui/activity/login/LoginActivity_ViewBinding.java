/*
 * Connects LoginActivity's three annotated fields and its two bound click handlers to views under
 * a source view. The checkets row is both a field and the trigger for the no-argument onClick. The
 * two link views are never stored on the activity; they are kept here only so unbind can detach
 * their onClickss listeners.
 */
package com.seldelix.yiqixiaoxiao.ui.activity.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldelix.yiqixiaoxiao.R;

public class LoginActivity_ViewBinding implements Unbinder {
    public LoginActivity target;

    public View checketsView;
    public View yonghuxoView;
    public View yinsizhengceView;

    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        target.content = Utils.castView(Utils.findRequiredView(source, R.id.content, "field 'content'"), R.id.content, "field 'content'", TextView.class);
        View view;
        // The activity has two methods named onClick. This row calls the no-argument one, while
        // the activity's own View listener is set by hand in onCreate.
        view = Utils.findRequiredView(source, R.id.checkets, "field 'checkets' and method 'onClick'");
        target.checkets = Utils.castView(view, R.id.checkets, "field 'checkets'", LinearLayout.class);
        checketsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
        target.checket = Utils.castView(Utils.findRequiredView(source, R.id.checket, "field 'checket'"), R.id.checket, "field 'checket'", CheckBox.class);
        // Only a method is bound to this id, so the view is looked up but never cast or assigned
        // to the activity.
        view = Utils.findRequiredView(source, R.id.yonghuxo, "method 'onClickss'");
        yonghuxoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickss(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.yinsizhengce, "method 'onClickss'");
        yinsizhengceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickss(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginActivity target = this.target;
        // A second unbind throws here, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.content = null;
        target.checkets = null;
        target.checket = null;

        checketsView.setOnClickListener(null);
        checketsView = null;
        yonghuxoView.setOnClickListener(null);
        yonghuxoView = null;
        yinsizhengceView.setOnClickListener(null);
        yinsizhengceView = null;
    }
}
