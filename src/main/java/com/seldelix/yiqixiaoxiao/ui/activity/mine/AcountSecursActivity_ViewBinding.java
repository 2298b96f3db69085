/*
 * Binds AcountSecursActivity's five fields to its layout as ButterKnife's generated binding,
 * created when the activity calls ButterKnife.bind. Only change and close get debouncing
 * listeners, and both call onClick(View). Those two views are kept here so unbind can detach their
 * listeners after nulling the activity's fields.
 */
package com.seldelix.yiqixiaoxiao.ui.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.seldelix.yiqixiaoxiao.R;

public class AcountSecursActivity_ViewBinding implements Unbinder {
  public AcountSecursActivity target;

  /**
   * Held only so unbind can remove this view's listener.
   */
  public View changeView;

  public View closeView;

  @UiThread
  public AcountSecursActivity_ViewBinding(final AcountSecursActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and castView throws when the view has another
    // type; both messages name the field.
    target.phoneText = Utils.castView(Utils.findRequiredView(source, R.id.phone_text, "field 'phoneText'"), R.id.phone_text, "field 'phoneText'", TextView.class);
    target.pwd1Edit = Utils.castView(Utils.findRequiredView(source, R.id.pwd_1_edit, "field 'pwd1Edit'"), R.id.pwd_1_edit, "field 'pwd1Edit'", EditText.class);
    target.pwd2Edit = Utils.castView(Utils.findRequiredView(source, R.id.pwd_2_edit, "field 'pwd2Edit'"), R.id.pwd_2_edit, "field 'pwd2Edit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.change, "field 'change' and method 'onClick'");
    target.change = Utils.castView(view, R.id.change, "field 'change'", TextView.class);
    changeView = view;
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
    AcountSecursActivity target = this.target;
    // A second unbind throws here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneText = null;
    target.pwd1Edit = null;
    target.pwd2Edit = null;
    target.change = null;
    target.close = null;

    // Removing the listeners drops the anonymous classes that capture the activity.
    changeView.setOnClickListener(null);
    changeView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
