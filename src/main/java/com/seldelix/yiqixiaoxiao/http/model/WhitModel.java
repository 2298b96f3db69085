/*
 * Read-only holder of a numeric status and its message. No status values are defined here.
 */
package com.seldelix.yiqixiaoxiao.http.model;

/**
 * 白名单状态: the data of user/find_whit.
 */
public class WhitModel {
    private int status;
    private String msg;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
