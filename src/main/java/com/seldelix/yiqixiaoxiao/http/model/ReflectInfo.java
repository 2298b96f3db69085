/*
 * Read-only holder of the withdrawal config's balance and rate_integral, both doubles that stay 0
 * unless parsed in.
 */
package com.seldelix.yiqixiaoxiao.http.model;

/**
 * 提现配置: the data of wallet/get_withdrawal_config.
 */
public class ReflectInfo {
    private double balance;
    private double rate_integral;

    public double getBalance() {
        return balance;
    }

    public double getRate_integral() {
        return rate_integral;
    }
}
