/*
 * Binds NoticeListActivity's four view fields from source and wires finish to the activity's
 * no-argument onClick through a debounced listener. unbind nulls those fields, removes that
 * listener and refuses a second call.
 */
package com.seldelix.yiqixiaoxiao.ui.activity.noticess;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldelix.yiqixiaoxiao.R;

public class NoticeListActivity_ViewBinding implements Unbinder {
  public NoticeListActivity target;

  /**
   * Held only so that unbind can detach the listener on this view.
   */
  public View finishView;

  @UiThread
  public NoticeListActivity_ViewBinding(NoticeListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.finish, "field 'finish' and method 'onClick'");
    target.finish = Utils.castView(view, R.id.finish, "field 'finish'", ImageView.class);
    finishView = view;
    // The clicked view is ignored here because the target method takes no argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    // search, title and listview are only looked up and cast. A missing id or a view of another
    // type stops binding with an exception.
    target.search = Utils.castView(Utils.findRequiredView(source, R.id.search, "field 'search'"), R.id.search, "field 'search'", ImageView.class);
    target.title = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
    target.listview = Utils.castView(Utils.findRequiredView(source, R.id.listview, "field 'listview'"), R.id.listview, "field 'listview'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeListActivity target = this.target;
    // target also works as the bound flag: it is null after the first unbind, so a repeat call
    // throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.finish = null;
    target.search = null;
    target.title = null;
    target.listview = null;

    finishView.setOnClickListener(null);
    finishView = null;
  }
}
