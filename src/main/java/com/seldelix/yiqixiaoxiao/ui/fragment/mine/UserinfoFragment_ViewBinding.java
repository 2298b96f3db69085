/*
 * Wires UserinfoFragment to a view tree. It stores the acount, username, change and close views in
 * the fragment's public fields and attaches click listeners on change and close that call the
 * fragment's onClick. unbind undoes this once, nulling the fields and detaching the listeners, and
 * throws if called again. The fragment depends on the constructor running before any click reaches
 * onClick.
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

public class UserinfoFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this is how a repeated unbind is detected.
   */
  public UserinfoFragment target;

  /**
   * Held so unbind can detach the listener added in the constructor.
   */
  public View changeView;
  public View closeView;

  @UiThread
  public UserinfoFragment_ViewBinding(final UserinfoFragment target, View source) {
    this.target = target;

    View view;
    // Throws with the quoted field description if source lacks the id. castView throws likewise if
    // the type does not match.
    view = Utils.findRequiredView(source, R.id.acount, "field 'acount'");
    target.acount = Utils.castView(view, R.id.acount, "field 'acount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.username, "field 'username'");
    target.username = Utils.castView(view, R.id.username, "field 'username'", EditText.class);
    view = Utils.findRequiredView(source, R.id.change, "field 'change' and method 'onClick'");
    target.change = Utils.castView(view, R.id.change, "field 'change'", TextView.class);
    changeView = view;
    // The debouncing listener drops extra clicks made before the current one has been handled,
    // which limits duplicate submits.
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
    UserinfoFragment target = this.target;
    // Second call lands here and throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulled first, so any later unbind fails the check above.
    this.target = null;

    target.acount = null;
    target.username = null;
    target.change = null;
    target.close = null;

    // Without this, the views would keep calling onClick on a fragment whose fields are null.
    changeView.setOnClickListener(null);
    changeView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
