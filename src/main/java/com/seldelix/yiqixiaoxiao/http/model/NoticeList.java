/*
 * Plain holder of one notice's id, title, content and creation time, readable only through
 * getters. Notice reuses it unchanged.
 */
package com.seldelix.yiqixiaoxiao.http.model;

/**
 * 公告列表的一项: an element of the data of notice/list.
 */
public class NoticeList {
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
