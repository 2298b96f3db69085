/*
 * List adapter that renders each ReflecListModel as one row of agent_list_layout. getView inflates
 * a row only when none is recycled and keeps its ViewHolder in the view tag. It then writes all
 * six text fields from the item at that position, so a reused row never keeps values from its
 * earlier item.
 */
package com.seldelix.yiqixiaoxiao.adpater;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.common.util.NumberFormatter;

import com.seldelix.yiqixiaoxiao.R;
import com.seldelix.yiqixiaoxiao.http.model.ReflecListModel;
import com.seldelix.yiqixiaoxiao.pub.adpater.BaseListAdapter;

public class AgentListAdpater extends BaseListAdapter<ReflecListModel> {
    public AgentListAdpater(@NonNull Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled view carries the holder set in this branch, so the cast in the else branch
        // relies on every row being built here.
        if (convertView == null) {
            convertView = buildConvertView(R.layout.agent_list_layout);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ReflecListModel item = getItem(position);

        holder.orderId.setText("订单号：" + item.getOrder_sn());
        holder.time.setText( item.getCtime());
        // Appending an empty string turns the rate into text before setText.
        holder.godlChangenum.setText("金币兑换比例：" + item.getRate() + "");
        // Only the gold amount is run through NumberFormatter. The paid amount is shown as the
        // model returns it.
        holder.goldNum.setText("提现金币数量：" + NumberFormatter.format(item.getMoney()));
        holder.godlChangeMoney.setText("实际付款金额：" +  item.getPay_money());
        holder.type.setText(item.getMsg());
        return convertView;
    }


    /**
     * Fields are public and are filled by AgentListAdpater$ViewHolder_ViewBinding when
     * ButterKnife.bind runs in the constructor.
     */
    public static class ViewHolder {
        @BindView(R.id.order_id)
        public TextView orderId;
        @BindView(R.id.time)
        public TextView time;
        @BindView(R.id.gold_num)
        public TextView goldNum;
        @BindView(R.id.godl_changenum)
        public TextView godlChangenum;
        @BindView(R.id.godl_change_money)
        public TextView godlChangeMoney;
        @BindView(R.id.type)
        public TextView type;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
