/*
 * Binds the AgentLink.LinksBean items held by BaseListAdapter into rows of agent_link_item_layout
 * with the view-holder pattern. A new row is inflated once, its two TextViews looked up once and
 * kept in a ViewHolder stored as the row's tag; a recycled row hands back that holder. Both texts
 * are overwritten on every call, so no value from an earlier item survives recycling.
 */
package com.seldelix.yiqixiaoxiao.adpater;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.seldelix.yiqixiaoxiao.R;
import com.seldelix.yiqixiaoxiao.http.model.agent.AgentLink;
import com.seldelix.yiqixiaoxiao.pub.adpater.BaseListAdapter;

/**
 * List rows for promotion links, showing title and address; a tap is handled by the list's item
 * click listener.
 */
public class AgentLinkAdpater extends BaseListAdapter<AgentLink.LinksBean> {
    public AgentLinkAdpater(@NonNull Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // convertView is null when the list has no recycled row to offer.
        if (convertView == null) {
            convertView = buildConvertView(R.layout.agent_link_item_layout);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // The cast holds because every row built here carries a ViewHolder tag; a row tagged
            // otherwise would throw ClassCastException.
            holder = (ViewHolder) convertView.getTag();
        }

        AgentLink.LinksBean item = getItem(position);
        holder.title.setText(item.getTitle());
        holder.url.setText(item.getUrl());
        return convertView;
    }


    public static class ViewHolder {
        public TextView title;
        public TextView url;

        public ViewHolder(View view) {
            title = view.findViewById(R.id.title);
            url = view.findViewById(R.id.link_url);
        }
    }
}
