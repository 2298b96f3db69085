/*
 * Wires AboutusActivity's fields and handlers to its layout as ButterKnife's generated binding,
 * which is found and constructed when the activity calls ButterKnife.bind. Each view is fetched by
 * id and cast into its field. finish gets a listener that calls the no-argument onClick, while the
 * about, update and privacy rows get listeners that call onClick(View). Those four clickable views
 * are also held here so unbind can strip their listeners after nulling the activity's fields.
 */
package com.seldelix.yiqixiaoxiao.ui.activity.mine;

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

public class AboutusActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which treats null here as a sign of a second call and rejects it.
   */
  public AboutusActivity target;

  /**
   * Kept only for unbind; the display-only views need no listener removal.
   */
  public View finishView;

  public View tvAboutUsView;

  public View genmgxinView;

  public View tvPrivacyView;

  @UiThread
  public AboutusActivity_ViewBinding(final AboutusActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws an exception naming the field and method when the id is missing, and
    // castView throws likewise when the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.finish, "field 'finish' and method 'onClick'");
    target.finish = Utils.castView(view, R.id.finish, "field 'finish'", ImageView.class);
    finishView = view;
    // The debouncing listener ignores taps until its posted re-enable runs, which keeps a fast
    // double tap from calling finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    // Display-only views are cast straight into fields with no listener, so nothing for them is
    // tracked in this object.
    target.search = Utils.castView(Utils.findRequiredView(source, R.id.search, "field 'search'"), R.id.search, "field 'search'", ImageView.class);
    target.title = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
    target.ivIcon = Utils.castView(Utils.findRequiredView(source, R.id.iv_icon, "field 'ivIcon'"), R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvVersion = Utils.castView(Utils.findRequiredView(source, R.id.tv_version, "field 'tvVersion'"), R.id.tv_version, "field 'tvVersion'", TextView.class);
    // All three row listeners pass the tapped view, and onClick(View) switches on its id.
    view = Utils.findRequiredView(source, R.id.tv_about_us, "field 'tvAboutUs' and method 'onClick'");
    target.tvAboutUs = Utils.castView(view, R.id.tv_about_us, "field 'tvAboutUs'", TextView.class);
    tvAboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvCheckUpdate = Utils.castView(Utils.findRequiredView(source, R.id.tv_check_update, "field 'tvCheckUpdate'"), R.id.tv_check_update, "field 'tvCheckUpdate'", TextView.class);
    target.tvCheckCode = Utils.castView(Utils.findRequiredView(source, R.id.tv_check_code, "field 'tvCheckCode'"), R.id.tv_check_code, "field 'tvCheckCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.genmgxin, "field 'genmgxin' and method 'onClick'");
    target.genmgxin = Utils.castView(view, R.id.genmgxin, "field 'genmgxin'", LinearLayout.class);
    genmgxinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy, "field 'tvPrivacy' and method 'onClick'");
    target.tvPrivacy = Utils.castView(view, R.id.tv_privacy, "field 'tvPrivacy'", TextView.class);
    tvPrivacyView = view;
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
    AboutusActivity target = this.target;
    // A repeated unbind throws here instead of nulling fields on an already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.finish = null;
    target.search = null;
    target.title = null;
    target.ivIcon = null;
    target.tvTitle = null;
    target.tvVersion = null;
    target.tvAboutUs = null;
    target.tvCheckUpdate = null;
    target.tvCheckCode = null;
    target.genmgxin = null;
    target.tvPrivacy = null;

    // Listeners are removed after the fields are nulled, and each removal drops an anonymous class
    // that captures the activity.
    finishView.setOnClickListener(null);
    finishView = null;
    tvAboutUsView.setOnClickListener(null);
    tvAboutUsView = null;
    genmgxinView.setOnClickListener(null);
    genmgxinView = null;
    tvPrivacyView.setOnClickListener(null);
    tvPrivacyView = null;
  }
}
