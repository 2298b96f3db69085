/*
 * Connects UserInfoActivity's annotated fields and its tab click handler to the views inflated
 * from its layout, and undoes this on unbind. ButterKnife.bind, called in the activity's onCreate,
 * locates this class by name and calls its constructor with the window's decor view. The
 * constructor looks up each id, checks its type and writes the view into the activity. The four
 * tab containers also get click listeners that forward to onClick, and those views are kept here
 * so unbind can detach the listeners after clearing the activity's fields.
 */
package com.seldelix.yiqixiaoxiao.ui.activity.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.seldelix.yiqixiaoxiao.R;
import com.seldelix.yiqixiaoxiao.ui.CustomViewPager;

public class UserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind; the null check there uses it to reject a second call.
   */
  public UserInfoActivity target;

  /**
   * This field and the three below hold the clickable tab containers only so that unbind can
   * remove their listeners.
   */
  public View firstView;

  public View secondView;

  public View threedView;

  public View fourdView;

  @UiThread
  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the quoted field when the id is missing
    // from the layout, and castView throws when the view is not a TextView. A layout change
    // therefore fails here at bind time rather than as a null later.
    target.firstText = Utils.castView(Utils.findRequiredView(source, R.id.first_text, "field 'firstText'"), R.id.first_text, "field 'firstText'", TextView.class);
    target.firstDown = Utils.castView(Utils.findRequiredView(source, R.id.first_down, "field 'firstDown'"), R.id.first_down, "field 'firstDown'", TextView.class);
    // One view serves as both the bound field and the click source, which is why the description
    // names both the field and the method.
    view = Utils.findRequiredView(source, R.id.first, "field 'first' and method 'onClick'");
    target.first = Utils.castView(view, R.id.first, "field 'first'", LinearLayout.class);
    firstView = view;
    // The debouncing listener drops a click that arrives before the previous one has been released
    // on the main thread, then hands the view to onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.secondText = Utils.castView(Utils.findRequiredView(source, R.id.second_text, "field 'secondText'"), R.id.second_text, "field 'secondText'", TextView.class);
    target.secondDown = Utils.castView(Utils.findRequiredView(source, R.id.second_down, "field 'secondDown'"), R.id.second_down, "field 'secondDown'", TextView.class);
    view = Utils.findRequiredView(source, R.id.secound, "field 'secound' and method 'onClick'");
    target.secound = Utils.castView(view, R.id.secound, "field 'secound'", LinearLayout.class);
    secondView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.threedText = Utils.castView(Utils.findRequiredView(source, R.id.threed_text, "field 'threedText'"), R.id.threed_text, "field 'threedText'", TextView.class);
    target.threedDown = Utils.castView(Utils.findRequiredView(source, R.id.threed_down, "field 'threedDown'"), R.id.threed_down, "field 'threedDown'", TextView.class);
    view = Utils.findRequiredView(source, R.id.threed, "field 'threed' and method 'onClick'");
    target.threed = Utils.castView(view, R.id.threed, "field 'threed'", LinearLayout.class);
    threedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.fourdText = Utils.castView(Utils.findRequiredView(source, R.id.fourd_text, "field 'fourdText'"), R.id.fourd_text, "field 'fourdText'", TextView.class);
    target.fourdDown = Utils.castView(Utils.findRequiredView(source, R.id.fourd_down, "field 'fourdDown'"), R.id.fourd_down, "field 'fourdDown'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fourd, "field 'fourd' and method 'onClick'");
    target.fourd = Utils.castView(view, R.id.fourd, "field 'fourd'", LinearLayout.class);
    fourdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // Bound before onCreate goes on to set the adapter, because ButterKnife.bind runs this
    // constructor synchronously.
    target.viewpager = Utils.castView(Utils.findRequiredView(source, R.id.viewpager, "field 'viewpager'"), R.id.viewpager, "field 'viewpager'", CustomViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfoActivity target = this.target;
    // Target is read and then nulled first, so a second unbind throws instead of touching the
    // views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.firstText = null;
    target.firstDown = null;
    target.first = null;
    target.secondText = null;
    target.secondDown = null;
    target.secound = null;
    target.threedText = null;
    target.threedDown = null;
    target.threed = null;
    target.fourdText = null;
    target.fourdDown = null;
    target.fourd = null;
    target.viewpager = null;

    // The forwarding listeners hold the activity, so detaching them after the fields are cleared
    // means the views stop referencing it.
    firstView.setOnClickListener(null);
    firstView = null;
    secondView.setOnClickListener(null);
    secondView = null;
    threedView.setOnClickListener(null);
    threedView = null;
    fourdView.setOnClickListener(null);
    fourdView = null;
  }
}
