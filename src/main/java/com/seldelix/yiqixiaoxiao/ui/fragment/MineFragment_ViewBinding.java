/*
 * Binds MineFragment to its views: nine fields are looked up in source and cast, and ten views get
 * debounced click listeners. Eight of those listeners call onClick(View), the logout view calls
 * the no-argument onClick, and addwx calls onClickwx. Six ids (account_securs, user_info,
 * tixian_sq, getmoney_record, seeting, about) are bound for clicks only and have no field. unbind
 * nulls the nine fields, detaches all ten listeners and throws if run again.
 */
package com.seldelix.yiqixiaoxiao.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldelix.yiqixiaoxiao.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses null to detect a second call.
   */
  public MineFragment target;

  /**
   * This field and the nine after it keep each view that has a listener, so unbind can remove it.
   * Views bound only as fields need no entry here.
   */
  public View userxiyiView;

  public View yinsizhengceView;

  public View logoutView;

  public View addwxView;

  public View accountSecursView;

  public View userInfoView;

  public View tixianView;

  public View getmoneyRecordView;

  public View seetingView;

  public View aboutView;

  @UiThread
  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type throws from findRequiredView or castView, and the quoted
    // description appears in the message.
    target.head = Utils.castView(Utils.findRequiredView(source, R.id.head, "field 'head'"), R.id.head, "field 'head'", ImageView.class);
    target.username = Utils.castView(Utils.findRequiredView(source, R.id.username, "field 'username'"), R.id.username, "field 'username'", TextView.class);
    target.jifen = Utils.castView(Utils.findRequiredView(source, R.id.jifen, "field 'jifen'"), R.id.jifen, "field 'jifen'", TextView.class);
    // userxiyi is both a field and a click source. Its listener passes the view so onClick can
    // match its id to the agreement case.
    view = Utils.findRequiredView(source, R.id.userxiyi, "field 'userxiyi' and method 'onClick'");
    target.userxiyi = Utils.castView(view, R.id.userxiyi, "field 'userxiyi'", TextView.class);
    userxiyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.yinsizhengce, "field 'yinsizhengce' and method 'onClick'");
    target.yinsizhengce = Utils.castView(view, R.id.yinsizhengce, "field 'yinsizhengce'", TextView.class);
    yinsizhengceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This view is bound to the field loginOut but kept here as logoutView. Its listener calls the
    // onClick overload that takes no view.
    view = Utils.findRequiredView(source, R.id.login_out, "field 'loginOut' and method 'onClick'");
    target.loginOut = Utils.castView(view, R.id.login_out, "field 'loginOut'", TextView.class);
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.refresh = Utils.castView(Utils.findRequiredView(source, R.id.refresh, "field 'refresh'"), R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    // addwx routes to onClickwx, which uses contactType to choose between a lookup and one of the
    // two chat paths.
    view = Utils.findRequiredView(source, R.id.addwx, "field 'addwx' and method 'onClickwx'");
    target.addwx = Utils.castView(view, R.id.addwx, "field 'addwx'", TextView.class);
    addwxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickwx();
      }
    });
    target.scrollView = Utils.castView(Utils.findRequiredView(source, R.id.scrollView, "field 'scrollView'"), R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    // From here on the ids have no field in MineFragment. Each view is fetched only to attach its
    // listener, so the description names only the method.
    view = Utils.findRequiredView(source, R.id.account_securs, "method 'onClick'");
    accountSecursView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_info, "method 'onClick'");
    userInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tixian_sq, "method 'onClick'");
    tixianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.getmoney_record, "method 'onClick'");
    getmoneyRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.seeting, "method 'onClick'");
    seetingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.about, "method 'onClick'");
    aboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * target is read and cleared first, so a second call throws instead of touching views that are
   * already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Only the nine fields the constructor set are cleared, since the six click-only ids never had
    // fields.
    target.head = null;
    target.username = null;
    target.jifen = null;
    target.userxiyi = null;
    target.yinsizhengce = null;
    target.loginOut = null;
    target.refresh = null;
    target.addwx = null;
    target.scrollView = null;

    // Each listener is detached before its view reference is dropped. The listeners capture
    // target, so this unlinks the fragment from the views.
    userxiyiView.setOnClickListener(null);
    userxiyiView = null;
    yinsizhengceView.setOnClickListener(null);
    yinsizhengceView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
    addwxView.setOnClickListener(null);
    addwxView = null;
    accountSecursView.setOnClickListener(null);
    accountSecursView = null;
    userInfoView.setOnClickListener(null);
    userInfoView = null;
    tixianView.setOnClickListener(null);
    tixianView = null;
    getmoneyRecordView.setOnClickListener(null);
    getmoneyRecordView = null;
    seetingView.setOnClickListener(null);
    seetingView = null;
    aboutView.setOnClickListener(null);
    aboutView = null;
  }
}
