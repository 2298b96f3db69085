/*
 * Binder for AgentPeopleAdpater.ViewHolder: its constructor looks up six TextViews in the row view
 * and stores them in the holder, and unbind clears them again. ButterKnife.bind locates it by the
 * holder's binary name plus _ViewBinding, so renaming either class breaks binding.
 */
package com.seldelix.yiqixiaoxiao.adpater;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.seldelix.yiqixiaoxiao.R;

public class AgentPeopleAdpater$ViewHolder_ViewBinding implements Unbinder {
  public AgentPeopleAdpater.ViewHolder target;

  @UiThread
  public AgentPeopleAdpater$ViewHolder_ViewBinding(AgentPeopleAdpater.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when the id is absent from the row or is not a TextView, naming the field
    // in the message.
    target.nickName = Utils.castView(Utils.findRequiredView(source, R.id.nick_name, "field 'nickName'"), R.id.nick_name, "field 'nickName'", TextView.class);
    target.userPhone = Utils.castView(Utils.findRequiredView(source, R.id.user_phone, "field 'userPhone'"), R.id.user_phone, "field 'userPhone'", TextView.class);
    target.userCODE = Utils.castView(Utils.findRequiredView(source, R.id.user_CODE, "field 'userCODE'"), R.id.user_CODE, "field 'userCODE'", TextView.class);
    target.money = Utils.castView(Utils.findRequiredView(source, R.id.money, "field 'money'"), R.id.money, "field 'money'", TextView.class);
    target.time = Utils.castView(Utils.findRequiredView(source, R.id.time, "field 'time'"), R.id.time, "field 'time'", TextView.class);
    target.type = Utils.castView(Utils.findRequiredView(source, R.id.type, "field 'type'"), R.id.type, "field 'type'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentPeopleAdpater.ViewHolder target = this.target;
    // Calling unbind twice throws because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the holder's fields drops its references to the row's views.
    target.nickName = null;
    target.userPhone = null;
    target.userCODE = null;
    target.money = null;
    target.time = null;
    target.type = null;
  }
}
