/*
 * Binder for ShowDialog that looks up the required TextView with id time in the source view and
 * casts it, then ends construction with throw null, so a NullPointerException is thrown and no
 * binder instance is ever returned. Its unbind always throws IllegalStateException.
 */
package com.seldelix.yiqixiaoxiao.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelix.yiqixiaoxiao.R;

public class ShowDialog_ViewBinding implements Unbinder {
    @UiThread
    public ShowDialog_ViewBinding(ShowDialog target, View source) {
        TextView time = Utils.castView(Utils.findRequiredView(source,
                R.id.time, "field 'time'"), R.id.time, "field 'time'", TextView.class);
        // ShowDialog has no field to receive the view
        throw null;
    }

    @CallSuper
    @Override
    public void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }
}
