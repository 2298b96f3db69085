/*
 * Binder for PeopleHistoryAdpater.ViewHolder that copies four TextViews from a history row into
 * the holder and clears them on unbind. ButterKnife.bind finds it by the holder's binary name with
 * _ViewBinding appended.
 */
package com.seldelix.yiqixiaoxiao.adpater;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.seldelix.yiqixiaoxiao.R;

public class PeopleHistoryAdpater$ViewHolder_ViewBinding implements Unbinder {
  public PeopleHistoryAdpater.ViewHolder target;

  @UiThread
  public PeopleHistoryAdpater$ViewHolder_ViewBinding(PeopleHistoryAdpater.ViewHolder target,
      View source) {
    this.target = target;

    // Any id missing from the row, or bound to a non-TextView, makes construction throw with the
    // quoted field name.
    target.title = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
    target.time = Utils.castView(Utils.findRequiredView(source, R.id.time, "field 'time'"), R.id.time, "field 'time'", TextView.class);
    target.goldNum = Utils.castView(Utils.findRequiredView(source, R.id.gold_num, "field 'goldNum'"), R.id.gold_num, "field 'goldNum'", TextView.class);
    target.type = Utils.castView(Utils.findRequiredView(source, R.id.type, "field 'type'"), R.id.type, "field 'type'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PeopleHistoryAdpater.ViewHolder target = this.target;
    // A repeat unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.time = null;
    target.goldNum = null;
    target.type = null;
  }
}
