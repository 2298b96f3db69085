/*
 * Read-only holder of a status and a nested InfoBean with one content string. getInfo returns null
 * when info was never set.
 */
package com.seldelix.yiqixiaoxiao.http.model.mesage;

/**
 * 弹窗消息: the data of user/get_pop.
 */
public class MessageModel {
    private int status;
    private InfoBean info;

    public int getStatus() {
        return status;
    }

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {
        private String content;

        public String getContent() {
            return content;
        }
    }
}
