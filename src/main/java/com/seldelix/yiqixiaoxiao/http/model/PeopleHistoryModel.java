/*
 * Read-only holder of one bill row: message, platform, type, creation time and a money amount.
 * There are no setters, so any field the parsed reply leaves unset stays null or 0.
 */
package com.seldelix.yiqixiaoxiao.http.model;

/**
 * 金币明细的一项: an element of the data of bill/list.
 */
public class PeopleHistoryModel {
    private String msg;
    private String platform;
    private String ctime;
    private double money;
    private String type;

    public String getMsg() {
        return msg;
    }

    public String getPlatform() {
        return platform;
    }

    public String getCtime() {
        return ctime;
    }

    public double getMoney() {
        return money;
    }

    public String getType() {
        return type;
    }
}
