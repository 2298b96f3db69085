/*
 * Binder that assigns the four view fields of a ShowGameDialog and routes clicks on close and main
 * to target.onClick through debouncing listeners. Every lookup is required, so a missing id throws
 * during construction with an exception naming the field. unbind nulls the fields and detaches
 * both listeners, and throws IllegalStateException if it is called again.
 */
package com.seldelix.yiqixiaoxiao.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldelix.yiqixiaoxiao.R;

public class ShowGameDialog_ViewBinding implements Unbinder {
    public ShowGameDialog target;

    public View closeView;
    public View mainView;

    @UiThread
    public ShowGameDialog_ViewBinding(final ShowGameDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source,
                R.id.close, "field 'close' and method 'onClick'");
        target.close = Utils.castView(view, R.id.close, "field 'close'", ImageView.class);
        closeView = view;
        // ShowGameDialog.onCreate later sets its own listener on close, replacing this one, so
        // after onCreate only main reaches onClick through this binder.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
        target.seavd = Utils.castView(Utils.findRequiredView(source,
                R.id.seavd, "field 'seavd'"), R.id.seavd, "field 'seavd'", ImageView.class);
        target.tuichu = Utils.castView(Utils.findRequiredView(source,
                R.id.tuichu, "field 'tuichu'"), R.id.tuichu, "field 'tuichu'", ImageView.class);
        view = Utils.findRequiredView(source,
                R.id.main, "field 'main' and method 'onClick'");
        target.main = Utils.castView(view, R.id.main, "field 'main'", LinearLayout.class);
        mainView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        ShowGameDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.close = null;
        target.seavd = null;
        target.tuichu = null;
        target.main = null;

        // Setting null here also removes the listener that onCreate put on close, since it is the
        // same view.
        closeView.setOnClickListener(null);
        closeView = null;
        mainView.setOnClickListener(null);
        mainView = null;
    }
}
