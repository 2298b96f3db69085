/*
 * Adapter that shows each AgentpeopleModel as a row of agent_people_item_layout, reusing recycled
 * rows through a tagged ViewHolder. Every call rewrites all six fields, including the type label
 * chosen from the item's type, so recycled rows show only the current item.
 */
package com.seldelix.yiqixiaoxiao.adpater;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.seldelix.yiqixiaoxiao.R;
import com.seldelix.yiqixiaoxiao.http.model.agent.AgentpeopleModel;
import com.seldelix.yiqixiaoxiao.pub.adpater.BaseListAdapter;

public class AgentPeopleAdpater extends BaseListAdapter<AgentpeopleModel> {
    public AgentPeopleAdpater(@NonNull Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AgentPeopleAdpater.ViewHolder holder;
        // Inflates and tags a new row only when the list has none to recycle.
        if (convertView == null) {
            convertView = buildConvertView(R.layout.agent_people_item_layout);
            holder = new AgentPeopleAdpater.ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (AgentPeopleAdpater.ViewHolder) convertView.getTag();
        }
        AgentpeopleModel item = getItem(position);
        holder.nickName.setText(item.getNickname());
        holder.userPhone.setText("手机号：" + item.getPhone());
        holder.userCODE.setText("填写的邀请码:" + item.getInvitation_code());
        holder.money.setText("收益:" + item.getGold());
        holder.time.setText(item.getCtime());
        // Only type 1 gets the direct-earnings label; every other value, such as 0 or 2, gets the
        // indirect label.
        if (item.getType() == 1) {
            holder.type.setText("直接收益");
        } else {
            holder.type.setText("间接收益");
        }
        return convertView;
    }


    public static class ViewHolder {
        @BindView(R.id.nick_name)
        public TextView nickName;
        @BindView(R.id.user_phone)
        public TextView userPhone;
        @BindView(R.id.user_CODE)
        public TextView userCODE;
        @BindView(R.id.money)
        public TextView money;
        @BindView(R.id.time)
        public TextView time;
        @BindView(R.id.type)
        public TextView type;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
