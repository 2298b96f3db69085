/*
 * Binds AgentpeopleActivity's six view fields from the inflated layout, routes clicks on the back
 * image to onClick, and clears all of this on unbind. Each lookup throws IllegalStateException
 * when its id is missing or its view has the wrong type, so layout mismatches fail during
 * ButterKnife.bind in onCreate.
 */
package com.seldelix.yiqixiaoxiao.ui.activity.money;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.seldelix.yiqixiaoxiao.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AgentpeopleActivity_ViewBinding implements Unbinder {
  public AgentpeopleActivity target;

  /**
   * Kept only so unbind can remove the back image's listener.
   */
  public View finishView;

  @UiThread
  public AgentpeopleActivity_ViewBinding(final AgentpeopleActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.finish, "field 'finish' and method 'onClick'");
    target.finish = Utils.castView(view, R.id.finish, "field 'finish'", ImageView.class);
    finishView = view;
    // Forwards to the no-argument onClick, which finishes the activity. The debouncing listener
    // ignores a repeat click until the previous one is released.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick();
      }
    });
    // search is bound as a field but gets no listener here.
    target.search = Utils.castView(Utils.findRequiredView(source, R.id.search, "field 'search'"), R.id.search, "field 'search'", ImageView.class);
    target.title = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
    target.showerrorlinner = Utils.castView(Utils.findRequiredView(source, R.id.showerrorlinner, "field 'showerrorlinner'"), R.id.showerrorlinner, "field 'showerrorlinner'", LinearLayout.class);
    target.listview = Utils.castView(Utils.findRequiredView(source, R.id.listview, "field 'listview'"), R.id.listview, "field 'listview'", ListView.class);
    target.swipeRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'"), R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentpeopleActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.finish = null;
    target.search = null;
    target.title = null;
    target.showerrorlinner = null;
    target.listview = null;
    target.swipeRefreshLayout = null;

    // The listener is detached after the fields are cleared, so the view no longer references the
    // activity through it.
    finishView.setOnClickListener(null);
    finishView = null;
  }
}
