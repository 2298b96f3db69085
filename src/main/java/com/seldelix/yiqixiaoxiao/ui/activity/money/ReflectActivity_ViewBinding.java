/*
 * Binds ReflectActivity's twelve view fields from its inflated layout. Clicks on six of them (the
 * three channel rows, change, close and finish) go to the activity's onClick, which switches on
 * the view id. ButterKnife.bind in onCreate creates this object before title and the channel
 * labels are first used. unbind clears the activity's fields, then detaches each listener through
 * the views kept here.
 */
package com.seldelix.yiqixiaoxiao.ui.activity.money;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.seldelix.yiqixiaoxiao.R;

public class ReflectActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a repeated unbind is detected.
   */
  public ReflectActivity target;

  /**
   * This field and the five below keep the clickable views for unbind only; the activity's own
   * fields are cleared before these listeners are removed.
   */
  public View ylLinnerView;

  public View zfbLinnerView;

  public View wxLinnerView;

  public View changeView;

  public View closeView;

  public View finishView;

  @UiThread
  public ReflectActivity_ViewBinding(final ReflectActivity target, View source) {
    this.target = target;

    View view;
    // allMoney and money are bound without listeners, and money is read as text when change is
    // tapped. A missing id throws IllegalStateException naming the field, and a wrong view type
    // throws from castView.
    target.allMoney = Utils.castView(Utils.findRequiredView(source, R.id.all_money, "field 'allMoney'"), R.id.all_money, "field 'allMoney'", TextView.class);
    target.money = Utils.castView(Utils.findRequiredView(source, R.id.money, "field 'money'"), R.id.money, "field 'money'", TextView.class);
    target.ylText = Utils.castView(Utils.findRequiredView(source, R.id.yl_text, "field 'ylText'"), R.id.yl_text, "field 'ylText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.yl_linner, "field 'ylLinner' and method 'onClick'");
    target.ylLinner = Utils.castView(view, R.id.yl_linner, "field 'ylLinner'", LinearLayout.class);
    ylLinnerView = view;
    // Each of the six listeners forwards the view itself so that one onClick can serve them all.
    // The debouncing base drops a click that arrives before the last one is released on the main
    // thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.zfbText = Utils.castView(Utils.findRequiredView(source, R.id.zfb_text, "field 'zfbText'"), R.id.zfb_text, "field 'zfbText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.zfb_linner, "field 'zfbLinner' and method 'onClick'");
    target.zfbLinner = Utils.castView(view, R.id.zfb_linner, "field 'zfbLinner'", LinearLayout.class);
    zfbLinnerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.wxText = Utils.castView(Utils.findRequiredView(source, R.id.wx_text, "field 'wxText'"), R.id.wx_text, "field 'wxText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wx_linner, "field 'wxLinner' and method 'onClick'");
    target.wxLinner = Utils.castView(view, R.id.wx_linner, "field 'wxLinner'", LinearLayout.class);
    wxLinnerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // change is bound as a TextView. The activity toggles its clickable flag on this same view
    // instance, which is also stored in changeView.
    view = Utils.findRequiredView(source, R.id.change, "field 'change' and method 'onClick'");
    target.change = Utils.castView(view, R.id.change, "field 'change'", TextView.class);
    changeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onClick'");
    target.close = Utils.castView(view, R.id.close, "field 'close'", TextView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // finish is an ImageView, while the other clickable views are layouts or text views, but it
    // reaches the same onClick.
    view = Utils.findRequiredView(source, R.id.finish, "field 'finish' and method 'onClick'");
    target.finish = Utils.castView(view, R.id.finish, "field 'finish'", ImageView.class);
    finishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // title is bound last, and the activity sets its text only after bind returns in onCreate.
    target.title = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReflectActivity target = this.target;
    // Throws on a second call, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.allMoney = null;
    target.money = null;
    target.ylText = null;
    target.ylLinner = null;
    target.zfbText = null;
    target.zfbLinner = null;
    target.wxText = null;
    target.wxLinner = null;
    target.change = null;
    target.close = null;
    target.finish = null;
    target.title = null;

    // Each stored view loses its listener and is then dropped, so neither this object nor the
    // views keep a path to the activity through these listeners.
    ylLinnerView.setOnClickListener(null);
    ylLinnerView = null;
    zfbLinnerView.setOnClickListener(null);
    zfbLinnerView = null;
    wxLinnerView.setOnClickListener(null);
    wxLinnerView = null;
    changeView.setOnClickListener(null);
    changeView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    finishView.setOnClickListener(null);
    finishView = null;
  }
}
