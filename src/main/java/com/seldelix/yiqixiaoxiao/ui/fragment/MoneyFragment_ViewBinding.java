/*
 * Binds a MoneyFragment to its layout through Butter Knife helpers. Every field is found by id,
 * cast to its declared type and stored on the fragment. Three views also get debounced click
 * listeners: tuiguang calls onClick, tuijianlinner calls onClicks and lishilinner calls onClickss.
 * unbind reverses all of this by clearing target, nulling every field on the fragment and removing
 * those three listeners. unbind can succeed only once.
 */
package com.seldelix.yiqixiaoxiao.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.seldelix.yiqixiaoxiao.R;

public class MoneyFragment_ViewBinding implements Unbinder {
    /**
     * Non-null between the constructor and the first unbind. unbind checks it to refuse a second
     * call.
     */
    public MoneyFragment target;

    /**
     * Only views that received a click listener are kept, so unbind can remove exactly those
     * three.
     */
    public View tuiguangView;

    public View tuijianlinnerView;

    public View lishilinnerView;

    @UiThread
    public MoneyFragment_ViewBinding(final MoneyFragment target, View source) {
        this.target = target;

        View view;
        // Views that are only displayed are found and cast in one step, and no local reference to
        // them is kept.
        target.head = Utils.castView(Utils.findRequiredView(source, R.id.head, "field 'head'"), R.id.head, "field 'head'", ImageView.class);
        // tuiguang is both a field and a click target, so the found view is cast into the field
        // and also saved for unbind.
        view = Utils.findRequiredView(source, R.id.tuiguang, "field 'tuiguang' and method 'onClick'");
        target.tuiguang = Utils.castView(view, R.id.tuiguang, "field 'tuiguang'", TextView.class);
        tuiguangView = view;
        // The no-argument onClick sets queryType to 1 and reloads, so each accepted tap sends a
        // new agent info request. Debouncing drops rapid repeat taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick();
            }
        });
        target.tadayIncome = Utils.castView(Utils.findRequiredView(source, R.id.taday_income, "field 'tadayIncome'"), R.id.taday_income, "field 'tadayIncome'", TextView.class);
        target.monthIncome = Utils.castView(Utils.findRequiredView(source, R.id.month_income, "field 'monthIncome'"), R.id.month_income, "field 'monthIncome'", TextView.class);
        target.allIncome = Utils.castView(Utils.findRequiredView(source, R.id.all_income, "field 'allIncome'"), R.id.all_income, "field 'allIncome'", TextView.class);
        target.money = Utils.castView(Utils.findRequiredView(source, R.id.money, "field 'money'"), R.id.money, "field 'money'", TextView.class);
        // Only the field is bound here. The fragment sets the adapter and item click listener
        // itself in onCreateLazy.
        target.listview = Utils.castView(Utils.findRequiredView(source, R.id.listview, "field 'listview'"), R.id.listview, "field 'listview'", ListView.class);
        target.code = Utils.castView(Utils.findRequiredView(source, R.id.code, "field 'code'"), R.id.code, "field 'code'", TextView.class);
        target.subordinateNum = Utils.castView(Utils.findRequiredView(source, R.id.subordinate_num, "field 'subordinateNum'"), R.id.subordinate_num, "field 'subordinateNum'", TextView.class);
        target.parentName = Utils.castView(Utils.findRequiredView(source, R.id.parent_name, "field 'parentName'"), R.id.parent_name, "field 'parentName'", TextView.class);
        // The fragment attaches the refresh listener itself; this line only stores the view.
        target.refresh = Utils.castView(Utils.findRequiredView(source, R.id.refresh, "field 'refresh'"), R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.tuijianlinner, "field 'tuijianlinner' and method 'onClicks'");
        target.tuijianlinner = Utils.castView(view, R.id.tuijianlinner, "field 'tuijianlinner'", LinearLayout.class);
        tuijianlinnerView = view;
        // Forwards to onClicks, which opens AgentpeopleActivity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClicks();
            }
        });
        target.scroolview = Utils.castView(Utils.findRequiredView(source, R.id.scroolview, "field 'scroolview'"), R.id.scroolview, "field 'scroolview'", NestedScrollView.class);
        target.tadayvideoIncome = Utils.castView(Utils.findRequiredView(source, R.id.tadayvideo_income, "field 'tadayvideoIncome'"), R.id.tadayvideo_income, "field 'tadayvideoIncome'", TextView.class);
        target.videoIncome = Utils.castView(Utils.findRequiredView(source, R.id.video_income, "field 'videoIncome'"), R.id.video_income, "field 'videoIncome'", TextView.class);
        target.allvideoIncome = Utils.castView(Utils.findRequiredView(source, R.id.allvideo_income, "field 'allvideoIncome'"), R.id.allvideo_income, "field 'allvideoIncome'", TextView.class);
        view = Utils.findRequiredView(source, R.id.lishilinner, "field 'lishilinner' and method 'onClickss'");
        target.lishilinner = Utils.castView(view, R.id.lishilinner, "field 'lishilinner'", LinearLayout.class);
        lishilinnerView = view;
        // Forwards to onClickss, which opens UserbillListActivity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickss();
            }
        });
        // The remaining views are display-only here. This includes spinner, which gets no listener
        // in this class.
        target.allget = Utils.castView(Utils.findRequiredView(source, R.id.allget, "field 'allget'"), R.id.allget, "field 'allget'", TextView.class);
        target.tixian = Utils.castView(Utils.findRequiredView(source, R.id.tixian, "field 'tixian'"), R.id.tixian, "field 'tixian'", TextView.class);
        target.shengyu = Utils.castView(Utils.findRequiredView(source, R.id.shengyu, "field 'shengyu'"), R.id.shengyu, "field 'shengyu'", TextView.class);
        target.tixianing = Utils.castView(Utils.findRequiredView(source, R.id.tixianing, "field 'tixianing'"), R.id.tixianing, "field 'tixianing'", TextView.class);
        target.spinner = Utils.castView(Utils.findRequiredView(source, R.id.spinner, "field 'spinner'"), R.id.spinner, "field 'spinner'", Spinner.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MoneyFragment target = this.target;
        // Because target is cleared on the first call, any second call fails here instead of
        // working on a fragment that is already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is nulled, so a new bound field has to be added both
        // in the constructor and here.
        target.head = null;
        target.tuiguang = null;
        target.tadayIncome = null;
        target.monthIncome = null;
        target.allIncome = null;
        target.money = null;
        target.listview = null;
        target.code = null;
        target.subordinateNum = null;
        target.parentName = null;
        target.refresh = null;
        target.tuijianlinner = null;
        target.scroolview = null;
        target.tadayvideoIncome = null;
        target.videoIncome = null;
        target.allvideoIncome = null;
        target.lishilinner = null;
        target.allget = null;
        target.tixian = null;
        target.shengyu = null;
        target.tixianing = null;
        target.spinner = null;

        // Removing the listeners drops the anonymous classes that capture the fragment, so the
        // views no longer keep it reachable.
        tuiguangView.setOnClickListener(null);
        tuiguangView = null;
        tuijianlinnerView.setOnClickListener(null);
        tuijianlinnerView = null;
        lishilinnerView.setOnClickListener(null);
        lishilinnerView = null;
    }
}
