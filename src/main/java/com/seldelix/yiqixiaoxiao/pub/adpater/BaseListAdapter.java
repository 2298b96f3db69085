package com.seldelix.yiqixiaoxiao.pub.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * A ListView adapter over a list of T; subclasses build the rows in getView.
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {

    protected Context context;

    private List<T> data = new ArrayList<>();

    public BaseListAdapter(@NonNull Context context) {
        this.context = context;
    }

    /**
     * Shows the given list itself (not a copy), so callers may pass the list they keep growing.
     */
    public void setData(List<T> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    protected View buildConvertView(int layoutResId) {
        return LayoutInflater.from(context).inflate(layoutResId, null);
    }
}
