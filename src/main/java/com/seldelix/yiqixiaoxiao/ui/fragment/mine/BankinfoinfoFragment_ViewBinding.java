/*
 * Wires BankinfoinfoFragment to a view tree. The constructor looks up each id in source, casts it
 * and stores it in the fragment's public fields, then attaches click listeners on change and close
 * that forward to the fragment's onClick. unbind reverses this exactly once, clearing the fields
 * and detaching both listeners. onClick reads these fields, so the constructor must run before any
 * click, and a second unbind throws.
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

public class BankinfoinfoFragment_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses null as the already-cleared mark.
   */
  public BankinfoinfoFragment target;

  /**
   * Kept only so unbind can remove the listener set in the constructor.
   */
  public View changeView;
  public View closeView;

  @UiThread
  public BankinfoinfoFragment_ViewBinding(final BankinfoinfoFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView raises an error naming the quoted field if the id is absent from source.
    // castView does the same if the view is not of the given class.
    view = Utils.findRequiredView(source, R.id.zonghang, "field 'zonghang'");
    target.zonghang = Utils.castView(view, R.id.zonghang, "field 'zonghang'", EditText.class);
    view = Utils.findRequiredView(source, R.id.kauhuyinghnag, "field 'kauhuyinghnag'");
    target.kauhuyinghnag = Utils.castView(view, R.id.kauhuyinghnag, "field 'kauhuyinghnag'", EditText.class);
    view = Utils.findRequiredView(source, R.id.card_id, "field 'cardId'");
    target.cardId = Utils.castView(view, R.id.card_id, "field 'cardId'", EditText.class);
    view = Utils.findRequiredView(source, R.id.username, "field 'username'");
    target.username = Utils.castView(view, R.id.username, "field 'username'", EditText.class);
    view = Utils.findRequiredView(source, R.id.change, "field 'change' and method 'onClick'");
    target.change = Utils.castView(view, R.id.change, "field 'change'", TextView.class);
    changeView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap on change normally starts one submission.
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
    BankinfoinfoFragment target = this.target;
    // A second unbind finds null here and throws instead of clearing twice.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields, so the check above trips on any later call.
    this.target = null;

    target.zonghang = null;
    target.kauhuyinghnag = null;
    target.cardId = null;
    target.username = null;
    target.change = null;
    target.close = null;

    // Removing the listeners stops a later click from calling onClick on a fragment whose fields
    // are now null.
    changeView.setOnClickListener(null);
    changeView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
