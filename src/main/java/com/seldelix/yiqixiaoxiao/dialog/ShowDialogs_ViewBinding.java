/*
 * Binder that fills the view fields of a ShowDialogs from a source view and wires clicks on main
 * to target.onClick. Each lookup uses findRequiredView, so a layout without one of the seven ids
 * fails during construction with an exception naming the field. The binder keeps target and
 * mainView so that unbind can null the fields and detach the listener; a second unbind throws
 * IllegalStateException.
 */
package com.seldelix.yiqixiaoxiao.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldelix.yiqixiaoxiao.R;
import com.wang.avi.AVLoadingIndicatorView;

public class ShowDialogs_ViewBinding implements Unbinder {
    public ShowDialogs target;

    /**
     * Kept only so that unbind can remove the click listener it set.
     */
    public View mainView;

    @UiThread
    public ShowDialogs_ViewBinding(final ShowDialogs target, View source) {
        this.target = target;

        View view;
        target.time = Utils.castView(Utils.findRequiredView(source,
                R.id.time, "field 'time'"), R.id.time, "field 'time'", TextView.class);
        target.content = Utils.castView(Utils.findRequiredView(source,
                R.id.content, "field 'content'"), R.id.content, "field 'content'", TextView.class);
        target.image = Utils.castView(Utils.findRequiredView(source,
                R.id.image, "field 'image'"), R.id.image, "field 'image'", ImageView.class);
        view = Utils.findRequiredView(source,
                R.id.main, "field 'main' and method 'onClick'");
        target.main = Utils.castView(view, R.id.main, "field 'main'", RelativeLayout.class);
        mainView = view;
        // DebouncingOnClickListener filters rapid repeat clicks before doClick forwards to
        // onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
        target.textlinner = Utils.castView(Utils.findRequiredView(source,
                R.id.textlinner, "field 'textlinner'"), R.id.textlinner, "field 'textlinner'", LinearLayout.class);
        target.avi = Utils.castView(Utils.findRequiredView(source,
                R.id.avi, "field 'avi'"), R.id.avi, "field 'avi'", AVLoadingIndicatorView.class);
        target.adContainer = Utils.castView(Utils.findRequiredView(source,
                R.id.native_ad_container, "field 'adContainer'"), R.id.native_ad_container, "field 'adContainer'", ViewGroup.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ShowDialogs target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any later unbind fail the null check above.
        this.target = null;

        target.time = null;
        target.content = null;
        target.image = null;
        target.main = null;
        target.textlinner = null;
        target.avi = null;
        target.adContainer = null;

        mainView.setOnClickListener(null);
        mainView = null;
    }
}
