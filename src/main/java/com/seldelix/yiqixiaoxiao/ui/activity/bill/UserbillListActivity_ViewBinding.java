/*
 * Connects UserbillListActivity's annotated fields to views found under a source view and routes
 * clicks on the finish view to the activity's onClick. The constructor looks each view up by id
 * and casts it to the field's type. unbind reverses this once: it nulls the activity's fields and
 * detaches the click listener it kept in finishView.
 */
package com.seldelix.yiqixiaoxiao.ui.activity.bill;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldelix.yiqixiaoxiao.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class UserbillListActivity_ViewBinding implements Unbinder {
    public UserbillListActivity target;

    public View finishView;

    @UiThread
    public UserbillListActivity_ViewBinding(final UserbillListActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails if the id is absent under source, and the description string
        // names the field in that error. castView likewise fails on a type mismatch.
        view = Utils.findRequiredView(source, R.id.finish, "field 'finish' and method 'onClick'");
        target.finish = Utils.castView(view, R.id.finish, "field 'finish'", ImageView.class);
        finishView = view;
        // The debouncing wrapper ignores a click that arrives in quick succession, so a rapid
        // double tap does not call onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
        target.search = Utils.castView(Utils.findRequiredView(source, R.id.search, "field 'search'"), R.id.search, "field 'search'", ImageView.class);
        target.title = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
        target.showerrorlinner = Utils.castView(Utils.findRequiredView(source, R.id.showerrorlinner, "field 'showerrorlinner'"), R.id.showerrorlinner, "field 'showerrorlinner'", LinearLayout.class);
        target.listview = Utils.castView(Utils.findRequiredView(source, R.id.listview, "field 'listview'"), R.id.listview, "field 'listview'", ListView.class);
        target.swipeRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'"), R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserbillListActivity target = this.target;
        // Binding is single-use. target is cleared before anything else, so a second unbind
        // reaches this check and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.finish = null;
        target.search = null;
        target.title = null;
        target.showerrorlinner = null;
        target.listview = null;
        target.swipeRefreshLayout = null;

        finishView.setOnClickListener(null);
        finishView = null;
    }
}
