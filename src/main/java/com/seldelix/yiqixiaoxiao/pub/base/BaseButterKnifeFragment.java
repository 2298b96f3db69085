package com.seldelix.yiqixiaoxiao.pub.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.seldelix.yiqixiaoxiao.pub.dialog.LoadingDialog;

/**
 * A fragment whose content is built the first time it is shown to the user: onCreateLazy runs
 * once, when the fragment is resumed and visible (a pager's current page), and onResumeLazy runs
 * right after it and on every later resume or page switch that shows it again.
 */
public class BaseButterKnifeFragment extends BaseFragment {

    private FrameLayout container;

    private Bundle savedState;

    private boolean created;

    private LoadingDialog loadingDialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, @Nullable Bundle savedInstanceState) {
        container = new FrameLayout(inflater.getContext());
        savedState = savedInstanceState;
        created = false;
        return container;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint()) {
            showLazy();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {
            showLazy();
        }
    }

    private void showLazy() {
        if (!created) {
            created = true;
            onCreateLazy(savedState);
        }
        onResumeLazy();
    }

    public void onCreateLazy(Bundle savedInstanceState) {
    }

    public void onResumeLazy() {
    }

    /**
     * Puts the layout into the fragment's container and binds the fields of the subclass to it.
     */
    public void setContentView(int layoutResId) {
        View view = getLayoutInflater().inflate(layoutResId, container, false);
        container.removeAllViews();
        container.addView(view);
        ButterKnife.bind(this, view);
    }

    public View findViewById(int id) {
        return container.findViewById(id);
    }

    /**
     * A reply that arrives after the fragment has left its activity shows nothing.
     */
    public void showToast(String msg) {
        if (getActivity() != null) {
            Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity());
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(getActivity(), cls));
    }
}
