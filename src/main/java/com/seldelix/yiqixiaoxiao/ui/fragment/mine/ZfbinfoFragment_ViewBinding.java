/*
 * Wires ZfbinfoFragment to a view tree. The constructor finds zfbAcount, username, change and
 * close in source, stores them in the fragment's public fields, and attaches click listeners on
 * change and close that forward to onClick. unbind clears the fields and listeners once and throws
 * on a repeat. Clicks must not reach onClick before the constructor has filled these fields.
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

public class ZfbinfoFragment_ViewBinding implements Unbinder {
  /**
   * A null value after unbind marks the bindings as already cleared.
   */
  public ZfbinfoFragment target;

  /**
   * Stored only so unbind can take the listener off.
   */
  public View changeView;
  public View closeView;

  @UiThread
  public ZfbinfoFragment_ViewBinding(final ZfbinfoFragment target, View source) {
    this.target = target;

    View view;
    // Raises an error naming the quoted field if source lacks the id; castView does the same on a
    // class mismatch.
    view = Utils.findRequiredView(source, R.id.zfb_acount, "field 'zfbAcount'");
    target.zfbAcount = Utils.castView(view, R.id.zfb_acount, "field 'zfbAcount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.username, "field 'username'");
    target.username = Utils.castView(view, R.id.username, "field 'username'", EditText.class);
    view = Utils.findRequiredView(source, R.id.change, "field 'change' and method 'onClick'");
    target.change = Utils.castView(view, R.id.change, "field 'change'", TextView.class);
    changeView = view;
    // The debouncing listener drops rapid repeat clicks until the current one has been handled,
    // which keeps a double tap from submitting twice.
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
    ZfbinfoFragment target = this.target;
    // A repeated unbind ends here with an exception.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulled ahead of the fields, so the guard catches any later call.
    this.target = null;

    target.zfbAcount = null;
    target.username = null;
    target.change = null;
    target.close = null;

    // Removes the forwarding listeners so the cleared fragment no longer receives clicks.
    changeView.setOnClickListener(null);
    changeView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
