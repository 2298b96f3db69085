/*
 * Read-only holder of a nickname, a real name and the payee details for three payout channels,
 * grouped by the prefixes bank, wechat and ali_pay. Every field is a String, and none is checked
 * here, so a channel the reply omits reads null.
 */
package com.seldelix.yiqixiaoxiao.http.model;

/**
 * 收款信息: the data of user/pay_info.
 */
public class UserPayinfo {
    private String nickname;
    private String real_name;
    private String bank_name;
    /**
     * bank_name and bank are two separate fields, and this class does not relate them.
     */
    private String bank;
    /**
     * Because the card number is a String, leading zeros and any spacing stay exactly as the reply
     * gives them.
     */
    private String bank_card;
    private String bank_card_holder;
    private String wechat_account;
    private String wechat_name;
    private String ali_pay_account;
    private String ali_pay_name;

    public String getNickname() {
        return nickname;
    }

    public String getReal_name() {
        return real_name;
    }

    public String getBank_name() {
        return bank_name;
    }

    public String getBank() {
        return bank;
    }

    public String getBank_card() {
        return bank_card;
    }

    public String getBank_card_holder() {
        return bank_card_holder;
    }

    public String getWechat_account() {
        return wechat_account;
    }

    public String getWechat_name() {
        return wechat_name;
    }

    public String getAli_pay_account() {
        return ali_pay_account;
    }

    public String getAli_pay_name() {
        return ali_pay_name;
    }
}
