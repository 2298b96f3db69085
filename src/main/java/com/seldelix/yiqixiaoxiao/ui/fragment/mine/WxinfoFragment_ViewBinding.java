/*
 * Wires WxinfoFragment to a view tree. The constructor assigns wxAcount, username, change and
 * close from source and attaches click listeners on change and close that call the fragment's
 * onClick. unbind clears those fields and listeners exactly once and throws if repeated. onClick
 * needs these fields, so the constructor must run before any click.
 */
package com.seldelix.yiqixiaoxiao.ui.fragment.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldelix.yiqixiaoxiao.R;

public class WxinfoFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  public WxinfoFragment target;

  /**
   * Retained so unbind can remove the listener later.
   */
  public View changeView;
  public View closeView;

  @UiThread
  public WxinfoFragment_ViewBinding(final WxinfoFragment target, View source) {
    this.target = target;

    View view;
    // Throws, naming the quoted field, if source lacks the id or the view has the wrong class.
    view = Utils.findRequiredView(source, R.id.wx_acount, "field 'wxAcount'");
    target.wxAcount = Utils.castView(view, R.id.wx_acount, "field 'wxAcount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.username, "field 'username'");
    target.username = Utils.castView(view, R.id.username, "field 'username'", EditText.class);
    view = Utils.findRequiredView(source, R.id.change, "field 'change' and method 'onClick'");
    target.change = Utils.castView(view, R.id.change, "field 'change'", TextView.class);
    changeView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // rapid double tap normally submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onClick'");
    target.close = Utils.castView(view, R.id.close, "field 'close'", TextView.class);
    closeView = view;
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
    WxinfoFragment target = this.target;
    // Guards against a second unbind.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Set to null before the fields, so the guard above catches repeats.
    this.target = null;

    target.wxAcount = null;
    target.username = null;
    target.change = null;
    target.close = null;

    // Detached so a later click cannot reach onClick while the fields are null.
    changeView.setOnClickListener(null);
    changeView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
