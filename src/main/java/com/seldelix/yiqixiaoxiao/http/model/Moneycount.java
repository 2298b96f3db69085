package com.seldelix.yiqixiaoxiao.http.model;

/**
 * 未读提现消息数: the data of wallet/withdrawal_message.
 */
public class Moneycount {
    private int count;

    public int getCount() {
        return count;
    }
}
