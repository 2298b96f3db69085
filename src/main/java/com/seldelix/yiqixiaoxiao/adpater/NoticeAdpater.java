/*
 * Fills notice_item_layout rows from the NoticeList items held by BaseListAdapter. Fresh rows are
 * inflated and get a ViewHolder with their three TextViews as tag, so findViewById runs once per
 * row, not once per bind; recycled rows reuse the tag. Title, content and time are all rewritten
 * on each bind, which keeps a reused row from showing a previous notice.
 */
package com.seldelix.yiqixiaoxiao.adpater;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.seldelix.yiqixiaoxiao.R;
import com.seldelix.yiqixiaoxiao.http.model.NoticeList;
import com.seldelix.yiqixiaoxiao.pub.adpater.BaseListAdapter;

/**
 * List rows for notices, showing title, content and time.
 */
public class NoticeAdpater extends BaseListAdapter<NoticeList> {
    public NoticeAdpater(@NonNull Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Null means the list has no recycled row to offer here.
        if (convertView == null) {
            convertView = buildConvertView(R.layout.notice_item_layout);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // Every row this adapter inflates carries a ViewHolder tag, so the cast holds.
            holder = (ViewHolder) convertView.getTag();
        }

        NoticeList item = getItem(position);
        holder.title.setText(item.getTitle());
        holder.content.setText(item.getContent());
        // getCtime's value is shown as it comes, with no date formatting here.
        holder.time.setText(item.getCtime());
        return convertView;
    }


    public static class ViewHolder {
        public TextView title;
        public TextView content;
        public TextView time;

        public ViewHolder(View view) {
            title = view.findViewById(R.id.title);
            content = view.findViewById(R.id.content);
            time = view.findViewById(R.id.time);
        }
    }
}
