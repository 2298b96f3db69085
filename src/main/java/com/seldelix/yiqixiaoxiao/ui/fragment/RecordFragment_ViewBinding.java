/*
 * Binds the record layout's views to RecordFragment's public fields and routes the four get
 * buttons to onClick, onClick1, onClick2 and onClick3 through ButterKnife's debouncing listeners.
 * The constructor fills the fields and keeps the four clickable views. unbind nulls the fields and
 * detaches those listeners, and it may run only once per binding.
 */
package com.seldelix.yiqixiaoxiao.ui.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldelix.yiqixiaoxiao.R;

/**
 * Holds the target and the clickable views between construction and unbind, because unbind needs
 * them to clear the fields and listeners.
 */
public class RecordFragment_ViewBinding implements Unbinder {
    public RecordFragment target;

    /**
     * Kept only so unbind can remove this button's click listener.
     */
    public View toGetView;

    public View toGet1View;

    public View toGet2View;

    public View toGet3View;

    @UiThread
    public RecordFragment_ViewBinding(final RecordFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.num, "field 'num'");
        target.num = Utils.castView(view, R.id.num, "field 'num'", TextView.class);
        view = Utils.findRequiredView(source, R.id.text, "field 'text'");
        target.text = Utils.castView(view, R.id.text, "field 'text'", TextView.class);
        view = Utils.findRequiredView(source, R.id.to_get, "field 'toGet' and method 'onClick'");
        target.toGet = Utils.castView(view, R.id.to_get, "field 'toGet'", TextView.class);
        toGetView = view;
        // DebouncingOnClickListener drops clicks that arrive too soon after one it has just
        // handled, so fast repeat taps do not send duplicate status requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Calls the fragment's handler, which passes row 1 to requestStatus; the other
                // three buttons pass rows 2, 3 and 4.
                target.onClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.top, "field 'top'");
        target.top = Utils.castView(view, R.id.top, "field 'top'", TextView.class);
        view = Utils.findRequiredView(source, R.id.num1, "field 'num1'");
        target.num1 = Utils.castView(view, R.id.num1, "field 'num1'", TextView.class);
        view = Utils.findRequiredView(source, R.id.text1, "field 'text1'");
        target.text1 = Utils.castView(view, R.id.text1, "field 'text1'", TextView.class);
        view = Utils.findRequiredView(source, R.id.to_get1, "field 'toGet1' and method 'onClick1'");
        target.toGet1 = Utils.castView(view, R.id.to_get1, "field 'toGet1'", TextView.class);
        toGet1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick1();
            }
        });
        view = Utils.findRequiredView(source, R.id.top1, "field 'top1'");
        target.top1 = Utils.castView(view, R.id.top1, "field 'top1'", TextView.class);
        view = Utils.findRequiredView(source, R.id.num2, "field 'num2'");
        target.num2 = Utils.castView(view, R.id.num2, "field 'num2'", TextView.class);
        view = Utils.findRequiredView(source, R.id.text2, "field 'text2'");
        target.text2 = Utils.castView(view, R.id.text2, "field 'text2'", TextView.class);
        view = Utils.findRequiredView(source, R.id.to_get2, "field 'toGet2' and method 'onClick2'");
        target.toGet2 = Utils.castView(view, R.id.to_get2, "field 'toGet2'", TextView.class);
        toGet2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick2();
            }
        });
        view = Utils.findRequiredView(source, R.id.top2, "field 'top2'");
        target.top2 = Utils.castView(view, R.id.top2, "field 'top2'", TextView.class);
        view = Utils.findRequiredView(source, R.id.num3, "field 'num3'");
        target.num3 = Utils.castView(view, R.id.num3, "field 'num3'", TextView.class);
        view = Utils.findRequiredView(source, R.id.text3, "field 'text3'");
        target.text3 = Utils.castView(view, R.id.text3, "field 'text3'", TextView.class);
        view = Utils.findRequiredView(source, R.id.to_get3, "field 'toGet3' and method 'onClick3'");
        target.toGet3 = Utils.castView(view, R.id.to_get3, "field 'toGet3'", TextView.class);
        toGet3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick3();
            }
        });
        view = Utils.findRequiredView(source, R.id.top3, "field 'top3'");
        target.top3 = Utils.castView(view, R.id.top3, "field 'top3'", TextView.class);
        view = Utils.findRequiredView(source, R.id.refresh, "field 'refresh'");
        target.refresh = Utils.castView(view, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
        // The banner container is bound although no click handling is attached to it.
        view = Utils.findRequiredView(source, R.id.banner_ad_container, "field 'adContainer'");
        target.adContainer = Utils.castView(view, R.id.banner_ad_container, "field 'adContainer'", ViewGroup.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is cleared first, so a second call finds null and throws instead of clearing
        // twice.
        RecordFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fields releases the views from the fragment. After this, code in
        // RecordFragment that touches them, such as a late timer tick or callback, would find
        // null.
        target.num = null;
        target.text = null;
        target.toGet = null;
        target.top = null;
        target.num1 = null;
        target.text1 = null;
        target.toGet1 = null;
        target.top1 = null;
        target.num2 = null;
        target.text2 = null;
        target.toGet2 = null;
        target.top2 = null;
        target.num3 = null;
        target.text3 = null;
        target.toGet3 = null;
        target.top3 = null;
        target.refresh = null;
        target.adContainer = null;

        // Listeners are removed before the references are dropped, so a click delivered later
        // cannot reach the fragment through this binding.
        toGetView.setOnClickListener(null);
        toGetView = null;
        toGet1View.setOnClickListener(null);
        toGet1View = null;
        toGet2View.setOnClickListener(null);
        toGet2View = null;
        toGet3View.setOnClickListener(null);
        toGet3View = null;
    }
}
