/*
 * Connects ReflectListActivity to its layout. The constructor looks up each required view in
 * source, casts it into the activity's public fields, and attaches debounced click listeners to
 * finish and the three tab views. All four listeners forward to onClick(View). The clicked views
 * are kept in fields so that unbind can later detach their listeners; unbind also nulls the
 * activity's view fields and may run only once.
 */
package com.seldelix.yiqixiaoxiao.ui.activity.money;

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

public class ReflectListActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value marks the bindings as already
   * released.
   */
  public ReflectListActivity target;

  /**
   * This field and the three after it hold the clickable views only so that unbind can remove
   * their listeners.
   */
  public View finishView;

  public View txIngView;

  public View successView;

  public View jujueView;

  @UiThread
  public ReflectListActivity_ViewBinding(ReflectListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException that includes the description string when
    // the id is absent, so binding stops at the first missing view.
    view = Utils.findRequiredView(source, R.id.finish, "field 'finish' and method 'onClick'");
    target.finish = Utils.castView(view, R.id.finish, "field 'finish'", ImageView.class);
    finishView = view;
    // The debouncing listener drops a click that comes too soon after another. It passes the
    // clicked view on so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // search and title only get fields; no listener is attached to them.
    target.search = Utils.castView(Utils.findRequiredView(source, R.id.search, "field 'search'"), R.id.search, "field 'search'", ImageView.class);
    target.title = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tx_ing, "field 'txIng' and method 'onClick'");
    target.txIng = Utils.castView(view, R.id.tx_ing, "field 'txIng'", TextView.class);
    txIngView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.success, "field 'success' and method 'onClick'");
    target.success = Utils.castView(view, R.id.success, "field 'success'", TextView.class);
    successView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.jujue, "field 'jujue' and method 'onClick'");
    target.jujue = Utils.castView(view, R.id.jujue, "field 'jujue'", TextView.class);
    jujueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These three views are bound without listeners; the activity code drives them directly.
    target.showerrorlinner = Utils.castView(Utils.findRequiredView(source, R.id.showerrorlinner, "field 'showerrorlinner'"), R.id.showerrorlinner, "field 'showerrorlinner'", LinearLayout.class);
    target.listview = Utils.castView(Utils.findRequiredView(source, R.id.listview, "field 'listview'"), R.id.listview, "field 'listview'", ListView.class);
    target.swipeRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'"), R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
  }

  /**
   * target is read and then cleared first, so a second call throws instead of touching views that
   * were already released.
   */
  @Override
  @CallSuper
  public void unbind() {
    ReflectListActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulls every field the constructor set, so the activity holds no view references after
    // release.
    target.finish = null;
    target.search = null;
    target.title = null;
    target.txIng = null;
    target.success = null;
    target.jujue = null;
    target.showerrorlinner = null;
    target.listview = null;
    target.swipeRefreshLayout = null;

    // Each listener is removed before its stored view is dropped. The anonymous listeners capture
    // target, so this step unlinks the views from the activity.
    finishView.setOnClickListener(null);
    finishView = null;
    txIngView.setOnClickListener(null);
    txIngView = null;
    successView.setOnClickListener(null);
    successView = null;
    jujueView.setOnClickListener(null);
    jujueView = null;
  }
}
