/*
 * Read-only holder of one withdrawal record: order number, creation time, message and three
 * doubles.
 */
package com.seldelix.yiqixiaoxiao.http.model;

/**
 * 提现记录的一项: an element of the data of wallet/withdrawal_list.
 */
public class ReflecListModel {
    private String order_sn;
    private String ctime;
    private double rate;
    private double money;
    /**
     * pay_money is stored apart from money and rate, and this class never computes one from the
     * others.
     */
    private double pay_money;
    private String msg;

    public String getOrder_sn() {
        return order_sn;
    }

    public String getCtime() {
        return ctime;
    }

    public double getRate() {
        return rate;
    }

    public double getMoney() {
        return money;
    }

    public double getPay_money() {
        return pay_money;
    }

    public String getMsg() {
        return msg;
    }
}
