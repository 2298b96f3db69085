/*
 * Adapter that renders each PeopleHistoryModel into a recycled history_money_item_layout row,
 * keeping the ViewHolder in the row's tag. All four text fields are rewritten on every call.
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
import com.seldelix.yiqixiaoxiao.http.model.PeopleHistoryModel;
import com.seldelix.yiqixiaoxiao.pub.adpater.BaseListAdapter;

public class PeopleHistoryAdpater extends BaseListAdapter<PeopleHistoryModel> {
    public PeopleHistoryAdpater(@NonNull Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = buildConvertView(R.layout.history_money_item_layout);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        PeopleHistoryModel item = getItem(position);
        // If building the message-with-platform title throws, the title falls back to the message
        // alone, so the row still shows text.
        try {
            holder.title.setText(item.getMsg() + "(" + item.getPlatform() + ")");
        } catch (Exception e) {
            holder.title.setText(item.getMsg());
        }

        holder.time.setText(item.getCtime());
        // The money value is shown as the model returns it, with no formatting.
        holder.goldNum.setText("金币数量：" + item.getMoney());
        holder.type.setText(item.getType());
        return convertView;
    }


    /**
     * Filled by PeopleHistoryAdpater$ViewHolder_ViewBinding during ButterKnife.bind; the ids must
     * match that binder and the row layout.
     */
    public static class ViewHolder {
        @BindView(R.id.title)
        public TextView title;
        @BindView(R.id.time)
        public TextView time;
        @BindView(R.id.gold_num)
        public TextView goldNum;
        @BindView(R.id.type)
        public TextView type;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
