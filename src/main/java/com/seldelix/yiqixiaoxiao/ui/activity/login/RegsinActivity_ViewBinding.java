/*
 * Connects RegsinActivity's public view fields and click handlers to the inflated layout, as
 * ButterKnife's generated binding that is loaded when the activity calls ButterKnife.bind. The
 * constructor looks up each view by id and casts it into the matching field. It also attaches
 * debouncing click listeners that forward to onClick(View), onClick(), onClicks() or
 * onClickss(View). Clickable views are kept in this object's own fields so that unbind can detach
 * their listeners later. unbind clears everything once and rejects a second call.
 */
package com.seldelix.yiqixiaoxiao.ui.activity.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.seldelix.yiqixiaoxiao.R;

public class RegsinActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind checks it to detect a repeated call.
   */
  public RegsinActivity target;

  /**
   * Clickable views are kept here only so unbind can remove their listeners; yonghuxoView and
   * yinsizhengceView have no matching activity field.
   */
  public View finishView;

  public View getcodeView;

  public View registerView;

  public View checketsView;

  public View yonghuxoView;

  public View yinsizhengceView;

  @UiThread
  public RegsinActivity_ViewBinding(final RegsinActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the source hierarchy, and castView throws
    // if the view is not the expected class; both messages name the field or method.
    view = Utils.findRequiredView(source, R.id.finish, "field 'finish' and method 'onClick'");
    target.finish = Utils.castView(view, R.id.finish, "field 'finish'", ImageView.class);
    finishView = view;
    // The debouncing listener ignores further taps until its posted re-enable has run on the main
    // thread, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.search = Utils.castView(Utils.findRequiredView(source, R.id.search, "field 'search'"), R.id.search, "field 'search'", ImageView.class);
    target.title = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
    target.userEdit = Utils.castView(Utils.findRequiredView(source, R.id.user_edit, "field 'userEdit'"), R.id.user_edit, "field 'userEdit'", EditText.class);
    target.phoneEdit = Utils.castView(Utils.findRequiredView(source, R.id.phone_edit, "field 'phoneEdit'"), R.id.phone_edit, "field 'phoneEdit'", EditText.class);
    target.invitationEdit = Utils.castView(Utils.findRequiredView(source, R.id.invitation_edit, "field 'invitationEdit'"), R.id.invitation_edit, "field 'invitationEdit'", EditText.class);
    target.pwd1Edit = Utils.castView(Utils.findRequiredView(source, R.id.pwd_1_edit, "field 'pwd1Edit'"), R.id.pwd_1_edit, "field 'pwd1Edit'", EditText.class);
    target.pwd2Edit = Utils.castView(Utils.findRequiredView(source, R.id.pwd_2_edit, "field 'pwd2Edit'"), R.id.pwd_2_edit, "field 'pwd2Edit'", EditText.class);
    target.codeEdit = Utils.castView(Utils.findRequiredView(source, R.id.code_edit, "field 'codeEdit'"), R.id.code_edit, "field 'codeEdit'", EditText.class);
    // getcode routes to the no-argument onClick, so it gets its own listener instead of sharing
    // the View-taking handler.
    view = Utils.findRequiredView(source, R.id.getcode, "field 'getcode' and method 'onClick'");
    target.getcode = Utils.castView(view, R.id.getcode, "field 'getcode'", TextView.class);
    getcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    // register shares onClick(View) with finish, and that method tells them apart by the view's
    // id.
    view = Utils.findRequiredView(source, R.id.register, "field 'register' and method 'onClick'");
    target.register = Utils.castView(view, R.id.register, "field 'register'", TextView.class);
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkets, "field 'checkets' and method 'onClicks'");
    target.checkets = Utils.castView(view, R.id.checkets, "field 'checkets'", LinearLayout.class);
    checketsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks();
      }
    });
    target.checket = Utils.castView(Utils.findRequiredView(source, R.id.checket, "field 'checket'"), R.id.checket, "field 'checket'", CheckBox.class);
    // These two views are bound only for clicks, so the lookup message names just the method and
    // no activity field is assigned.
    view = Utils.findRequiredView(source, R.id.yonghuxo, "method 'onClickss'");
    yonghuxoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickss(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.yinsizhengce, "method 'onClickss'");
    yinsizhengceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickss(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegsinActivity target = this.target;
    // A second unbind fails fast here instead of running the null-outs again against a cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before its fields, so any later call trips the check above.
    this.target = null;

    target.finish = null;
    target.search = null;
    target.title = null;
    target.userEdit = null;
    target.phoneEdit = null;
    target.invitationEdit = null;
    target.pwd1Edit = null;
    target.pwd2Edit = null;
    target.codeEdit = null;
    target.getcode = null;
    target.register = null;
    target.checkets = null;
    target.checket = null;

    // Removing the listeners drops the anonymous classes that capture the activity through the
    // final constructor parameter.
    finishView.setOnClickListener(null);
    finishView = null;
    getcodeView.setOnClickListener(null);
    getcodeView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    checketsView.setOnClickListener(null);
    checketsView = null;
    yonghuxoView.setOnClickListener(null);
    yonghuxoView = null;
    yinsizhengceView.setOnClickListener(null);
    yinsizhengceView = null;
  }
}
