package com.seldelix.yiqixiaoxiao.http.model;

/**
 * 最新公告: the data of notice/last.
 */
public class Notice {
    private int id;
    private String title;
    private String content;
    private String ctime;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCtime() {
        return ctime;
    }
}
