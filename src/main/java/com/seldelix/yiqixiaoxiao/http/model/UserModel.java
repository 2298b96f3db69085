/*
 * Read-only holder of the account data that those three replies share: token, phone, nickname and
 * a money balance. It has no setters and makes no checks of its own.
 */
package com.seldelix.yiqixiaoxiao.http.model;

/**
 * 用户信息: the data of login, register and user/get_info.
 */
public class UserModel {
    private String token;
    private String phone;
    private String nickname;
    private double money;

    public String getToken() {
        return token;
    }

    public String getPhone() {
        return phone;
    }

    public String getNickname() {
        return nickname;
    }

    public double getMoney() {
        return money;
    }
}
