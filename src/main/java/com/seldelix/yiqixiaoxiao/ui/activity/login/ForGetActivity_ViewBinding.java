/*
 * Wires ForGetActivity's nine annotated view fields to views under a source view and sends clicks
 * on the finish, getcode and getpwd views to the activity's single onClick. The constructor looks
 * up and casts each view and keeps the three clickable ones in its own fields. unbind nulls the
 * activity's fields, then uses those three to remove the listeners. Each instance can be unbound
 * only once.
 */
package com.seldelix.yiqixiaoxiao.ui.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldelix.yiqixiaoxiao.R;

public class ForGetActivity_ViewBinding implements Unbinder {
    public ForGetActivity target;

    public View finishView;
    public View getcodeView;
    public View getpwdView;

    @UiThread
    public ForGetActivity_ViewBinding(final ForGetActivity target, View source) {
        this.target = target;

        View view;
        // The shared local view is reused for each clickable id, so the same view is both cast
        // into the field and kept for unbinding.
        view = Utils.findRequiredView(source, R.id.finish, "field 'finish' and method 'onClick'");
        target.finish = Utils.castView(view, R.id.finish, "field 'finish'", ImageView.class);
        finishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view is forwarded because onClick tells the three buttons apart by
                // its id.
                target.onClick(v);
            }
        });
        target.search = Utils.castView(Utils.findRequiredView(source, R.id.search, "field 'search'"), R.id.search, "field 'search'", ImageView.class);
        target.title = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
        target.phoneEdit = Utils.castView(Utils.findRequiredView(source, R.id.phone_edit, "field 'phoneEdit'"), R.id.phone_edit, "field 'phoneEdit'", EditText.class);
        target.pwd1Edit = Utils.castView(Utils.findRequiredView(source, R.id.pwd_1_edit, "field 'pwd1Edit'"), R.id.pwd_1_edit, "field 'pwd1Edit'", EditText.class);
        target.pwd2Edit = Utils.castView(Utils.findRequiredView(source, R.id.pwd_2_edit, "field 'pwd2Edit'"), R.id.pwd_2_edit, "field 'pwd2Edit'", EditText.class);
        target.codeEdit = Utils.castView(Utils.findRequiredView(source, R.id.code_edit, "field 'codeEdit'"), R.id.code_edit, "field 'codeEdit'", EditText.class);
        // Lookups follow the field order. Any missing or wrongly typed view stops binding with an
        // exception before later fields are set.
        view = Utils.findRequiredView(source, R.id.getcode, "field 'getcode' and method 'onClick'");
        target.getcode = Utils.castView(view, R.id.getcode, "field 'getcode'", TextView.class);
        getcodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.getpwd, "field 'getpwd' and method 'onClick'");
        target.getpwd = Utils.castView(view, R.id.getpwd, "field 'getpwd'", TextView.class);
        getpwdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ForGetActivity target = this.target;
        // target doubles as the used-once marker. It is nulled right after this check, so calling
        // unbind twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.finish = null;
        target.search = null;
        target.title = null;
        target.phoneEdit = null;
        target.pwd1Edit = null;
        target.pwd2Edit = null;
        target.codeEdit = null;
        target.getcode = null;
        target.getpwd = null;

        // Listeners are detached after the fields are cleared. The views stay in the layout; only
        // these references are dropped.
        finishView.setOnClickListener(null);
        finishView = null;
        getcodeView.setOnClickListener(null);
        getcodeView = null;
        getpwdView.setOnClickListener(null);
        getpwdView = null;
    }
}
