/*
 * Binder that fills and clears the view fields of AgentListAdpater.ViewHolder. ButterKnife.bind in
 * the holder's constructor finds this class by appending _ViewBinding to the holder's binary name.
 * So the class name, the package and the six ids must stay in line with the holder's @BindView
 * fields.
 */
package com.seldelix.yiqixiaoxiao.adpater;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.seldelix.yiqixiaoxiao.R;

public class AgentListAdpater$ViewHolder_ViewBinding implements Unbinder {
  public AgentListAdpater.ViewHolder target;

  @UiThread
  public AgentListAdpater$ViewHolder_ViewBinding(AgentListAdpater.ViewHolder target, View source) {
    this.target = target;

    // findRequiredView throws if an id is missing from the inflated row, and castView throws if
    // the view is not a TextView; the quoted field name goes into that error message.
    target.orderId = Utils.castView(Utils.findRequiredView(source, R.id.order_id, "field 'orderId'"), R.id.order_id, "field 'orderId'", TextView.class);
    target.time = Utils.castView(Utils.findRequiredView(source, R.id.time, "field 'time'"), R.id.time, "field 'time'", TextView.class);
    target.goldNum = Utils.castView(Utils.findRequiredView(source, R.id.gold_num, "field 'goldNum'"), R.id.gold_num, "field 'goldNum'", TextView.class);
    target.godlChangenum = Utils.castView(Utils.findRequiredView(source, R.id.godl_changenum, "field 'godlChangenum'"), R.id.godl_changenum, "field 'godlChangenum'", TextView.class);
    target.godlChangeMoney = Utils.castView(Utils.findRequiredView(source, R.id.godl_change_money, "field 'godlChangeMoney'"), R.id.godl_change_money, "field 'godlChangeMoney'", TextView.class);
    target.type = Utils.castView(Utils.findRequiredView(source, R.id.type, "field 'type'"), R.id.type, "field 'type'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentListAdpater.ViewHolder target = this.target;
    // A second unbind throws, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderId = null;
    target.time = null;
    target.goldNum = null;
    target.godlChangenum = null;
    target.godlChangeMoney = null;
    target.type = null;
  }
}
